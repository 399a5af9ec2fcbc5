package app.location.epoxy;

/** The setters of LocationHeaderTitleBindingModel that a model-building controller calls. */
public interface LocationHeaderTitleModelBuilder {

  LocationHeaderTitleModelBuilder setTitle(String title);
}
