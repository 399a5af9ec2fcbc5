package app.ui.epoxy;

import app.callbacks.NewsCardCallback;
import app.kotlin.UiNewsItem;

/**
 * Builder of NewsCardModel: the setters that return it for chaining.
 */
public interface NewsCardModelBuilder {
  NewsCardModelBuilder setNewsItem(UiNewsItem newsItem);

  NewsCardModelBuilder setCallback(NewsCardCallback callback);
}
