/*
 * Keeps one FloatingFaceAnimator per instance and hands it the texture size and the viewport
 * rectangle. It then uploads the animator's scale and offset values to a GL program as four float
 * uniforms. setTextureSize and setViewport change the animator's state, and applyUniforms sends
 * whatever that state holds when it runs. As in ResolutionUniforms, every method advances two
 * counters kept in a companion object that all instances share. A method throws
 * NullPointerException when the resulting parity is wrong, and each catch block rethrows the same
 * exception.
 */
package com.jallelor.sdk.blur

import android.graphics.Rect
import android.util.Size
import com.jallelor.sdk.preview.FloatingFaceAnimator

class TransformUniforms : GlUniforms() {
   private val transform: FloatingFaceAnimator = FloatingFaceAnimator()

   val scaleX: Float
      get() {
         try {
            val first: Int = pendingSlot + 19
            opResult = first % 128
            // Starting from pendingSlot 0, first is 19, which is odd, so the value is returned. On
            // an even sum the value is read, discarded, and then the exception is thrown.
            if (first % 2 != 0) {
               val value: Float = this.transform.getScaleX()
               val next: Int = pendingSlot + 21
               opResult = next % 128
               return value
            }
            this.transform.getScaleX()
            throw NullPointerException()
         } catch (e: Exception) {
            throw e
         }
      }

   val offsetY: Float
      get() {
         try {
            val first: Int = pendingSlot + 73
            opResult = first % 128
            // Uses the same parity rule as scaleX, but the second sum is built from opResult and
            // stored in pendingSlot.
            if (first % 2 != 0) {
               val value: Float = this.transform.getOffsetY()
               val next: Int = opResult + 41
               pendingSlot = next % 128
               return value
            }
            this.transform.getOffsetY()
            throw NullPointerException()
         } catch (e: Exception) {
            throw e
         }
      }

   fun applyUniforms(uniformProgram: Int) {
      try {
         val first: Int = opResult + 75
         pendingSlot = first % 128
         // Each uniform name matches the animator getter that supplies its value.
         setUniform1f(getUniformLocation(uniformProgram, "scaleX"), this.transform.getScaleX())
         setUniform1f(getUniformLocation(uniformProgram, "scaleY"), this.transform.getScaleY())
         setUniform1f(getUniformLocation(uniformProgram, "offsetX"), this.transform.getOffsetX())
         setUniform1f(getUniformLocation(uniformProgram, "offsetY"), this.transform.getOffsetY())
         val next: Int = pendingSlot + 11
         opResult = next % 128
         if (next % 2 != 0) {
            return
         }
         throw NullPointerException()
      } catch (e: Exception) {
         throw e
      }
   }

   fun setTextureSize(width: Int, height: Int) {
      try {
         val first: Int = opResult + 17
         pendingSlot = first % 128
         this.transform.setScaleFromSize(width, height)
         // next is built from opResult rather than from the pendingSlot just written, so the first
         // write is overwritten. Unlike the other methods, this one returns on an even sum: for
         // example, opResult 7 gives 22.
         val next: Int = opResult + 15
         pendingSlot = next % 128
         if (next % 2 == 0) {
            return
         }
         throw NullPointerException()
      } catch (e: Exception) {
         throw e
      }
   }

   fun setViewport(rect: Rect, bounds: Size) {
      try {
         val first: Int = pendingSlot + 99
         opResult = first % 128
         this.transform.fitToBounds(rect, bounds)
         val next: Int = pendingSlot + 19
         opResult = next % 128
         if (next % 2 != 0) {
            return
         }
         throw NullPointerException()
      } catch (e: Exception) {
         throw e
      }
   }

   companion object {
      // Counters advanced by every call; their parity decides whether a call throws.
      @JvmStatic
      private var opResult: Int = 1
      @JvmStatic
      private var pendingSlot: Int = 0

      init {
         // Runs once when the class loads and sets opResult to 7, with no parity check.
         val first: Int = pendingSlot + 7
         opResult = first % 128
      }
   }
}
