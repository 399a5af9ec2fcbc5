/*
 * Binds a PushNotification, a click listener and a Boolean flag to the views of one notification
 * item. Each setVariable call stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and refreshes only the
 * views whose inputs changed. The notification supplies a heading, a description and a formatted
 * send date, the flag drives one view's visibility, and the listener goes on the ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import at.post.messaging.api.model.PushNotification;

import dates.DateFormatStyle;
import dates.DateFormatter;

import org.threeten.bp.LocalDateTime;

public final class NotificationItemBinding extends PushNotificationBindingBase  {

    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class; starting
     * at -1 marks every binding stale until invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout updateBoxContent;

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PagTextView) bindings[2]
            , (PagTextView) bindings[4]
            , (PagTextView) bindings[3]
            , (FrameLayout) bindings[1]
            );
        this.updateBoxArrowImage.setTag(null);
        this.updateBoxContent = (ConstraintLayout) bindings[0];
        this.updateBoxContent.setTag(null);
        this.updateBoxEndGuideline.setTag(null);
        this.updateBoxStartGuideline.setTag(null);
        this.updateBoxText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding ties the view to this binding;
        // invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0;
        
        synchronized(this) {
            // Reading and clearing the bits together under the lock means a setVariable running at
            // the same time keeps its bit for the next pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        PushNotification dataModel = this.notification;
        String dataModelHeading = null;
        LocalDateTime dataModelSendDate = null;
        String dataModelDescription = null;
        String dataParseSendingDateFormatDateStyle = null;
        View.OnClickListener dataClickListener = this.clickListener;
        boolean dataShowClickArrow = false;
        int dataShowClickArrowVisibility = 0;
        Boolean dataFlag = this.flag;

        // Mask 9 is notification (1) or invalidate-all (8): dirty 0x1 gives 1 & 9 = 1 and rebuilds
        // the texts, while dirty 0x2 gives 0 and skips them.
        if ((dirty & 9) != 0) {


                // With a null notification all three strings stay null, and the date is formatted
                // from a null LocalDateTime.
                if (dataModel != null) {
                    
                    dataModelHeading = dataModel.getLocalizedTitle(getRoot().getContext());
                    
                    dataModelDescription = dataModel.getLocalizedSubtitle(getRoot().getContext());
                    
                    dataModelSendDate = dataModel.getSendDate();
                }
                dataParseSendingDateFormatDateStyle = DateFormatter.format(dataModelSendDate, getRoot().getContext(), true, DateFormatStyle.LONG_TIME);
        }
        // Mask 12 is flag (4) or invalidate-all (8); safeUnbox turns a null flag into false, so a
        // missing flag gives 8 (View.GONE) and true gives 0 (View.VISIBLE).
        if ((dirty & 12) != 0) {



                // read show click arrow
                dataShowClickArrow = safeUnbox(dataFlag);
                if((dirty & 12) != 0) {
                    if(dataShowClickArrow) {
                            dirty |= 32;
                    }
                    else {
                            dirty |= 16;
                    }
                }
                    // read show click arrow ? 0 : 8
                    dataShowClickArrowVisibility = (dataShowClickArrow) ? 0 : 8;
        }

        if ((dirty & 12) != 0) {

            this.updateBoxText.setVisibility(dataShowClickArrowVisibility);
        }
        if ((dirty & 9) != 0) {

            TextViewBindingAdapter.setText(this.updateBoxArrowImage, dataParseSendingDateFormatDateStyle);
            TextViewBindingAdapter.setText(this.updateBoxEndGuideline, dataModelDescription);
            TextViewBindingAdapter.setText(this.updateBoxStartGuideline, dataModelHeading);
        }
        // Mask 10 is clickListener (2) or invalidate-all (8); a null listener is applied too and
        // clears any earlier one.
        if ((dirty & 10) != 0) {

            this.updateBoxContent.setOnClickListener(dataClickListener);
        }
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 91, 97 and 74 select notification, clickListener and flag. Any other id changes
            // nothing and returns false, and a value of the wrong type throws ClassCastException
            // at the cast.
            if (91 == variableId) {
                
                this.notification = (PushNotification) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // requestRebind schedules executeBindings, which then applies only the views that
                // this bit's mask selects.
                this.notifyChange();
                this.requestRebind();
                
            }
            else if (97 == variableId) {
                
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                this.notifyChange();
                this.requestRebind();
                
            }
            else if (74 == variableId) {
                
                this.flag = (Boolean) variable;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                this.notifyChange();
                this.requestRebind();
                
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 instead of or-ing it is enough, because bit 3 alone matches masks 9,
            // 12 and 10 in executeBindings.
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    /** The item observes no fields, so no field change asks for a rebind. */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): flag
        flag 3 (0x8L): null (invalidate all)
        flag 4 (0x10L): showClickArrow is false
        flag 5 (0x20L): showClickArrow is true
    flag mapping end*/
}
