/*
 * Paints a watch face on a square area centred in the view: a background bitmap, the current time
 * as text, a letter bitmap, two complication icons and, optionally, four shortcut labels along
 * arcs. onSizeChanged picks the square's side and calls config, which scales the background and
 * letter, resets the paints and places the complication icons. Public setters change that state
 * and invalidate, and onDraw rebuilds the picture from it on every pass. setTextView and
 * setAlphabet read the scaled background with !!, so they need a prior resize, setBg or
 * setBackgroundImage. The two-argument constructor starts a repeating animator whose frames redraw
 * the view, so the shown minute keeps up with the clock.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.DynamicLayout
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import belledor.nameinitialonmywatch.mynameletteronwatch.R

class StylishLetterView : AppCompatImageView {
    private var height: Int = 0
    private var width: Int = 0
    private var hourOffSet: Int = 0
    private var minuteOffSet: Int = 0
    private var secondOffSet: Int = 0
    /**
     * Offset that centres the square face in the view; onDraw translates the canvas by it, so
     * every later coordinate there is relative to the face.
     */
    private var translateX: Int = 0
    private var translateY: Int = 0
    /**
     * Face side divided by 600; it scales the arc insets of the shortcut labels, e.g. a 540 px
     * face gives 0.9.
     */
    private var mScale: Float = 0f
    lateinit var mCalendar: Calendar

    var timePaint = TextPaint()
    var datePaint = TextPaint()
    var shortCutPaint = TextPaint()
    /**
     * Size of the "00:00" layout measured in setBg or setTextView; onDraw pairs it with x1 and y1
     * to build the box the time is centred in.
     */
    var dynamic_bottom_width = 0
    var dynamic_bottom_height = 0
    /**
     * Rebuilt in onDraw from the current time string before it is drawn.
     */
    lateinit var dynamicLayout_bottom: DynamicLayout

    /**
     * The face side is 90% of the smaller view dimension.
     */
    private val sizefactor = 0.9f
    /**
     * Unscaled source background, kept so each resize scales from it rather than from an earlier
     * scaled copy.
     */
    private var clockFace: Bitmap? = null

    /**
     * Square copy of clockFace with side widthsizefactor, once a size is known; onDraw and several
     * setters dereference it with !!.
     */
    private var clockFaceScaled: Bitmap? = null
    /**
     * Letter bitmap, scaled to two thirds of the face width.
     */
    private var alphabate: Bitmap? = null

    /**
     * Stays 0 until the first onSizeChanged; while it is 0, setBg and setBackgroundImage keep the
     * bitmap unscaled.
     */
    var widthsizefactor = 0

    private val cal = Calendar.getInstance()
    /**
     * Top-left corner of the time box in face pixels, converted from coordinates on a 1024 grid.
     */
    var x1 = 0f
    var y1 = 0f

    /**
     * Size in dp; config sizes the shortcut labels at fontSize / 6.1 dp.
     */
    var fontSize = 43
    var typeface: Typeface? = null
    var context1 :Context?=null

    // Labels drawn along arcs around the face when shortcuts are visible
    var topShortcutLeft = "ALARM"
    var topShortcutRight = "CALENDER"
    var bottomShortcutLeft = "FLASH"
    var bottomShortcutRight = "FIND.PHONE"

    var leftComplicationDrawable: Drawable? = null
    var rightComplicationDrawable: Drawable? = null
    /**
     * isAnalog and isBottom together decide which shortcut labels onDraw paints.
     */
    var isAnalog = true
    var isShortCutVisible = false
    private val mStrokePaint = Paint()
    private var leftBounds: Rect? = null
    private var rightBounds: Rect? = null
    /**
     * Icons drawn in onDraw while isComplicationVisible is true; setComplicationBound replaces
     * both.
     */
    var leftValueDrawable: Drawable? = null
    var rightValueDrawable: Drawable? = null
    var isComplicationVisible = true

    var is24Hour = true
    var isBottom = false
    private var animator: ValueAnimator? = null

    /**
     * Starts no animator, so with this constructor the time only changes on an outside invalidate
     * or updateView.
     */
    constructor(context: Context) : super(context) {
        context1=context
        typeface = ResourcesCompat.getFont(context, R.font.font)
    }


    /**
     * Starts the redraw animator right away, before the view is attached.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        context1=context
        typeface = ResourcesCompat.getFont(context, R.font.font)
        this.startAnimation()
        leftComplicationDrawable = context1!!.resources.getDrawable(R.drawable.digital_comp)
    }

    /**
     * Sets only the context; typeface stays null until setTypeFace succeeds.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        context1 = context
    }


    /**
     * Called from onSizeChanged with the view size and the face side; fills defaults, scales the
     * bitmaps and places the complications.
     */
    private fun config(width: Float, height: Float, widthsizeFactor: Int, date: Date) {
        Log.d("DigitalClock", " config::")
        // The defaults fill only what is not set yet: a background, letter and complications
        // given before a resize are kept and fitted to the new size.
        if (clockFace == null) clockFace = (ResourcesCompat.getDrawable(getResources(), R.drawable.bg, null) as BitmapDrawable).bitmap
        // The labels keep a colour given before; white is their default.
        val labelColor = if (clockFaceScaled == null) Color.WHITE else shortCutPaint.color
        // A fresh paint replaces the old one, so only the colour carries over; size and typeface
        // are set again below.
        shortCutPaint = TextPaint()
        shortCutPaint.setColor(labelColor)
        // With fontSize 43 the label is 43 / 6.1 ≈ 7.05 dp; at density 2.0 that is 14.1 px,
        // truncated to 14.
        shortCutPaint.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                fontSize / 6.1f,
                getResources().getDisplayMetrics()
            ).toInt().toFloat()
        )

        shortCutPaint.typeface = ResourcesCompat.getFont(context1!!, R.font.font)
        mCalendar = Calendar.getInstance()
        mStrokePaint.setAntiAlias(true)
        mStrokePaint.style = Paint.Style.FILL
        mStrokePaint.color = 0x75000000
        mStrokePaint.strokeWidth = 5f
        mStrokePaint.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                fontSize.toFloat(),
                getResources().getDisplayMetrics()
            ).toInt().toFloat()
        )
        mStrokePaint.typeface = typeface
        mStrokePaint.strokeCap = Paint.Cap.ROUND
        mStrokePaint.strokeJoin = Paint.Join.ROUND

        // Scaled with filtering to a square, even if the source is not square.
        clockFaceScaled = Bitmap.createScaledBitmap(
            this.clockFace!!,
            widthsizeFactor,
            widthsizeFactor, true
        )

        if (alphabate == null) alphabate = (ResourcesCompat.getDrawable(getResources(), R.drawable.a_bg, null) as BitmapDrawable).bitmap
        // Letter side is face width / 1.5, e.g. 540 / 1.5 = 360 px.
        alphabate = Bitmap.createScaledBitmap(
            alphabate!!, (clockFaceScaled!!.width / 1.5f).toInt(), (clockFaceScaled!!.width / 1.5f).toInt(),
            true
        )
        // A 600 x 800 view with a 540 px face gives translateX 30 and translateY 130.
        translateX = ((width - clockFaceScaled!!.width) / 2f).toInt()
        translateY = ((height - clockFaceScaled!!.height) / 2f).toInt()
        // setComplicationBound below replaces both icons with the date and day-of-week defaults;
        // icons set earlier are saved here and put back with the new bounds.
        val left = leftValueDrawable
        val right = rightValueDrawable
        setComplicationBound(R.drawable.date, R.drawable.day_of_week, "#ffffff")
        if (left != null && right != null) {
            leftValueDrawable = left.apply { bounds = leftBounds!! }
            rightValueDrawable = right.apply { bounds = rightBounds!! }
        }
    }

    /**
     * Places two square icons, each a fifth of the face width, vertically centred and flush with
     * the left and right face edges, then loads and tints them. Example: a 540 px face gives 108
     * px icons, left Rect(0, 216, 108, 324), right Rect(432, 216, 540, 324). Without a scaled face
     * nothing changes. Color.parseColor throws IllegalArgumentException for an unknown colour
     * string.
     */
    private fun setComplicationBound(leftResource: Int, rightResource: Int, color: String) {
        Log.e("setComplicationBound", "00000----: " + leftResource)
        Log.e("setComplicationBound", "11111----: " + rightResource)
        if (clockFaceScaled != null) {
            Log.d("DigitalClockView", " height::" + leftComplicationDrawable?.intrinsicHeight)
            Log.d("DigitalClockView", " width::" + leftComplicationDrawable?.intrinsicWidth)
            val iconWidth = clockFaceScaled!!.width / 5
            val iconHeight = clockFaceScaled!!.width / 5
            leftBounds = Rect(
                0,
                ((clockFaceScaled!!.height - iconHeight) / 2f).toInt(),
                iconWidth + 0,
                iconHeight + ((clockFaceScaled!!.height - iconHeight) / 2f).toInt()
            )
            rightBounds = Rect(
                clockFaceScaled!!.width - iconWidth,
                ((clockFaceScaled!!.height - iconHeight) / 2f).toInt(),
                iconWidth + (clockFaceScaled!!.width - iconWidth),
                iconHeight + ((clockFaceScaled!!.height - iconHeight) / 2f).toInt()
            )

            val left1 = getResources().getDrawable(leftResource)
            this.leftValueDrawable = left1
            // SRC_IN keeps only the icon's alpha and fills it with the colour, so any icon becomes
            // a single-colour shape.
            leftValueDrawable!!.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            left1.setBounds(leftBounds!!)

            val right1 = getResources().getDrawable(rightResource)
            this.rightValueDrawable = right1
            rightValueDrawable!!.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            right1.setBounds(rightBounds!!)
        } else {
            Log.d("DigitalClockView", " drawble is null")
        }
    }


    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d("DigitalClock", " size is change::")
        width = w
        height = h
        Log.d("DigitalClock", " width::$width")
        Log.d("DigitalClock", " height::$height")
        // A 400 x 600 view gives 400 * 0.9 = 360; a width of 0 or less falls back to 320 * 0.9 =
        // 288.
        widthsizefactor = if (this.width <= 0)
            (320f * sizefactor).toInt()
        else if (this.width <= this.height)
            ((width.toFloat()) * sizefactor).toInt()
        else
            ((height.toFloat()) * sizefactor).toInt()


        mScale = widthsizefactor / 600f

        // config scales the background passed to setBg or setBackgroundImage to the new size.
        config(width.toFloat(), height.toFloat(), widthsizefactor, cal.time)
    }


    /**
     * Runs after config or setBg, which set clockFaceScaled and alphabate; both are dereferenced
     * with !!.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT)
        super.onDraw(canvas)

        canvas.translate(translateX.toFloat(),translateY.toFloat())

        mCalendar = Calendar.getInstance()
        canvas.drawBitmap(clockFaceScaled!!, 0f, 0f, null)

        // "hh" gives a 12-hour clock with no AM/PM marker.
        val timeStr = if(!is24Hour){
            SimpleDateFormat("hh:mm", Locale.getDefault()).format(mCalendar.time)
        }else{
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(mCalendar.time)
        }

        val paint2 = Paint()
        // The rectangle is painted transparent; clipRect mainly supplies the centre used to place
        // the text.
        paint2.color = Color.TRANSPARENT
        val dwidth = (x1 + dynamic_bottom_width).toInt()
        val dheight = (y1 + dynamic_bottom_height).toInt()
        val clipRect = Rect(x1.toInt(), y1.toInt(), dwidth, dheight)
        canvas.drawRect(clipRect, paint2)

        // The layout width is the measured text width rounded up, so the time stays on one line.
        dynamicLayout_bottom = DynamicLayout(
            timeStr,
            timePaint,
            ceil(timePaint.measureText(timeStr)).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            0.0f,
            0.0f,
            false
        )
        // Centres the actual string in the box measured for "00:00": with x1 100 and box width 200
        // the centre is 200, and a 180 px string starts at 110.
        val xPos = clipRect.centerX() - dynamicLayout_bottom.width / 2
        canvas.save()
        canvas.translate(xPos.toFloat(), y1)
        dynamicLayout_bottom.draw(canvas)
        canvas.restore()
        // Placed at 172/1024 and 263/1024 of the face with integer division; a 540 px face gives
        // (90, 138).
        canvas.drawBitmap(
            alphabate!!,
            (clockFaceScaled!!.width * 172 / 1024).toFloat(),
            (clockFaceScaled!!.height * 263 / 1024).toFloat(), null
        )


        if (isComplicationVisible) {
            try {
                // If either icon is still null the !! throws and the catch drops the pair, after
                // the left one may already have been drawn.
                leftValueDrawable!!.draw(canvas)
                rightValueDrawable!!.draw(canvas)
            }catch (e:Exception){}

        }
        if (isShortCutVisible) {
            val width = clockFaceScaled!!.width.toFloat()
            val centerX = clockFaceScaled!!.width / 2f
            val centerY = clockFaceScaled!!.height / 2f
            // Arc insets grow with the face: 32 and 18 units of a 600 px face.
            val tx = 32.0f * mScale
            val ty = 18.0f * mScale
            val outerArcPath = Path()
            // Outer arc spans -20° to +20° around three o'clock, running clockwise, so glyphs
            // stand outward from it.
            outerArcPath.addArc(RectF(tx, tx, width - tx, width - tx), -20.0f, 40.0f)
            val innerArcPath = Path()
            // Inner arc runs from 200° back to 160° around nine o'clock, against the outer arc's
            // direction, so after rotation its labels read upright with glyphs standing inward.
            innerArcPath.addArc(RectF(ty, ty, width - ty, width - ty), 200.0f, -40.0f)
            canvas.save()
            // Turning by -135° moves the outer arc to upper left and the inner arc to lower right.
            canvas.rotate(-135.0f, centerX, centerY)

            canvas.drawTextOnPath(topShortcutLeft, outerArcPath, 0f, 0f, shortCutPaint)
            if (isAnalog) canvas.drawTextOnPath(
                bottomShortcutRight,
                innerArcPath,
                0f,
                0f,
                shortCutPaint
            )
            canvas.save()
            // Adds 90° to the earlier turn, a net -45°: the outer arc moves to upper right, the
            // inner one to lower left.
            canvas.rotate(90.0f, centerX, centerY)
            // In analog mode all four labels show; otherwise top-left always, top-right only when
            // isBottom, bottom-left only when it is false, and bottom-right never.
            if (isAnalog) canvas.drawTextOnPath(topShortcutRight, outerArcPath, 0f, 0f, shortCutPaint) else {
                if (isBottom) canvas.drawTextOnPath(
                    topShortcutRight,
                    outerArcPath,
                    0f,
                    0f,
                    shortCutPaint
                )
            }
            if (isAnalog) canvas.drawTextOnPath(
                bottomShortcutLeft,
                innerArcPath,
                0f,
                0f,
                shortCutPaint
            ) else {
                if (!isBottom) canvas.drawTextOnPath(
                    bottomShortcutLeft,
                    innerArcPath,
                    0f,
                    0f,
                    shortCutPaint
                )

            }
            canvas.restore()
        }


    }


    /**
     * Renders the drawable at its intrinsic size, tinted with the time colour, into a new ARGB
     * bitmap.
     */
    fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context!!, drawableId)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.setTint(timePaint.color)
        drawable.draw(canvas)
        return bitmap
    }

    //function to set the background image, alphabet and time text
    fun setBg(
        bgBitmap: Bitmap, resource: String, font: String, x1: Float, y1: Float, timeSize: Int,
        leftResource: Int, rightResource: Int, textColor: String
    ) {
        // Shadows the parameter so it can be reassigned to the scaled copy.
        var bgBitmap: Bitmap? = bgBitmap
        rightComplicationDrawable = getResources().getDrawable(R.drawable.digital_comp)

        if (leftValueDrawable != null && rightValueDrawable != null) {
            leftValueDrawable!!.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.SRC_IN)
            rightValueDrawable!!.setColorFilter(
                Color.parseColor(textColor),
                PorterDuff.Mode.SRC_IN
            )
        }
        clockFace = bgBitmap
        // Before the first resize the bitmap is used unscaled and the offsets below use width 0: a
        // 1024 px bitmap gives translateX -512 until onSizeChanged runs config.
        if (widthsizefactor != 0) bgBitmap = Bitmap.createScaledBitmap(
            bgBitmap!!, widthsizefactor, widthsizefactor,
            false
        )
        clockFaceScaled = bgBitmap


        translateX = (width - clockFaceScaled!!.width) / 2
        translateY = (height - clockFaceScaled!!.height) / 2
        val mWidth = clockFaceScaled!!.width
        val mHeight = clockFaceScaled!!.height
        // Loaded from the app's assets; a missing asset gives null, and the cast then throws.
        alphabate = (getDrawbleFromAsset(
            getContext(),
            resource
        ) as BitmapDrawable).bitmap
        alphabate = Bitmap.createScaledBitmap(
            alphabate!!,
            (clockFaceScaled!!.width / 1.5f).toInt(),
            (clockFaceScaled!!.width / 1.5f).toInt(),
            true
        )
        // Converts grid coordinates: on a 540 px face, x1 300 becomes 540 * 300 / 1024 ≈ 158.2 px.
        this.x1 = mWidth * x1 / 1024
        this.y1 = mHeight * y1 / 1024
        setTypeFace(font)
        timePaint.color = Color.parseColor(textColor)
        shortCutPaint.color = Color.parseColor(textColor)
        // Integer division: a 540 px face with timeSize 120 gives 63 px text.
        timePaint.textSize = (mWidth * timeSize / 1024).toFloat()
        dynamicLayout_bottom = DynamicLayout(
            "00:00",
            timePaint,
            ceil(timePaint.measureText("00:00")).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            0.0f,
            0.0f,
            false
        )
        dynamic_bottom_width = dynamicLayout_bottom.width
        dynamic_bottom_height = dynamicLayout_bottom.height


        invalidate()
    }


    //function to set the alphabet on background
    fun setAlphabet(resource: String) {
        // Needs clockFaceScaled; the new letter is scaled from the face width and height, each
        // divided by 1.5.
        alphabate = (getDrawbleFromAsset(getContext(), resource) as BitmapDrawable).bitmap
        alphabate = Bitmap.createScaledBitmap(
            alphabate!!, (clockFaceScaled!!.width / 1.5f).toInt(), (clockFaceScaled!!.height / 1.5f).toInt(),
            true
        )
        invalidate()
    }

    //function to set the clock attribute
    fun setTextView(x1: Float, y1: Float, timeSize: Int, color: String, font: String) {
        // Same text setup as setBg without touching the background; needs a scaled face.
        setTypeFace(font)
        timePaint.color = Color.parseColor(color)
        timePaint.textSize = (clockFaceScaled!!.width * timeSize / 1024).toFloat()
        this.x1 = clockFaceScaled!!.width * x1 / 1024
        this.y1 = clockFaceScaled!!.height * y1 / 1024
        dynamicLayout_bottom = DynamicLayout(
            "00:00",
            timePaint,
            ceil(timePaint.measureText("00:00")).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            0.0f,
            0.0f,
            false
        )
        dynamic_bottom_width = dynamicLayout_bottom.width
        dynamic_bottom_height = dynamicLayout_bottom.height
        invalidate()
    }


    //function to set the shortcut
    fun setTopLeft(topLeft: String) {
        // The shortcut setters only store the label; onDraw decides, from isAnalog and isBottom,
        // whether it is shown.
        this.topShortcutLeft = topLeft
        invalidate()
    }

    fun setTopRight(topRight: String) {
        this.topShortcutRight = topRight
        invalidate()
    }

    fun setBottomLeft(bottomLeft: String) {
        this.bottomShortcutLeft = bottomLeft
        invalidate()
    }

    fun setBottomRight(bottomRight: String) {
        this.bottomShortcutRight = bottomRight
        invalidate()
    }

    //functions to toggle analog mode, shortcuts and complications
    fun isAnalog(isAnalog: Boolean) {
        this.isAnalog = isAnalog
        invalidate()
    }

    fun isShortCutVisible(isShortCutVisible: Boolean) {
        this.isShortCutVisible = isShortCutVisible
        invalidate()
    }

    fun isComplicationVisible(isComplicationVisible: Boolean) {
        this.isComplicationVisible = isComplicationVisible
        invalidate()
    }

    /**
     * Only top, bottom and color are read: top becomes the left icon and bottom the right, both
     * tinted with color and bounded for the current face.
     */
    fun setBottomComplicationValue(
        top: Int,
        bottom: Int,
        color: String,
        is_left: Boolean,
        show_id: Int,
        watchType: Boolean
    ) {
        setComplicationBound(top, bottom, color)
        invalidate()
    }

    fun getBitmapFromAsset(context: Context, imageName: String?): Bitmap? {
        var bitmap: Bitmap? = null
        val assetManager = context.assets
        var istr: InputStream?
        try {
            istr = assetManager.open(imageName!!)
            // use closes the stream; decodeStream returns null for data it cannot decode.
            bitmap = istr.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            return null
        }

        return bitmap
    }

    fun getDrawbleFromAsset(context: Context, imageName: String?): Drawable? {
        var drawable: Drawable? = null
        val assetManager = context.assets
        var istr: InputStream?
        try {

            istr = assetManager.open(imageName!!)
            val options = BitmapFactory.Options()
            // Marks the asset as high density, so decoding scales it by device density / 240: a
            // 300 px image on a 480 dpi screen becomes 600 px.
            options.inDensity = DisplayMetrics.DENSITY_HIGH
            drawable = istr.use { Drawable.createFromResourceStream(context.resources, null, it, null, options) }
        } catch (e: IOException) {
            Log.d("DigitalClockView", "Error reading the image")
            return null
        }

        return drawable
    }

    fun setTypeFace(font: String) {

        // On failure the method returns early and the previous typeface stays on the paints.
        val tf = try {
            Typeface.createFromAsset(getContext().assets, font)
        } catch (e: Exception) {
            Log.e("app", " type face exception::" + e.message)
            return
        }

        typeface = tf

        try {
            // Only the time and date paints get the font; the shortcut labels keep the one set in
            // config.
            timePaint.typeface = tf
            datePaint.typeface = tf

        } catch (ignored: Exception) {
        }

    }

    fun updateView() {
        // postInvalidate can be called from threads other than the UI thread.
        postInvalidate()
    }


    fun startAnimation() {
        // The animated values are never read; each frame only invalidates, so onDraw reads the
        // clock again.
        val animator = ValueAnimator.ofFloat(360f, 0f)
        animator.interpolator = LinearOutSlowInInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.addUpdateListener { animation -> invalidate() }
        animator.start()
        this.animator = animator
    }

    // The tick ends with the view: a view taken off its window is not redrawn any more.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    /**
     * Returns the unscaled source, not the copy sized for the face.
     */
    fun getBackgroundImage(): Bitmap? {
        return clockFace
    }

    /**
     * Swaps the background only; the centring offsets, letter and text keep their last values
     * until the next config or setBg.
     */
    fun setBackgroundImage(bgBitmap: Bitmap) {
        clockFace = bgBitmap
        var bgBitmap1 = bgBitmap
        if (widthsizefactor != 0) bgBitmap1 = Bitmap.createScaledBitmap(
            bgBitmap, widthsizefactor, widthsizefactor,
            false
        )
        clockFaceScaled = bgBitmap1
        invalidate()
    }

    /**
     * Recolours the icons, shortcut labels and time; an unparsable colour string throws before
     * invalidate.
     */
    fun updateWatchFaceContentColor(color: String) {
        if (leftValueDrawable != null && rightValueDrawable != null) {
            leftValueDrawable!!.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            rightValueDrawable!!.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        }

        shortCutPaint.color = Color.parseColor(color)
        timePaint.color = Color.parseColor(color)
        invalidate()
    }

    fun apply24Format(is24Hour: Boolean) {
        this.is24Hour = is24Hour
        invalidate()
    }
}
