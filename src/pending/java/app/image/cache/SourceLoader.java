package app.image.cache;

import fetching.FetchedSource;

import kotlin.coroutines.Continuation;

import loading.LoadOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Loads images. */
public interface SourceLoader {

  /**
   * Suspend call: the CachedDrawable arrives through the continuation, and the return value may be
   * the suspension marker.
   */
  @Nullable Object load(
      @NotNull Continuation<? super CachedDrawable> continuation);

  /** A factory interface for [SourceLoader]s. */
  interface Factory {

    /** Return a [SourceLoader] instance for this [source] or null if it cannot be loaded. */
    @Nullable SourceLoader create(@NotNull FetchedSource source,
        @NotNull LoadOptions options);
  }
}
