// Stand-in for the rtugeek ColorSeekBar (not served): a horizontal bar across the colour seeds with a
// thumb; touching or dragging picks the colour under the finger.
package watchfacepixel.rtugeek.android.colorseekbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    /** Positions on the bar run from 0 (left) to this (right). */
    private static final int MAX_POSITION = 100;

    /**
     * This stub draws no alpha bar, so the alphaBarPosition it reports is just the alpha of the
     * picked colour, unlike the library, which can show an alpha bar and reports that bar's
     * position.
     */
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);

        void onColorChangeCompletedListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colorSeeds = {Color.BLACK, Color.WHITE};
    private int position = 0;
    private int color = Color.BLACK;
    private OnColorChangeListener listener;

    /**
     * Only hands attrs to View, so XML attributes such as colour seeds are ignored here, unlike
     * the library, which reads its own styled attributes.
     */
    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorSeeds(int[] colorSeeds) {
        this.colorSeeds = colorSeeds;
        color = colorAt(position);
        invalidate();
    }

    public int getColor() {
        return color;
    }

    /** Keeps the given colour and puts the thumb where the bar's colour is nearest to it. */
    public void setColor(int color) {
        this.color = color;
        int best = Integer.MAX_VALUE;
        for (int p = 0; p <= MAX_POSITION; p++) {
            int c = colorAt(p);
            int r = Color.red(c) - Color.red(color);
            int g = Color.green(c) - Color.green(color);
            int b = Color.blue(c) - Color.blue(color);
            if (r * r + g * g + b * b < best) {
                best = r * r + g * g + b * b;
                position = p;
            }
        }
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour between the two seeds around position p. */
    private int colorAt(int p) {
        float segment = p * (colorSeeds.length - 1) / (float) MAX_POSITION;
        int i = Math.min((int) segment, colorSeeds.length - 2);
        return (int) ArgbEvaluator.getInstance().evaluate(segment - i, colorSeeds[i], colorSeeds[i + 1]);
    }

    private float barLeft() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float barWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - getHeight() / 2f - barLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = barLeft();
        float right = left + barWidth();
        float centerY = getHeight() / 2f;
        float half = getHeight() / 8f;
        barPaint.setShader(new LinearGradient(left, 0, right, 0, colorSeeds, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(left, centerY - half, right, centerY + half, half, half, barPaint);
        float thumbX = left + barWidth() * position / MAX_POSITION;
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(color);
        canvas.drawCircle(thumbX, centerY, getHeight() / 3f, thumbPaint);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(half / 2);
        thumbPaint.setColor(Color.GRAY);
        canvas.drawCircle(thumbX, centerY, getHeight() / 3f, thumbPaint);
    }

    /** Down and move pick the colour under the finger and report it; up reports the final one. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        float fraction = (event.getX() - barLeft()) / barWidth();
        position = Math.round(Math.max(0f, Math.min(1f, fraction)) * MAX_POSITION);
        color = colorAt(position);
        invalidate();
        if (listener == null) {
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            listener.onColorChangeCompletedListener(position, Color.alpha(color), color);
        } else {
            listener.onColorChangeListener(position, Color.alpha(color), color);
        }
        return true;
    }
}
