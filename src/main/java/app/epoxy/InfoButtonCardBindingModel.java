/*
 * Models an info card with title, description, button text, a style value and a click listener,
 * all handed to its layout as data binding variables. Fields are set through the chained setters,
 * then the model is added to an Epoxy controller, which records its state; the bind hooks check
 * that state again, so setters must not run after adding. A full bind writes all five variables
 * and fails on the first one the layout lacks, while a bind against a previous card of this class
 * writes only those that changed. The listener counts only by presence in equals(), hashCode() and
 * the diff, unlike the four value fields.
 */
package app.epoxy;

import android.view.View;

import at.post.app.R;
import at.post.app.ui.element.PagInfoView;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

public final class InfoButtonCardBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        InfoButtonCardBindingModelBuilder {

  /**
   * Text fields are compared through each object's equals(), so a String and another CharSequence
   * type holding the same characters need not count as equal.
   */
  public CharSequence title;
  public CharSequence description;
  public CharSequence button;
  public PagInfoView.InfoViewStyle viewStyle;
  /**
   * Only whether this is null matters to equals(), hashCode() and the diff bind; which listener
   * object it is does not.
   */
  public View.OnClickListener onClickListener;

  @Override
  public void addTo(final EpoxyController controller) {
    // Adding comes before addWithDebugValidation, which records the state that the later bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "InfoButtonCardBindingModel_{"
        + "title="
        + title
        + ", description="
        + description
        + ", button="
        + button
        + ", viewStyle="
        + viewStyle
        + ", onClickListener="
        + onClickListener
        + "}"
        + super.toString();
  }


  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after the binding, so a field changed during the bind is reported here rather than
    // before it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {}

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind((DataBindingHolder) object);
  }



  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {

  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_info_button_card;
  }

  /**
   * Each setter calls onMutation() before writing so edits after the model is added to a controller are
   * caught.
   */
  public InfoButtonCardBindingModelBuilder setButton(CharSequence button) {
    onMutation();
    this.button = button;
    return this;
  }

  public InfoButtonCardBindingModelBuilder setDescription(CharSequence description) {
    onMutation();
    this.description = description;
    return this;
  }

  public InfoButtonCardBindingModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public InfoButtonCardBindingModelBuilder setTitle(CharSequence title) {
    onMutation();
    this.title = title;
    return this;
  }

  public InfoButtonCardBindingModelBuilder setViewStyle(PagInfoView.InfoViewStyle viewStyle) {
    onMutation();
    this.viewStyle = viewStyle;
    return this;
  }

  // Binding variable ids: 146 = title, 23 = description, 11 = button, 153 = viewStyle, 97 = onClickListener
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Variables are written in this fixed order and the first one the layout lacks throws, so any
    // variables before it have already been set on the binding.
    if (!dataBinding.setVariable(146, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(23, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(11, button)) {
      throw new IllegalStateException("The attribute button was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(153, viewStyle)) {
      throw new IllegalStateException("The attribute viewStyle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(97, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Without a previous card of this class there is nothing to compare, so the full bind runs and
    // its missing-variable checks apply.
    if (!(previousModel instanceof InfoButtonCardBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    InfoButtonCardBindingModel that = (InfoButtonCardBindingModel) previousModel;
    // Each value field rebinds only when it differs; e.g. previous title "Info" and new title
    // "Info" skips variable 146, while previous null and new "Info" writes it.
    if(this.title != null ? !this.title.equals(that.title)
            : that.title != null) {
      dataBinding.setVariable(146, this.title);
    }
    if(this.description != null ? !this.description.equals(that.description)
            : that.description != null) {
      dataBinding.setVariable(23, this.description);
    }
    if(this.button != null ? !this.button.equals(that.button)
            : that.button != null) {
      dataBinding.setVariable(11, this.button);
    }
    if(this.viewStyle != null ? !this.viewStyle.equals(that.viewStyle)
            : that.viewStyle != null) {
      dataBinding.setVariable(153, this.viewStyle);
    }
    // Only a change between having and not having a listener writes variable 97; replacing one
    // non-null listener with another, both non-null, writes nothing here.
    if(this.onClickListener == null != (that.onClickListener == null)) {
      dataBinding.setVariable(97, this.onClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InfoButtonCardBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InfoButtonCardBindingModel that = (InfoButtonCardBindingModel) o;
    // Same null-safe test per field as the diff bind, so equals() and the partial bind agree on
    // what counts as a change for the value fields.
    if(this.title != null ? !this.title.equals(that.title)
            : that.title != null) {
      return false;
    }
    if(this.description != null ? !this.description.equals(that.description)
            : that.description != null) {
      return false;
    }
    if(this.button != null ? !this.button.equals(that.button)
            : that.button != null) {
      return false;
    }
    if(this.viewStyle != null ? !this.viewStyle.equals(that.viewStyle)
            : that.viewStyle != null) {
      return false;
    }
    // As in the diff bind, two cards that differ only in which non-null listener they hold are
    // equal.
    if(this.onClickListener == null != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms add nothing themselves but multiply the running value by 31 each time
    // before the fields are mixed in.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (button != null ? button.hashCode() : 0);
    result = 31 * result + (viewStyle != null ? viewStyle.hashCode() : 0);
    // Adds 1 for a present listener and 0 otherwise, matching equals(), so two equal cards always
    // hash alike even when their listeners differ.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }
}
