package app.work.data

import androidx.work.impl.model.WorkGenerationalId

/**
 * Wraps a WorkGenerationalId so it can be stored per id in a registry.
 */
class WorkIdHolder(val generationalId: WorkGenerationalId)
