package actions

import at.post.location.ui.LocationFragment
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener

/** Called when a detail list's models are built; [kind] 1: the locations screen's detail shows from its top. */
class DetailModelBuildAction(private val owner: Any, private val kind: Int) : OnModelBuildFinishedListener {
    override fun onModelBuildFinished(result: DiffResult) {
        when (kind) {
            1 -> (owner as LocationFragment).run {
                adjustMapCamera()
                binding.locationDetail.detailList.scrollToPosition(0)
            }
        }
    }
}
