/*
 * Converts a News value to and from a JSON object holding a hashCode string and a content list of
 * NewsItem. Unlike the NewsItem adapter, neither field is required: a missing key or a JSON null
 * leaves it null, and unknown keys are skipped. Each list element is decoded through the adapter
 * Moshi resolves for NewsItem.
 */
package at.post.home.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewsJsonAdapter(moshi: Moshi) : JsonAdapter<News>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "hashCode",
            "content",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "hashCode",
    )

    /**
     * List<NewsItem> has no class literal, so the type is built at runtime; Moshi then supplies a
     * collection adapter that applies the NewsItem adapter to each element.
     */
    private val newsItemListAdapter: JsonAdapter<List<NewsItem>> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java,
                    NewsItem::class.java,
            ),
            emptySet(),
            "content",
    )

    override fun fromJson(reader: JsonReader): News {
        reader.beginObject()

        var hashCode: String? = null
        var content: List<NewsItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no required check, so {"content":[]} gives a News with hashCode null
                // and an empty list.
                0 -> hashCode = stringAdapter.fromJson(reader)
                1 -> content = newsItemListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return News(
                hashCode = hashCode,
                content = content,
        )
    }

    override fun toJson(writer: JsonWriter, value_: News?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashCode")
        stringAdapter.toJson(writer, value_.hashCode)
        writer.name("content")
        newsItemListAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(News)"
}
