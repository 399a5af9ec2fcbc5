/*
 * Starts sign-in through the home view model's authentication handler.
 */
package y8

    public  suspend fun onLoginClicked( homeViewModel: HomeViewModel) {
    homeViewModel.authenticationHandler.signIn()
}
