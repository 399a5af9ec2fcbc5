/*
 * One push setting entry, read and written as JSON through PushSettingJsonAdapter.
 */
package at.post.messaging.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PushSetting(
  val notificationKeys: List<String>,
  val pushSetting: String,
  val sortOrder: Long,
  val category: String,
  val enabled: Boolean
)
