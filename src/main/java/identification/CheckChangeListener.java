package identification;

/** The data binding's callback for a check box whose checked state changed; the binding rebinds on it. */
public interface CheckChangeListener {
    void onCheckedChanged();
}
