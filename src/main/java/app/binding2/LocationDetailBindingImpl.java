/*
 * Pushes a LocationItem and a selected flag onto the location detail views. Each setter marks a
 * dirty bit and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock, derives texts, colors and visibilities from the item, and writes them only to the
 * views whose inputs changed. The constructor finds the views through mapBindings, using the slot
 * table in viewIdIndexes, and then invalidates everything, so the first executeBindings pass
 * writes every view. The visibility values 0 and 8 are View.VISIBLE and View.GONE.
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagInfoView;
import at.post.app.ui.element.PagTextView;
import at.post.location.ui.model.LocationItem;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public final class LocationDetailBindingImpl extends LocationDetailBinding {

    /**
     * Maps three layout view ids to their slots in the bindings array. These slot numbers must
     * match the indexes the private constructor casts, or a view ends up in the wrong field or the
     * cast fails.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    // Dirty bits: 1 = locationItem, 2 = selected, 4 = everything.
    public long pendingFlags = -1L;

    /**
     * mapBindings fills a 9-slot array with views found under root, and the private constructor
     * then unpacks that array into the typed fields.
     */
    public LocationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }

    private LocationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here ties each array entry to a superclass parameter; slot 0 is the root
        // LinearLayout, which has no field of its own.
        super(bindingComponent, root, (PagButtonView) bindings[7], (PagButtonView) bindings[5], (MaterialButton) bindings[2], (PagInfoView) bindings[4], (ImageView) bindings[6], (EpoxyRecyclerView) bindings[8], (PagTextView) bindings[3], (PagTextView) bindings[1]);
        // Clears the tags these views carried from the layout; the root then gets a tag pointing
        // back at this binding, so the binding can be looked up from the view.
        this.secondaryButton.setTag(null);
        this.actionButton.setTag(null);
        this.infoView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the all bit so the first executeBindings pass writes every view instead of none.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 on its own already passes both the mask
            // 5 and mask 7 tests in executeBindings.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including the all-ones starting value before the
            // constructor calls invalidateAll.
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a setter that runs during
        // this pass sets its bit afterwards and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        LocationItem locationItem = this.locationItem;
        boolean selected = this.selected;
        String locationItemName = null;
        int detailTextVisibility = 0;
        String locationItemAddress;
        String locationItemInfoText;
        String locationItemOpeningState;
        int locationItemOpeningStateColor;
        int locationItemNameIsNull;
        int titleTextVisibility;
        boolean locationItemShowFavorite;
        int infoViewVisibility;
        int actionButtonVisibility;
        // Mask 7 means any input changed, while mask 5 below means the item changed or everything
        // is invalid. A change to selected alone (flags 2) skips the item block, so only the
        // secondary button is rewritten.
        if ((dirtyFlags & 7L) != 0L) {
            long itemDirtyFlags = dirtyFlags & 5L;
            if (itemDirtyFlags != 0L) {
                // A null item leaves every text null and the color 0, which hides the title, the
                // info view and the action button below.
                if (locationItem != null) {
                    locationItemName = locationItem.getName();
                    locationItemAddress = locationItem.getAddress();
                    locationItemInfoText = locationItem.getInfoText();
                    locationItemOpeningState = locationItem.getOpeningState();
                    locationItemOpeningStateColor = locationItem.getOpeningStateColor();
                } else {
                    locationItemOpeningState = null;
                    locationItemAddress = null;
                    locationItemInfoText = null;
                    locationItemOpeningStateColor = 0;
                }
                if (locationItemName == null) {
                    locationItemNameIsNull = 1;
                } else {
                    locationItemNameIsNull = 0;
                }
                int hasAddress;
                if (locationItemAddress != null) {
                    hasAddress = 1;
                } else {
                    hasAddress = 0;
                }
                int hasInfoText;
                if (locationItemInfoText != null) {
                    hasInfoText = 1;
                } else {
                    hasInfoText = 0;
                }
                int hasOpeningState;
                if (locationItemOpeningState != null) {
                    hasOpeningState = 1;
                } else {
                    hasOpeningState = 0;
                }
                // Bits above 4 only record which side of each condition was taken. Bit 0x2000
                // marks a non-null name and gates the isEmpty check further down.
                if (itemDirtyFlags != 0L) {
                    if (locationItemNameIsNull != 0) {
                        dirtyFlags = dirtyFlags | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasAddress != 0 ? 65536L : 32768L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasInfoText != 0 ? 256L : 128L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasOpeningState != 0 ? 64L : 32L;
                }
                // Each view is shown only when its text is non-null. For example, an item with an
                // address but a null info text gives the title 0 (VISIBLE) and the info view 8
                // (GONE).
                titleTextVisibility = hasAddress != 0 ? 0 : 8;
                infoViewVisibility = hasInfoText != 0 ? 0 : 8;
                actionButtonVisibility = hasOpeningState != 0 ? 0 : 8;
            } else {
                locationItemOpeningState = null;
                locationItemAddress = null;
                locationItemInfoText = null;
                locationItemOpeningStateColor = 0;
                titleTextVisibility = 0;
                locationItemNameIsNull = 0;
                infoViewVisibility = 0;
                actionButtonVisibility = 0;
            }
            // showFavorite is read even when only selected changed, because the secondary button
            // depends on both inputs.
            if (locationItem != null) {
                locationItemShowFavorite = locationItem.getShowFavorite();
            } else {
                locationItemShowFavorite = false;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= locationItemShowFavorite ? 4096L : 2048L;
            }
        } else {
            locationItemOpeningState = null;
            locationItemAddress = null;
            locationItemInfoText = null;
            locationItemShowFavorite = false;
            locationItemOpeningStateColor = 0;
            titleTextVisibility = 0;
            locationItemNameIsNull = 0;
            infoViewVisibility = 0;
            actionButtonVisibility = 0;
        }
        // isEmpty is called only for a non-null name; a null name is handled separately through
        // locationItemNameIsNull.
        boolean locationItemNameEmpty = (0x2000L & dirtyFlags) != 0L && locationItemName != null ? locationItemName.isEmpty() : false;
        long bothDirtyFlags = dirtyFlags & 7L;
        int secondaryButtonVisibility;
        if (bothDirtyFlags != 0L) {
            // The secondary button is only shown for a favorite that is also selected.
            if (!locationItemShowFavorite) {
                // Only the local copy is cleared; the selected field keeps its value for later
                // passes.
                selected = false;
            }
            if (bothDirtyFlags != 0L) {
                dirtyFlags |= selected ? 1024L : 512L;
            }
            if (!selected) {
                secondaryButtonVisibility = 8;
            } else {
                secondaryButtonVisibility = 0;
            }
        } else {
            secondaryButtonVisibility = 0;
        }
        long nameDirtyFlags = dirtyFlags & 5L;
        // The detail text is hidden for a null or an empty name. A null name sets
        // locationItemNameIsNull, "" passes the isEmpty check, and a name like "Branch" leaves
        // detailTextVisibility at 0.
        if (nameDirtyFlags != 0L) {
            if (locationItemNameIsNull != 0) {
                locationItemNameEmpty = true;
            }
            if (nameDirtyFlags != 0L) {
                dirtyFlags |= locationItemNameEmpty ? 16L : 8L;
            }
            if (locationItemNameEmpty) {
                detailTextVisibility = 8;
            }
        }
        // The secondary button is rewritten on any change; the remaining views only when the item
        // changed or everything was invalidated.
        if ((7L & dirtyFlags) != 0L) {
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, locationItemOpeningState);
            this.actionButton.setTextColor(locationItemOpeningStateColor);
            this.actionButton.setVisibility(actionButtonVisibility);
            // The stroke uses the same color as the text, wrapped as a single-state
            // ColorStateList.
            this.actionButton.setStrokeColor(ColorStateList.valueOf(locationItemOpeningStateColor));
            this.infoView.setVisibility(infoViewVisibility);
            this.infoView.setInfoText(locationItemInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, locationItemAddress);
            this.titleText.setVisibility(titleTextVisibility);
            this.detailText.setVisibility(detailTextVisibility);
            this.detailText.setText(locationItemName);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell that this layout has no such
        // variable.
        if (83 == variableId) {
            setLocationItem((LocationItem) variable);
        } else if (136 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLocationItem(@Nullable LocationItem locationItem) {
        // The field is assigned before its bit is set, so the pass that consumes bit 1 reads the
        // new item.
        this.locationItem = locationItem;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyChange();
        // requestRebind defers the view writes to a later executeBindings pass instead of running
        // them here.
        requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        // Same pattern with bit 2; on its own this rewrites only the secondary button.
        this.selected = selected;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Only three views are looked up by id here; mapBindings places the remaining slots itself.
     */
    private static SparseIntArray initializeViewsById() {
        final SparseIntArray viewIds = new SparseIntArray();

        viewIds.put(R.id.iv_detail_back, 6);
        viewIds.put(R.id.btn_action, 7);
        viewIds.put(R.id.rv_location_detail, 8);

        return viewIds;
    }

    static {
        viewIdIndexes = LocationDetailBindingImpl.initializeViewsById();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never cause a rebind.
        return false;
    }
}
