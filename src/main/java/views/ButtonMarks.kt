package views

import com.google.android.material.button.MaterialButton

/** Shows the button as active (a filter chip with filters applied). */
fun MaterialButton.markActive() {
    isActivated = true
}

/** Shows the button as inactive (no filters applied). */
fun MaterialButton.markInactive() {
    isActivated = false
}

/** Shows the button as the selected one of its group. */
fun MaterialButton.markSelected() {
    isSelected = true
}

/** Shows the button as not selected. */
fun MaterialButton.markUnselected() {
    isSelected = false
}
