/*
 * Chainable setters for a parcel-stamp row: an optional id and the MyOrderDetailsParcelStampUi it
 * shows.
 */
package app.epoxy.models;

import androidx.annotation.Nullable;

import at.post.ecommerce.ui.model.MyOrderDetailsParcelStampUi;

public interface MyOrderDetailsParcelStampBuilder {

    public MyOrderDetailsParcelStampBuilder setId(@Nullable CharSequence id);

    MyOrderDetailsParcelStampBuilder setMyOrderDetailsParcelStamp(MyOrderDetailsParcelStampUi myOrderDetailsParcelStamp);
}
