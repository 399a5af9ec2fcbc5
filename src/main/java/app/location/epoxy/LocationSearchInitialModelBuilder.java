package app.location.epoxy;

/** The setters of LocationSearchInitialBindingModel that a model-building controller calls. */
public interface LocationSearchInitialModelBuilder {

  LocationSearchInitialModelBuilder locationSearchInitial();
}
