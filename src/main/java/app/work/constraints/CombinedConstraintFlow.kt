package app.work.constraints

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * combineTransform waits until every flow has emitted once, then re-evaluates the states on each
 * new value from any flow.
 */
class CombinedConstraintFlow(private val flows: Array<Flow<ConstraintsState>>) : Flow<ConstraintsState> {
    override suspend fun collect(collector: FlowCollector<ConstraintsState>) {
        // Emits the first state that differs from ConstraintsState.ConstraintsMet, or ConstraintsState.ConstraintsMet when all states match it
        combineTransform(*flows) { states: Array<ConstraintsState> ->
            val openState = states.firstOrNull { state -> state != ConstraintsState.ConstraintsMet }
            emit(openState ?: ConstraintsState.ConstraintsMet)
        }.collect(collector)
    }
}
