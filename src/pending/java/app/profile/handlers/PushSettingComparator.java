package app.profile.handlers;

import at.post.messaging.api.model.PushSetting;

import go.b_2;

import java.util.Comparator;

/**
 * Raw Comparator over PushSetting; any other element type fails with ClassCastException.
 */
public final class PushSettingComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Orders by sortOrder, so settings with equal sortOrder compare as equal.
        return b_2.b(((PushSetting)a).getSortOrder(), ((PushSetting)b).getSortOrder());
    }
}
