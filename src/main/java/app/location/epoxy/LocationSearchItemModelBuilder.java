package app.location.epoxy;

import places.model.PlaceItem;

/** The setters of LocationSearchItemBindingModel that a model-building controller calls. */
public interface LocationSearchItemModelBuilder {

  LocationSearchItemModelBuilder placeItem(PlaceItem newPlaceItem);

  LocationSearchItemModelBuilder id(@androidx.annotation.Nullable CharSequence id);
}
