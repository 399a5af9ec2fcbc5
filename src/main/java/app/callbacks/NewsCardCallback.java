package app.callbacks;

import app.ui.epoxy.NewsCardModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Told of each visibility state of a news card (Epoxy's VisibilityState values).
 */
public interface NewsCardCallback extends OnModelVisibilityStateChangedListener<NewsCardModel, DataBindingEpoxyModel.DataBindingHolder> {
}
