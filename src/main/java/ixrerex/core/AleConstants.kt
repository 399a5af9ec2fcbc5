package ixrerex.core

// Stand-in: the scanner back end's encryption key ids and public keys are not in the tree; empty values keep
// encryption off (the native ALE library that uses them is not there either).
internal object AleConstants {
    const val DEFAULT_VALUE = ""
    const val ALE_KEY_ID_EU = DEFAULT_VALUE
    const val ALE_PUBLIC_KEY_EU = DEFAULT_VALUE
    const val ALE_KEY_ID_US = DEFAULT_VALUE
    const val ALE_PUBLIC_KEY_US = DEFAULT_VALUE
    const val ALE_KEY_ID_SG = DEFAULT_VALUE
    const val ALE_PUBLIC_KEY_SG = DEFAULT_VALUE
}
