/*
 * Binds a selected flag, a list of UiShipmentEvent items and a click listener onto a shipment
 * event card with up to three included event views. The selected flag switches between the shimmer
 * frame and the inner container. The first three list entries feed the header, start and end views
 * and decide which of them are visible, and the listener goes to the action button. setVariable
 * stores a value and sets its dirty bit; executeBindings applies only the groups whose bit or the
 * full-rebind bit is set, then flushes the included views.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.shipment.ui2.UiShipmentEvent;
import app.ui.binding.CircleRowsBinding;
import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.shimmer.ShimmerFrameLayout;

import java.util.List;

public final class ShipmentEventBinding extends AbstractListBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Ten binding slots; slot 3, the inner container, includes the active event layout as slot
        // 7 and the plain event layout as slots 8 and 9.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(3, new String[]{"epoxy_shipment_event_active", "epoxy_shipment_event", "epoxy_shipment_event"}, new int[]{7, 8, 9}, new int[]{R.layout.epoxy_shipment_event_active, R.layout.epoxy_shipment_event, R.layout.epoxy_shipment_event});
    }

    public final LinearLayout container2;
    public final PagButtonView actionButton;
    // Bits 0x8, 0x10 and 0x20 mark selected, items and click listener as changed; 0x40 requests a full rebind.
    public long dirtyFlags = -1;
    public final ShimmerFrameLayout shimmerFrame;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included view also counts, because executeBindings flushes them.
        return this.headerView.hasPendingBindings() || this.startView.hasPendingBindings() || this.endView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which passes the 0x48, 0x50 and 0x60 masks, so every group is rewritten;
            // it also triggers the fixed selected and highlighted settings.
            this.dirtyFlags = 64;
        }
        this.headerView.invalidateAll();
        this.startView.invalidateAll();
        this.endView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Ids 13, 31 and 137 set bits 0x20, 0x10 and 0x8; any other id returns false.
        switch (i) {
            case 13:
                this.clickListener = (View.OnClickListener) obj;
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                notifyChange();
                requestRebind();
                return true;
            case 31:
                this.items = (List) obj;
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                notifyChange();
                requestRebind();
                return true;
            case 137:
                this.selected = (Boolean) obj;
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                notifyChange();
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    public ShipmentEventBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, null));
    }

    // Receives the views mapped once from the inflated layout.
    private ShipmentEventBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the outer container, and slots 7, 9 and 8 are the included event bindings
        // passed up to the base class.
        super(bindingComponent, view, (LinearLayout) bindings[0], (ButtonBindingBase) bindings[7], (ShipmentEventBaseBinding) bindings[9], (ShipmentEventBaseBinding) bindings[8]);
        this.shimmerFrame = (ShimmerFrameLayout) bindings[1];
        this.shimmerFrame.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Slots 5 and 6 are checked for null and bound only when present; the bindings created for
        // them are not kept.
        if (bindings[5] != null) {
            CircleRowsBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            CircleRowsBinding.bind((View) bindings[6]);
        }
        this.container2 = (LinearLayout) bindings[3];
        this.container2.setTag(null);
        this.actionButton = (PagButtonView) bindings[4];
        this.actionButton.setTag(null);
        this.container.setTag(null);
        // Registers each included view as a contained binding of this one; a null entry is
        // skipped.
        androidx.databinding.ViewDataBinding header = this.headerView;
        if (header != null) {
            setContainedBinding(header);
        }
        androidx.databinding.ViewDataBinding start = this.startView;
        if (start != null) {
            setContainedBinding(start);
        }
        androidx.databinding.ViewDataBinding end = this.endView;
        if (end != null) {
            setContainedBinding(end);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        // Snapshots and clears the flags under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected2 = this.selected;
        List<UiShipmentEvent> items2 = this.items;
        View.OnClickListener onClickListener = this.clickListener;
        long selectedFlags = dirtyFlags2 & 0x48L;
        int firstViewVisibility = 0;
        int containerVisibility;
        int shimmerVisibility;
        // When selected, the container is GONE (8) and the shimmer VISIBLE (0); when not selected,
        // the shimmer is hidden and the container is shown. The bits OR-ed in here only mark the
        // branch for this pass.
        if (selectedFlags != 0) {
            if (selectedFlags != 0) {
                long selectedBits;
                long extraBits;
                if (selected2) {
                    selectedBits = dirtyFlags2 | 0x100L;
                    extraBits = 65536L;
                } else {
                    selectedBits = dirtyFlags2 | 0x80L;
                    extraBits = 32768L;
                }
                dirtyFlags2 = selectedBits | extraBits;
            }
            containerVisibility = selected2 ? 8 : 0;
            shimmerVisibility = selected2 ? 0 : 8;
        } else {
            shimmerVisibility = 0;
            containerVisibility = 0;
        }
        long itemsFlags = dirtyFlags2 & 0x50L;
        UiShipmentEvent firstEvent = null;
        int secondViewVisibility;
        UiShipmentEvent thirdEvent;
        int thirdViewVisibility;
        UiShipmentEvent secondEvent;
        boolean singleItem;
        boolean twoItems;
        if (itemsFlags != 0) {
            int size;
            // getFromList returns null for an index past the end, so a short list leaves the later
            // events null; a null list counts as size 0.
            if (items2 != null) {
                firstEvent = androidx.databinding.ViewDataBinding.getFromList(items2, 0);
                size = items2.size();
                secondEvent = androidx.databinding.ViewDataBinding.getFromList(items2, 1);
                thirdEvent = androidx.databinding.ViewDataBinding.getFromList(items2, 2);
            } else {
                size = 0;
                thirdEvent = null;
                secondEvent = null;
            }
            // With two items, size 2 makes the header and start views visible and the end view
            // GONE, highlights the start view and sets the header not loading. With one item, only
            // the header shows and it is set loading.
            singleItem = size == 1;
            boolean hasSecond = size > 1;
            twoItems = size == 2;
            boolean hasFirst = size > 0;
            boolean hasThird = size > 2;
            if (itemsFlags != 0) {
                dirtyFlags2 |= hasSecond ? 4096L : 2048L;
            }
            if ((dirtyFlags2 & 0x50L) != 0) {
                dirtyFlags2 |= hasFirst ? 1024L : 512L;
            }
            if ((dirtyFlags2 & 0x50L) != 0) {
                dirtyFlags2 |= hasThird ? 16384L : 8192L;
            }
            secondViewVisibility = hasSecond ? 0 : 8;
            firstViewVisibility = hasFirst ? 0 : 8;
            thirdViewVisibility = hasThird ? 0 : 8;
        } else {
            singleItem = false;
            twoItems = false;
            secondViewVisibility = 0;
            thirdViewVisibility = 0;
            firstEvent = null;
            secondEvent = null;
            thirdEvent = null;
        }
        long clickFlags = dirtyFlags2 & 0x60L;
        // Shimmer and container visibility are written only when selected changed or on a full
        // rebind.
        if ((dirtyFlags2 & 0x48L) != 0) {
            this.shimmerFrame.setVisibility(shimmerVisibility);
            this.container2.setVisibility(containerVisibility);
        }
        if (clickFlags != 0) {
            this.actionButton.setOnClickListener(onClickListener);
        }
        // Items are written when the list changed or on a full rebind. The 0x40 block below then
        // sets the header as selected and the end view as highlighted, values that no variable
        // changes.
        if ((dirtyFlags2 & 0x50L) != 0) {
            this.headerView.getRoot().setVisibility(firstViewVisibility);
            this.headerView.setLoading(singleItem);
            this.headerView.setStatus(firstEvent);
            this.startView.getRoot().setVisibility(secondViewVisibility);
            this.startView.setHighlighted(twoItems);
            this.startView.setItem(secondEvent);
            this.endView.getRoot().setVisibility(thirdViewVisibility);
            this.endView.setItem(thirdEvent);
        }
        if ((dirtyFlags2 & 0x40L) != 0) {
            this.headerView.setSelected(true);
            this.endView.setHighlighted(true);
        }
        // Flushes the three included bindings now, so they show the values just set in this pass.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.startView);
        executeBindingsOn(this.endView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
