package app.observer

import app.consent.ConsentType
import at.post.consent.ConsentHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal class ConsentStatesImpl(private val consentHandler: ConsentHandler) : ConsentStates {
    /**
     * Returns a flow that emits whether the consent [id] is granted; false when the consent has
     * no state yet.
     */
    override fun flowFor(id: ConsentType): Flow<Boolean> {
        // Every change of the consent states reaches the returned flow.
        val value = consentHandler.mutableStateFlow as Flow<*>
        return ConsentFlow(value, id)
    }

    private class ConsentFlow(
        private val flow: Flow<*>,
        private val id: ConsentType
    ) : Flow<Boolean> {


        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Each collect wraps the collector in a new MappedCollector.
            flow.collect(MappedCollector<Any?>(collector, id))
        }

        private class MappedCollector<T>(
            private val collector: FlowCollector<Boolean>,
            private val id: ConsentType
        ) : FlowCollector<T> {


            override suspend fun emit(value: T) {
                // A missing id or null entry maps to false; a non-Map value throws
                // ClassCastException.
                val result = (value as Map<*, *>)[id] as Boolean?
                return collector.emit(result ?: false)
            }
        }
    }
}
