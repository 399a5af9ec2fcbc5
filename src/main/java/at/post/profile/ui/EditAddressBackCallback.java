/*
 * Back-press handler for the edit-address screen. It clears the address search, hides loading,
 * resets user data and then pops the navigation back stack.
 */
package at.post.profile.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.FragmentKt;

import at.post.addressselection.model.AddressKeyObserver;
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel;
import at.post.profile.viewmodel.EditAddressViewModel;

import kotlin.Pair;

public final class EditAddressBackCallback extends OnBackPressedCallback {

    public final EditAddressFragment fragment;

    public EditAddressBackCallback(EditAddressFragment editAddressFrag) {
        // Passing true enables the callback at once, so it handles back presses as soon as it is
        // registered.
        super(true);
        this.fragment = editAddressFrag;
    }

    @Override
    public final void handleOnBackPressed() {
        AddressFuzzySearchViewModel searchViewModel = fragment.getAddressFuzzySearchViewModel();
        searchViewModel.saveVdeAddress(AddressKeyObserver.UNKNOWN, null);
        searchViewModel.setSelectedAddress(null);
        fragment.getEditAddressViewModel().setValue(EditAddressViewModel.EditAddressEffect.HideLoading.INSTANCE);
        fragment.getUserDataViewModel().reset();
        // Navigation happens last, after every view-model reset above has run.
        FragmentKt.findNavController(fragment).popBackStack();
    }
}
