package app.work.constraints

import app.work.constraints.b_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * combineTransform waits until every flow has emitted once, then re-evaluates the states on each
 * new value from any flow.
 */
class CombinedConstraintFlow(private val flows: Array<Flow<b_2>>) : Flow<b_2> {
    override suspend fun collect(collector: FlowCollector<b_2>) {
        // Emits the first state that differs from b_2.a_2.a, or b_2.a_2.a when all states match it
        combineTransform(*flows) { states: Array<b_2> ->
            val openState = states.firstOrNull { state -> state != b_2.a_2.a }
            emit(openState ?: b_2.a_2.a)
        }.collect(collector)
    }
}
