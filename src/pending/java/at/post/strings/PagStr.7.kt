package at.post.strings

/**
 * Sealed, so all subclasses must share this module and package.
 */
sealed class PagStr(
    internal val stringId: String,
    internal val resId: Int,
    internal val fetchable: Boolean,
    internal val args: Array<Any>
) {

    /**
     * Left empty so extension members can be attached as PagStr.name.
     */
    companion object
}
