/*
 * Keeps the home news list in LiveData, seeded from the cached News in ApiPreferences on creation
 * and refreshed by loadNews. loadNews sends the preferred language and the cached News's hashCode,
 * letting the server answer 204 when nothing changed. Only a successful body is cached and
 * published.
 */
package app.api2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.AnalyticsHandler
import languages.LanguagesProvider
import app.network.ApiResult
import at.post.home.api.model.News
import at.post.home.api.model.NewsItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.Locale

class HomeFeedHandler(
    private val apiPreferences: ApiPreferences,
    private val homeFeedApi: MeinePostApi,
    private val languagesProvider: LanguagesProvider,
    dispatcher: CoroutineDispatcher,
) : AnalyticsHandler(dispatcher) {

    private val mutableNewsItems = MutableLiveData<List<NewsItem>>()
    val newsItems: LiveData<List<NewsItem>> = mutableNewsItems

    init{
        handlerScope.launch {
            val savedNews = apiPreferences.lastHomeNews.get()
            // With nothing cached, observers receive an empty list instead of waiting for the
            // network.
            mutableNewsItems.postValue(savedNews?.content ?: emptyList())
        }
    }

    fun loadNews() {
        handlerScope.launch {
            val latestNewsHash = apiPreferences.lastHomeNews.get()
            val result = homeFeedApi.getMeinePost(
                languagesProvider.getPreferredLocale(Locale.GERMAN).language,
                latestNewsHash?.hashCode
            )
            val returnedNews = (result as? ApiResult.Success<News>)?.body

            // A 204 leaves both the cache and the list untouched. Other failures also leave them
            // untouched, since returnedNews is then null.
            if (result.code == 204) {
                // do nothing
            } else if (returnedNews != null) {
                apiPreferences.lastHomeNews.set(returnedNews)
                mutableNewsItems.postValue(returnedNews.content ?: emptyList())
            }
        }
    }
}
