package app.location.epoxy;

import app.hours.OpeningTimeItem;

/** The setters of OpeningTimeItemBindingModel that a model-building controller calls. */
public interface OpeningTimeItemModelBuilder {

  OpeningTimeItemModelBuilder openingTimeItem(OpeningTimeItem newOpeningTimeItem);
}
