package adapters;

import android.widget.CompoundButton;

import identification.CheckChangeListener;

/** Hands a compound button's checked-state change on to a data binding's {@link CheckChangeListener}. */
public final class CheckChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    private final CheckChangeListener listener;

    public CheckChangeAdapter(CheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged();
    }
}
