/*
 * A section with a title, a description and an edit control, inflated from a layout into this
 * view. Its setters write straight into the bound children. A tap on the edit control, passed
 * through the generated binding, reaches editClicked, which forwards to the listener set by
 * setEditClickListener.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;

public class EditableSectionView extends RelativeLayout {

    private final String TAG = "EditableSectionView";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvEdit)
    TextView tvEdit;

    private EditClickListener mEditClickListener;

    public EditableSectionView(Context context) {
        super(context);
        init(context, null);
    }

    public EditableSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EditableSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The layout must be inflated into this view before binding, because the binding looks the
     * children up by id and needs them present.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_editable_section, this);
        ButterKnife.bind(this);
    }

    /**
     * GONE, not INVISIBLE, so a hidden edit control takes no space.
     */
    public void setEditable(boolean editable) {
        tvEdit.setVisibility(editable ? VISIBLE : GONE);
    }

    public void setEditClickListener(EditClickListener editClickListener) {
        this.mEditClickListener = editClickListener;
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setDescriptionHint(Spannable text) { tvDescription.setHint(text); }

    public void setDescriptionHint(String text) { tvDescription.setHint(text); }

    public void setDescriptionText(Spannable text) {
        tvDescription.setText(text);
    }

    public void setDescriptionText(String text) {
        tvDescription.setText(text);
    }

    /**
     * The size is in raw pixels, not sp, so callers pass an already scaled value.
     */
    public void setDescriptionTextSize(float textSize) {
        tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Does nothing until a listener is set.
     */
    @OnClick(R.id.tvEdit)
    public void editClicked() {
        if (mEditClickListener != null) {
            mEditClickListener.editClicked();
        }
    }

    public interface EditClickListener {
        void editClicked();
    }
}
