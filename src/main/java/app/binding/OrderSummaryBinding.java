/*
 * Order summary card built from three included row bindings (two text-pair rows and one rate row)
 * plus the OrderUi they display. The constructor reserves three local observable field slots.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.ecommerce.ui.model.OrderUi;

public abstract class OrderSummaryBinding extends androidx.databinding.ViewDataBinding {

  public final TextPairBaseBinding firstItem;

  public final TextPairBaseBinding secondItem;

  public final ParcelStampRateBinding summaryItem;

  public OrderUi order;

  public OrderSummaryBinding(Object _bindingComponent, View _root,
      TextPairBaseBinding firstItem, TextPairBaseBinding secondItem,
      ParcelStampRateBinding summaryItem) {
    super(_bindingComponent, _root, 3);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.summaryItem = summaryItem;
  }

  public abstract void setOrder(@Nullable OrderUi order);
}
