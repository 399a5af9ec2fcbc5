/*
 * Holds the title, description and arrow views of a profile summary row plus three variables, a
 * CountryItem, an expanded flag and a click listener, that ProfileSummaryBindingImpl sets through
 * setVariable and applies on the next bind.
 */
package profile;

import android.view.View;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.ViewDataBinding;

import country.CountryItem;

public abstract class ProfileSummaryBinding extends ViewDataBinding {

    public final PagTextView accountDescription;

    public final PagTextView accountTitle;

    public final PagImageView summaryArrowDown;

    public ProfileSummaryBinding(
        Object _bindingComponent,
        View _root,
        PagTextView accountDescription,
        PagTextView accountTitle,
        PagImageView summaryArrowDown
    ) {
        super(_bindingComponent, _root, 0);
        this.accountDescription = accountDescription;
        this.accountTitle = accountTitle;
        this.summaryArrowDown = summaryArrowDown;
    }

    public CountryItem itemModel;

    public boolean expanded;

    public View.OnClickListener clickListener;

}
