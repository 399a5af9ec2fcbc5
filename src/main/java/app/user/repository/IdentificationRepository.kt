package app.user.repository

import at.post.core.util.Resource
import at.post.user.api.model.ClientIdResponse
import at.post.user.api.model.IdAustriaRequest

/**
 * The state e-ID (ID Austria) verification at the back end.
 */
interface IdentificationRepository {
    suspend fun identify(request: IdAustriaRequest): Resource<Unit>

    suspend fun getClientId(): Resource<ClientIdResponse>
}
