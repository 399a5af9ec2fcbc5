/*
 * Models a selectable text row: a styled SpannableStringBuilder, a click listener and a selected
 * flag are pushed into the spannable-string layout through data binding. Each setter runs the
 * mutation check before writing. All three values feed equals and hashCode, but the listener
 * counts only by whether it is set. The diff bind follows the same rule, so only a changed text, a
 * listener appearing or disappearing, or a flipped selection reaches the binding.
 */
package app.epoxy;

import android.text.SpannableStringBuilder;
import android.view.View;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public final class SpannableStringItemBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    SpannableStringItemBindingModelBuilder {

  public SpannableStringBuilder text;

  public View.OnClickListener onClickListener;

  public boolean isSelected;

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding) {
    // The three variables are checked in turn; the first one missing from the layout throws, and
    // the remaining ones are not set.
    if (!binding.setVariable(142, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(97, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(70, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override public void setDataBindingVariables(@androidx.annotation.NonNull androidx.databinding.ViewDataBinding binding,
      @androidx.annotation.NonNull com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof SpannableStringItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SpannableStringItemBindingModel that = (SpannableStringItemBindingModel)previousModel;
    // Text is compared null-aware with equals, so two nulls count as unchanged.
    if ((text != null ? !text.equals(that.text) :
        that.text != null)) {
      binding.setVariable(142, text);
    }
    // listeners are compared by presence only
    if (((onClickListener == null) != (that.onClickListener == null))) {
      binding.setVariable(97, onClickListener);
    }
    // On a diff, the flag reaches the binding only when it has flipped.
    if (isSelected != that.isSelected) {
      binding.setVariable(70, isSelected);
    }
  }

  public SpannableStringItemBindingModelBuilder clickHere() {
    // Sets a fixed string id, so every model built with this call shares the same id; it changes
    // no bound variable.
    id("select_input_address");
    return this;
  }

  public SpannableStringItemBindingModelBuilder isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public SpannableStringItemBindingModelBuilder onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public SpannableStringItemBindingModelBuilder text(SpannableStringBuilder text) {
    // The reference is kept, not copied, so editing the same builder afterwards changes this
    // model's hash without passing through onMutation.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_spannable_string_item;
  }

  @Override
  public void handlePostBind(@androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      @androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(@androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, @androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @androidx.annotation.NonNull final DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpannableStringItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpannableStringItemBindingModel that = (SpannableStringItemBindingModel)o;
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    // Follows the same presence-only rule as the diff bind: two models holding different non-null
    // listeners are equal. Replacing one listener with another is therefore not treated as a
    // change here, and the diff bind does not push it either.
    if (((onClickListener == null) != (that.onClickListener == null))) {
      return false;
    }
    return isSelected == that.isSelected;
  }

  @Override
  public int hashCode() {
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    // The listener contributes 1 if set and the flag 1 if selected. With a super hash of 0, null
    // text, a listener, and selection on, the result is (0 × 31 + 1) × 31 + 1 = 32.
    return ((result + (text != null ? text.hashCode() : 0)) * 31 + (onClickListener != null ? 1 : 0)) * 31
        + (isSelected ? 1 : 0);
  }

  @Override
  public String toString() {
    // Prints the listener object itself, even though equality only checks whether a listener is
    // present.
    return "SpannableStringItemBindingModel_{"
      + "text=" + text
      + ", onClickListener=" + onClickListener
      + ", isSelected=" + isSelected
      + "}"
      + super.toString();
  }
}
