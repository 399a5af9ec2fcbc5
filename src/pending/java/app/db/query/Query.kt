/*
 * Holds a row mapper and a set of change listeners. Subclasses supply execute, and executeAsList
 * maps each cursor row into a list. notifyListeners calls every registered listener while holding
 * the lock.
 */
package app.db.query

import app.shipment.adapter2.SqlCursor
import dagger.hilt.internal.Preconditions
import java.util.concurrent.CopyOnWriteArrayList

abstract class Query<RowType : Any> (
    @JvmField val queries: MutableList<Query<*>>,
    @JvmField val mapper: (SqlCursor) -> RowType
) {
    @JvmField val lock = Preconditions()
    @JvmField val listeners = CopyOnWriteArrayList<QueryListener>()

    fun executeAsList(): List<RowType> {
        // use closes the cursor even if the mapper throws, and an empty cursor gives an empty
        // list.
        return execute().use { cursor ->
            val list = mutableListOf<RowType>()
            while (cursor.next()) {
                list.add(mapper(cursor))
            }
            list
        }
    }

    fun notifyListeners() {
        synchronized(lock) {
            listeners.forEach(QueryListener::onChanged)
        }
    }

    abstract fun execute(): SqlCursor

    interface QueryListener {
        fun onChanged()
    }
}
