/*
 * Turns an address-selection State into a dispatch of the chosen address on the captured
 * fragment's dispatcher. invoke reads the state's pair twice: once for the AddressKeyObserver,
 * which falls back to UNKNOWN, and once for the UserAddressModel. Only a present address is
 * converted with toEcoAddress and sent with that observer, and the call always returns Unit.
 */
package app.listeners;

import at.post.addressselection.model.AddressKeyObserver;
import at.post.addressselection.ui.AddressSelectionDialogFragment;
import at.post.addressselection.viewmodel.AddressSelectionViewModel;
import at.post.shared.model.UserAddressModel;

import dispatch.AddressKeyDispatcher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddressSelectedHandler extends Lambda implements Function1 {
    public final AddressSelectionDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        UserAddressModel userAddressModel;
        AddressSelectionViewModel.State state = (AddressSelectionViewModel.State) obj;
        Pair<AddressKeyObserver, UserAddressModel> pair = state.userAddressModel;
        AddressKeyObserver addressKeyObserver;
        // A null pair and a pair with a null first element both give UNKNOWN, so dispatch never
        // receives a null observer.
        if (pair == null || (addressKeyObserver = pair.getFirst()) == null) {
            addressKeyObserver = AddressKeyObserver.UNKNOWN;
        }
        Pair<AddressKeyObserver, UserAddressModel> pair2 = state.userAddressModel;
        if (pair2 != null) {
            userAddressModel = pair2.getSecond();
        } else {
            userAddressModel = null;
        }
        // With no address nothing is dispatched, even when an observer was found.
        if (userAddressModel != null) {
            ((AddressKeyDispatcher) this.fragment.addressKeyDispatcher.getValue()).dispatch(addressKeyObserver, userAddressModel.toEcoAddress());
        }
        return Unit.INSTANCE;
    }

    public AddressSelectedHandler(AddressSelectionDialogFragment addressSelectionDialogFragment) {
        // Arity 1 matches Function1, since invoke takes exactly one argument, the State.
        super(1);
        this.fragment = addressSelectionDialogFragment;
    }
}
