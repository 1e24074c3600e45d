/*
 * A toolbar icon with a second overlay image view, inflated from a layout and wired through
 * ButterKnife. init sets the icon from the iconResource attribute and tints it with the toolbar
 * content color. Taps on the icon reach iconClicked through the binding and are forwarded to a
 * single optional listener.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;

public class ToolbarIconNotification extends FrameLayout {
    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    @BindView(R.id.ivNotification)
    ImageView ivNotification;

    private IconClickedListener mListener;

    public ToolbarIconNotification(Context context) {
        super(context);
        init(context, null);
    }

    public ToolbarIconNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ToolbarIconNotification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context aContext, AttributeSet attrs) {
        // The layout is attached to this frame, and bind must follow it so that both image fields
        // are found.
        LayoutInflater.from(aContext).inflate(R.layout.layout_toolbar_icon, this);
        ButterKnife.bind(this);
        ivIcon.setClickable(true);
        // Every drawable set on the icon is shown in this single tint color.
        ivIcon.setColorFilter(getContext().getResources().getColor(R.color.toolbar_content_color));

        TypedArray a = aContext.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ToolbarIconNotification,
                0, 0);
        // A missing attribute yields a null drawable, which leaves the icon empty.
        ivIcon.setImageDrawable(a.getDrawable(R.styleable.ToolbarIconNotification_iconResource));
        // The attribute array is recycled right after its only read.
        a.recycle();

        requestLayout();
    }

    @OnClick(R.id.ivIcon)
    public void iconClicked() {
        // If no listener is set, taps are ignored.
        if (mListener != null) mListener.toolbarIconClicked();
    }

    /**
     * Replaces any earlier listener, and passing null turns click forwarding off.
     */
    public void setIconClickListener(IconClickedListener aListener) {
        mListener = aListener;
    }

    public void setNotificationCount(int aCount) {
        ivNotification.setVisibility(INVISIBLE);
    }

    public void setIconResource(int aResourceID) {
        ivNotification.setImageResource(aResourceID);
    }

    /**
     * Callback for taps on the icon. Only one is held at a time.
     */
    public interface IconClickedListener {
        void toolbarIconClicked();
    }
}
