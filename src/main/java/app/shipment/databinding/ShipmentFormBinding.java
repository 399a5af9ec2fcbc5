/*
 * Declares the views and variables of a one-field input form: save and cancel PagButtonViews, a
 * ConstraintLayout and a TextInputLayout wrapping a TextInputEditText. It also holds save and
 * cancel click listeners, an editor action listener, valid and editable Booleans, and a
 * ShipmentDetailViewModel. It carries no binding logic; a subclass implements the methods that
 * ViewDataBinding leaves abstract.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagButtonView;
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ShipmentFormBinding extends androidx.databinding.ViewDataBinding {

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public final PagButtonView saveButton;

    public final PagButtonView cancelButton;

    public final ConstraintLayout layout;

    public final TextInputEditText textInput;

    public final TextInputLayout textInputLayout;

    /**
     * The variable fields are public and not final, and they stay null until something assigns
     * them.
     */
    public View.OnClickListener saveClickListener;

    public TextView.OnEditorActionListener editorActionListener;

    public Boolean valid;

    public View.OnClickListener cancelClickListener;

    public Boolean editable;

    public ShipmentDetailViewModel viewModel;

    // -----------------------------------------------------------------------
    // Class lifecycle
    // -----------------------------------------------------------------------

    public ShipmentFormBinding(Object bindingComponent, View root, PagButtonView saveButton, PagButtonView cancelButton, ConstraintLayout layout, TextInputEditText textInput, TextInputLayout textInputLayout) {
        // 0 tells ViewDataBinding that no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.layout = layout;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
    }
}
