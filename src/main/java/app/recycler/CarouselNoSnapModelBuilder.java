package app.recycler;

import java.util.List;

/**
 * Builder of CarouselModel: the setters that return it for chaining.
 */
public interface CarouselNoSnapModelBuilder {
  CarouselNoSnapModelBuilder models(List models);

  CarouselNoSnapModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);
}
