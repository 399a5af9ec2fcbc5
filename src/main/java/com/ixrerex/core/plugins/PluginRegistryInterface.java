/*
 * Injected registry of plugin modules and dependencies, whose default methods build summaries from
 * hasPlugin and hasDependency. getAvailablePlugins scans every PluginModule value, skips EMULATOR,
 * keeps those present, maps BARCODE_NATIVE to BARCODE and drops duplicates;
 * getAvailablePluginNames turns that list into enum names; getLinkedModulesCode writes presence as
 * a string of digits. An implementation only has to answer the abstract queries for these defaults
 * to work.
 */
package com.ixrerex.core.plugins;

import android.support.v4.media.a_2;

import com.ixrerex.core.Injected;

import java.util.ArrayList;
import java.util.List;

import ixrerex.core.PluginDependency;
import ixrerex.core.PluginModule;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Injected
public interface PluginRegistryInterface {
    void clearCache();

    @NotNull
    default List<String> getAvailablePluginNames() { return DefaultImpls.getAvailablePluginNames(this); }

    @NotNull
    default List<PluginModule> getAvailablePlugins() { return DefaultImpls.getAvailablePlugins(this); }

    @NotNull
    default String getLinkedModulesCode() { return DefaultImpls.getLinkedModulesCode(this); }

    @Nullable
    <T extends Plugin> T getPlugin(@NotNull PluginModule module);

    boolean hasDependency(@NotNull PluginDependency dependency);

    boolean hasPlugin(@NotNull PluginModule module);

    public static final class DefaultImpls {
        @NotNull
        public static List<String> getAvailablePluginNames(@NotNull PluginRegistryInterface $this) {
            // The names keep the order of getAvailablePlugins, which follows the enum declaration
            // order after filtering and merging.
            List<PluginModule> availablePlugins = $this.getAvailablePlugins();
            ArrayList<String> arrayList = new ArrayList<>(availablePlugins.size());
            for (PluginModule module : availablePlugins) {
                arrayList.add(module.name());
            }
            return arrayList;
        }

        @NotNull
        public static List<PluginModule> getAvailablePlugins(@NotNull PluginRegistryInterface $this) {
            PluginModule[] modules = PluginModule.values();
            ArrayList<PluginModule> presentModules = new ArrayList<>();
            for (PluginModule module : modules) {
                // EMULATOR is never listed, even when hasPlugin reports it as present.
                if (module != PluginModule.EMULATOR && $this.hasPlugin(module)) {
                    presentModules.add(module);
                }
            }
            ArrayList<PluginModule> reportedModules = new ArrayList<>(presentModules.size());
            for (PluginModule module : presentModules) {
                // The native barcode module is reported as the regular barcode module.
                if (module == PluginModule.BARCODE_NATIVE) {
                    module = PluginModule.BARCODE;
                }
                reportedModules.add(module);
            }
            // distinct keeps the first occurrence, so when both BARCODE and BARCODE_NATIVE are
            // present, BARCODE appears once, at the place of whichever of the two comes first in
            // the enum.
            return CollectionsKt.distinct(reportedModules);
        }

        // One digit per module, then per dependency: "1" if present, "0" otherwise.
        @NotNull
        public static String getLinkedModulesCode(@NotNull PluginRegistryInterface $this) {
            // The string is as long as the PluginModule values plus the PluginDependency values;
            // for example, modules present, absent, present followed by one present dependency
            // give "1011". Unlike getAvailablePlugins, this code includes EMULATOR and does not
            // merge BARCODE_NATIVE.
            String result = "";
            for (PluginModule plugin : PluginModule.values()) {
                StringBuilder stringBuilderQ = a_2.q(result);
                stringBuilderQ.append($this.hasPlugin(plugin) ? "1" : "0");
                result = stringBuilderQ.toString();
            }
            for (PluginDependency dep : PluginDependency.values()) {
                StringBuilder stringBuilderQ2 = a_2.q(result);
                stringBuilderQ2.append($this.hasDependency(dep) ? "1" : "0");
                result = stringBuilderQ2.toString();
            }
            return result;
        }
    }
}
