/*
 * Makes sure an app id exists and is sent through the repository. With no stored Paul it creates a
 * random UUID, stores it and sends it. A stored entry dated before today is resent and stored
 * again with the current time.
 */
package app.api

import android.text.format.DateUtils
import at.post.paul.model.Paul
import request.AppIdRequest as PostPaulRequest
import java.util.UUID
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SendPaulCoroutine(private val viewModel: PaulViewModel) {

    suspend operator fun invoke() {

        viewModel.preferences.paul.get().let {
            if (it != null) {
                // A stored entry is sent again at most once per day.
                if (!DateUtils.isToday(it.date)) {
                    // This resend runs in its own coroutine, so invoke returns before it finishes,
                    // and the new date is stored only after resolve returns.
                    viewModel.viewModelScope.launch {
                        viewModel.paulRepository.resolve(PostPaulRequest(it.appId))
                        viewModel.preferences.paul.set(
                            Paul(it.appId, System.currentTimeMillis())
                        )
                    }
                }
            } else {
                val uuid = UUID.randomUUID().toString()
                val paul =
                    Paul(uuid, System.currentTimeMillis())
                // Storing before sending stamps today's date, so later calls that day skip the
                // resend.
                viewModel.preferences.paul
                    .set(paul)
                viewModel.paulRepository.resolve(PostPaulRequest(paul.appId))
            }
        }
    }
}
