/*
 * Uploads a stored width and height to a GL program as the vec3 uniform "iResolution", with 1.0 as
 * the third component. setSize must run before setResolution because getSize reads a lateinit
 * field. Each call also advances two counters in the companion object, and all instances share
 * them.
 */
package com.jallelor.sdk.blur

import android.util.Size

class ResolutionUniforms : GlUniforms() {
   /**
    * Stays unset until setSize runs, so reading it earlier throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var size: Size

   private fun getSize(): Size {
      try {
         val first: Int = opResult + 121
         pendingSlot = first % 128
         val current: Size = this.size
         val next: Int = pendingSlot + 111
         opResult = next % 128
         // Returns only when the sum is odd. For example, opResult 59 gives pendingSlot 52 and
         // next 163, so the size is returned and opResult becomes 35.
         if (next % 2 != 0) {
            return current
         }
         throw NullPointerException()
      } catch (e: Exception) {
         throw e
      }
   }

   fun setResolution(uniformProgram: Int) {
      try {
         val first: Int = opResult + 75
         pendingSlot = first % 128
         // Reads getSize twice, so the counters advance twice more during this call.
         setUniform3f(
            getUniformLocation(uniformProgram, "iResolution"),
            this.getSize().getWidth().toFloat(),
            this.getSize().getHeight().toFloat(),
            1.0F
         )
         val next: Int = pendingSlot + 81
         opResult = next % 128
      } catch (e: Exception) {
         throw e
      }
   }

   fun setSize(width: Int, height: Int) {
      try {
         this.size = Size(width, height)
         val next: Int = opResult + 99
         pendingSlot = next % 128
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
         // Runs once when the class loads: 0 + 59 = 59 is odd, so nothing is thrown and opResult
         // starts at 59.
         val first: Int = pendingSlot + 59
         opResult = first % 128
         if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
         }
      }
   }
}
