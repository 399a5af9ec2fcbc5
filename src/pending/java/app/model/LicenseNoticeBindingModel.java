package app.model;

import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;

/**
 * Epoxy data-binding model for the license notice row, bound through variable ID 97 like the
 * address card's listener.
 */
public final class LicenseNoticeBindingModel extends com.airbnb.epoxy.l_2 implements h0_2, LicenseNoticeModelBuilder {

    public View.OnClickListener onClickListener;

    @Override
    public final void r(com.airbnb.epoxy.r_2 controller) {
        controller.addInternal(this);
        s(controller);
    }

    @Override
    public final String toString() {
        return "LicenseNoticeBindingModel_{"
               + "onClickListener=" + onClickListener
               + "}"
               + super.toString();
    }

    @Override
    public final w_2 A(long id) {
        super.A(id);
        return this;
    }

    @Override
    public final void I(float heightFraction, float widthFraction, int height, int width, Object holder) {
        com.airbnb.epoxy.l_2.a_2 bindingHolder = (com.airbnb.epoxy.l_2.a_2) holder;
    }

    @Override
    public final void J(int state, Object holder) {
        com.airbnb.epoxy.l_2.a_2 bindingHolder = (com.airbnb.epoxy.l_2.a_2) holder;
    }

    @Override
    public final void K(Object holder) {
        super.V((com.airbnb.epoxy.l_2.a_2) holder);
    }

    @Override
    public final void Q(u_2 holder) {
        com.airbnb.epoxy.l_2.a_2 bindingHolder = (com.airbnb.epoxy.l_2.a_2) holder;
    }

    @Override
    public final void J(int state, u_2 holder) {
        com.airbnb.epoxy.l_2.a_2 bindingHolder = (com.airbnb.epoxy.l_2.a_2) holder;
    }

    @Override
    public final void K(u_2 holder) {
        super.V((com.airbnb.epoxy.l_2.a_2) holder);
    }

    @Override
    public final void T(g4.e_2 binding) {
        if (!binding.S(97, onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void U(g4.e_2 binding, w_2 previousModel) {
        if (!(previousModel instanceof LicenseNoticeBindingModel)) {
            T(binding);
            return;
        }
        LicenseNoticeBindingModel previous = (LicenseNoticeBindingModel) previousModel;
        if ((onClickListener == null) != (previous.onClickListener == null)) {
            binding.S(97, onClickListener);
        }
    }

    public final LicenseNoticeModelBuilder withLicenseId() {
        // The fixed id "license" keeps this row stable across controller rebuilds.
        B("license");
        return this;
    }

    public final LicenseNoticeModelBuilder onClickListener(
            View.OnClickListener onClickListener) {
        F();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public final void c(Object holder, int position) {
        com.airbnb.epoxy.l_2.a_2 bindingHolder = (com.airbnb.epoxy.l_2.a_2) holder;
        L("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LicenseNoticeBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LicenseNoticeBindingModel that = (LicenseNoticeBindingModel) o;
        // Equality ignores which listener is set, only whether one is set.
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public final int hashCode() {
        return d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (onClickListener != null ? 1 : 0);
    }

    @Override
    public final void k(Object holder, int position) {
        com.airbnb.epoxy.l_2.a_2 bindingHolder = (com.airbnb.epoxy.l_2.a_2) holder;
        L("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int x() {
        return R.layout.epoxy_license_notice;
    }
}
