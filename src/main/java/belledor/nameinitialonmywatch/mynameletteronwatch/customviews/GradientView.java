/*
 * Paints a gradient over the view's whole rectangle on top of the normal image drawing, and can
 * render the same shader into a bitmap of the view's size. The caller picks a type code with
 * setGradientType, then calls init with a size and a color list; init prepares the paint and
 * bounds and lets setColorList build the shader for that type. setGradientVRotate and
 * setGradientRadius rebuild the shader only when the type matches, and each change calls
 * invalidate so onDraw repaints.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

public class GradientView extends AppCompatImageView {

    Paint paint;
    Shader shader;

    /**
     * Null until init runs; onDraw skips the gradient while it is null, and paint is set in the
     * same call.
     */
    RectF bounds;
    // Linear Gradient

    private float width;
    private float height;

    /**
     * End point of the angled linear gradient, set by setGradientVRotate; zero makes setColorList
     * fall back to half the view's size.
     */
    private float widthV;
    private float heightV;


    boolean isGradient = false;
    int rotate;

    // Radial Gradient

    private float radius;

    /**
     * 10 selects the angled linear gradient, 11 horizontal and 12 radial; any other value leaves
     * the shader unchanged.
     */
    int gradientType = 10;

    int colors[];

    public GradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientView(Context context, AttributeSet attrs,  int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(int width, int height, ArrayList<Integer> colorslist) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Log.d("AnalogWatch"," is gradient::"+isGradient);

        paint.setDither(true);
        bounds = new RectF(0, 0, width, height);
        this.width = width;
        setColorList(colorslist);
    }

    public int getGradientType() {
        return gradientType;
    }

    public int getGradientRotate() {
        return rotate;
    }

    public int getGradientVRotate() {
        return rotate;
    }

    public float getGradientRadius() {
        return radius;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("AnalogWatch","on draw");

        if (bounds != null) {
            paint.setShader(shader);
            canvas.drawRect(bounds, paint);
        }
    }

    public void setGradient(Boolean gradient){
        isGradient = gradient;
    }

    /**
     * An empty list gives an array size of -1 and throws NegativeArraySizeException; a list of
     * red, blue and white yields colors red and blue.
     */
    public void setColorList(ArrayList<Integer> colorslist) {
        // the last entry of the list is not used as a gradient color
        this.colors = new int[colorslist.size()-1];
        for(int i =0; i< colorslist.size()-1; i++){
            colors[i] = colorslist.get(i);
        }
        switch (gradientType){
            case 11: // HorizontalGradient
                // Left to right across the width given to init, or the view's width before init.
                shader = new LinearGradient(0, 0, width == 0? getWidth() : width, 0, colors, null, Shader.TileMode.CLAMP);
                break;
            case 10: // VerticalGradient
                // The end point's x comes from heightV and its y from widthV; before any rotation
                // it lies half the view's height across and half its width down.
                shader = new LinearGradient(0, 0, heightV == 0? getHeight()/2f : heightV, widthV == 0? getWidth()/2f : widthV, colors, null, Shader.TileMode.CLAMP);
                break;
            case 12: // RadialGradient
                shader = new RadialGradient( getWidth()/2f, getHeight()/2f, radius == 0 ? getWidth()/2f : radius,colors,  null, Shader.TileMode.CLAMP);
                break;
        }
        invalidate();
    }


    public void setGradientRadius(int radius) {

        if (gradientType == 12) {
            this.radius = radius;
            shader = new RadialGradient( getWidth()/2f, getHeight()/2f, radius == 0 ? getWidth()/2f : radius,colors,  null, Shader.TileMode.CLAMP);
        }
        invalidate();
    }


    /**
     * The line runs from the origin for the view's width at the given angle: 0 degrees ends at
     * (width, 0), left to right, and 90 ends at (0, width), top to bottom. The angle is stored
     * even when the type is not 10.
     */
    public void setGradientVRotate(int deg){
        this.rotate = deg;
        if(gradientType == 10) {
            Log.d("GradientView", "::" + gradientType);
            double rad = Math.toRadians(deg);
            double lenth = getWidth();
            double y1 = lenth * Math.cos(rad);
            double x1 = lenth * Math.sin(rad);

            this.heightV = (float) (y1);
            this.widthV = (float) (x1);
            shader = new LinearGradient(0, 0, heightV, widthV, colors, null, Shader.TileMode.CLAMP);
        }
        invalidate();
    }

    public void setGradientType(int type) {
        gradientType = type;
    }


    public Bitmap getGradientBitmap() {
        Log.d("AnimatedClockView"," generate bitmap");
        Bitmap bmp = null;
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setShader(shader);
        try{
            // createBitmap throws IllegalArgumentException while the view has zero width or
            // height, so the method then returns null.
            bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            RectF oval = new RectF(0,0,getWidth(),getHeight());
            canvas.drawRect(oval,paint);
        }catch (Exception e){
        }
        return bmp;
    }

}
