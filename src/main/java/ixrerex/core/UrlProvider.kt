package ixrerex.core

/** The scanner back end's base URL for each data center, in the form AleInitializer reads its host part from. */
internal object UrlProvider {
    fun euUrl(): String = "https://nv-sdk.eu.provider.example/"

    fun usUrl(): String = "https://nv-sdk.us.provider.example/"

    fun sgUrl(): String = "https://nv-sdk.sg.provider.example/"
}
