package app.location.epoxy;

import app.hours.ServiceFilterItem;

/** The setters of ServiceFilterItemBindingModel that a model-building controller calls. */
public interface ServiceFilterItemModelBuilder {

  ServiceFilterItemModelBuilder serviceFilterItem(ServiceFilterItem newServiceFilterItem);
}
