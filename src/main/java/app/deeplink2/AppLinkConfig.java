/*
 * Holds a static list of three name/value pairs, two application ids and the web domain, whose
 * values match the custom schemes and host used in the DeepLinkRoutes patterns.
 */
package app.deeplink2;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AppLinkConfig {
    @NotNull
    public static final AppLinkConfig INSTANCE = null;

    // Application ids and domain, keyed by name.
    @NotNull
    public static final List<Pair<String, String>> appConfigs = CollectionsKt.listOf(
            new Pair<>("pag+applicationId", "at.post.app"),
            new Pair<>("pag+oldApplicationId", "at.post.privat"),
            new Pair<>("pag+domain", "www.mailcarrier.example")
    );
}
