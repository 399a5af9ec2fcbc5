package app.model;

import android.view.View;

/**
 * Builder of UserLoggedOutBindingModel: the setters that return it for chaining.
 */
public interface UserLoggedOutModelBuilder {
  UserLoggedOutModelBuilder setUserId();

  UserLoggedOutModelBuilder setOnClickListener(View.OnClickListener onClickListener);
}
