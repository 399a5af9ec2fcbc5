package at.post.maintenance.config.model

import androidx.appcompat.app.d_2

import java.lang.reflect.Constructor

import org.threeten.bp.LocalDateTime

import pm.d0_2
import pm.g0_2
import pm.u_2
import pm.y_2

import qm.b_2

public class MaintenanceJsonAdapter(moshi: g0_2) : u_2<Maintenance>() {
  /**
   * Index order here must match the when branches in a: a selected name returns its position, so
   * "type" is 3 and "dismissableIdentifier" is 10.
   */
  private val options: y_2.a_2 = y_2.a_2.a("language", "identifier", "image", "type",
      "dismissable", "text", "androidLink", "androidLinkText", "startDate", "endDate",
      "dismissableIdentifier")

  private val stringAdapter: u_2<String?> = d_2.j(moshi, String::class.java, "language",
      "moshi.adapter(String::cl…  emptySet(), \"language\")")

  private val imageAdapter: u_2<Image?> = d_2.j(moshi, Image::class.java, "image",
      "moshi.adapter(Image::cla…     emptySet(), \"image\")")

  private val typeAdapter: u_2<MaintenanceType> = d_2.j(moshi, MaintenanceType::class.java,
      "type", "moshi.adapter(Maintenanc…java, emptySet(), \"type\")")

  /**
   * Boxed Boolean type so a JSON null or absent "dismissable" stays null instead of failing.
   */
  private val booleanAdapter: u_2<Boolean?> = d_2.j(moshi, Boolean::class.javaObjectType,
      "dismissable", "moshi.adapter(Boolean::c…mptySet(), \"dismissable\")")

  private val textAdapter: u_2<String> = d_2.j(moshi, String::class.java, "text",
      "moshi.adapter(String::cl…emptySet(),\n      \"text\")")

  private val dateTimeAdapter: u_2<LocalDateTime> = d_2.j(moshi, LocalDateTime::class.java,
      "startDate", "moshi.adapter(LocalDateT… emptySet(), \"startDate\")")

  /**
   * Looked up once on first use and cached; a race only repeats the same lookup.
   */
  @Volatile
  private var maintenanceConstructor: Constructor<Maintenance>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Maintenance)"

  /**
   * Fields absent from the JSON stay null; required ones fail after the object ends, optional ones
   * pass null.
   */
  override fun a(reader: y_2): Maintenance {
    reader.k()
    var language: String? = null
    var identifier: String? = null
    var image: Image? = null
    var type: MaintenanceType? = null
    var dismissable: Boolean? = null
    var text: String? = null
    var androidLink: String? = null
    var androidLinkText: String? = null
    var startDate: LocalDateTime? = null
    var endDate: LocalDateTime? = null
    var dismissableIdentifier: String? = null
    // Each cleared bit marks a defaulted parameter that was supplied; only bit 7 (androidLinkText)
    // is tracked, so -1 means it never appeared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.S(options)) {
        -1 -> {
          // Unknown names are consumed with their value so the reader stays aligned for the next
          // field.
          reader.b0()
          reader.skipValue()
        }
        0 -> {
          language = stringAdapter.a(reader)
        }
        1 -> {
          identifier = stringAdapter.a(reader)
        }
        2 -> {
          image = imageAdapter.a(reader)
        }
        3 -> {
          // An explicit JSON null for a required field fails here, naming the field, rather than
          // at construction.
          type = typeAdapter.a(reader) ?: throw b_2.o("type", "type", reader)
        }
        4 -> {
          dismissable = booleanAdapter.a(reader)
        }
        5 -> {
          text = textAdapter.a(reader) ?: throw b_2.o("text", "text", reader)
        }
        6 -> {
          androidLink = stringAdapter.a(reader)
        }
        7 -> {
          androidLinkText = stringAdapter.a(reader)
          // 0x80 is bit 7, matching androidLinkText as the eighth constructor parameter counted
          // from zero.
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          startDate = dateTimeAdapter.a(reader) ?: throw b_2.o("startDate", "startDate", reader)
        }
        9 -> {
          endDate = dateTimeAdapter.a(reader) ?: throw b_2.o("endDate", "endDate", reader)
        }
        10 -> {
          dismissableIdentifier = stringAdapter.a(reader)
        }
      }
    }
    reader.s()
    // Equal to ~0x80 only when androidLinkText was read; then no default is needed and the plain
    // constructor runs.
    return if (mask0 == 0x80.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      Maintenance(language, identifier, image, type ?: throw b_2.h("type", "type", reader), dismissable, text ?: throw b_2.h("text", "text", reader), androidLink, androidLinkText, startDate ?: throw b_2.h("startDate", "startDate", reader), endDate ?: throw b_2.h("endDate", "endDate", reader), dismissableIdentifier)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.maintenanceConstructor ?:
          Maintenance::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Image::class.java, MaintenanceType::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, LocalDateTime::class.java,
          LocalDateTime::class.java, String::class.java, Int::class.javaPrimitiveType,
          b_2.c).also { this.maintenanceConstructor = it }
      // The trailing mask tells the defaults constructor which parameters to replace with their
      // declared defaults; a field not in the JSON keeps its default even though null is passed.
      localConstructor.newInstance(language, identifier, image, type ?:
          throw b_2.h("type", "type", reader), dismissable, text ?: throw b_2.h("text", "text",
          reader), androidLink, androidLinkText, startDate ?: throw b_2.h("startDate", "startDate",
          reader), endDate ?: throw b_2.h("endDate", "endDate", reader), dismissableIdentifier,
          mask0, null)
    }
  }

  /**
   * Every field is written, including nulls, in the same order as options.
   */
  override fun d(writer: d0_2, value_: Maintenance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.k()
    writer.H("language")
    stringAdapter.d(writer, value_.language)
    writer.H("identifier")
    stringAdapter.d(writer, value_.identifier)
    writer.H("image")
    imageAdapter.d(writer, value_.image)
    writer.H("type")
    typeAdapter.d(writer, value_.type)
    writer.H("dismissable")
    booleanAdapter.d(writer, value_.dismissable)
    writer.H("text")
    textAdapter.d(writer, value_.text)
    writer.H("androidLink")
    stringAdapter.d(writer, value_.androidLink)
    writer.H("androidLinkText")
    stringAdapter.d(writer, value_.androidLinkText)
    writer.H("startDate")
    dateTimeAdapter.d(writer, value_.startDate)
    writer.H("endDate")
    dateTimeAdapter.d(writer, value_.endDate)
    writer.H("dismissableIdentifier")
    stringAdapter.d(writer, value_.dismissableIdentifier)
    writer.E()
  }
}
