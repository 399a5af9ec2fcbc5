/*
 * Builds Compose Saver objects from a pair of lambdas, including one that saves and restores
 * values as they are.
 */
package app.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

object Savers {
    // Stores and restores values unchanged.
    val identitySaver: Saver<Any, Any> = createSaver(
        save = { it },
        restore = { it }
    )

    /**
     * save runs with SaverScope as its receiver, and a null result means no value is saved.
     */
    fun <Original, Saveable : Any> createSaver(
        save: SaverScope.(Original) -> Saveable?,
        restore: (Saveable) -> Original?
    ) = object : Saver<Original, Saveable> {
        override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)

        override fun restore(value: Saveable): Original? = restore.invoke(value)
    }
}
