/*
 * Maps each plugin module to the names of the assets it needs: DOCFINDER to two asset names and
 * IXREREX_LIVENESS to one.
 */
package ixrerex.core;

import java.util.HashMap;

import kotlin.Pair;

public abstract class AssetsByProduct {
    public static final HashMap<PluginModule, String[]> assetsByProduct = kotlin.collections.MapsKt.hashMapOf(new Pair[]{new Pair(PluginModule.DOCFINDER, new String[]{"docfinderModel", "classifierOnDeviceV2"}), new Pair(PluginModule.IXREREX_LIVENESS, new String[]{"livenessAssets"})});
}
