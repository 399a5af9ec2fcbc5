/*
 * Holds the navigation action from the logs list to the log reader. It carries the index under
 * "log_index", the key that ReadLogFragmentArgs reads back.
 */
package at.post.profile.ui.logs

import android.os.Bundle
import androidx.navigation.NavDirections
import at.post.app.R

/**
 * The constructor is private, so callers get directions only through the companion factory.
 */
class LogsFragmentDirections private constructor() {
  private data class ToReadLogFragment(
    public val logIndex: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_readLogFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        result.putInt("log_index", this.logIndex)
        return result
      }
  }

  public companion object {
    public fun toReadLogFragment(logIndex: Int): NavDirections = ToReadLogFragment(logIndex)
  }
}
