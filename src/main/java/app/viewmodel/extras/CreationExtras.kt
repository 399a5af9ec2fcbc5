package app.viewmodel.extras

/**
 * An extendable map of types to values that can be passed to
 * [ViewModelProvider.Factory.create].
 */
abstract class CreationExtras {
    /**
     * Shared backing map; subclasses fill it, and MutableCreationExtras copies it from its initial
     * extras.
     */
    internal val extras: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    /**
     * Key for an object in [CreationExtras].
     */
    interface ExtrasKey<T>

    /**
     * Returns the value related to [key] if it is present in [CreationExtras]; otherwise, returns
     * `null`.
     *
     * @param key the key of the value you want to access in [CreationExtras].
     * @return the value or null if the key cannot be found.
     */
    abstract operator fun <T> get(key: ExtrasKey<T>): T?

    /**
     * [CreationExtras] without any entries.
     */
    object EmptyCreationExtras : CreationExtras() {

        // Ignores the backing map, so get here always returns null.
        override fun <T> get(key: ExtrasKey<T>): T? {
            return null
        }
    }
}
