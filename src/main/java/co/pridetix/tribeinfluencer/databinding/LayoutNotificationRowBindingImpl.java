/*
 * Implements the notification row binding by tracking which inputs changed in a bit mask and
 * applying only the affected views on each binding pass. The constructor maps the layout's views
 * into a five-slot array, caches them, creates the click callback and calls invalidateAll so the
 * first pass runs. Setting the notification marks flag 0x1. Setting the listener marks 0x2, but no
 * view update depends on that flag because the listener is read only when a click arrives.
 * executeBindings copies and clears the mask under the object lock and then updates views outside
 * it.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.pridetix.tribeinfluencer.R;

public class LayoutNotificationRowBindingImpl extends LayoutNotificationRowBinding implements co.pridetix.tribeinfluencer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts, so there is nothing to map for included bindings.
        sIncludes = null;
        // Views with plain ids go into fixed slots 3 and 4; slots 0 to 2 (root, tvNotification,
        // tvTimestamp) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivNotification, 3);
        sViewsWithIds.put(R.id.ll_notification, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final co.pridetix.tribeinfluencer.generated.callback.OnClickListener mCallback1;

    public LayoutNotificationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the three tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags on the tagged views frees their tag slot for other uses once
        // the mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotification.setTag(null);
        this.tvTimestamp.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new co.pridetix.tribeinfluencer.generated.callback.OnClickListener(this, 1);
        // Without this initial invalidation the click listener would never be attached and the
        // texts would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set, yet that is enough for a full pass: 0x4 passes both the
                // 0x4 check (the listener) and the 0x5 check (the texts).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, even though a pass with only 0x2 set
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 3 are the variable ids this layout uses for notification and interactionDelegate;
        // any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setNotification((co.pridetix.tribeinfluencer.models.Notification) variable);
        }
        else if (3 == variableId) {
            setInteractionDelegate((co.pridetix.tribeinfluencer.inbox.NotificationsAdapter.NotificationInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable co.pridetix.tribeinfluencer.models.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Bit 0x1 selects the text and icon block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under variable id 4 to any property-change listeners before the
        // rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setInteractionDelegate(@Nullable co.pridetix.tribeinfluencer.inbox.NotificationsAdapter.NotificationInteractionListener InteractionDelegate) {
        this.mInteractionDelegate = InteractionDelegate;
        synchronized(this) {
            // No view update checks 0x2, so swapping the listener triggers a rebind that changes
            // nothing visible; clicks pick up the new listener anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits and schedules a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationNotificationType = null;
        java.lang.String notificationDescription = null;
        java.lang.String notificationCreatedAt = null;
        co.pridetix.tribeinfluencer.models.Notification notification = mNotification;
        co.pridetix.tribeinfluencer.inbox.NotificationsAdapter.NotificationInteractionListener interactionDelegate = mInteractionDelegate;

        // Example: a mask of 0x1 or 0x4 gives a nonzero result with 0x5 and reads the fields,
        // while 0x2 alone gives zero and skips them.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null notification all three strings stay null and are still passed to the
                // views and adapters below.
                if (notification != null) {
                    // read notification.notificationType
                    notificationNotificationType = notification.getNotificationType();
                    // read notification.description
                    notificationDescription = notification.getDescription();
                    // read notification.createdAt
                    notificationCreatedAt = notification.getCreatedAt();
                }
        }
        // The click listener is attached only on a full invalidation; mCallback1 never changes, so
        // it does not need to be reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotification, notificationDescription);
            // Both adapter calls write to tvTimestamp: one sets its text from createdAt, the other
            // sets its icon from notificationType.
            co.pridetix.tribeinfluencer.util.BindingAdapterUtils.setTimeStampText(this.tvTimestamp, notificationCreatedAt);
            co.pridetix.tribeinfluencer.util.BindingAdapterUtils.bindNotificationTypeIcon(this.tvTimestamp, notificationNotificationType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // notification
        co.pridetix.tribeinfluencer.models.Notification notification = mNotification;
        // interactionDelegate
        co.pridetix.tribeinfluencer.inbox.NotificationsAdapter.NotificationInteractionListener interactionDelegate = mInteractionDelegate;
        // interactionDelegate != null
        boolean interactionDelegateJavaLangObjectNull = false;



        // The fields are read at click time, so the click always uses the latest notification and
        // listener. With no listener the click is ignored; a null notification is passed on as is.
        interactionDelegateJavaLangObjectNull = (interactionDelegate) != (null);
        if (interactionDelegateJavaLangObjectNull) {



            interactionDelegate.onNotificationInteraction(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): interactionDelegate
        flag 2 (0x4L): null
    flag mapping end*/
}
