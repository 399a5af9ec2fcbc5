/*
 * ViewModel that only keeps the authentication handler passed to its constructor.
 */
package at.post.home.viewmodel

import at.post.authentication.AuthenticationHandler
import androidx.lifecycle.ViewModel

class HomeViewModel(val authenticationHandler: AuthenticationHandler) : ViewModel()
