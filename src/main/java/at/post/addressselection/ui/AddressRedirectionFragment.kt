/*
 * Reads the redirection arguments and immediately forwards the user to one of three address
 * screens, passing on only the arguments each destination accepts. The redirection value picks the
 * target: 1 for the address form, 2 for the fuzzy search and 3 for the selection dialog. Any other
 * value returns without navigating and leaves this fragment showing. In each branch the integer
 * keyObserver is converted back into an AddressKeyObserver.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.post.addressselection.model.AddressKeyObserver
import app.listeners.HiltAddressRedirectionFragment
import databinding.FragmentRedirectAddressBinding
import app.navigation.options.NavigationUtils
import androidx.viewbinding.ViewBinding as a_2

/**
 * This Fragment decides which address selection flow is shown, it requires a redirection value
 * to decide which address selection fragment will be shown
 */

class AddressRedirectionFragment : HiltAddressRedirectionFragment<a_2>() {
    /**
     * The binding is inflated without the container as parent, so the container argument is not
     * used.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): a_2 {
        return FragmentRedirectAddressBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArgs reads the fragment arguments lazily through fromBundle, so a missing
        // toolbarTitle throws at the first access to args below.
        val args: AddressRedirectionFragmentArgs by navArgs()

        // Both values are declared without initial values. Each navigating branch assigns them and
        // the else branch returns, which is what allows the final call to use them.
        val navController: NavController
        val directions: NavDirections

        when (args.redirection) {
            // address form
            1 -> {
                navController = findNavController()
                // Because of the !!, a keyObserver for which getByValue returns null ends in a
                // NullPointerException before any navigation happens.
                directions = AddressRedirectionFragmentDirections.actionAddressRedirectionFragmentToAddressFragment(
                    AddressKeyObserver.getByValue(args.keyObserver)!!,
                    args.toolbarTitle,
                    args.addressEditTexts,
                    args.isPacMandatory,
                    args.isCountryEnabled,
                    args.inputAddress,
                    args.resultTag
                )
            }

            // fuzzy search
            2 -> {
                navController = findNavController()
                // internalCall is always false on this path, and only the key and the PAC flag are
                // passed on.
                directions = AddressRedirectionFragmentDirections.actionAddressRedirectionFragmentToAddressFuzzySearchFragment(
                    AddressKeyObserver.getByValue(args.keyObserver)!!,
                    false,
                    args.isPacMandatory
                )
            }
            // address selection dialog
            3 -> {
                navController = findNavController()
                // This is the only branch that forwards lastUsedAddress, and it does not pass
                // inputAddress or resultTag.
                directions = AddressRedirectionFragmentDirections.actionAddressRedirectionFragmentToNewAddressSelectionDialog(
                    args.lastUsedAddress,
                    AddressKeyObserver.getByValue(args.keyObserver)!!,
                    args.toolbarTitle,
                    args.addressEditTexts,
                    args.isPacMandatory,
                    args.isCountryEnabled
                )
            }
            else -> return
        }
        // This line is reached only after one of the three branches has set both navController and
        // directions.
        NavigationUtils.navigateWithDefaults(navController, directions)
    }
}
