/*
 * Holds the close button, screen container, title and Epoxy recycler view of a profile screen,
 * together with an expanded state, for a data binding implemented by ProfileScreenBindingImpl.
 * Changing expanded through setExpanded schedules a title update; writing the public field
 * directly does not.
 */
package profile;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ProfileScreenBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final PagImageView closeBtn;

    public final CoordinatorLayout profileScreen;

    public final PagTextView profileTitle;

    public final EpoxyRecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileScreenBinding(
        Object _bindingComponent,
        View _root,
        PagImageView closeBtn,
        CoordinatorLayout profileScreen,
        PagTextView profileTitle,
        EpoxyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.closeBtn = closeBtn;
        this.profileScreen = profileScreen;
        this.profileTitle = profileTitle;
        this.recyclerView = recyclerView;
    }

    public boolean expanded;

    public abstract void setExpanded(boolean expanded);

    @androidx.annotation.NonNull
    public static ProfileScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the fragment_dialog_title layout into the given root, attaching only when
        // attachToRoot is true, with no binding component.
        return inflateInternal(inflater, at.post.app.R.layout.fragment_dialog_title, root, attachToRoot, null);
    }
}
