/*
 * Turns a JSON object into UserDataEditOptions and back, passing each list property to a Moshi
 * list adapter created once in the constructor. fromJson matches names against a fixed options
 * table and records in a bit mask which properties appeared. If all six appeared, it calls the
 * plain constructor. Otherwise it calls a default-applying constructor found by reflection and
 * caches it after the first lookup. toJson writes the properties in declaration order through the
 * same adapters.
 */
package at.post.user.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import gender.Gender

class UserDataEditOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDataEditOptions>() {

    /**
     * selectName returns a name's index in this list, so this order fixes the when branches below,
     * from 0 for countries to 5 for registrationOrigins.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countries", "genders", "titlePrefixes", "titlePostfixes",
            "companyLegalForms", "registrationOrigins")

    private val countriesAdapter: JsonAdapter<List<Country>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Country::class.java), emptySet(), "countries")

    private val gendersAdapter: JsonAdapter<List<Gender>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Gender::class.java), emptySet(), "genders")

    /**
     * One adapter serves titlePrefixes, titlePostfixes and registrationOrigins, since all three
     * are lists of strings.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "titlePrefixes")

    private val companyLegalFormsAdapter: JsonAdapter<List<CompanyLegalForm>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, CompanyLegalForm::class.java), emptySet(), "companyLegalForms")

    override fun fromJson(reader: JsonReader): UserDataEditOptions {
        reader.beginObject()
        var countries: List<Country>? = null
        var genders: List<Gender>? = null
        var titlePrefixes: List<String>? = null
        var titlePostfixes: List<String>? = null
        var companyLegalForms: List<CompanyLegalForm>? = null
        var registrationOrigins: List<String>? = null
        // A set bit marks a property that was absent and keeps its default value.
        var mask0 = -1
        // Each property that appears clears its own bit, bit 0 for countries up to bit 5 for
        // registrationOrigins, starting from -1 where every bit is set.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped along with their values, so unknown fields
                    // do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countries = countriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    genders = gendersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    titlePrefixes = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    titlePostfixes = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    companyLegalForms = companyLegalFormsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    registrationOrigins = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        val result: UserDataEditOptions
        // -64 is -1 with its six low bits cleared, so every property appeared; if only countries
        // and genders appear, mask0 becomes -1 and ~1 and ~2, which is -4, and the else branch
        // runs.
        if (mask0 == -64) {
            result = UserDataEditOptions(
                countries, genders, titlePrefixes, titlePostfixes,
                        companyLegalForms, registrationOrigins)
        } else {
            // Missing properties go through the synthetic constructor that applies the defaults.
            val constructorRef = this.constructorRef ?:
            (UserDataEditOptions::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Storing the result in the volatile field lets later calls skip the reflective
                // lookup.
                this.constructorRef = it
            })
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills its marker parameter.
            result = constructorRef.newInstance(countries, genders, titlePrefixes,
                    titlePostfixes, companyLegalForms, registrationOrigins, mask0, null)
        }
        return result
    }

    @Volatile
    private var constructorRef: Constructor<UserDataEditOptions>? = null

    override fun toJson(writer: JsonWriter, value_: UserDataEditOptions?) {
        if (value_ == null) {
            // This adapter does not accept a null object, and a nullSafe wrapper handles null
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countries")
        countriesAdapter.toJson(writer, value_.countries)
        writer.name("genders")
        gendersAdapter.toJson(writer, value_.genders)
        writer.name("titlePrefixes")
        stringListAdapter.toJson(writer, value_.titlePrefixes)
        writer.name("titlePostfixes")
        stringListAdapter.toJson(writer, value_.titlePostfixes)
        writer.name("companyLegalForms")
        companyLegalFormsAdapter.toJson(writer, value_.companyLegalForms)
        writer.name("registrationOrigins")
        stringListAdapter.toJson(writer, value_.registrationOrigins)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserDataEditOptions)"
}
