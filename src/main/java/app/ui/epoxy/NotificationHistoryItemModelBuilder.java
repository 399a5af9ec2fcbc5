package app.ui.epoxy;

import android.view.View;

import at.post.messaging.api.model.PushNotification;

/**
 * Builder of NotificationHistoryItemModel: the setters that return it for chaining.
 */
public interface NotificationHistoryItemModelBuilder {
  NotificationHistoryItemModelBuilder setUnread(Boolean isUnread);

  NotificationHistoryItemModelBuilder setNotification(PushNotification notification);

  NotificationHistoryItemModelBuilder setOnClickListener(View.OnClickListener onClickListener);
}
