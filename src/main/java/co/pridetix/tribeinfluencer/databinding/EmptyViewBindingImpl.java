/*
 * Concrete binding for the empty_view layout, which has no variables or expressions. The
 * constructor maps the view tree into an array of four slots. It hands slots 1 to 3 to the parent
 * as its text views and keeps slot 0 as the RelativeLayout root. mDirtyFlags is guarded by this
 * object's monitor: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it, and clearing it is the only work executeBindings does.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.pridetix.tribeinfluencer.R;

public class EmptyViewBindingImpl extends EmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewEmptyText, 1);
        sViewsWithIds.put(R.id.tvEmptyMessage, 2);
        sViewsWithIds.put(R.id.tvLearnMore, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout boundRootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single 0x1 flag.
     */
    private long mDirtyFlags = -1L;

    public EmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then records this binding on the root
        // view.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is read by executeBindings, so the argument is dropped whatever its id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
