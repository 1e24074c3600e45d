/*
 * Builds the clip shape in onSizeChanged, once for each new size, and applies it around the normal
 * image drawing in onDraw. Both attributes are read once in the constructor and cannot change
 * afterwards.
 */
package co.pridetix.tribeinfluencer.ui.views.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import co.pridetix.tribeinfluencer.R;

/**
 * Image view drawn inside rounded corners of riv_corner_radius, or inside an oval when riv_oval is
 * set. Without either attribute it draws like a plain image view.
 */
public class RoundedImageView extends AppCompatImageView {

    private final float cornerRadius;
    private final boolean oval;
    /**
     * Reused for every draw, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        // getDimension returns pixels; the default 0 means no rounding unless riv_oval is set.
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f);
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // The shape sits inside the padding, so anything drawn in the padding area is cut off.
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (oval) {
            // The oval fills the bounds, so a view that is not square gives an ellipse, e.g.
            // 100x60 with no padding.
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!oval && cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Saving and then restoring to that count keeps the clip from reaching anything drawn
        // after the image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
