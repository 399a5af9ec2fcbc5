/*
 * Chooses which address the collection service order fragment applies whenever an
 * address-selection state arrives, then passes it to the fragment's applyAddress. A pending
 * address stored on the fragment takes precedence. Otherwise only selections keyed to the
 * collection service address are used, and states for other keys change nothing.
 */
package app.ecommerce.handlers;

import at.post.addressselection.model.AddressKeyObserver;
import at.post.addressselection.viewmodel.AddressSelectionViewModel;
import at.post.ecommerce.ui.CollectionServiceOrderFragment;
import at.post.shared.model.UserAddressModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionServiceAddressObserver extends po.m_2 implements Function1 {
    public final CollectionServiceOrderFragment fragment;

    public CollectionServiceAddressObserver(CollectionServiceOrderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressSelectionViewModel.State state = (AddressSelectionViewModel.State) obj;
        Pair pending = this.fragment.pendingAddress;
        UserAddressModel address;
        if (pending != null) {
            // Only the pending pair's second element, the address, is used; its first element is
            // ignored.
            address = (UserAddressModel) pending.getSecond();
            this.fragment.applyAddress(address);
        } else {
            Pair<AddressKeyObserver, UserAddressModel> selected = state.selectedAddress;
            // Only results meant for the collection service address are applied.
            if ((selected != null ? selected.getFirst() : null) == AddressKeyObserver.COLLECTION_SERVICE_ADDRESS) {
                Pair<AddressKeyObserver, UserAddressModel> current = state.selectedAddress;
                // A matching key with a null address falls back to the fragment's defaultAddress;
                // for example, a selection of (COLLECTION_SERVICE_ADDRESS, null) applies the
                // default.
                if (current == null || (address = current.getSecond()) == null) {
                    address = this.fragment.defaultAddress;
                }
                this.fragment.applyAddress(address);
            }
        }
        return Unit.a;
    }
}
