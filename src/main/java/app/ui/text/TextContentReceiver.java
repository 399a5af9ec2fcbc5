/*
 * Handles content delivered to a TextView, such as a paste or a drop, by writing each clip item's
 * text into the view's editable buffer. Content from the input method is returned untouched so
 * default handling applies. Otherwise the first item with text replaces the current selection and
 * each later one is inserted after a newline at the cursor. Returning null reports that the whole
 * payload was consumed. ClipTextCoercer turns each item into plain or styled text depending on the
 * payload flags.
 */
package app.ui.text;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class TextContentReceiver implements OnReceiveContentListener {

    /**
     * These match ContentInfoCompat's SOURCE_INPUT_METHOD and FLAG_CONVERT_TO_PLAIN_TEXT values.
     */
    private static final int SOURCE_INPUT_METHOD = 2;
    private static final int FLAG_CONVERT_TO_PLAIN_TEXT = 1;

    @Override
    @Nullable
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        int source = payload.getSource();
        if (source == SOURCE_INPUT_METHOD) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        // The cast requires the listener to be attached to a TextView whose text is editable.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence itemText = ClipTextCoercer.coerceItem(context, item, flags);
            if (itemText != null) {
                if (!didFirst) {
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // Min and max order a backwards selection and clamp -1 (no selection) to 0;
                    // for example, start 7 and end 3 give the range 3 to 7.
                    int start = Math.max(0, Math.min(selStart, selEnd));
                    int end = Math.max(0, Math.max(selStart, selEnd));
                    // The cursor is moved to the end first, so the later insertions, which read
                    // getSelectionEnd, land at the cursor.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, itemText);
                    didFirst = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                }
            }
        }
        return null;
    }

    public static final class ClipTextCoercer {
        public static CharSequence coerceItem(Context context, ClipData.Item item, int flags) {
            if ((flags & FLAG_CONVERT_TO_PLAIN_TEXT) != 0) {
                CharSequence text = item.coerceToText(context);
                // With the plain-text flag, a Spanned result is turned into a String so its
                // styling spans are dropped.
                return text instanceof Spanned ? text.toString() : text;
            }
            return item.coerceToStyledText(context);
        }
    }
}
