/*
 * Stores the given user data in authentication preferences while the settings lock is held.
 */
package app.profile.coroutines

import at.post.profile.viewmodel.EditPersonalDataViewModel
import at.post.user.api.model.UserData

class SaveUserDataCoroutine(
    private val model: EditPersonalDataViewModel,
    private val userData: UserData,
) {
    suspend operator fun invoke() {
        model.settings.lock(null)
        try {
            model.authenticationPreferences.userData.set(userData)
        } finally {
            // Sits in finally, so it runs even when storing the data throws.
            model.settings.unlock(null)
        }
    }
}
