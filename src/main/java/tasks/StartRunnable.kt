package tasks

import app.home.callbacks.ModelBuildAction
import at.post.home.ui.MyShipmentsFragment

/**
 * Run once the my-shipments list is laid out (kind 10): from then on each model build scrolls the list back to the
 * top when shipments are inserted at its start.
 */
class StartRunnable(private val fragment: MyShipmentsFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.controller.addModelBuildListener(ModelBuildAction(fragment, 0))
    }
}
