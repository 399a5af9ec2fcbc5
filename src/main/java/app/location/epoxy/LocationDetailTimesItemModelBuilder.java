package app.location.epoxy;

import androidx.annotation.Nullable;

/**
 * A builder interface for creating {@link LocationDetailTimesItemBindingModel}.
 */
public interface LocationDetailTimesItemModelBuilder {

  /** 
   * Sets the id for this model
   *
   * @param id
   */
  LocationDetailTimesItemModelBuilder id(@Nullable CharSequence id);

  /**
   * Days and times are set separately and either may be left null.
   */
  LocationDetailTimesItemModelBuilder days(String days);

  LocationDetailTimesItemModelBuilder times(String times);
}
