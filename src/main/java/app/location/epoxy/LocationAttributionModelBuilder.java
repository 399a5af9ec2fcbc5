package app.location.epoxy;

/** The setters of LocationAttributionBindingModel that a model-building controller calls. */
public interface LocationAttributionModelBuilder {

  LocationAttributionModelBuilder locationAttribution();

  LocationAttributionModelBuilder iconRes(Integer iconRes);
}
