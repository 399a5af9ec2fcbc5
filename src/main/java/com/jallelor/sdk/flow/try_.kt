package com.jallelor.sdk.flow

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.listeners.ActionListener
import com.jallelor.sdk.R

/**
 * The face-capture screen: it asks for the camera permission when it is shown and has a close button. The capture
 * session it would run is not in the tree.
 */
class try_ : Fragment() {

    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) n(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.jallelor_fragment_capture, container, false)
        view.findViewById<View>(R.id.jallelor_btn_close).setOnClickListener(ActionListener(this, 23))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        o(this)
    }

    companion object {
        /** The close button was clicked. */
        fun m(screen: try_, view: View?) = n(screen)

        /** Leaves the capture screen. */
        fun n(screen: try_) {
            screen.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        /** Asks the user for the camera. */
        fun o(screen: try_) = screen.permissionRequest.launch(Manifest.permission.CAMERA)
    }
}
