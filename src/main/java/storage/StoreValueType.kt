package storage

/** The kind of value a screen keeps in its state (extensions.setOnce). */
enum class StoreValueType {
    BOOLEAN,
}
