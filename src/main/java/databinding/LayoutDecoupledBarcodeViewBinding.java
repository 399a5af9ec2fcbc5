/*
 * Binds three views that a merge layout adds straight into an existing ViewGroup, so the parent
 * itself acts as the root. Callers either inflate into a parent, which adds the views and binds
 * them in one call, or bind a parent that already holds them. There is no inflate overload without
 * a parent, since merged views need a container to live in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.journeyapps.barcodescanner.BarcodeView;

import at.post.app.R;

/**
 * View binding of res/layout/layout_decoupled_barcode_view.xml, merged into its parent (the shipment
 * search viewfinder card): the camera preview that decodes barcodes, the scan frame and the torch
 * toggle.
 */
public final class LayoutDecoupledBarcodeViewBinding implements ViewBinding {
    /**
     * The container the views were merged into, not a view of this layout itself.
     */
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final BarcodeView barcodeView;
    /**
     * Typed as plain View, so any view type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View scannerView;
    @NonNull
    public final Chip lightToggle;

    private LayoutDecoupledBarcodeViewBinding(@NonNull ViewGroup rootView, @NonNull BarcodeView barcodeView,
            @NonNull View scannerView, @NonNull Chip lightToggle) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.scannerView = scannerView;
        this.lightToggle = lightToggle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the views into [parent] (the layout is a merge). */
    @NonNull
    public static LayoutDecoupledBarcodeViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing a parent without an attach flag makes the inflater attach the views, as a merge
        // root requires, since it cannot be inflated on its own.
        inflater.inflate(R.layout.layout_decoupled_barcode_view, parent);
        // Binding the parent works because the merged views are now its descendants.
        return bind(parent);
    }

    @NonNull
    public static LayoutDecoupledBarcodeViewBinding bind(@NonNull ViewGroup rootView) {
        BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, R.id.barcode_view);
        View scannerView = ViewBindings.findChildViewById(rootView, R.id.scanner_view);
        Chip lightToggle = ViewBindings.findChildViewById(rootView, R.id.light_toggle);
        // All three are required, and the message names the layout rather than the missing id.
        if (barcodeView == null || scannerView == null || lightToggle == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.layout_decoupled_barcode_view));
        }
        // No cast is needed, because bind already receives a ViewGroup.
        return new LayoutDecoupledBarcodeViewBinding(rootView, barcodeView, scannerView, lightToggle);
    }
}
