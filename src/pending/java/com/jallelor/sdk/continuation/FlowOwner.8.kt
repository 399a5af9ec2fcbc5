package com.jallelor.sdk.continuation

import com.jallelor.sdk.ErrorFormatter
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.utils.BaseCoroutineScope

class FlowOwner : BaseCoroutineScope(), Abortable {

    /**
     * Closed set of abort outcomes; a when over Abort needs no else branch.
     */
    sealed class Abort {

        class ScoreState(val weight: Double) : Abort() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ScoreState) return false
                // Compared with Kotlin ==, which for Double values uses IEEE equality, so 0.0
                // equals -0.0 here while their hashCode values differ, and NaN never equals
                // itself.
                return weight == other.weight
            }

            override fun hashCode(): Int {
                return weight.hashCode()
            }

            override fun toString(): String {
                // super.toString() is Any's class-name@hash form, so the formatted weight is
                // appended to an identity string.
                return super.toString() + ' ' + ErrorFormatter.formatWeight(weight)
            }
        }


        class FailureState(val error: JalleLorException) : Abort() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FailureState) return false
                // Equality delegates to the wrapped exception's own equals.
                return error == other.error
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                return super.toString() + ' ' + ErrorFormatter.formatError(error)
            }
        }
    }
}
