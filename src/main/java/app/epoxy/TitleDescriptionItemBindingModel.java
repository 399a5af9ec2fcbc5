/*
 * Models a list row with a title and a description string, each handed to its layout as a data
 * binding variable. Both strings are set through the chained setters before the model is added to
 * an Epoxy controller, which records its state; the pre- and post-bind hooks then check that
 * nothing changed since. A full bind writes both variables and throws if the layout lacks either,
 * while a bind against a previous row of this class writes only the strings that differ. equals()
 * and hashCode() use the same two strings, so diffing and the change checks agree.
 */
package app.epoxy;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

public final class TitleDescriptionItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        TitleDescriptionItemBindingModelBuilder {

  public String title;
  public String description;

  @Override
  public void addTo(final EpoxyController controller) {
    // The model is added before addWithDebugValidation records the state that handlePreBind and
    // handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "TitleDescriptionItemBindingModel_{"
        + "title="
        + title
        + ", description="
        + description
        + "}"
        + super.toString();
  }


  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs once binding is done, so a string changed by the bind itself is caught here with this
    // message.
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
    return R.layout.epoxy_title_description_item;
  }

  public TitleDescriptionItemBindingModelBuilder setDescription(String description) {
    // onMutation precedes the write, so changing a string after the model was added is reported
    // before the field changes; the same holds in setTitle().
    onMutation();
    this.description = description;
    return this;
  }

  public TitleDescriptionItemBindingModelBuilder setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  // Binding variable ids: 146 = title, 23 = description
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout has no variable with that id, turned into an
    // exception so a model and layout that disagree fail on the first full bind; the title is set
    // before the description is checked.
    if (!dataBinding.setVariable(146, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(23, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A previous model of another class, or null, has no fields to compare, so every variable is
    // written through the full bind.
    if (!(previousModel instanceof TitleDescriptionItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    TitleDescriptionItemBindingModel that = (TitleDescriptionItemBindingModel) previousModel;
    // Null-safe test: previous "Address" and new "Address" skips, previous "Address" and new null
    // writes null, and two nulls skip.
    if(this.title != null ? !this.title.equals(that.title)
        : that.title != null) {
      dataBinding.setVariable(146, this.title);
    }
    if(this.description != null ? !this.description.equals(that.description)
        : that.description != null) {
      dataBinding.setVariable(23, this.description);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleDescriptionItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleDescriptionItemBindingModel that = (TitleDescriptionItemBindingModel) o;
    // Same per-field test as the partial bind, so a row that the diff would leave alone is also
    // equal here.
    if(this.title != null ? !this.title.equals(that.title)
        : that.title != null) {
      return false;
    }
    if(this.description != null ? !this.description.equals(that.description)
        : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms contribute nothing themselves but multiply the running value by 31 each
    // before the title and description are mixed in.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }
}
