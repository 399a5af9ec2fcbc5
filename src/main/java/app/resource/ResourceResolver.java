/*
 * Declares a single suspending lookup that turns an AppIdRequest into a Resource of String,
 * delivered through a Kotlin Continuation.
 */
package app.resource;

import at.post.core.util.Resource;

import request.AppIdRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResourceResolver {
   @Nullable
   Object resolve(@NotNull AppIdRequest request, @NotNull Continuation<? super Resource<String>> continuation);
}
