/*
 * Gives typed access to the pick-up code screen's views and also keeps two of the screen's values:
 * the shown shipment and the loading flag. inflate creates the view tree without a parent and
 * hands it to bind, which resolves all five required views or throws. After that, setShipment and
 * setLoading store their value and push it straight into the title text and the progress spinner.
 * The getters only return the stored value. Because the setters touch views, they belong on the
 * main thread like any other view update.
 */
package app.shipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagTextView;
import at.post.shipment.ui.model.UiShipment;

/**
 * View binding of res/layout/fragment_shipment_pick_up_code.xml: the toolbar, the shipment's title,
 * the pick-up code as a barcode image and the button to the pick-up branch (ShipmentPickUpCodeFragment).
 * The shipment and loading values of the screen are shown as the title text and the spinner.
 */
public final class FragmentShipmentPickUpCodeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar shipmentDetailToolbar;
    @NonNull
    public final PagTextView titleText;
    @NonNull
    public final ImageView barcodeImageView;
    @NonNull
    public final PagButtonView locationButton;
    @NonNull
    public final ProgressBar progress;

    /**
     * Private; instances come only from bind, after every view has been found.
     */
    private FragmentShipmentPickUpCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar shipmentDetailToolbar,
            @NonNull PagTextView titleText, @NonNull ImageView barcodeImageView, @NonNull PagButtonView locationButton,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.shipmentDetailToolbar = shipmentDetailToolbar;
        this.titleText = titleText;
        this.barcodeImageView = barcodeImageView;
        this.locationButton = locationButton;
        this.progress = progress;
    }

    /**
     * Null until setShipment is called, and the title text is not touched before that first call.
     */
    @Nullable
    private UiShipment shipment;
    /**
     * Starts false and changes only through setLoading, so before the first call it can disagree
     * with the spinner visibility set by the layout.
     */
    private boolean loading;

    @Nullable
    public UiShipment getShipment() {
        return shipment;
    }

    /** Shows the shipment's title. */
    public void setShipment(@Nullable UiShipment shipment) {
        this.shipment = shipment;
        // A null shipment stores null and passes null to setText instead of calling getTitle.
        titleText.setText(shipment != null ? shipment.getTitle() : null);
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // GONE rather than INVISIBLE, so the hidden spinner takes no space in the layout. For
        // example, after setLoading(false), getLoading() returns false and the spinner is GONE.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShipmentPickUpCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and binds the detached root; unlike the other bindings, this
        // class has no overload that takes a container.
        return bind(inflater.inflate(R.layout.fragment_shipment_pick_up_code, null, false));
    }

    @NonNull
    public static FragmentShipmentPickUpCodeBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.shipment_detail_toolbar);
        PagTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        ImageView barcode = ViewBindings.findChildViewById(rootView, R.id.barcode_image_view);
        PagButtonView locationButton = ViewBindings.findChildViewById(rootView, R.id.location_button);
        ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        // A null result from any of the five lookups aborts the bind.
        if (toolbar == null || titleText == null || barcode == null || locationButton == null || progress == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_shipment_pick_up_code));
        }
        // The root must be a CoordinatorLayout for this cast to succeed.
        return new FragmentShipmentPickUpCodeBinding((CoordinatorLayout) rootView, toolbar, titleText, barcode, locationButton, progress);
    }
}
