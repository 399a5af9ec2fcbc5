package com.jallelor.sdk.continuation

import com.jallelor.sdk.DoubleFormatter
import com.jallelor.sdk.camera.outcome.Abortable
import com.jallelor.sdk.utils.BaseCoroutineScope

// This file shows part 13 of 18 of the FlowOwner class. This part holds the nested
// result and action types: ActionResult with its DoubleResult and EmptyResult variants,
// and the Abort hierarchy with its action objects and their string form.
// Members of the class used here, declared in other parts:
//   private suspend fun emitResult(command: Abort.ByteCommand)
//   override fun toString(): String
class FlowOwner : BaseCoroutineScope(), Abortable {

    sealed class ActionResult {
        /**
         * Singleton result that carries no value.
         */
        object EmptyResult : ActionResult()

        data class DoubleResult(val value: Double) : ActionResult() {
            /**
             * Replaces the generated data-class text. super.toString() is the default Any form,
             * the class name plus hash, because ActionResult does not override it. DoubleFormatter
             * formats the value.
             */
            override fun toString(): String =
                "${super.toString()} ${DoubleFormatter.format(value)}"
        }
    }

    sealed class Abort {

        object VoidAction : Abort()
        object TryAction : Abort()
        object GotoAction : Abort()
        object BreakAction : Abort()
        object WaitAction : Abort()

        /**
         * Shared by every action object, so each prints its own simple class name, such as "Action
         * [WaitAction]".
         */
        override fun toString(): String = "Action [${javaClass.simpleName}]"
    }
}
