/*
 * Implements ConsentBinding by recording changes as bits of pendingFlags and applying them to the
 * views on the next executeBindings. Each setter, or the checkbox listener, sets its bit under the
 * object lock and calls requestRebind; executeBindings then takes and clears all bits at once and
 * updates only the views whose bit group is set. Bits 2, 4 and 8 belong to the second, third and
 * first section state, bit 16 to a checkbox change and bit 32 to a full invalidation, which is
 * also the only time the checkbox listener is installed.
 */
package identification;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.CheckChangeAdapter;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import at.post.user.identification.IxrerexDeclarationOfConsentFragment;

import androidx.databinding.DataBindingComponent;
import identification.CheckChangeListener;

import resources.ContextResourceHelper;

public final class ConsentBindingImpl extends ConsentBinding {

    /**
     * Maps the resource ids of views found by id to their slots in the 21-entry bindings array;
     * slots 0 to 9 are not listed here and are the views whose tags the constructor clears after
     * mapping.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    public final View firstDivider;

    public final View thirdDivider;

    /**
     * Runs on each change of checkBox once the first full bind installs it; it only marks bit 16
     * and asks for a rebind, so the button state is computed later in executeBindings rather than
     * inside the callback.
     */
    public CheckChangeListener mCheckBoxOnCheckedChangeListener = new CheckChangeListener()
    {
        @Override
        public final void onCheckedChanged() {
            // The checkbox state decides whether the action button is enabled.
            synchronized (ConsentBindingImpl.this) {
                pendingFlags |= 16;
            }
            ConsentBindingImpl.this.requestRebind();
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with just 32 before
     * any bind runs.
     */
    public long pendingFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 10);
        viewIdMap.put(R.id.tv_biometric_text_title, 11);
        viewIdMap.put(R.id.tv_biometric_text_description, 12);
        viewIdMap.put(R.id.cb_biometric, 13);
        viewIdMap.put(R.id.cl_error_alternatives_title_parent, 14);
        viewIdMap.put(R.id.tv_error_alternatives_title, 15);
        viewIdMap.put(R.id.cl_revocation_title_parent, 16);
        viewIdMap.put(R.id.tv_revocation_title, 17);
        viewIdMap.put(R.id.cl_more_data_title_parent, 18);
        viewIdMap.put(R.id.tv_more_data_title, 19);
        viewIdMap.put(R.id.btn_continue_parent, 20);
    }

    public ConsentBindingImpl(@Nullable DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and returns the 21 views indexed as viewIdMap and
        // the layout tags describe, which the private constructor then casts to the expected
        // types.
        this(component, view, mapBindings(component, view, 21, null, viewIdMap));
    }
    private ConsentBindingImpl(
        DataBindingComponent _bindingComponent,
        View _root,
        Object[] bindings
    ) {
        super(
            _bindingComponent,
            _root,
            (PagButtonView) bindings[9],
            (AppCompatCheckBox) bindings[13],
            (ConstraintLayout) bindings[14],
            (ConstraintLayout) bindings[18],
            (ConstraintLayout) bindings[16],
            (PagImageView) bindings[1],
            (PagImageView) bindings[7],
            (PagImageView) bindings[4],
            (Toolbar) bindings[10],
            (PagTextView) bindings[2],
            (PagTextView) bindings[8],
            (PagTextView) bindings[5]
        );
        
        LinearLayoutCompat continueButtonParent = (LinearLayoutCompat) bindings[20];
        PagTextView biometricTextDescription = (PagTextView) bindings[12];
        PagTextView biometricTextTitle = (PagTextView) bindings[11];
        PagTextView errorAlternativesTitle = (PagTextView) bindings[15];
        PagTextView moreDataTitle = (PagTextView) bindings[19];
        PagTextView revocationTitle = (PagTextView) bindings[17];
        actionButton.setTag(null);
        firstImage.setTag(null);
        secondImage.setTag(null);
        thirdImage.setTag(null);
        LinearLayoutCompat clDeclarationOfConsent = (LinearLayoutCompat) bindings[0];
        clDeclarationOfConsent.setTag(null);
        // The two dividers are kept as fields because executeBindings toggles their visibility
        // along with the first and third section texts; the second section has no divider.
        firstDivider = (View) bindings[3];
        firstDivider.setTag(null);
        thirdDivider = (View) bindings[6];
        thirdDivider.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        // Stores this binding on the root view under the dataBinding key so the binding can later
        // be retrieved from the view.
        _root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, which installs the checkbox listener and sets every
        // section image, text, divider and the button state from the current field values.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        // Reading and clearing pendingFlags in one locked step means a setter that runs during
        // this bind sets a fresh bit and is handled by the next bind instead of being lost.
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }
        boolean secondCheckedValue = secondChecked;
        boolean thirdCheckedValue = thirdChecked;
        boolean firstCheckedValue = firstChecked;
        boolean isCheckBoxChecked = false;
        CheckChangeListener checkBoxListener = null;
        int secondTextVisibility = 0;
        Drawable secondImageDrawable = null;
        int thirdTextVisibility = 0;
        Drawable thirdImageDrawable = null;
        int firstTextVisibility = 0;
        Drawable firstImageDrawable = null;
        // 48 is 16|32, so the checkbox is read after a change or on a full bind; 34, 36 and 40
        // below are each one section bit combined with 32.
        if ((flag & 48) != 0) {
            isCheckBoxChecked = (checkBox.isChecked());
        }
        if ((flag & 34) != 0) {
            flag |= (secondCheckedValue) ? 512 | 8192 : 256 | 4096;
            // Example: after setSecondChecked(true) the flags hold 2, 2 & 34 is nonzero, so
            // secondImage gets ic_expand_less and secondText gets 0 (View.VISIBLE); with false it
            // gets ic_dropdown and 8 (View.GONE).
            secondImageDrawable = (secondCheckedValue) ?
                        ContextResourceHelper.getDrawable(secondImage.getContext(), R.drawable.ic_expand_less)
                    :
                        ContextResourceHelper.getDrawable(secondImage.getContext(), R.drawable.ic_dropdown);
            secondTextVisibility = ((secondCheckedValue) ? 0 : 8);
        }
        if ((flag & 36) != 0) {
            flag |= (thirdCheckedValue) ? 128 | 2048 : 64 | 1024;
            thirdImageDrawable = (thirdCheckedValue) ?
                        ContextResourceHelper.getDrawable(thirdImage.getContext(), R.drawable.ic_expand_less)
                    :
                        ContextResourceHelper.getDrawable(thirdImage.getContext(), R.drawable.ic_dropdown);
            thirdTextVisibility = ((thirdCheckedValue) ? 0 : 8);
        }
        if ((flag & 40) != 0) {
            flag |= (firstCheckedValue) ? 32768 | 131072 : 16384 | 65536;
            firstImageDrawable = (firstCheckedValue) ?
                        ContextResourceHelper.getDrawable(firstImage.getContext(), R.drawable.ic_expand_less)
                    :
                        ContextResourceHelper.getDrawable(firstImage.getContext(), R.drawable.ic_dropdown);
            firstTextVisibility = ((firstCheckedValue) ? 0 : 8);
        }

