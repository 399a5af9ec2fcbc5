package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import at.post.app.ui.element.PagTextView;
import at.post.messaging.api.model.PushNotification;

/**
 * Base for push-notification bindings: it holds three text views and a frame plus the variables a
 * subclass binds.
 */
public abstract class PushNotificationBindingBase extends androidx.databinding.ViewDataBinding  {

    public PushNotificationBindingBase(Object root, View contentView, PagTextView textOne, PagTextView textTwo, PagTextView textThree, FrameLayout frameLayout) {
        super(root, contentView, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.frameLayout = frameLayout;
        this.updateBoxArrowImage = textOne;
        this.updateBoxEndGuideline = textTwo;
        this.updateBoxStartGuideline = textThree;
        this.updateBoxText = frameLayout;
    }

    /*
     * The same views under the names the notification history item's binding uses: the send date, the description,
     * the heading, and the frame of the marker shown while the notification is unread.
     */
    public final PagTextView updateBoxArrowImage;
    public final PagTextView updateBoxEndGuideline;
    public final PagTextView updateBoxStartGuideline;
    public final FrameLayout updateBoxText;

    /** Variable 97: opens what the notification links to. */
    public View.OnClickListener clickListener;
    /** Variable 74: whether the notification is unread (its marker is shown). */
    public Boolean flag;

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
