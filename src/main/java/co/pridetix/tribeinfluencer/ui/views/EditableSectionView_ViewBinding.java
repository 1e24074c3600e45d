/*
 * Binds EditableSectionView's title, description and edit views by id and routes taps on the edit
 * view to editClicked. unbind clears them all again. It holds the target and the clicked view only
 * between construction and unbind.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class EditableSectionView_ViewBinding implements Unbinder {
    private EditableSectionView target;

    private View tvEditView;

    public EditableSectionView_ViewBinding(EditableSectionView target) {
        // Used when the target is itself the root to search.
        this(target, target);
    }

    public EditableSectionView_ViewBinding(final EditableSectionView target, View view) {
        this.target = target;

        View view1;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        // The edit view is kept as a plain View first so the click listener can be set on it, and
        // is then cast for the field.
        view1 = Utils.findRequiredView(view, R.id.tvEdit, "field 'tvEdit' and method 'editClicked'");
        target.tvEdit = Utils.castView(view1, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        tvEditView = view1;
        // The debouncing listener drops taps that come too close together, so rapid taps call
        // editClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editClicked();
            }
        });
    }

    /**
     * Works only once: a second call finds target null and throws. It also removes the click
     * listener so the view stops calling the target.
     */
    @Override
    public void unbind() {
        EditableSectionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.tvEdit = null;

        tvEditView.setOnClickListener(null);
        tvEditView = null;
    }
}
