/*
 * Shows the image detail screen and sets its toolbar title from the imageUrl navigation argument.
 * The toolbar is then wired to navigation through FragmentNavigationHelper.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.shipment.ui.InjectableImageDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import app.shipment.databinding.ShipmentImageDetailBinding
import app.shipment.databinding.ToolbarBinding
import app.intent.FragmentNavigationHelper

@Suppress("unused")
@AndroidEntryPoint
class ShipmentImageDetailFragment : InjectableImageDetailFragment<ToolbarBinding>() {

    private val navArgs: ShipmentImageDetailFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The title is the image URL string itself, not a separate caption.
        binding.setTitle(navArgs.imageUrl)
        FragmentNavigationHelper.setupToolbar(this, binding.toolbar)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ToolbarBinding = ShipmentImageDetailBinding.inflate(inflater)
}
