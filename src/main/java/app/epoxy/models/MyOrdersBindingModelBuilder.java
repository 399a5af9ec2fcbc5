package app.epoxy.models;

import at.post.ecommerce.ui.model.MyOrderUi;

/**
 * Builder of MyOrdersBindingModel: the setters that return it for chaining.
 */
public interface MyOrdersBindingModelBuilder {
  MyOrdersBindingModelBuilder myOrder(MyOrderUi myOrder);
}
