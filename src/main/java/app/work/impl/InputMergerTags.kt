/*
 * Holds a file-private log tag built by Logger.tagWithPrefix from "InputMerger".
 */
package app.work.impl

import androidx.work.Logger

private val TAG = Logger.tagWithPrefix("InputMerger")
