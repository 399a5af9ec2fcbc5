package at.post.intro.viewmodel

/** The consent platform's views were closed: the consent counts as given and the step moves on. */
suspend fun ConsentViewModel.consentDismissedCoroutine() = consentScreenDismissed()
