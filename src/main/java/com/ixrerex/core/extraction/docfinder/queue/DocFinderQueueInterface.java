/*
 * Contract for an ordered queue of DocFinder images, where items are added, read at the head,
 * removed, advanced or cleared; peekFirst and moveToNext may return null.
 */
package com.ixrerex.core.extraction.docfinder.queue;

import com.ixrerex.core.extraction.docfinder.data.DocFinderImage;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DocFinderQueueInterface {
    void add(@NotNull DocFinderImage item);

    void clear();

    @NotNull
    List<DocFinderImage> getEntries();

    @Nullable
    DocFinderImage moveToNext();

    @Nullable
    DocFinderImage peekFirst();

    void removeFirst();
}
