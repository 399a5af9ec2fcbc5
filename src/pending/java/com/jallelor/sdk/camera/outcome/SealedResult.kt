/*
 * Models a closed set of result states. Five singletons carry no data, and four classes each wrap
 * one value: a Session, a Double, a JalleLorException or a CoreScope. Each wrapper bases equality
 * and hashing on its wrapped value alone, so two separate instances with equal contents compare
 * equal and can share a set or map slot.
 */
package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.ErrorFormatter
import com.jallelor.sdk.core.CoreScope
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.session.Session
import com.jallelor.sdk.utils.DebugFormat

sealed class SealedResult {
    /**
     * Singletons print just their simple name, for example "Idle". Wrappers call this through
     * super and add a space and their formatted value.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }

    object Unknown : SealedResult()

    object Initial : SealedResult()

    object Idle : SealedResult()

    object Loading : SealedResult()

    object Dismissed : SealedResult()

    class ValueState(private val payload: Session) : SealedResult() {

        fun getPayloadValue(): Session {
            return this.payload
        }

        /**
         * A reference to the same instance skips the checks and returns true. Otherwise the other
         * object must be a ValueState whose payload is equal by ==.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ValueState) {
                    return false
                }
                if (this.payload != other.payload) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            return this.payload.hashCode()
        }

        override fun toString(): String {
            return super.toString() + ' ' + DebugFormat.formatSession(this.payload)
        }
    }

    class NumericState(private val value: Double) : SealedResult() {

        fun getNumericValue(): Double {
            return this.value
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NumericState) {
                return false
            }
            // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This matches value.hashCode(), which is built from the same bit pattern, so equal
            // states always hash alike.
            return java.lang.Double.compare(this.value, other.value) == 0
        }

        override fun hashCode(): Int {
            return this.value.hashCode()
        }

        override fun toString(): String {
            return super.toString() + ' ' + ErrorFormatter.formatDouble(this.value)
        }
    }

    class ErrorState(private val error: JalleLorException) : SealedResult() {

        fun getErrorValue(): JalleLorException {
            return this.error
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ErrorState) {
                    return false
                }
                if (this.error != other.error) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            return this.error.hashCode()
        }

        override fun toString(): String {
            // The result looks like "ErrorState " followed by the formatted exception.
            return super.toString() + ' ' + ErrorFormatter.formatError(this.error)
        }
    }

    class SessionState(private val source: CoreScope) : SealedResult() {

        fun getScope(): CoreScope {
            return this.source
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is SessionState) {
                    return false
                }
                // Equality depends on CoreScope's own equals, and hashCode below uses the same
                // field to stay consistent with it.
                return this.source == other.source
            }
            return true
        }

        override fun hashCode(): Int {
            return this.source.hashCode()
        }

        override fun toString(): String {
            return super.toString() + ' ' + DebugFormat.formatScope(this.source)
        }
    }
}
