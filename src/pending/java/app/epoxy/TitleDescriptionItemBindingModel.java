package app.epoxy;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import g4.e_2;

/**
 * Model for a title and description pair; either string may be null, and null is compared as a
 * value rather than rejected.
 */
public final class TitleDescriptionItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel,
        TitleDescriptionItemBindingModelBuilder {

  public String title;
  public String description;

  @Override
  public void r(final EpoxyController controller) {
    controller.addInternal(this);
    s(controller);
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
  public void Q(EpoxyHolder p0) {

  }

  @Override
  public void c(Object object, int position) {
    // Throws if title or description is changed during binding, since the hash then differs from
    // the one taken when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void k(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void J(int position, Object object) {}

  @Override
  public void K(Object object) {
    super.V((DataBindingHolder) object);
  }

  @Override
  public void J(int position, EpoxyHolder object) {

  }

  @Override
  public void K(EpoxyHolder object) {
    super.V((DataBindingHolder) object);
  }

  @Override
  public void I(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {

  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int x() {
    return R.layout.epoxy_title_description_item;
  }

  public TitleDescriptionItemBindingModelBuilder setDescription(String description) {
    // Must come before the write so a change after the model was added is reported.
    F();
    this.description = description;
    return this;
  }

  public TitleDescriptionItemBindingModelBuilder setTitle(String title) {
    F();
    this.title = title;
    return this;
  }

  // Binding variable ids: 146 = title, 23 = description
  @Override
  public void T(e_2 dataBinding) {
    // The layout must declare both title and description; a missing one throws on full bind rather
    // than leaving it blank.
    if (!dataBinding.S(146, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.S(23, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void U(e_2 dataBinding, EpoxyModel previousModel) {
    // A full bind is needed when there is no same-type previous model to compare against.
    if (!(previousModel instanceof TitleDescriptionItemBindingModel)) {
      T(dataBinding);
      return;
    }
    TitleDescriptionItemBindingModel that = (TitleDescriptionItemBindingModel) previousModel;
    // Each field is rebound on its own, so changing only the description leaves the title binding
    // untouched.
    if(this.title != null ? !this.title.equals(that.title)
        : that.title != null) {
      dataBinding.S(146, this.title);
    }
    if(this.description != null ? !this.description.equals(that.description)
        : that.description != null) {
      dataBinding.S(23, this.description);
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
    // Null on both sides counts as equal; null on one side only counts as different.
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
    // Four constant zero terms multiply the running value by 31 each time without adding anything.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }
}
