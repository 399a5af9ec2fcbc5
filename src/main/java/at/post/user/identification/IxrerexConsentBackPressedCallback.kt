package at.post.user.identification

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

/** Back on the scan consent screen goes up, as its toolbar's navigation button does. */
class IxrerexConsentBackPressedCallback(
    private val fragment: IxrerexDeclarationOfConsentFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.findNavController().navigateUp()
    }
}
