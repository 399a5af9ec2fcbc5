/*
 * Holds a reject screen's title and its list of tip strings.
 */
package ixrerex.defaultui

data class RejectUiData(val title: String, val tips: List<String>)
