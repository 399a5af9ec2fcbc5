/*
 * Launches a coroutine that watches the constraints relevant to one WorkSpec and passes each
 * combined state to the listener. Only controllers with b(spec) true are tracked. Their flows are
 * merged through CombinedConstraintFlow, and the returned SupervisorJob is the handle for stopping
 * the watch.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.work.Logger

/**
 * Shared with WorkConstraintsChecker for its log output.
 */
val TAG: String = Logger.g("WorkConstraintsTracker")

fun WorkConstraintsChecker.listenForConstraints(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: OnConstraintsStateChangedListener
): Job {
    val supervisor = SupervisorJob()
    CoroutineScope(context = dispatcher + supervisor).launch {
        val flows = controllers
            .filter { it.b(spec) }
            .map { controller -> controller.track() }
            .toTypedArray()
        val combinedConstraintFlow = ir.f_2.h(CombinedConstraintFlow(flows))
        combinedConstraintFlow.collect { state ->
            listener.e(spec, state)
        }
    }
    // Cancelling this job also cancels the launched coroutine, because the job is that coroutine's
    // parent.
    return supervisor
}
