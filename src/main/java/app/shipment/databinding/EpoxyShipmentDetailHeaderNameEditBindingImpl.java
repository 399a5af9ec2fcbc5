/*
 * Binds the editor for a shipment's name. The shipment's title fills the field; a loading flag
 * locks the field and the cancel button and shows loading on save; listeners go on both buttons
 * and on the field's editor action. Each accepted setVariable marks one bit and asks for a rebind,
 * and executeBindings takes and clears the bits under the lock and touches only the views behind
 * them. A text watcher added in the constructor carries every change of the field into the view
 * model; while no view model is set, edits go nowhere.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.shipment.ui.model.UiShipment;
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of res/layout/epoxy_shipment_detail_header_name_edit.xml: the field that edits the
 * shipment's name, with its save and cancel buttons. Bits 1 shipment, 2 viewModel, 4 requestFocus,
 * 8 isLoading, 16 saveTitleOnClickListener, 32 cancelTitleOnClickListener, 64
 * onEditorActionListener; bit 128 forces a full rebind.
 */
public class EpoxyShipmentDetailHeaderNameEditBindingImpl extends ShipmentFormBinding {

    /**
     * Every bit is set at first. The constructor's invalidateAll narrows this to 128, the full
     * rebind.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public UiShipment shipment;

    @Nullable
    public Boolean requestFocus;

    public EpoxyShipmentDetailHeaderNameEditBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, 1 the save and 2 the cancel button, 3 the field's layout, 4 the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private EpoxyShipmentDetailHeaderNameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is handed on as the layout only when it is a ConstraintLayout; otherwise null
        // is passed.
        super(bindingComponent, root, (PagButtonView) bindings[1], (PagButtonView) bindings[2],
                bindings[0] instanceof ConstraintLayout ? (ConstraintLayout) bindings[0] : null,
                (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        root.setTag(null);
        // Each view is checked for null before use, here and in executeBindings, so a view the
        // layout lacks is skipped.
        for (View view : new View[]{saveButton, cancelButton, textInput, textInputLayout}) {
            if (view != null) {
                view.setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // The field is bound both ways to the view model's description: what the user types is the new name.
        if (textInput != null) {
            // setText in executeBindings also fires this watcher, so binding a shipment writes its
            // title into the view model's description as well.
            textInput.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable text) {
                    if (viewModel != null) {
                        viewModel.setDescription(text.toString());
                    }
                }
            });
        }
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        long bit;
        if (132 == variableId) {
            this.shipment = (UiShipment) variable;
            bit = 0x1L;
        } else if (152 == variableId) {
            this.viewModel = (ShipmentDetailViewModel) variable;
            bit = 0x2L;
        } else if (126 == variableId) {
            this.requestFocus = (Boolean) variable;
            bit = 0x4L;
        } else if (58 == variableId) {
            // While the new name is being saved the field is not editable.
            this.editable = variable == null ? null : !((Boolean) variable);
            bit = 0x8L;
        } else if (127 == variableId) {
            this.saveClickListener = (View.OnClickListener) variable;
            bit = 0x10L;
        } else if (16 == variableId) {
            this.cancelClickListener = (View.OnClickListener) variable;
            bit = 0x20L;
        } else if (102 == variableId) {
            this.editorActionListener = (TextView.OnEditorActionListener) variable;
            bit = 0x40L;
        } else {
            // Unknown ids return false and mark nothing.
            return false;
        }
        synchronized (this) {
            dirtyFlags |= bit;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only an explicit false counts as loading. So before isLoading is set, the field, save
        // and cancel stay usable.
        boolean loading = Boolean.FALSE.equals(this.editable);
        // The field starts with the shipment's current name.
        if ((flags & 0x81L) != 0 && textInput != null) {
            textInput.setText(shipment == null ? null : shipment.getTitle());
        }
        // Focus is asked for only when requestFocus is true and its own bit or the full bit is
        // set. An unchanged true is not applied again on later passes.
        if ((flags & 0x84L) != 0 && textInput != null && Boolean.TRUE.equals(requestFocus)) {
            textInput.requestFocus();
        }
        if ((flags & 0x88L) != 0) {
            if (textInput != null) {
                textInput.setEnabled(!loading);
            }
            if (saveButton != null) {
                saveButton.setLoading(loading);
            }
            if (cancelButton != null) {
                cancelButton.setEnabled(!loading);
            }
        }
        // A null listener clears the button's click listener.
        if ((flags & 0x90L) != 0 && saveButton != null) {
            saveButton.setOnClickListener(saveClickListener);
        }
        if ((flags & 0xA0L) != 0 && cancelButton != null) {
            cancelButton.setOnClickListener(cancelClickListener);
        }
        if ((flags & 0xC0L) != 0 && textInput != null) {
            textInput.setOnEditorActionListener(editorActionListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any marked bits with the full-rebind bit, so the next pass rebinds
            // everything.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
