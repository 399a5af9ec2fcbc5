/*
 * Emits SetExposureLocked(flag) into the session's eventError flow from a two-argument suspend
 * lambda. invoke makes a fresh copy via create and runs invokeSuspend, which uses label to resume
 * after a suspended emit and then returns Unit.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.SetExposureLocked
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.Unit
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

internal class EmitCollector(
   private val session: FaceCaptureScope,
   private val flag: Boolean,
   completion: Continuation<EmitCollector>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
   /**
    * 0 before the emit starts, 1 after it; any other value makes invokeSuspend throw.
    */
   private var label: Int = 0

   override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
      return (this.create(scope, completion) as EmitCollector).invokeSuspend(Unit)
   }

   override fun invokeSuspend(`$result`: Any): Any? {
      val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
      when (this.label) {
         0 -> {
            ResultKt.throwOnFailure(`$result`)
            val events = this.session.eventError
            // Set before emitting so that a suspended emit resumes in branch 1 instead of emitting
            // a second time.
            this.label = 1
            // If the emit finishes without suspending, control falls through to return Unit.
            if (suspend { events.emit(SetExposureLocked(this.flag)) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
               return suspended
            }
         }
         // resumed after the emit suspended
         1 -> ResultKt.throwOnFailure(`$result`)
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }

      return Unit
   }

   @Suppress("UNCHECKED_CAST")
   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Keeps session and flag, and the new copy starts with label at 0.
      return EmitCollector(this.session, this.flag, completion as Continuation<EmitCollector>) as Continuation<Unit>
   }
}
