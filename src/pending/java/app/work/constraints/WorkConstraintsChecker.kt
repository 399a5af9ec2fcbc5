/*
 * Builds a fixed list of seven constraint controllers from the given Trackers and checks a
 * WorkSpec against them synchronously. Every controller for which both b(workSpec) and c(...) hold
 * counts as blocking. meetsConstraints returns false if any controller blocks, and it logs the
 * blocking class names under TAG.
 */
package app.work.constraints

import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.Logger

class WorkConstraintsChecker(trackers: Trackers) {

    /**
     * Four of these controllers share trackers.c.
     */
    val controllers = listOf<ConstraintController<*>>(
        e6.a_2(trackers.a),
        e6.b_2(trackers.b),
        e6.g(trackers.d),
        e6.e_2(trackers.c),
        e6.f_2(trackers.c),
        NetworkNotRoamingController(trackers.c),
        NetworkMeteredController(trackers.c)
    )

    fun meetsConstraints(workSpec: WorkSpec): Boolean {
        val results = controllers
            .filter {
                // The controller is checked against the current value of its own tracker
                @Suppress("UNCHECKED_CAST")
                val controller = it as ConstraintController<Any?>
                controller.b(workSpec) && controller.c(controller.a.a())
            }
        if (results.isNotEmpty()) {
            Logger.e().a(
                TAG,
                "Work ${workSpec.a} constrained by ${results.joinToString { it.javaClass.simpleName }}"
            )
        }
        // An empty list means no controller held the spec back.
        return results.isEmpty()
    }
}
