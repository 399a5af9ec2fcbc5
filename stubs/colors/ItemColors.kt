// Stand-in for the consent SDK's internal TV row colours (under the name the app's code calls): plain and focused.
package colors

class ItemColors {
    var backgroundColor: String? = null
    var textColor: String? = null
    var focusedBackgroundColor: String? = null
    var focusedTextColor: Any? = null
}
