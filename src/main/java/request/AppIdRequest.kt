package request

/**
 * The body of the app-id ping (AppIdApi.postAppId): the id that PaulPreferences keeps for this install.
 */
data class AppIdRequest(val appId: String)
