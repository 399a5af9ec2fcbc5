package at.post.home.ui

/** The screens that open another screen, by the name they are logged under. */
enum class Screen(val logValue: String) {
    HOME("home")
}
