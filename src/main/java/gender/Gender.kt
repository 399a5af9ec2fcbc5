package gender

/**
 * The salutation of the user, as the user data service names it.
 */
enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN
}
