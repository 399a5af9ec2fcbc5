/*
 * Holds the log reader's single argument, the log index. It is rebuilt from either a Bundle or a
 * SavedStateHandle under the key "log_index". Both factories throw IllegalArgumentException when
 * the key is absent, since there is no default. Equality and hashing depend on logIndex alone.
 */
package at.post.profile.ui.logs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

class ReadLogFragmentArgs(
  val logIndex: Int,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact runtime classes are compared, so a subclass instance never equals this one, even with
    // the same index.
    if (other == null || this::class != other::class) return false

    other as ReadLogFragmentArgs

    if (logIndex != other.logIndex) return false

    return true
  }

  override fun hashCode(): Int = logIndex.hashCode()

  override fun toString(): String = "ReadLogFragmentArgs(logIndex=$logIndex)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReadLogFragmentArgs {
      bundle.classLoader = ReadLogFragmentArgs::class.java.classLoader
      val __logIndex : Int
      // The key is checked first because getInt returns 0 for a missing key, and that would be
      // indistinguishable from log 0.
      if (bundle.containsKey("log_index")) {
        __logIndex = bundle.getInt("log_index")
      } else {
        throw IllegalArgumentException("Required argument \"log_index\" is missing and does not have an android:defaultValue")
      }
      return ReadLogFragmentArgs(__logIndex)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReadLogFragmentArgs {
      val __logIndex : Int?
      if (savedStateHandle.contains("log_index")) {
        // The handle can store an explicit null under the key, so the key being present is not
        // enough. A null is rejected instead of being turned into an index.
        __logIndex = savedStateHandle["log_index"]
        if (__logIndex == null) {
          throw IllegalArgumentException("Argument \"log_index\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"log_index\" is missing and does not have an android:defaultValue")
      }
      return ReadLogFragmentArgs(__logIndex)
    }
  }
}
