package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import at.post.app.ui.element.PagTextView;
import at.post.messaging.api.model.PushNotification;

/**
 * Base for push-notification bindings: it holds three text views and a frame plus the variables a
 * subclass binds.
 */
public abstract class PushNotificationBindingBase extends g4.e_2  {

    public PushNotificationBindingBase(Object root, View contentView, PagTextView textOne, PagTextView textTwo, PagTextView textThree, FrameLayout frameLayout) {
        super(root, contentView, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.frameLayout = frameLayout;
    }

    public final PagTextView textOne;
    public final PagTextView textTwo;
    public final PagTextView textThree;
    public final FrameLayout frameLayout;

    /**
     * The subclass sets these fields; a null value here means nothing has been bound.
     */
    public PushNotification notification;
    // variables
    public Boolean sendAwayVisibility;
    // Handlers
    public View.OnClickListener openedViewHandler;
}
