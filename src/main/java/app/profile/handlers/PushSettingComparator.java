/*
 * Orders PushSetting objects by sort order through compareValues, which ranks null before any
 * value; objects of any other type throw ClassCastException.
 */
package app.profile.handlers;

import at.post.messaging.api.model.PushSetting;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PushSettingComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PushSetting)a).getSortOrder(), ((PushSetting)b).getSortOrder());
    }
}
