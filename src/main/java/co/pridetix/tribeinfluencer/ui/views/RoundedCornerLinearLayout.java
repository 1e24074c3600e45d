/*
 * A LinearLayout that draws itself and its children into an offscreen bitmap, erases the corners
 * with a cached mask, and then copies the result to the real canvas. The radius is kept in dp in
 * mCornerRadius and in pixels in cornerRadius. createMask reads the pixel value, so any change
 * must go through setCornerRadius, which also drops the cached mask. draw rebuilds the mask lazily
 * whenever it is missing or its size differs from the canvas.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

public class RoundedCornerLinearLayout extends LinearLayout {
    /**
     * Plain anti-aliased paint that copies the finished offscreen bitmap onto the real canvas.
     */
    private Paint paint;
    /**
     * Draws the mask in CLEAR mode, so the mask only removes pixels from the offscreen copy and
     * never adds color.
     */
    private Paint maskPaint;
    /**
     * Cached mask sized to the last canvas. It is null until the first draw and after each radius
     * change.
     */
    private Bitmap maskBitmap;
    private float cornerRadius;
    /**
     * Radius in dp as set by the caller. getCornerRadius returns this value, not the pixel value.
     */
    private float mCornerRadius = 50;

    public RoundedCornerLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedCornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        // Converted here from 50dp; e.g. at density 2.0 this gives 100px. setCornerRadius converts
        // a new value the same way.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mCornerRadius, context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Without this, a ViewGroup with no background can be drawn through dispatchDraw alone,
        // which skips the draw override below.
        this.setWillNotDraw(false);
    }

    public void setCornerRadius (float radius){
        mCornerRadius = radius;
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mCornerRadius, getResources().getDisplayMetrics());
        // The mask is rebuilt with the new radius on the next draw.
        maskBitmap = null;
        invalidate();
    }

    public float getCornerRadius (){
        return mCornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        // Each draw allocates a new bitmap at 4 bytes per pixel; for example, a 1080 x 400 canvas
        // gives 1,728,000 bytes.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        // The layout and its children render into the offscreen canvas rather than the real one,
        // so the corners can be erased before anything reaches the screen.
        super.draw(offscreenCanvas);
        // The mask is built from the canvas size and rebuilt when that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth() || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }

        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
    }

    private Bitmap createMask(int width, int height) {
        // ALPHA_8 stores only coverage, which is all that the CLEAR-mode draw needs.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        // The whole mask starts fully opaque.
        canvas.drawRect(0, 0, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        RectF rectF = new RectF(0, 0, width, height);
        // Drawing the rounded rectangle in CLEAR mode empties its interior, so the mask stays
        // opaque only in the corner areas outside the curve. With a 100 px radius, each corner
        // region lies within a 100 x 100 px square.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return mask;
    }
}
