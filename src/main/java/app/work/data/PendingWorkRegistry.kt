package app.work.data

import androidx.work.impl.model.WorkGenerationalId

/**
 * Thread-safe map from WorkGenerationalId to its holder; every access goes through the same lock.
 */
class PendingWorkRegistry {

    private val lock = Any()
    private val holders = mutableMapOf<WorkGenerationalId, WorkIdHolder>()

    /** Returns the holder for [id], creating and storing one if none exists yet. */
    fun getOrCreate(id: WorkGenerationalId): WorkIdHolder = synchronized(lock) {
        // Repeated calls with an equal id return the same holder instance.
        holders.getOrPut(id) { WorkIdHolder(id) }
    }

    fun contains(id: WorkGenerationalId): Boolean = synchronized(lock) { id in holders }

    /**
     * Returns null when no holder is stored for the id.
     */
    fun remove(id: WorkGenerationalId): WorkIdHolder? = synchronized(lock) { holders.remove(id) }

    /** Removes and returns all holders whose id has the given [workSpecId]. */
    fun takeByWorkSpecId(workSpecId: String): List<WorkIdHolder> = synchronized(lock) {
        // Copies the matches before removing, so the map is not mutated while being filtered.
        val matched = holders.filterKeys { it.workSpecId == workSpecId }
        matched.keys.forEach(holders::remove)
        matched.values.toList()
    }
}
