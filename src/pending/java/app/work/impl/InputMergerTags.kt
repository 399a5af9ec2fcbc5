package app.work.impl

/**
 * Private at top level, so visible only within this file.
 */
private val TAG = Logger.tagWithPrefix("InputMerger")
