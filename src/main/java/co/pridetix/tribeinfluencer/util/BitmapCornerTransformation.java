/*
 * Copies a bitmap into a new ARGB_8888 bitmap of the same size. Only the area painted with a
 * shader of the source shows its pixels, and that area is a rectangle inset by the margin. The
 * CornerType picks which corners are rounded. For each chosen corner a round rect is drawn over
 * the corner region, which is one diameter wide, and plain rectangles then fill the rest so the
 * other corners stay square. transform() sets up the canvas and paint, and drawRoundRect() sends
 * the call to one helper per corner type.
 */
package co.pridetix.tribeinfluencer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class BitmapCornerTransformation {

    private Bitmap mBitmap;
    private int mMargin, mRadius, mDiameter;
    private CornerType mCornerType;

    public BitmapCornerTransformation(Bitmap bitmap, int radius, int margin, CornerType cornerType) {
        this.mBitmap = bitmap;
        this.mRadius = radius;
        // Precomputed because every helper sizes its corner squares and bands by the diameter; a
        // radius of 10 gives 20.
        this.mDiameter = radius * 2;
        this.mMargin = margin;
        this.mCornerType = cornerType;
    }

    public Bitmap transform(int targetWidth, int targetHeight) {
        final int width = mBitmap.getWidth();
        final int height = mBitmap.getHeight();

        // A new bitmap starts fully transparent, so pixels outside the drawn shapes stay
        // see-through in the result.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // Painting through a shader makes every shape show the source pixels at the same
        // coordinates, so overlapping shapes join into one image.
        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        drawRoundRect(canvas, paint, width, height);
        return output;
    }

    /**
     * right and bottom are already inset by the margin and are handed to the helpers as their
     * width and height. Those parameters are therefore edge coordinates, not sizes. The examples
     * below use margin 0, radius 10, right 100 and bottom 80.
     */
    private void drawRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF;
        final float right = width - mMargin;
        final float bottom = height - mMargin;

        switch (mCornerType) {
            case ALL:
                rectF = new RectF(mMargin, mMargin, right, bottom);
                canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
                break;
            case TOP_LEFT:
                drawTopLeftRoundRect(canvas, paint, right, bottom);
                break;
            case TOP_RIGHT:
                drawTopRightRoundRect(canvas, paint, right, bottom);
                break;
            case BOTTOM_LEFT:
                drawBottomLeftRoundRect(canvas, paint, right, bottom);
                break;
            case BOTTOM_RIGHT:
                drawBottomRightRoundRect(canvas, paint, right, bottom);
                break;
            case TOP:
                drawTopRoundRect(canvas, paint, right, bottom);
                break;
            case BOTTOM:
                drawBottomRoundRect(canvas, paint, right, bottom);
                break;
            case LEFT:
                drawLeftRoundRect(canvas, paint, right, bottom);
                break;
            case RIGHT:
                drawRightRoundRect(canvas, paint, right, bottom);
                break;
            case OTHER_TOP_LEFT:
                drawOtherTopLeftRoundRect(canvas, paint, right, bottom);
                break;
            case OTHER_TOP_RIGHT:
                drawOtherTopRightRoundRect(canvas, paint, right, bottom);
                break;
            case OTHER_BOTTOM_LEFT:
                drawOtherBottomLeftRoundRect(canvas, paint, right, bottom);
                break;
            case OTHER_BOTTOM_RIGHT:
                drawOtherBottomRightRoundRect(canvas, paint, right, bottom);
                break;
            case DIAGONAL_FROM_TOP_LEFT:
                drawDiagonalFromTopLeftRoundRect(canvas, paint, right, bottom);
                break;
            case DIAGONAL_FROM_TOP_RIGHT:
                drawDiagonalFromTopRightRoundRect(canvas, paint, right, bottom);
                break;
            default:
                rectF = new RectF(mMargin, mMargin, right, bottom);
                canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
                break;
        }
    }

    /**
     * A round square (0,0,20,20) curves the top-left corner. The rect (0,10,10,80) fills the left
     * strip below that curve, and (10,0,100,80) covers the rest with square corners.
     */
    private void drawTopLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, mMargin, mMargin + mDiameter, mMargin + mDiameter);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin + mRadius, mMargin + mRadius, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(mMargin + mRadius, mMargin, width, height);
        canvas.drawRect(rectF, paint);
    }

    /**
     * Round square (80,0,100,20) at top-right; (0,0,90,80) and (90,10,100,80) fill everything
     * except that curve.
     */
    private void drawTopRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(width - mDiameter, mMargin, width, mMargin + mDiameter);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin, width - mRadius, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(width - mRadius, mMargin + mRadius, width, height);
        canvas.drawRect(rectF, paint);
    }

    /**
     * Round square (0,60,20,80) at bottom-left; (0,0,20,70) fills above the curve and
     * (10,0,100,80) fills the remainder.
     */
    private void drawBottomLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, height - mDiameter, mMargin + mDiameter, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin, mMargin + mDiameter, height - mRadius);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(mMargin + mRadius, mMargin, width, height);
        canvas.drawRect(rectF, paint);
    }

    /**
     * Round square (80,60,100,80) at bottom-right; (0,0,90,80) and (90,0,100,70) fill the rest.
     */
    private void drawBottomRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(width - mDiameter, height - mDiameter, width, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin, width - mRadius, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(width - mRadius, mMargin, width, height - mRadius);
        canvas.drawRect(rectF, paint);
    }

    /**
     * A rounded band (0,0,100,20) curves both top corners, and (0,10,100,80) squares the lower
     * half of that band and everything below it.
     */
    private void drawTopRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, mMargin, width, mMargin + mDiameter);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin + mRadius, width, height);
        canvas.drawRect(rectF, paint);
    }

    /**
     * A rounded band (0,60,100,80) curves both bottom corners, and (0,0,100,70) squares its top
     * half and everything above.
     */
    private void drawBottomRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, height - mDiameter, width, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin, width, height - mRadius);
        canvas.drawRect(rectF, paint);
    }

    /**
     * A rounded band (0,0,20,80) curves both left corners, and (10,0,100,80) squares the right
     * side.
     */
    private void drawLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, mMargin, mMargin + mDiameter, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin + mRadius, mMargin, width, height);
        canvas.drawRect(rectF, paint);
    }

    /**
     * A rounded band (80,0,100,80) curves both right corners, and (0,0,90,80) squares the left
     * side.
     */
    private void drawRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(width - mDiameter, mMargin, width, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin, width - mRadius, height);
        canvas.drawRect(rectF, paint);
    }

    /**
     * A bottom band and a right band round three corners, and (0,0,90,70) fills the top-left so
     * only that corner stays square.
     */
    private void drawOtherTopLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, height - mDiameter, width, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(width - mDiameter, mMargin, width, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin, width - mRadius, height - mRadius);
        canvas.drawRect(rectF, paint);
    }

    /**
     * A left band and a bottom band round the top-left and both bottom corners, and (10,0,100,70)
     * keeps the top-right square.
     */
    private void drawOtherTopRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, mMargin, mMargin + mDiameter, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, height - mDiameter, width, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin + mRadius, mMargin, width, height - mRadius);
        canvas.drawRect(rectF, paint);
    }

    /**
     * A top band and a right band round three corners, and (0,10,90,80) keeps the bottom-left
     * square.
     */
    private void drawOtherBottomLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, mMargin, width, mMargin + mDiameter);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(width - mDiameter, mMargin, width, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin + mRadius, width - mRadius, height);
        canvas.drawRect(rectF, paint);
    }

    /**
     * A top band and a left band round three corners, and (10,10,100,80) keeps the bottom-right
     * square.
     */
    private void drawOtherBottomRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, mMargin, width, mMargin + mDiameter);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin, mMargin + mDiameter, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin + mRadius, mMargin + mRadius, width, height);
        canvas.drawRect(rectF, paint);
    }

    /**
     * Round squares at (0,0,20,20) and (80,60,100,80) curve the top-left and bottom-right corners.
     * The rects (0,10,90,80) and (10,0,100,70) fill the body and square the other two corners.
     */
    private void drawDiagonalFromTopLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mMargin, mMargin, mMargin + mDiameter, mMargin + mDiameter);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(width - mDiameter, height - mDiameter, width, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin + mRadius, width - mRadius, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(mMargin + mRadius, mMargin, width, height - mRadius);
        canvas.drawRect(rectF, paint);
    }

    /**
     * Round squares at (80,0,100,20) and (0,60,20,80) curve the top-right and bottom-left corners.
     * The rects (0,0,90,70) and (10,10,100,80) square the other two.
     */
    private void drawDiagonalFromTopRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(width - mDiameter, mMargin, width, mMargin + mDiameter);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, height - mDiameter, mMargin + mDiameter, height);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        rectF = new RectF(mMargin, mMargin, width - mRadius, height - mRadius);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(mMargin + mRadius, mMargin + mRadius, width, height);
        canvas.drawRect(rectF, paint);
    }

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT, OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT, DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }
}
