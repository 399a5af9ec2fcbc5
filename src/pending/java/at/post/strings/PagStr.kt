package at.post.strings

/**
 * Base class for the app's strings. Each string is identified by its [stringId], backed by the resource [resId],
 * marked as [fetchable] or not, and carries the [args] used as placeholder values.
 */
abstract class PagStr private constructor(private val stringId: String, private val resId: Int, private val fetchable: Boolean, private vararg val args: Any)
