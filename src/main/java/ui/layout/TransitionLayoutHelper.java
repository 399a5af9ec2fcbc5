/*
 * Holds a LinearLayoutManager and a shared zero-margin match-parent layout params object, and
 * checks whether any LayoutTransition in a view tree is changing layout.
 */
package ui.layout;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class TransitionLayoutHelper {
    public static final ViewGroup.MarginLayoutParams MATCH_PARENT_PARAMS;
    public LinearLayoutManager layoutManager;

    static {
        // -1 is MATCH_PARENT for width and height; the static instance is shared by every user.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        MATCH_PARENT_PARAMS = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    public TransitionLayoutHelper(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Depth-first: returns true at the first ViewGroup whose transition is changing layout, else
     * checks each child in turn; plain views and null give false.
     */
    public static boolean isChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
