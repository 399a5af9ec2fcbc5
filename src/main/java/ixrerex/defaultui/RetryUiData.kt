/*
 * Holds a retry screen's title, its tips and a face image given as an Int.
 */
package ixrerex.defaultui

data class RetryUiData(val title: String, val tips: List<String>, val faceImage: Int)
