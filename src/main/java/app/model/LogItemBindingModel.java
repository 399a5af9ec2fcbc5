/*
 * Describes one log row for an Epoxy list. It holds a title and two click listeners and binds them
 * into the epoxy_log_item data-binding layout. Callers fill it through the chaining setters and
 * then add it to an EpoxyController. Epoxy binds every variable, or, when it is given a previous
 * model of this class, only the fields that differ. equals and hashCode decide whether Epoxy
 * treats the row as changed: they compare the title by value but each listener only by whether it
 * is null.
 */
package app.model;

import android.support.v4.media.a_2;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class LogItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ModelBuilderMarker {
  /**
   * Text handed to the layout; only setTitleText writes it, while setTitle sets the id instead.
   */
  public String title;

  /**
   * Listener handed to the layout; equality and rebinding look only at whether it is null.
   */
  public View.OnClickListener onShareClick;

  public View.OnClickListener onReadClick;

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_log_item;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public String toString() {
    return a_2.q("LogItemBindingModel_{title=")
        .append(title)
        .append(", onShareClick=").append(onShareClick)
        .append(", onReadClick=").append(onReadClick)
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float x, float y, int width, int height, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
  }




  // The numbers are the layout's binding variable ids.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable. The first missing one
    // throws, so any variables after it are left unset.
    if (!binding.setVariable(146, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(107, onShareClick)) {
      throw new IllegalStateException("The attribute onShareClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(105, onReadClick)) {
      throw new IllegalStateException("The attribute onReadClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // With no previous model of this class there is nothing to diff against, so every variable is
    // bound.
    if (!(previousModel instanceof LogItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LogItemBindingModel that = (LogItemBindingModel) previousModel;
    // Rebinds only on a value change, with null equal to null. A title going from "a" to "b" is
    // pushed; null to null is not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(146, title);
    }
    // Listeners are compared by nullness only. A new non-null listener replacing an old non-null
    // one is not pushed here; only a change between null and non-null rebinds.
    if ((onShareClick == null) != (that.onShareClick == null)) {
      binding.setVariable(107, onShareClick);
    }
    if ((onReadClick == null) != (that.onReadClick == null)) {
      binding.setVariable(105, onReadClick);
    }
  }

  public ModelBuilderMarker setTitle(@Nullable CharSequence title) {
    // Uses the text as the model's Epoxy id and leaves the title field as it was, so two rows
    // built with the same text get the same id.
    id(title);
    return this;
  }

  public ModelBuilderMarker setOnReadClick(View.OnClickListener onReadClick) {
    // onMutation runs before the assignment so the base class can check for a change made after
    // the model was added.
    onMutation();
    this.onReadClick = onReadClick;
    return this;
  }

  public ModelBuilderMarker setOnShareClick(View.OnClickListener onShareClick) {
    onMutation();
    this.onShareClick = onShareClick;
    return this;
  }

  public ModelBuilderMarker setTitleText(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    // Checks that binding itself did not change the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder castedHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    // Checks that nothing changed the model between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LogItemBindingModel)) return false;
    // The base-class comparison must pass before the fields are checked.
    if (!super.equals(o)) return false;
    LogItemBindingModel that = (LogItemBindingModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    // Matches the partial bind: only a null versus non-null listener makes two rows differ.
    if ((onShareClick == null) != (that.onShareClick == null)) return false;
    if ((onReadClick == null) != (that.onReadClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = d0_2.f(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The title hash is folded in after the base hash. Each listener adds only 1 or 0, so models
    // that equals calls equal also hash alike.
    result = result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (onShareClick != null ? 1 : 0);
    result = 31 * result + (onReadClick != null ? 1 : 0);
    return result;
  }
}
