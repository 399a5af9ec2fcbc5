package app.location.epoxy;

/** The setters of LocationInfoItemBindingModel that a model-building controller calls. */
public interface LocationInfoItemModelBuilder {

  LocationInfoItemModelBuilder locationInfo();

  LocationInfoItemModelBuilder infoText(String str);
}
