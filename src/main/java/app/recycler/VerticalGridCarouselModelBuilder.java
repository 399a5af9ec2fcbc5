package app.recycler;

import androidx.annotation.Nullable;
import java.util.List;

/**
 * Builder of VerticalGridCarouselModel: the setters that return it for chaining.
 */
public interface VerticalGridCarouselModelBuilder {
  VerticalGridCarouselModelBuilder gridCarouselId();

  VerticalGridCarouselModelBuilder models(List models);

  VerticalGridCarouselModelBuilder padding(@Nullable com.airbnb.epoxy.Carousel.Padding padding);
}
