package at.post.strings

// The localized string accessors live in the companion object as @JvmStatic functions,
// so Java callers reach them as static methods on PagStr that forward to Companion.
abstract class PagStr
