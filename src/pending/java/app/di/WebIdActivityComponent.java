package app.di;

import at.post.strings.PagStringsImpl;

import app.intent.DeepLinkHandler;
import app.shipments.widget.LauncherProvider;

/**
 * Component base joining the application injector, the deep-link entry point, the launcher
 * provider and the strings entry point.
 */
public abstract class WebIdActivityComponent implements ApplicationInjector, DeepLinkHandler.EntryPoint, LauncherProvider, PagStringsImpl.EntryPoint, vn.a_2.a_3, yn.c_2.a_2, yn.g.a_2, bo.a_2 {
}
