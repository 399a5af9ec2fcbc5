/*
 * Maps a string to the liveness type constant of that exact name, or logs and returns null.
 */
package ixrerex.core

import com.ixrerex.commons.log.Log

internal object LivenessTypeParser : (String)->LivenessType? {
    override fun invoke(string : String) : LivenessType? {
        return try {
            LivenessType.valueOf(string)
        } catch (e: Exception) {
            Log.e(string + " is not a valid LivenessType")
            null
        }
    }
}
