/*
 * Holds the view references and the bound model that a card binding shares with its subclass, and
 * passes the root and content view to ViewDataBinding with no observed fields. Each constructor
 * fills the fields for one layout shape, and subclasses cast the loosely typed fields back to
 * their real view types.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagPillButtonView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseBinding2 extends androidx.databinding.ViewDataBinding {

    public BaseBinding2(Object root, View contentView, FrameLayout containerView, ImageView badgeView,
            PagTextView iconView) {
        super(root, contentView, 0);
        this.containerView = containerView;
        this.badgeView = badgeView;
        this.iconView = iconView;
    }

    public final MaterialTextView iconView;
    public final View badgeView;
    /**
     * Typed as Object, so readers must cast; the first constructor leaves this field and the two
     * below it null.
     */
    public Object secondaryTextView;
    public Object quaternaryTextView;
    public Object tertiaryTextView;
    public final View containerView;

    public Object viewModel;

    public BaseBinding2(Object root, View contentView, PagPillButtonView containerView,
            MaterialTextView badgeView, PagImageView secondaryTextView, MaterialTextView iconView,
            MaterialTextView tertiaryTextView, MaterialTextView quaternaryTextView) {
        super(root, contentView, 0);
        this.containerView = containerView;
        this.badgeView = badgeView;
        this.secondaryTextView = secondaryTextView;
        this.iconView = iconView;
        this.tertiaryTextView = tertiaryTextView;
        this.quaternaryTextView = quaternaryTextView;
    }
}
