/*
 * Holds an optional visual text and an optional audible text; equality, hashing and the string
 * form all derive from both fields, so equal pairs act as the same key.
 */
package com.jallelor.sdk.flow

class PromptMessage(val visual: String?, val audible: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PromptMessage) {
            return false
        }
        // Fields are compared with Kotlin ==, so two null texts count as a match.
        if (visual != other.visual) {
            return false
        }
        if (audible != other.audible) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null text counts as 0, so a null visual with audible "a" hashes to 97.
        val hashCode = visual?.hashCode() ?: 0
        val hashCode2 = hashCode * 31
        return hashCode2 + (audible?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PromptMessage(visual=${this.visual}, audible=${this.audible})"
}
