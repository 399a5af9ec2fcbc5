/*
 * Binds one UiShipment onto three included detail rows: the first shows the delivery time, the
 * second the delivery address, and the third the delivery location with a redirect or delivery
 * icon. setVariable with id 132 stores the shipment and sets bit 0x8; invalidateAll sets 0x10 and
 * also invalidates the three row bindings. executeBindings reads the shipment, decides each row's
 * visibility and text, writes them into the rows, then runs the rows' own pending bindings at
 * once. Higher bits in the local copy of the flags only record which branch was taken during one
 * pass.
 */
package app.shipment.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.shipment.ui.model.UiShipment;
import app.ui.binding.ButtonBaseBinding;
import kotlin.Pair;

public final class ShipmentDetailBinding extends ButtonBaseBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Four binding slots: slot 0 is the root LinearLayout, which includes the same row layout
        // three times as slots 1, 2 and 3.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_shipment_detail_row", "layout_shipment_detail_row", "layout_shipment_detail_row"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_shipment_detail_row, R.layout.layout_shipment_detail_row, R.layout.layout_shipment_detail_row});
    }

    /**
     * Bit 0x8 marks the shipment as changed and 0x10 requests a full rebind; the constructor's
     * invalidateAll replaces the starting value.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row also counts, because executeBindings flushes the rows
        // too.
        return ((AbstractIconTitleBinding) this.firstItem).hasPendingBindings()
                || ((AbstractIconTitleBinding) this.secondItem).hasPendingBindings()
                || ((AbstractIconTitleBinding) this.thirdItem).hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10;
        }
        ((AbstractIconTitleBinding) this.firstItem).invalidateAll();
        ((AbstractIconTitleBinding) this.secondItem).invalidateAll();
        ((AbstractIconTitleBinding) this.thirdItem).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than 132 returns false, telling the caller that this layout has no such
        // variable.
        if (132 != i) {
            return false;
        }
        this.boundItem = (UiShipment) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    public ShipmentDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }

    // Receives the views mapped once from the inflated layout.
    private ShipmentDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (AbstractIconTitleBinding) bindings[1], (AbstractIconTitleBinding) bindings[2], (AbstractIconTitleBinding) bindings[3]);
        // Registers each row as a contained binding of this one; a row missing from the mapped
        // slots is skipped.
        androidx.databinding.ViewDataBinding first = (AbstractIconTitleBinding) this.firstItem;
        if (first != null) {
            setContainedBinding(first);
        }
        androidx.databinding.ViewDataBinding second = (AbstractIconTitleBinding) this.secondItem;
        if (second != null) {
            setContainedBinding(second);
        }
        androidx.databinding.ViewDataBinding third = (AbstractIconTitleBinding) this.thirdItem;
        if (third != null) {
            setContainedBinding(third);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        // Copies and zeroes the stored flags under the lock, so a setVariable during this pass
        // marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiShipment uiShipment = (UiShipment) this.boundItem;
        // Mask 0x18 is non-zero when the shipment changed or a full rebind was requested; only
        // then are the shipment's values read.
        long shipmentFlags = dirtyFlags2 & 0x18L;
        Pair<String, String> deliveryTime;
        boolean addressMissing;
        boolean timeMissing;
        int thirdItemVisibility;
        Drawable deliveryIcon;
        String deliveryLocation;
        String timeValue;
        String addressValue;
        Pair<String, String> deliveryAddress;
        String addressLabel;
        String timeLabel;
        if (shipmentFlags != 0) {
            boolean isRedirected;
            boolean isRecipient;
            // A null shipment reads as not redirected, not the recipient and with no address, time
            // or location, which hides all three rows.
            if (uiShipment != null) {
                isRedirected = uiShipment.isRedirected();
                deliveryAddress = uiShipment.getDeliveryAddress();
                isRecipient = uiShipment.isRecipient();
                deliveryLocation = uiShipment.getDeliveryLocation();
                deliveryTime = uiShipment.getDeliveryTimeWithPrefix();
            } else {
                isRedirected = false;
                isRecipient = false;
                deliveryLocation = null;
                deliveryTime = null;
                deliveryAddress = null;
            }
            addressMissing = deliveryAddress == null;
            boolean notRecipient = !isRecipient;
            timeMissing = deliveryTime == null;
            if (shipmentFlags != 0) {
                // These bits record which way each condition went, in this pass's local copy only;
                // the stored flags were already cleared and are not written back.
                dirtyFlags2 |= isRedirected ? 16384L : 8192L;
            }
            if ((dirtyFlags2 & 0x18L) != 0) {
                if (addressMissing) {
                    dirtyFlags2 |= 0x100000L;
                } else {
                    dirtyFlags2 |= 0x80000L;
                }
            }
            if ((dirtyFlags2 & 0x18L) != 0) {
                dirtyFlags2 |= notRecipient ? 1024L : 512L;
            }
            if ((dirtyFlags2 & 0x18L) != 0) {
                if (timeMissing) {
                    dirtyFlags2 |= 0x40000L;
                } else {
                    dirtyFlags2 |= 0x20000L;
                }
            }
            // Each Pair holds the row title first and the subtitle value second.
            if (deliveryAddress != null) {
                addressValue = deliveryAddress.getSecond();
                addressLabel = deliveryAddress.getFirst();
            } else {
                addressValue = null;
                addressLabel = null;
            }
            if (deliveryTime != null) {
                timeValue = deliveryTime.getSecond();
                timeLabel = deliveryTime.getFirst();
            } else {
                timeValue = null;
                timeLabel = null;
            }
            Context context;
            int iconRes;
            if (isRedirected) {
                context = getRoot().getContext();
                iconRes = R.drawable.ic_redirect;
            } else {
                context = getRoot().getContext();
                iconRes = R.drawable.ic_delivery;
            }
            deliveryIcon = androidx.core.content.ContextCompat.getDrawable(context, iconRes);
            // 8 and 0 are View.GONE and View.VISIBLE, so the location row shows only when
            // isRecipient is true.
            thirdItemVisibility = notRecipient ? 8 : 0;
        } else {
            thirdItemVisibility = 0;
            addressMissing = false;
            timeMissing = false;
            timeLabel = null;
            addressValue = null;
            timeValue = null;
            deliveryTime = null;
            deliveryLocation = null;
            addressLabel = null;
            deliveryAddress = null;
            deliveryIcon = null;
        }
        long addressFlags = dirtyFlags2 & 0x80000L;
        boolean addressLabelEmpty;
        // The label is inspected only when an address pair exists; an empty label sets 0x100,
        // which triggers the value check below.
        if (addressFlags != 0) {
            if (addressLabel != null) {
                addressLabelEmpty = addressLabel.isEmpty();
            } else {
                addressLabelEmpty = false;
            }
            if (addressFlags != 0) {
                if (addressLabelEmpty) {
                    dirtyFlags2 |= 0x100L;
                } else {
                    dirtyFlags2 |= 0x80L;
                }
            }
        } else {
            addressLabelEmpty = false;
        }
        long timeFlags = dirtyFlags2 & 0x20000L;
        boolean timeLabelEmpty;
        if (timeFlags != 0) {
            if (timeLabel != null) {
                timeLabelEmpty = timeLabel.isEmpty();
            } else {
                timeLabelEmpty = false;
            }
            if (timeFlags != 0) {
                if (timeLabelEmpty) {
                    dirtyFlags2 |= 0x10000L;
                } else {
                    dirtyFlags2 |= 0x8000L;
                }
            }
        } else {
            timeLabelEmpty = false;
        }
        boolean addressHidden;
        boolean timeHidden;
        // 0x100 and 0x10000 mean that an empty address or time label was seen; only then is the
        // matching value re-read from the shipment and tested for emptiness.
        if ((dirtyFlags2 & 0x10100L) != 0) {
            if ((dirtyFlags2 & 0x100L) != 0) {
                if (uiShipment != null) {
                    deliveryAddress = uiShipment.getDeliveryAddress();
                }
                if (deliveryAddress != null) {
                    addressValue = deliveryAddress.getSecond();
                }
                if (addressValue != null) {
                    addressHidden = addressValue.isEmpty();
                } else {
                    addressHidden = false;
                }
            } else {
                addressHidden = false;
            }
            if ((dirtyFlags2 & 0x10000L) != 0) {
                if (uiShipment != null) {
                    deliveryTime = uiShipment.getDeliveryTimeWithPrefix();
                }
                if (deliveryTime != null) {
                    timeValue = deliveryTime.getSecond();
                }
                if (timeValue != null) {
                    timeHidden = timeValue.isEmpty();
                } else {
                    timeHidden = false;
                }
            } else {
                timeHidden = false;
            }
        } else {
            timeHidden = false;
            addressHidden = false;
        }
        // Hidden can stay true only when the pair exists and its label was empty, so a row with a
        // non-empty label is shown even if its value is empty.
        if ((dirtyFlags2 & 0x80000L) == 0 || !addressLabelEmpty) {
            addressHidden = false;
        }
        if ((dirtyFlags2 & 0x20000L) == 0 || !timeLabelEmpty) {
            timeHidden = false;
        }
        long visibilityFlags = dirtyFlags2 & 0x18L;
        int firstItemVisibility;
        int secondItemVisibility;
        // A missing pair hides its row outright. Together with the checks above, a row is hidden
        // when its pair is null or when both its label and value are empty: Pair("", "") hides the
        // address row, while Pair("", "Main St") keeps it visible with an empty title.
        if (visibilityFlags != 0) {
            if (timeMissing) {
                timeHidden = true;
            }
            if (addressMissing) {
                addressHidden = true;
            }
            if (visibilityFlags != 0) {
                dirtyFlags2 |= timeHidden ? 4096L : 2048L;
            }
            if ((dirtyFlags2 & 0x18L) != 0) {
                dirtyFlags2 |= addressHidden ? 64L : 32L;
            }
            firstItemVisibility = timeHidden ? 8 : 0;
            secondItemVisibility = addressHidden ? 8 : 0;
        } else {
            firstItemVisibility = 0;
            secondItemVisibility = 0;
        }
        // Visibility, text and the location icon are written to the rows only after a shipment
        // change or a full rebind.
        if ((0x18L & dirtyFlags2) != 0) {
            ((AbstractIconTitleBinding) this.firstItem).getRoot().setVisibility(firstItemVisibility);
            ((AbstractIconTitleBinding) this.firstItem).setSubtitle(timeValue);
            ((AbstractIconTitleBinding) this.firstItem).setTitle(timeLabel);
            ((AbstractIconTitleBinding) this.secondItem).getRoot().setVisibility(secondItemVisibility);
            ((AbstractIconTitleBinding) this.secondItem).setSubtitle(addressValue);
            ((AbstractIconTitleBinding) this.secondItem).setTitle(addressLabel);
            ((AbstractIconTitleBinding) this.thirdItem).getRoot().setVisibility(thirdItemVisibility);
            ((AbstractIconTitleBinding) this.thirdItem).setIcon(deliveryIcon);
            ((AbstractIconTitleBinding) this.thirdItem).setTitle(deliveryLocation);
        }
        // The calendar and pin icons do not depend on the shipment, so they are set only on a full
        // rebind.
        if ((dirtyFlags2 & 0x10L) != 0) {
            ((AbstractIconTitleBinding) this.firstItem).setIcon(androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            ((AbstractIconTitleBinding) this.secondItem).setIcon(androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_pin));
        }
        // Runs the rows' pending bindings now, so they update together with this binding rather
        // than waiting for their own scheduled pass.
        executeBindingsOn(((AbstractIconTitleBinding) this.firstItem));
        executeBindingsOn(((AbstractIconTitleBinding) this.secondItem));
        executeBindingsOn(((AbstractIconTitleBinding) this.thirdItem));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
