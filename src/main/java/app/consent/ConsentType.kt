package app.consent

/**
 * The purposes the user can consent to, each with the id of its group in the consent platform.
 */
enum class ConsentType(val groupId: String) {
    ANALYTICS("C0002"),
    MARKETING("C0004"),
    MAPS("C0005");

    /** The purpose's group id (as the consent screens call it). */
    val purposeId: String get() = groupId
}
