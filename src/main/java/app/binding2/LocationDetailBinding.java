package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagInfoView;
import at.post.app.ui.element.PagTextView;
import at.post.location.ui.model.LocationItem;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding base for the location detail screen; subclasses keep locationItem and selected and
 * decide when the views are refreshed from them.
 */
public abstract class LocationDetailBinding extends androidx.databinding.ViewDataBinding {

    public static final int emptyFlags = 0;

    public LocationItem locationItem;

    public boolean selected;

    public final PagButtonView primaryButton;

    public final PagButtonView secondaryButton;

    public final MaterialButton actionButton;

    public final PagInfoView infoView;

    public final ImageView backImage;

    public final EpoxyRecyclerView locationDetailList;

    public final PagTextView titleText;

    public final PagTextView detailText;

    public LocationDetailBinding(Object bindingComponent, View root, PagButtonView primaryButton, PagButtonView secondaryButton, MaterialButton actionButton, PagInfoView infoView, ImageView backImage, EpoxyRecyclerView locationDetailList, PagTextView titleText, PagTextView detailText) {
        // The trailing 0 passed to the base constructor matches emptyFlags.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
        this.infoView = infoView;
        this.backImage = backImage;
        this.locationDetailList = locationDetailList;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    /**
     * Set the variable value for locationItem to use inside the binding expressions.
     *
     * @param locationItem location item to use inside the binding expressions
     */
    public abstract void setLocationItem(@Nullable LocationItem locationItem);

    /**
     * Set the variable value for selected to use inside the binding expressions.
     *
     * @param selected selected to use inside the binding expressions
     */
    public abstract void setSelected(boolean selected);
}
