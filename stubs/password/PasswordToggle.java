// Stand-in for the Material text field's password toggle (its end-icon delegate is package-private in the library):
// the field whose text it masks and the icon state it refreshes after a toggle.
package password;

import android.widget.EditText;

public class PasswordToggle {
    public EditText textField;
    /** Whether the text is shown plainly; kept in step with the field's transformation. */
    public boolean visible;

    public PasswordToggle(EditText textField) {
        this.textField = textField;
    }

    public void updateToggleState() {
        visible = textField != null && textField.getTransformationMethod() == null;
    }
}
