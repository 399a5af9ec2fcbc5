package com.ixrerex.core.extraction

/**
 * One update that an extraction client publishes while it runs: its code (one of [ExtractionUpdateState] or of a
 * client's own states) and the data that goes with it.
 */
interface ExtractionUpdateInterface<T> {
    var state: Int?
    var data: T?

    companion object {
        /** An update with the given code and data. */
        fun <T> build(state: Int, data: T?): ExtractionUpdateInterface<T> =
            DefaultExtractionUpdate<T>().also {
                it.state = state
                it.data = data
            }
    }
}

/** The plain holder of an [ExtractionUpdateInterface]. */
class DefaultExtractionUpdate<T> : ExtractionUpdateInterface<T> {
    override var state: Int? = null
    override var data: T? = null

    override fun toString(): String = "ExtractionUpdate(state=$state, data=$data)"
}
