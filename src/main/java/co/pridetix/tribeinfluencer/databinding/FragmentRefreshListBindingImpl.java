/*
 * Concrete binding for fragment_refresh_list. It maps the inflated tree into six slots, hands them
 * to the parent constructor, and forwards invalidation, rebinding and lifecycle changes to the two
 * included bindings. A long dirty-flag word, guarded by synchronizing on this, records which parts
 * need another pass. executeBindings clears that word and then makes each included binding run its
 * own pending work. It does nothing beyond those two children.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.pridetix.tribeinfluencer.BR;
import co.pridetix.tribeinfluencer.R;

public class FragmentRefreshListBindingImpl extends FragmentRefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the coordinator root, 1 the view flipper, 2 and 3 the included error and
        // empty layouts, and 4 and 5 the swipe container and the list. The casts in the private
        // constructor depend on this numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Registers both includes as children of slot 1, so they are found inside the flipper and
        // land in slots 2 and 3 in array order: error first, then empty.
        sIncludes.setIncludes(1, 
            new String[] {"error_view", "empty_view"},
            new int[] {2, 3},
            new int[] {co.pridetix.tribeinfluencer.R.layout.error_view,
                co.pridetix.tribeinfluencer.R.layout.empty_view});
        // Views identified only by their ids are located by id and placed in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swpRoot, 4);
        sViewsWithIds.put(R.id.rvRefreshable, 5);
    }

    public FragmentRefreshListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-entry array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, and onFieldChange uses ids 0 and 1 for them.
        // The casts below must agree with the slot table built in the static block.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (co.pridetix.tribeinfluencer.databinding.EmptyViewBinding) bindings[3]
            , (co.pridetix.tribeinfluencer.databinding.ErrorViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ViewFlipper) bindings[1]
            );
        // Clears the markers that mapBindings read to find these two views, leaving their tag slot
        // free.
        this.clRefreshList.setTag(null);
        // Registers each included binding as a child, so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        this.viewFlipperRefreshableList.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single
            // full-invalidate bit.
            mDirtyFlags = 0x4L;
        }
        errorView.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag check runs under the lock. The children are asked afterwards, and
            // pending work in either child also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the empty and error bindings. Any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((co.pridetix.tribeinfluencer.databinding.EmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((co.pridetix.tribeinfluencer.databinding.ErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(co.pridetix.tribeinfluencer.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit and returns true. Any specific field
        // id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(co.pridetix.tribeinfluencer.databinding.ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change raised while they execute
            // therefore sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the error binding first, then the empty binding.
        executeBindingsOn(errorView);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): errorView
        flag 2 (0x4L): null
    flag mapping end*/
}
