/*
 * Implements IdentificationOptionsBinding by recording changes as bits in pendingFlags and
 * applying them in executeBindings. Bit 1 marks firstChecked, bit 2 secondChecked and bit 4 a full
 * invalidation; each setter sets its bit under the object lock and requests a rebind, and
 * executeBindings clears all bits at once before updating views. Only the visibility of the two
 * option containers and their dividers is bound; the radio buttons, texts and alternativeParent
 * keep whatever the layout sets.
 */
package identification;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class IdentificationOptionsBindingImpl extends IdentificationOptionsBinding  {

    /**
     * Maps the ids of views found by id to slots 5 to 18 of the 19-entry bindings array; slots 0
     * to 4 are the container, both option layouts and both dividers, whose tags the constructor
     * clears.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    public final View firstDivider;

    public final View secondDivider;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 4.
     */
    public long pendingFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.description_text, 6);
        viewIdMap.put(R.id.id_austria_logo, 7);
        viewIdMap.put(R.id.id_austria_title, 8);
        viewIdMap.put(R.id.id_austria_text, 9);
        viewIdMap.put(R.id.id_austria_button, 10);
        viewIdMap.put(R.id.photo_identification_logo, 11);
        viewIdMap.put(R.id.photo_identification_title, 12);
        viewIdMap.put(R.id.photo_identification_button, 13);
        viewIdMap.put(R.id.alternative_parent, 14);
        viewIdMap.put(R.id.alternative_text, 15);
        viewIdMap.put(R.id.alternative_button, 16);
        viewIdMap.put(R.id.alternative_info, 17);
        viewIdMap.put(R.id.next_btn, 18);
    }

    public IdentificationOptionsBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 19, null, viewIdMap));
    }
    private IdentificationOptionsBindingImpl(
        DataBindingComponent _bindingComponent,
        View _root,
        Object[] bindings
    ) {
        super(_bindingComponent, _root, (MaterialRadioButton) bindings[16], (ConstraintLayout) bindings[14], (MaterialRadioButton) bindings[10], (ConstraintLayout) bindings[1], (PagButtonView) bindings[18], (MaterialRadioButton) bindings[13], (ConstraintLayout) bindings[3], (Toolbar) bindings[5]);
        PagTextView alternativeInfo = (PagTextView) bindings[17];
        PagTextView alternativeText = (PagTextView) bindings[15];
        PagTextView descriptionText = (PagTextView) bindings[6];
        PagImageView idAustriaLogo = (PagImageView) bindings[7];
        PagTextView idAustriaText = (PagTextView) bindings[9];
        PagTextView idAustriaTitle = (PagTextView) bindings[8];
        PagImageView photoIdentificationLogo = (PagImageView) bindings[11];
        PagTextView photoIdentificationTitle = (PagTextView) bindings[12];
        idAustriaLayout.setTag(null);
        LinearLayout identificationOptionsContainer = (LinearLayout) bindings[0];
        identificationOptionsContainer.setTag(null);
        // firstDivider follows idAustriaLayout and secondDivider follows photoIdentificationLayout
        // in executeBindings, which is why both are kept as fields.
        firstDivider = (View) bindings[2];
        firstDivider.setTag(null);
        secondDivider = (View) bindings[4];
        secondDivider.setTag(null);
        photoIdentificationLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        // Taking and clearing the flags in one locked step keeps a setter that runs mid-bind from
        // being lost; its new bit waits for the next bind.
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }
        boolean firstCheckedValue = firstChecked;
        boolean secondCheckedValue = secondChecked;
        int idAustriaLayoutViewVISIBLEInt = 0;
        int photoIdentificationLayoutViewVISIBLEInt = 0;
        // 5 is 1|4 and 6 is 2|4, so each container is updated on its own change or on a full bind.
        // Example: setFirstChecked(true) leaves 1 in the flags, 1 & 5 is nonzero, and
        // idAustriaLayout with firstDivider gets 0 (View.VISIBLE); false gives 8 (View.GONE).
        if ((flag & 5) != 0) {
            flag |= (firstCheckedValue) ? 16 : 8;
            idAustriaLayoutViewVISIBLEInt = (firstCheckedValue) ? 0 : 8;
        }
        if ((flag & 6) != 0) {
            flag |= (secondCheckedValue) ? 64 : 32;
            photoIdentificationLayoutViewVISIBLEInt = ((secondCheckedValue) ? 0 : 8);
        }
        if ((flag & 5) != 0) {
            this.idAustriaLayout.setVisibility(idAustriaLayoutViewVISIBLEInt);
            this.firstDivider.setVisibility(idAustriaLayoutViewVISIBLEInt);
        }
        if ((flag & 6) != 0) {
            this.photoIdentificationLayout.setVisibility(photoIdentificationLayoutViewVISIBLEInt);
            this.secondDivider.setVisibility(photoIdentificationLayoutViewVISIBLEInt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than ORing is enough because both masks tested in executeBindings
            // include 4.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int _id, @Nullable Object _value) {
        // Ids 54 and 57 unbox a Boolean, so a null value throws NullPointerException; any other id
        // returns false to tell the caller the variable is not handled here.
        if (54 == _id) {
            setFirstChecked((Boolean) _value);
        } else if (57 == _id) {
            setSecondChecked((Boolean) _value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setFirstChecked(boolean _value) {
        // Writes the field before setting bit 1, so a bind that sees the bit reads the new value;
        // notifyChange then informs property observers of this binding.
        this.firstChecked = _value;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSecondChecked(boolean _value) {
        this.secondChecked = _value;
        synchronized (this) {
            pendingFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
