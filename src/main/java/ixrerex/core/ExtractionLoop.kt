/*
 * Calls the client's extract repeatedly until the given scope is cancelled; cancellation is only
 * checked between calls.
 */
package ixrerex.core

import com.ixrerex.core.extraction.ExtractionClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ExtractionLoop(private val client: ExtractionClient) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            client.extract()
        }
    }
}
