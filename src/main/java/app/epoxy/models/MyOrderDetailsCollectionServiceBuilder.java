/*
 * Chainable setters for a collection-service row: an optional id and the
 * MyOrderDetailsCollectionServiceUi to show, each returning the builder.
 */
package app.epoxy.models;

import androidx.annotation.Nullable;

import at.post.ecommerce.ui.model.MyOrderDetailsCollectionServiceUi;

public interface MyOrderDetailsCollectionServiceBuilder {

    public MyOrderDetailsCollectionServiceBuilder setId(@Nullable CharSequence id);

    MyOrderDetailsCollectionServiceBuilder setMyOrderDetailsCollectionService(MyOrderDetailsCollectionServiceUi myOrderDetailsCollectionService);
}
