/*
 * Describes one row of the notification history: a push notification, an unread flag and a click
 * listener, all three passed into the epoxy_notification_history_item layout through data binding.
 * Callers set the fields with the chaining setters before adding the model. addTo snapshots the
 * hash, and the pre-bind and post-bind hooks verify that it has not changed. On a rebind against a
 * previous model of the same type, each variable is set only when it differs, using the same
 * comparisons as equals. The listener counts only by being present or absent, in equals, in
 * hashCode and in that partial rebind.
 */
package app.ui.epoxy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import at.post.app.R;
import at.post.messaging.api.model.PushNotification;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class NotificationHistoryItemModel extends DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, NotificationHistoryItemModelBuilder {
    /**
     * Boxed, so null is a third value besides true and false; it is handed to the layout
     * unchanged.
     */
    public Boolean isUnread_Boolean;
    /**
     * Readable through getNotification, and compared by value in equals and the partial bind.
     */
    public PushNotification notification_PushNotification;
    /**
     * Only null versus non-null matters to equality, hashing and the partial rebind.
     */
    public View.OnClickListener onClickListener_OnClickListener;

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_notification_history_item;
    }

    /**
     * Each setter calls onMutation before writing so Epoxy can flag changes to a model it has
     * already been given.
     */
    public final NotificationHistoryItemModelBuilder setUnread(Boolean isUnread) {
        onMutation();
        this.isUnread_Boolean = isUnread;
        return this;
    }

    public final NotificationHistoryItemModelBuilder setNotification(PushNotification notification) {
        onMutation();
        this.notification_PushNotification = notification;
        return this;
    }

    public final PushNotification getNotification() {
        return notification_PushNotification;
    }

    public final NotificationHistoryItemModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener_OnClickListener = onClickListener;
        return this;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Each variable has its own flag, cleared before its check, so a change to one never rewrites
     * another. Example: the previous model has the same notification and unread value but no
     * listener, while this one has a listener, so only variable 97 is set.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBuiltModel) {
        if (!(previouslyBuiltModel instanceof NotificationHistoryItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        boolean invokeNotify=false;
        NotificationHistoryItemModel that = (NotificationHistoryItemModel) previouslyBuiltModel;
        if (notification_PushNotification != null ? !notification_PushNotification.equals(that.notification_PushNotification) : that.notification_PushNotification != null) {
            invokeNotify=true;
        }
        if(invokeNotify){
            binding.setVariable(91, notification_PushNotification);
        }
        // Cleared so the unread check does not inherit the notification result.
        invokeNotify=false;
        if (isUnread_Boolean != null ? !isUnread_Boolean.equals(that.isUnread_Boolean) : that.isUnread_Boolean != null) {
            invokeNotify=true;
        }
        if(invokeNotify){
            binding.setVariable(74, isUnread_Boolean);
        }
        // Cleared again so the listener check starts from false.
        invokeNotify=false;
        if ((onClickListener_OnClickListener == null? 1 : 0) != (that.onClickListener_OnClickListener == null? 1 : 0)) {
            invokeNotify=true;
        }
        if(invokeNotify){
            binding.setVariable(97, onClickListener_OnClickListener);
        }
    }

    /**
     * Variables are set in the order notification, unread, listener; the first one missing from
     * the layout stops the bind with an exception, and the later ones are left unset.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // 91, 74 and 97 are the binding variable ids of "notification", "isUnread" and "onClickListener"
        if (!binding.setVariable(91, notification_PushNotification)) {
            throw new IllegalStateException("The attribute notification was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(74, isUnread_Boolean)) {
            throw new IllegalStateException("The attribute isUnread was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(97, onClickListener_OnClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view) {
    }

    /**
     * This row does not react to visibility changes.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view) {
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int effectivePosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", effectivePosition);
    }

    /**
     * Throws when a setter ran between addTo and this bind, which shows up as a changed hashCode.
     */
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int effectivePosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", effectivePosition);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Checks run in order: identity, type, base state, notification, unread flag, then listener
     * presence; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationHistoryItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NotificationHistoryItemModel that = (NotificationHistoryItemModel) o;
        if (notification_PushNotification != null ? !notification_PushNotification.equals(that.notification_PushNotification) : that.notification_PushNotification != null) {
            return false;
        }
        if (isUnread_Boolean != null ? !isUnread_Boolean.equals(that.isUnread_Boolean) : that.isUnread_Boolean != null) {
            return false;
        }
        if ((onClickListener_OnClickListener == null? 1 : 0) != (that.onClickListener_OnClickListener == null? 1 : 0)) {
            return false;
        }
        return true;
    }

    /**
     * Example with base hash 0, a null notification, unread Boolean.TRUE (hash 1231) and a
     * listener set: the zero steps leave 0, the notification step leaves 0, then 1231, then
     * 31·1231+1 = 38162.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (notification_PushNotification!= null ? notification_PushNotification.hashCode() : 0);
        result = 31 * result + (isUnread_Boolean != null ? isUnread_Boolean.hashCode() : 0);
        result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NotificationHistoryItemBindingModel_{"
                + "notification=" + notification_PushNotification
                + ", isUnread=" + isUnread_Boolean
                + ", onClickListener=" + onClickListener_OnClickListener
                + "}"
                + super.toString();
    }
}
