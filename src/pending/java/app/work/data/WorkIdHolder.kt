package app.work.data

import workmodel.GenerationalId

/**
 * Wraps a GenerationalId so it can be stored per id in a registry.
 */
class WorkIdHolder(val generationalId: GenerationalId)
