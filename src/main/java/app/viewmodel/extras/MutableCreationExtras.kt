package app.viewmodel.extras

import app.viewmodel.extras.CreationExtras.EmptyCreationExtras
import app.viewmodel.extras.CreationExtras.ExtrasKey

/**
 * An implementation of [CreationExtras] that allows adding, changing, and removing entries from
 * extras.
 */
internal class MutableCreationExtras  (
    /**
     * Creates an implementation of [CreationExtras] that allows adding, changing, and removing entries from
     * extras.
     *
     * @param initialExtras initial extras added to this object
     */
    initialExtras: CreationExtras
    = EmptyCreationExtras) : CreationExtras() {

    init {
        // Copies entries once; later changes to initialExtras do not show up here.
        extras.putAll(initialExtras.extras)
    }

    override fun <T : Any?> get(key: ExtrasKey<T>): T? {
        extras.let {
            // Unchecked cast; put's typed key keeps each stored value matching its key's T.
            var next = it[key] as T?
            return next


        }
    }

    /**
     * Overwrites any existing value for key; a stored null reads back like an absent key.
     */
    fun <T  >  put(key: ExtrasKey<T>, t: T) {
        extras[key] = t
    }

}
