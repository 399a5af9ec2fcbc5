package app.model;

import android.view.View;

/**
 * Builder of UserLoggedInBindingModel: the setters that return it for chaining.
 */
public interface UserLoggedInModelBuilder {
  UserLoggedInModelBuilder setIdentified(Boolean isIdentified);

  UserLoggedInModelBuilder setOnClickListener(View.OnClickListener onClickListener);

  UserLoggedInModelBuilder setUserAvatar(String userAvatar);

  UserLoggedInModelBuilder setUsername(String username);
}
