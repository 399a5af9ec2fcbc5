/*
 * Fetches the eLetter on the handler's coroutine scope each time loadELetters is called, and
 * publishes the outcome as LiveData.
 */
package app.api2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.AnalyticsHandler
import app.network.ApiResult
import at.post.home.api.model.ELetter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ELetterHandler(
    private val eLetterApi: ELetterApi,
    dispatcher: CoroutineDispatcher,
) : AnalyticsHandler(dispatcher) {

    private val mutableELetter = MutableLiveData<ELetterState>()
    val eLetter: LiveData<ELetterState> = mutableELetter

    fun loadELetters() {
        handlerScope.launch {
            val result = eLetterApi.getELetter()
            // Any non-success result yields a null eLetter, so observers still get an
            // ELetterState, holding null, rather than no update.
            val eLetter = (result as? ApiResult.Success<ELetter>)?.body

            mutableELetter.postValue(ELetterState(eLetter));
        }
    }

    data class ELetterState(
        val eLetter: ELetter?,
    )
}
