package com.jallelor.sdk.continuation

import com.jallelor.sdk.Canceler
import com.jallelor.sdk.core.CoreScope
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.jallelor.sdk.utils.DebugFormat

// Nested action result types of FlowOwner, which carry a canceler or a core scope
// and define their equality, hashing and text form.
internal class FlowOwner : BaseCoroutineScope(), Abortable {
    /**
     * Sealed, so a when over the results covers Canceled, Attached and Detached without an else
     * branch.
     */
    internal sealed class ActionResult {
        internal data class Canceled(val canceler: Canceler) : ActionResult()

        internal data class Attached(val scope: CoreScope) : ActionResult() {
            // Default object text followed by the formatted scope.
            override fun toString(): String {
                // super resolves to ActionResult's inherited text, so the generated data-class
                // form is dropped and the scope appears only through DebugFormat.
                return StringBuilder().append(super.toString()).append(' ')
                    .append(DebugFormat.format(scope)).toString()
            }
        }

        /**
         * A single shared instance with no data, so every Detached result compares equal.
         */
        internal object Detached : ActionResult()
    }
}
