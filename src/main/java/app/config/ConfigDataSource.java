/*
 * Source of the app Config wrapped in a Resource, declared as a Kotlin suspend function that Java
 * sees as a Continuation-taking method.
 */
package app.config;

import at.post.appconfig.model.Config;
import at.post.core.util.Resource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigDataSource {
    @Nullable
    Object getConfig(@NotNull Continuation<? super Resource<Config>> continuation);
}
