/*
 * Base for a data binding that shows an icon with a title and a subtitle. It keeps the three bound
 * values as public fields, along with the three views passed in by the subclass constructor.
 * Subclasses implement the setters and push the values into the views. The zero given to the super
 * constructor means no observable local fields are tracked.
 */
package app.shipment.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import at.post.app.ui.element.PagTextView;

// Classes ---------------------------------------------------------------------

public abstract class AbstractIconTitleBinding extends ViewDataBinding {

    // Properties --------------------------------------------------------------

    // variables
    public Drawable icon;
    public String subtitle;
    public String title;
    // views
    public final AppCompatImageView iconView;
    public final PagTextView subtitleView;
    public final PagTextView titleView;

    // Constructors ----------------------------------------------------------

    public AbstractIconTitleBinding(Object $bindingComponent, View $root, AppCompatImageView iconView, PagTextView titleView, PagTextView subtitleView) {
        super($bindingComponent, $root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    // region: Accessors
    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setTitle(@Nullable String title);
    // endregion
}
