// Stand-in for the Material date picker dialog's parts that its input-mode toggle touches (MaterialDatePicker under the
// minified name q_2; the real fields are private): confirm button U, header toggle y, input mode n, date selection r().
package com.google.android.material.datepicker;

import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.internal.CheckableImageButton;

public class q_2 extends DialogFragment {
    public Button U;
    public CheckableImageButton y;
    /** 0: calendar, 1: text input. */
    public int n;
    private final Selection selection = new Selection();

    public Selection r() {
        return selection;
    }

    /** Describes the toggle by the mode it switches to. */
    public void x(CheckableImageButton toggle) {
        toggle.setContentDescription(n == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the picker of the current input mode; the stand-in has a single view, so nothing changes. */
    public void v() {
    }

    /** The chosen date, if any. */
    public static final class Selection {
        public Long date;

        public boolean B() {
            return date != null;
        }
    }
}
