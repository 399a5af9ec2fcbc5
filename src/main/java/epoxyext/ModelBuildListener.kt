package epoxyext

import app.recycler.ScrollOnInsertCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * After each model build the changes go to [recyclerView], which scrolls back to the top when items are inserted
 * at the start while its first item shows.
 */
fun EpoxyController.attachModelBuildListener(recyclerView: EpoxyRecyclerView) {
    addModelBuildListener { result -> result.dispatchTo(ScrollOnInsertCallback(recyclerView)) }
}
