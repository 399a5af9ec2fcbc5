/*
 * Boolean check for HomeScreenFragment, true only when the authentication handler's current state
 * is LoggedIn and the fragment's shipments collection is not empty; with && the shipments are read
 * only when logged in.
 */
package at.post.home.ui;

import at.post.authentication.AuthenticationHandler;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class AuthenticatedShipmentsCheck extends LambdaBase implements Function0 {
    public final HomeScreenFragment fragment;

    public AuthenticatedShipmentsCheck(HomeScreenFragment homeScreenFragment) {
        super(0);
        this.fragment = homeScreenFragment;
    }

    @Override
    public final Object invoke() {
        HomeScreenFragment homeScreenFragment = this.fragment;
        return Boolean.valueOf((homeScreenFragment.getAuthenticationHandler().currentAuthState instanceof AuthenticationHandler.AuthState.LoggedIn) && !homeScreenFragment.shipments.isEmpty());
    }
}
