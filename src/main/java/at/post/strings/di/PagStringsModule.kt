/*
 * Supplies the two entry points of the string resources feature. provideApi builds a Retrofit
 * client whose XML bodies are parsed by TikXml, with String values passed through HTML unescaping.
 * Its calls are wrapped by ResultCallAdapterFactory and issued through ModifiedCallFactory over a
 * lazily obtained OkHttpClient. provideStringsDao opens the Room database named "pag-strings" and
 * returns its DAO.
 */
package at.post.strings.di

import android.content.Context
import at.post.strings.PagStringsApi
import at.post.strings.db.PagStringDao
import at.post.strings.db.PagStringsDatabase
import app.client.ModifiedCallFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import androidx.room.Room
import dagger.Lazy
import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.TypeConverter
import org.apache.commons.text.StringEscapeUtils
import app.network.BackendUrl
import app.network.ResultCallAdapterFactory
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory

public object PagStringsModule {
    public fun provideApi(okHttpClient: Lazy<OkHttpClient>): PagStringsApi = Retrofit.Builder().apply {
        // register the converter used for String values: it reads HTML entities in the fetched texts
        val tikXml = TikXml.Builder()
            .addTypeConverter(String::class.java, object : TypeConverter<String> {
                override fun read(value: String): String = StringEscapeUtils.unescapeHtml4(value)
                // Writing escapes HTML 4 entities again, the inverse of read; for example "&"
                // becomes "&amp;".
                override fun write(value: String): String = StringEscapeUtils.escapeHtml4(value)
            })
            .build()
        addConverterFactory(TikXmlConverterFactory.create(tikXml))
        addCallAdapterFactory(ResultCallAdapterFactory())
        // The OkHttpClient is passed as a dagger Lazy and is not resolved here.
        callFactory(ModifiedCallFactory(okHttpClient))
    }.baseUrl(BackendUrl.of("https://api.vendor.example/bff/public/resourceFile/"))
            .build()
            .create<PagStringsApi>(PagStringsApi::class.java)

    /**
     * Each call builds a new database instance for the same file name and returns that instance's
     * DAO.
     */
    public fun provideStringsDao(context: Context): PagStringDao =
        Room.databaseBuilder(context, PagStringsDatabase::class.java, "pag-strings").build().pagStringDao()
}