        if ((flag & 48) != 0) {
            PagButtonView pagButtonView = actionButton;
            // The button is enabled exactly while the checkbox is ticked; on the first bind this
            // reflects whatever checked state the layout inflated with.
            pagButtonView.setEnabled(isCheckBoxChecked);
        }

        // Only bit 32 reaches here, so the listener is attached once per invalidateAll; the null
        // branch clears it if the public field has been set to null.
        if ((flag & 32) != 0) {
            AppCompatCheckBox appCompatCheckBox = checkBox;
            checkBoxListener = mCheckBoxOnCheckedChangeListener;
            if (checkBoxListener == null) {
                appCompatCheckBox.setOnCheckedChangeListener(null);
            } else {
                // The listener's callback takes no parameters, so CheckChangeAdapter adapts it to
                // the checkbox's change-listener interface.
                appCompatCheckBox.setOnCheckedChangeListener(new CheckChangeAdapter(checkBoxListener));
            }
        }
        if ((flag & 36) != 0) {
            thirdImage.setImageDrawable(thirdImageDrawable);
            // The third divider follows the same visibility as the third text, so it disappears
            // along with a collapsed section.
            thirdDivider.setVisibility(thirdTextVisibility);
            thirdText.setVisibility(thirdTextVisibility);
        }
        if ((flag & 40) != 0) {
            firstImage.setImageDrawable(firstImageDrawable);
            firstDivider.setVisibility(firstTextVisibility);
            firstText.setVisibility(firstTextVisibility);
        }
        if ((flag & 34) != 0) {
            secondImage.setImageDrawable(secondImageDrawable);
            secondText.setVisibility(secondTextVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checked under the same lock the writers use, so a bit set on another thread is seen.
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
            // Assigns rather than ORs, discarding other bits; bit 32 alone satisfies every mask
            // executeBindings tests, so nothing is skipped.
            pendingFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int _id, @Nullable Object _value) {
        // Id 36 is accepted and cast to the fragment type, so a value of another type throws
        // ClassCastException; ids 62, 69 and 52 unbox a Boolean, so a null value throws
        // NullPointerException, and any other id returns false.
        if (36 == _id) {
            IxrerexDeclarationOfConsentFragment fragment = (IxrerexDeclarationOfConsentFragment) _value;
        } else if (62 == _id) {
            setSecondChecked((Boolean) _value);
        } else if (69 == _id) {
            setThirdChecked((Boolean) _value);
        } else if (52 == _id) {
            setFirstChecked((Boolean) _value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setFirstChecked(boolean _value) {
        // The field is written before the bit is set, so any bind that sees bit 8 also reads the
        // new value; notifyChange then informs property observers registered on this binding.
        this.firstChecked = _value;
        synchronized (this) {
            pendingFlags |= 8;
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
    public final void setThirdChecked(boolean _value) {
        this.thirdChecked = _value;
        synchronized (this) {
            pendingFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }
}
