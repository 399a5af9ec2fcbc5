package app.user.repository

import at.post.core.util.Resource
import at.post.user.api.model.SdkTokenResponse

/**
 * The token that starts the ID-document scanner.
 */
interface IxrerexRepository {
    suspend fun getSdkToken(): Resource<SdkTokenResponse>
}
