package app.location.epoxy;

import at.post.location.ui.model.LocationItem;

/** The setters of MapLocationItemBindingModel that a model-building controller calls. */
public interface MapLocationItemModelBuilder {

  MapLocationItemModelBuilder locationItem(LocationItem newLocationItem);

  MapLocationItemModelBuilder id(@androidx.annotation.Nullable CharSequence id);
}
