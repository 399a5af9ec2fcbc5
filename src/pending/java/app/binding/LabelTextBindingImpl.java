package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

/**
 * Flag bits: 1 title, 2 subtitle, 4 full rebind.
 */
public final class LabelTextBindingImpl extends LabelTextBinding  {

    public long pendingFlags = -1L;

    public LabelTextBindingImpl(@Nullable g4.b_2 component, View root) {
        // 3 slots: the LinearLayout root and the two text views; no id map is needed.
        this(component, root, g4.e_2.O(component, root, 3, null, null));
    }
    private LabelTextBindingImpl(g4.b_2 component, View root, Object[] bindings) {
        super(component, root
            , (PagTextView) bindings[1]
            , (PagTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
                pendingFlags = 4L;
        }
        P();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void F() {
        long pendingFlagsLocal;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0L;
        }
        String title = this.title;
        String subTitle = this.subtitle;
        // The masks mirror each other: 6 is subtitle or full rebind, 5 is title or full rebind.
        long subtitleDirty = pendingFlagsLocal & 6L;
        if ((5L & pendingFlagsLocal) != 0L) {
            h4.e_2.a(this.titleView, title);
        }
        if (subtitleDirty != 0L) {
            h4.e_2.a(this.subtitleView, subTitle);
        }
    }


    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // schedule "title"
                pendingFlags |= 1L;
        }
        // Setting the flag under the lock and then asking for a rebind lets several quick sets
        // share one pass.
        l();
        P();
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // schedule "subtitle"
                pendingFlags |= 2L;
        }
        l();
        P();
    }

    @Override
    public final boolean S(int variableId, @Nullable Object variable) {
        // Id 139 is the title and id 29 the subtitle; other ids return false.
        if (139 == variableId) {
            setTitle((String) variable);
        } else {
            if (29 != variableId) {
                return false;
            }
            setSubtitle((String) variable);
        }
        return true;
    }
}
