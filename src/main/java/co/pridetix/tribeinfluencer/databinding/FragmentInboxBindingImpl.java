/*
 * Implements the inbox binding. The constructor collects the layout's views into an array, indexed
 * by the table below, hands them to the base class, and schedules a first rebind. The context
 * variable can be set through setContext or the generic setVariable, but executeBindings reads
 * nothing, so it only clears the dirty flags. A 64-bit dirty mask, guarded by this object's lock,
 * records whether a rebind is pending.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.pridetix.tribeinfluencer.R;

public class FragmentInboxBindingImpl extends FragmentInboxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is a
        // LinearLayout not listed here, which gives 7 slots, the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.inActionsBS, 3);
        sViewsWithIds.put(R.id.vpgInbox, 4);
        sViewsWithIds.put(R.id.tabInbox, 5);
        sViewsWithIds.put(R.id.vOverlay, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts are wrapped in their bindings only when their slot was filled by
        // mapBindings; otherwise the field receives null.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (bindings[3] != null) ? ActionBottomSheetBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (bindings[2] != null) ? ToolbarLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags used to locate views during mapping. setRootTag then attaches this
        // binding to the root so it can be found again from that view.
        this.clInbox.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the "context" variable
        if (2 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so a rebind only marks the state clean. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
