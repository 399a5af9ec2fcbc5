/*
 * Abstract Hilt component type combining the PagApplication injector, entry points for deep-link
 * handling, launchers and strings, and the builders for activity-retained and service components.
 */
package app.di;

import at.post.strings.PagStringsImpl;

import app.intent.DeepLinkHandler;
import app.shipments.widget.LauncherProvider;

public abstract class WebIdActivityComponent implements ApplicationInjector, DeepLinkHandler.EntryPoint, LauncherProvider, PagStringsImpl.EntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
