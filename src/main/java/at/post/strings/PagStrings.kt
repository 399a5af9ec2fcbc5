/*
 * Resolves string resources by id or by name. It prefers a PagStringsImpl obtained through Hilt
 * and falls back to the Android resource through a Context. Both public overloads end in the
 * internal getString, and so do the PagStr helpers. init must run before the first lookup:
 * stringsImpl is a lazy value computed once, and it stays null if context was unset at that point.
 */
package at.post.strings

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors

@SuppressLint("StaticFieldLeak")
object PagStrings {
  internal var context: Context? = null

  fun getString(context: Context? = null, key: Int, vararg formatArgs: Any?): String {
    val (name, translate) = stringKeyMapping[key]
      ?: error("Couldn't find $key")

    return getString(
      context = context,
      key = name,
      integer = key,
      translate = translate,
      formatArgs = *formatArgs
    )
  }

  internal fun getString(
    context: Context? = null,
    key: String,
    integer: Int? = null,
    translate: Boolean = true,
    vararg formatArgs: Any?
  ): String {
    // An explicit integer wins over the name lookup; if neither is present, an
    // IllegalStateException naming the key is thrown.
    val id = checkNotNull(integer ?: stringMapping[key]) { "Couldn't find $key" }
    stringsImpl
      ?.takeIf { translate }
      ?.let {
        // With a context, the context-aware lookup is tried first; a null result or a missing
        // context falls through to the context-free lookup.
        when {
          context == null -> null
          else -> it.getString(
            c = context,
            key = key,
            keyRes = id,
            formatArgs = *formatArgs
          )
        } ?: it.getString(
          key = key,
          keyRes = id,
          formatArgs = *formatArgs
        )
      }
      ?.let { s -> return s }

    return context?.getString(id, *formatArgs)
      ?.let { s ->
        when {
          // Translatable strings that reach this fallback are wrapped, so a resource reading Track
          // comes back as Pag{Track}.
          translate -> "Pag{$s}"
          else -> s
        }
      }
      ?: error("Can't retrieve string, either initialization wasn't done or context is null")
  }

  fun getString(context: Context? = null, key: String, translate: Boolean = true, vararg formatArgs: Any?) =
    getString(context, key, null, translate, *formatArgs)

  /**
   * Only the application context is kept, whatever Context is passed.
   */
  fun init(context: Context): Unit = context.applicationContext.let { this.context = it }

  private val stringsImpl: PagStringsImpl? by lazy {
    context?.let {
      EntryPointAccessors.fromApplication(it, PagStringsImpl.EntryPoint::class.java).getStringsImpl()
    }
  }
}

/**
 * Every string resource of the app by its name.
 */
internal val stringMapping: Map<String, Int> by lazy {
  // Reads each static int field of R.string by reflection; getInt(null) works because the fields
  // are static.
  R.string::class.java.fields.associate { it.name to it.getInt(null) }
}

/**
 * The name of every string resource by its id; each one may be replaced by the fetched strings.
 */
internal val stringKeyMapping: Map<Int, Pair<String, Boolean>> by lazy {
  // Every entry is marked translatable.
  stringMapping.entries.associate { (name, id) -> id to (name to true) }
}

operator fun PagStr.get(context: Context?): String =
    PagStrings.getString(context, stringId, resId, fetchable, *args)

fun Context.pagStr(pagStr: PagStr) = pagStr.get(this)

/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.pagStr(pagStr: PagStr) = requireContext().pagStr(pagStr)

/**
 * Both helpers share the JVM name pagStrOf; their parameter types keep them apart for Java
 * callers.
 */
@JvmName("pagStrOf")
fun pagStr(context: Context?, pagStr: PagStr) = pagStr.get(context)

@JvmName("pagStrOf")
fun pagStr(fragment: Fragment, pagStr: PagStr) = fragment.pagStr(pagStr)
