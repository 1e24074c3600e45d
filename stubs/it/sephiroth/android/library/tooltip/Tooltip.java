// Stands in for the tooltip library's it.sephiroth.android.library.tooltip.Tooltip (target-tooltip-library, not served
// on Maven Central): a text bubble shown in a PopupWindow above or below an anchor view, centred on it (kept on screen
// with fitToScreen), with an arrow pointing at the anchor, after a show delay. It closes on touches as its ClosePolicy
// says and after its close delay when that is above 0. Its look comes from the style given with withStyleId: the app's
// ttlm_backgroundColor, ttlm_cornerRadius, ttlm_padding, ttlm_strokeColor and ttlm_strokeWeight attributes and
// android:textAppearance and the TextView attributes. The pulsing overlay withOverlay asks for is not drawn.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
    /**
     * Only TOP and BOTTOM exist here, while the library's Gravity also has LEFT, RIGHT and CENTER.
     */
    public enum Gravity {
        TOP,
        BOTTOM
    }

    public interface TooltipView {
        void show();
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltip(context, builder);
    }

    /** Whether a touch inside or outside the tooltip closes it, and whether the tooltip keeps that touch. */
    public static class ClosePolicy {
        public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy().insidePolicy(true, true).outsidePolicy(true, true);

        private boolean closeInside;
        private boolean consumeInside;
        private boolean closeOutside;
        private boolean consumeOutside;

        public ClosePolicy() {
        }

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            ClosePolicy policy = copy();
            policy.closeInside = close;
            policy.consumeInside = consume;
            return policy;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            ClosePolicy policy = copy();
            policy.closeOutside = close;
            policy.consumeOutside = consume;
            return policy;
        }

        private ClosePolicy copy() {
            ClosePolicy policy = new ClosePolicy();
            policy.closeInside = closeInside;
            policy.consumeInside = consumeInside;
            policy.closeOutside = closeOutside;
            policy.consumeOutside = consumeOutside;
            return policy;
        }
    }

    public static class Builder {
        private View anchor;
        private Gravity gravity = Gravity.BOTTOM;
        private ClosePolicy closePolicy = new ClosePolicy();
        private long closeDelay;
        private long showDelay;
        private CharSequence text;
        private int maxWidth;
        private boolean fitToScreen;
        private boolean withArrow;
        private int styleId;

        /**
         * The id is ignored in this stub, while the library keeps it to identify the tooltip, for
         * example to remove it later.
         */
        public Builder(int id) {
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long delay) {
            this.closePolicy = policy;
            this.closeDelay = delay;
            return this;
        }

        public Builder showDelay(long delay) {
            this.showDelay = delay;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder fitToScreen(boolean value) {
            this.fitToScreen = value;
            return this;
        }

        public Builder withArrow(boolean value) {
            this.withArrow = value;
            return this;
        }

        public Builder withOverlay(boolean value) {
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    private static class PopupTooltip implements TooltipView {
        private final Context context;
        private final Builder builder;

        PopupTooltip(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
        }

        /** Shows the tooltip after the show delay, if its anchor is still on screen by then. */
        @Override
        public void show() {
            if (builder.anchor != null) builder.anchor.postDelayed(this::showNow, builder.showDelay);
        }

        private void showNow() {
            View anchor = builder.anchor;
            if (anchor.getWindowToken() == null) return;
            float density = context.getResources().getDisplayMetrics().density;
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            TextView textView = builder.styleId != 0 ? new TextView(context, null, 0, builder.styleId) : new TextView(context);
            if (builder.styleId != 0) {
                TypedArray textAppearance = context.obtainStyledAttributes(builder.styleId, new int[]{android.R.attr.textAppearance});
                int appearance = textAppearance.getResourceId(0, 0);
                textAppearance.recycle();
                if (appearance != 0) textView.setTextAppearance(appearance);
            }
            textView.setText(builder.text);
            int padding = (int) styleDimension("ttlm_padding", 12 * density);
            textView.setPadding(padding, padding, padding, padding);
            GradientDrawable bubble = new GradientDrawable();
            int bubbleColor = styleColor("ttlm_backgroundColor", 0xE6333333);
            bubble.setColor(bubbleColor);
            bubble.setCornerRadius(styleDimension("ttlm_cornerRadius", 8 * density));
            int strokeWeight = (int) styleDimension("ttlm_strokeWeight", 0);
            if (strokeWeight > 0) bubble.setStroke(strokeWeight, styleColor("ttlm_strokeColor", Color.TRANSPARENT));
            textView.setBackground(bubble);
            int maxWidth = builder.maxWidth > 0 ? builder.maxWidth : screenWidth;
            textView.setMaxWidth(builder.fitToScreen ? Math.min(maxWidth, screenWidth) : maxWidth);

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            ArrowView arrow = builder.withArrow ? new ArrowView(context, bubbleColor, builder.gravity) : null;
            int arrowSize = (int) (8 * density);
            if (arrow != null && builder.gravity == Gravity.BOTTOM) content.addView(arrow, ViewGroup.LayoutParams.MATCH_PARENT, arrowSize);
            content.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (arrow != null && builder.gravity == Gravity.TOP) content.addView(arrow, ViewGroup.LayoutParams.MATCH_PARENT, arrowSize);
            content.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int width = content.getMeasuredWidth();
            int height = content.getMeasuredHeight();

            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int anchorCenter = location[0] + anchor.getWidth() / 2;
            int x = anchorCenter - width / 2;
            if (builder.fitToScreen) x = Math.max(0, Math.min(screenWidth - width, x));
            int y = builder.gravity == Gravity.TOP ? location[1] - height : location[1] + anchor.getHeight();
            if (arrow != null) arrow.tipX = anchorCenter - x;

            ClosePolicy policy = builder.closePolicy;
            PopupWindow popup = new PopupWindow(content, width, height, policy.consumeOutside);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(policy.closeOutside);
            popup.setTouchInterceptor((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (policy.closeOutside) popup.dismiss();
                    return policy.consumeOutside;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (policy.closeInside) popup.dismiss();
                    return policy.consumeInside;
                }
                return false;
            });
            popup.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, y);
            if (builder.closeDelay > 0) anchor.postDelayed(popup::dismiss, builder.closeDelay);
        }

        private float styleDimension(String attrName, float defaultValue) {
            int attr = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
            if (attr == 0 || builder.styleId == 0) return defaultValue;
            TypedArray values = context.obtainStyledAttributes(builder.styleId, new int[]{attr});
            float value = values.getDimension(0, defaultValue);
            values.recycle();
            return value;
        }

        private int styleColor(String attrName, int defaultValue) {
            int attr = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
            if (attr == 0 || builder.styleId == 0) return defaultValue;
            TypedArray values = context.obtainStyledAttributes(builder.styleId, new int[]{attr});
            int value = values.getColor(0, defaultValue);
            values.recycle();
            return value;
        }
    }

    /** A triangle pointing from the bubble at tipX to the anchor. */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Gravity gravity;
        int tipX;

        ArrowView(Context context, int color, Gravity gravity) {
            super(context);
            this.gravity = gravity;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int h = getHeight();
            Path path = new Path();
            boolean pointsUp = gravity == Gravity.BOTTOM;
            path.moveTo(tipX - h, pointsUp ? h : 0);
            path.lineTo(tipX, pointsUp ? 0 : h);
            path.lineTo(tipX + h, pointsUp ? h : 0);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
