/*
 * Reads the single-account application's current account under the service's lock and context.
 */
package at.post.user.authentication

suspend fun MSALAuthenticationService.authenticationInit() {

    withLockAndContext {
        withSingleAccountApplication { application ->
            application.currentAccount
        }
    }
}
