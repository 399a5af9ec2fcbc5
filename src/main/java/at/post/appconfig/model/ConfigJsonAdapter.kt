/*
 * Converts Config to and from JSON with Moshi, field by field. The constructor resolves one
 * delegate adapter per field type from the given Moshi instance. fromJson matches each incoming
 * name against the options table and hands its value to the matching delegate. toJson writes the
 * seven names in a fixed order, each followed by whatever its delegate emits.
 */
package at.post.appconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Config>() {
    /**
     * The position of each name in this table is the case number in the when of fromJson.
     * Reordering names without the cases would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "tabBarItems", "onlineServices", "menuSections", "links", "headerImages", "featureFlags",
            "regexes")

    private val nullableListOfItemsAdapter: JsonAdapter<List<Items>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Items::class.java), emptySet(), "tabBarItems")

    /**
     * One adapter serves both onlineServices and menuSections, since they share the list element
     * type.
     */
    private val nullableListOfMenuSectionsAdapter: JsonAdapter<List<MenuSections>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            MenuSections::class.java), emptySet(), "onlineServices")

    private val nullableLinksAdapter: JsonAdapter<Links> = moshi.adapter(Links::class.java, emptySet(), "links")

    private val nullableHeaderImagesAdapter: JsonAdapter<HeaderImages> = moshi.adapter(HeaderImages::class.java, emptySet(), "headerImages")

    private val nullableFeatureFlagsAdapter: JsonAdapter<FeatureFlags> = moshi.adapter(FeatureFlags::class.java, emptySet(), "featureFlags")

    private val nullableRegexesAdapter: JsonAdapter<Regexes> = moshi.adapter(Regexes::class.java, emptySet(), "regexes")

    override fun fromJson(reader: JsonReader): Config {
        reader.beginObject()
        // Every field starts as null, so a name missing from the JSON yields null in the Config. A
        // name repeated in the object keeps its last value.
        var tabBarItems: List<Items>? = null
        var onlineServices: List<MenuSections>? = null
        var menuSections: List<MenuSections>? = null
        var links: Links? = null
        var headerImages: HeaderImages? = null
        var featureFlags: FeatureFlags? = null
        var regexes: Regexes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tabBarItems = nullableListOfItemsAdapter.fromJson(reader)
                1 -> onlineServices = nullableListOfMenuSectionsAdapter.fromJson(reader)
                2 -> menuSections = nullableListOfMenuSectionsAdapter.fromJson(reader)
                3 -> links = nullableLinksAdapter.fromJson(reader)
                4 -> headerImages = nullableHeaderImagesAdapter.fromJson(reader)
                5 -> featureFlags = nullableFeatureFlagsAdapter.fromJson(reader)
                6 -> regexes = nullableRegexesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, skipValue drops the whole value, nested arrays and objects
                    // included, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Config(
                tabBarItems = tabBarItems,
                onlineServices = onlineServices,
                menuSections = menuSections,
                links = links,
                headerImages = headerImages,
                featureFlags = featureFlags,
                regexes = regexes
        )
    }

    override fun toJson(writer: JsonWriter, value_: Config?): Unit {
        // Only a null Config itself is rejected here. Null fields inside it are handed to their
        // delegates like any other value.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven names are written in declaration order. Whether a null value shows up in the
        // output is left to the delegate and the writer.
        writer.name("tabBarItems")
        nullableListOfItemsAdapter.toJson(writer, value_.tabBarItems)
        writer.name("onlineServices")
        nullableListOfMenuSectionsAdapter.toJson(writer, value_.onlineServices)
        writer.name("menuSections")
        nullableListOfMenuSectionsAdapter.toJson(writer, value_.menuSections)
        writer.name("links")
        nullableLinksAdapter.toJson(writer, value_.links)
        writer.name("headerImages")
        nullableHeaderImagesAdapter.toJson(writer, value_.headerImages)
        writer.name("featureFlags")
        nullableFeatureFlagsAdapter.toJson(writer, value_.featureFlags)
        writer.name("regexes")
        nullableRegexesAdapter.toJson(writer, value_.regexes)
        writer.endObject()
    }

    /**
     * Gives a fixed label for debugging. 29 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(29) {
        this.append("GeneratedJsonAdapter")
        this.append('(')
        this.append("Config")
        this.append(')')
    }
}
