/*
 * Robolectric tests that drive MainActivity's editor by clicking its own views and list rows. Each
 * result is checked in up to three places: the values in StylishPreference, the preview view's
 * paints and background bitmap, and the PNG files the activity writes to its files directory. Each
 * test starts a fresh activity through start(), and most steps call idle() after a click so that
 * work begun off the main thread can finish. Colour checks go through assertColor, which compares
 * RGB channels within a tolerance and requires an opaque pixel. Dialogs are reached through
 * ShadowDialog, and started activities through the activity shadow's record of started intents.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.CropImageActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.MainActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishSubscribeActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.customviews.GradientView
import com.canhub.cropper.CropImageView
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.WatchStandIn
import com.skydoves.colorpickerview.ColorPickerView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The editor's jobs on MainActivity (theme, letter, time colour, hour format, solid, gradient, pattern
 * and photo backgrounds), run by clicking the screen's own views, and the rules they rest on: the
 * premium gates, the free themes 001/002, the round mask, the gradient dialog's swap and radial switch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MainEditorTest {
    /**
     * The application from Robolectric's runtime; the files, assets and preferences the tests read
     * come through it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use builds a new StylishPreference over the application and sees what the
     * activity has stored by then.
     */
    private val prefs get() = StylishPreference(app)

    @Test
    fun pickThemeTakesTheThemesLookAndLetters() {
        val main = start().get()
        // Row 1 of the theme list is themes/002, and tapping its preview image starts loading that
        // theme.
        tap(main.binding.rvThemeSelector, 1, R.id.ivPreview)
        // Waits until the activity has written bg.png, because the theme loads off the main
        // thread; if the file never appears, idle stops after its 80 turns and the asserts below
        // fail.
        idle { main.getFileStreamPath("bg.png").exists() }
        // themes/002: gradient #FF8A65 -> #6A1B9A, text colour #FFFFFF, x 305
        assertEquals("themes/002", prefs.getString("selected_url", null))
        assertEquals("themes/002/letters/a.webp", prefs.getString("selected_alpha_url", null))
        assertEquals("#FFFFFF", prefs.getString("textColor", null))
        val preview = main.binding.preview
        assertEquals(Color.WHITE, preview.timePaint.color)
        // The time's x position is the theme's 305 scaled from a 1024-wide face to the preview's
        // face size: a face of 512 gives 152.5, checked to within 0.01.
        assertEquals(preview.widthsizefactor * 305 / 1024f, preview.x1, 0.01f)
        val bg = preview.getBackgroundImage()!!
        // Sampled at mid-width an eighth from the top and an eighth from the bottom, the
        // gradient's ends must match the theme's two colours within 40 per channel.
        assertColor(0xFF8A65, bg.getPixel(bg.width / 2, bg.height / 8), 40)
        assertColor(0x6A1B9A, bg.getPixel(bg.width / 2, bg.height * 7 / 8), 40)
        // The letter list holds one asset path per letter of "abc", in that order, and the adapter
        // shows the same count.
        assertEquals(List(3) { "themes/002/letters/" + "abc"[it] + ".webp" }, main.urlList)
        assertEquals(3, main.binding.rvAlpha.adapter!!.itemCount)
        // The asset pixel's alpha is masked off because assertColor takes RGB and demands an
        // opaque shown pixel; the centre of the letter image is compared with the same place in
        // the drawn preview.
        assertColor(letterPixel("themes/002/letters/a.webp", 0.5f) and 0xFFFFFF, shownLetterPixel(main, 0.5f), 8)
        // The background is also saved as a 1024 x 1024 PNG, whatever the size of the preview.
        assertSaved1024(main, "bg.png")

        // Resized, the preview keeps the theme's background and letter.
        preview.layout(preview.left, preview.top, preview.left + preview.width * 3 / 4, preview.top + preview.height * 3 / 4)
        // The background is read again after the smaller layout, and its top eighth must still
        // show the theme's first colour.
        val resized = preview.getBackgroundImage()!!
        assertColor(0xFF8A65, resized.getPixel(resized.width / 2, resized.height / 8), 40)
        assertColor(letterPixel("themes/002/letters/a.webp", 0.5f) and 0xFFFFFF, shownLetterPixel(main, 0.5f), 8)
    }

    @Test
    fun premiumBadgeShowsForThemesOtherThan001And002UntilPaid() {
        // The controller is kept so that the lifecycle can be stepped later in the test.
        val controller = start()
        val main = controller.get()
        val badge = main.binding.ivThemePre
        // Row 2 is a theme after 001 and 002, so an unpaid user sees the badge.
        tap(main.binding.rvThemeSelector, 2, R.id.ivPreview)
        assertEquals(View.VISIBLE, badge.visibility)
        tap(main.binding.rvThemeSelector, 1, R.id.ivPreview)
        assertEquals(View.GONE, badge.visibility)
        tap(main.binding.rvThemeSelector, 2, R.id.ivPreview)
        // Moving from a paid theme to row 0 must also hide the badge, not only moving to row 1.
        tap(main.binding.rvThemeSelector, 0, R.id.ivPreview)
        assertEquals(View.GONE, badge.visibility)
        tap(main.binding.rvThemeSelector, 2, R.id.ivPreview)
        // Bought on the subscribe screen, then back: the badges go.
        prefs.setIsPremiumEnabled(true)
        // Pause then resume runs the activity's pause and resume steps, as coming back from the
        // subscribe screen would; the badge and the pro icon must then be gone without a new tap.
        controller.pause().resume()
        assertEquals(View.GONE, badge.visibility)
        assertEquals(View.GONE, main.binding.imgPro.visibility)
        // A paid theme picked after paying keeps the badge hidden.
        tap(main.binding.rvThemeSelector, 2, R.id.ivPreview)
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun pickLetterShowsItAndStoresIt() {
        val main = start().get()
        // near the corner of the letter's box: the square b covers it, the round a doesn't
        val square = letterPixel("themes/001/letters/b.webp", 0.14f)
        // At 14% in from the top-left corner, the a asset is fully transparent, so a match with b
        // there can only come from the pick.
        assertEquals(0, Color.alpha(letterPixel("themes/001/letters/a.webp", 0.14f)))
        // Before the pick, the preview at that point differs from b's pixel.
        assertNotEquals(square, shownLetterPixel(main, 0.14f))
        // Row 1 of the letter list is b.
        tap(main.binding.rvAlpha, 1, R.id.ivPreview)
        assertEquals("themes/001/letters/b.webp", prefs.getString("selected_alpha_url", null))
        // With alpha masked off as in the theme test, the preview now shows b's pixel within 8 per
        // channel.
        assertColor(square and 0xFFFFFF, shownLetterPixel(main, 0.14f), 8)
    }

    @Test
    fun timeColourFromTheListAndFromThePicker() {
        val main = start().get()
        val preview = main.binding.preview
        // Row 2 of the time-colour list is #F44336; one tap sets the stored colour and both of the
        // preview's paints.
        tap(main.binding.rvColors, 2, R.id.maincard)
        assertEquals("#F44336", prefs.getString("textColor", null))
        assertEquals(Color.parseColor("#F44336"), preview.timePaint.color)
        assertEquals(Color.parseColor("#F44336"), preview.shortCutPaint.color)

        // The picker opens at the time colour: Apply without touching it keeps that colour.
        main.binding.clTextColorPicker.performClick()
        idle()
        // ll_apply is the picker's apply control, and the dialog is found through ShadowDialog.
        latestDialog().findViewById<View>(R.id.ll_apply).performClick()
        idle()
        assertColor(0xF44336, preview.timePaint.color, 2)

        main.binding.clTextColorPicker.performClick()
        idle()
        val dialog = latestDialog()
        // pickOnWheel returns the wheel's colour after the touch; the stored hex and both paints
        // must equal it exactly.
        val picked = pickOnWheel(dialog)
        dialog.findViewById<View>(R.id.ll_apply).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(picked, Color.parseColor(prefs.getString("textColor", null)))
        assertEquals(picked, preview.timePaint.color)
        assertEquals(picked, preview.shortCutPaint.color)
    }

    @Test
    fun hourFormatSwitchesBetween24And12() {
        val main = start().get()
        // The first click leaves 24-hour mode; getBoolean is given the opposite of the expected
        // value as its default, so a key that was never written fails the check.
        main.binding.llHourFormat.performClick()
        assertFalse(prefs.getBoolean("is24Hour", true))
        assertFalse(main.binding.preview.is24Hour)
        // createdFromResId tells which drawable resource the icon shows: h_12 after the first
        // click, h_24 after the second.
        assertEquals(R.drawable.h_12, shadowOf(main.binding.ivHourFormate.drawable).createdFromResId)
        main.binding.llHourFormat.performClick()
        assertTrue(prefs.getBoolean("is24Hour", false))
        assertTrue(main.binding.preview.is24Hour)
        assertEquals(R.drawable.h_24, shadowOf(main.binding.ivHourFormate.drawable).createdFromResId)
    }

    @Test
    fun solidBackgroundFromTheListAndThePaidPickerIsRoundAndSaved() {
        // Premium is set before start so that the activity comes up paid.
        prefs.setIsPremiumEnabled(true)
        val main = start().get()
        // txtWatchBg opens the background section before any rvBgColors row is tapped.
        main.binding.txtWatchBg.performClick()
        // Row 2 is #F44336 here as well, stored as color1.
        tap(main.binding.rvBgColors, 2, R.id.maincard)
        assertEquals("#F44336", prefs.getString("color1", null))
        // The preview's background and the saved 1024 PNG both carry the round mask: transparent
        // at (1, 1), the colour at the centre.
        assertRound(main.binding.preview.getBackgroundImage()!!, 0xF44336)
        assertRound(assertSaved1024(main, "bg.png"), 0xF44336)

        main.binding.clBgColorPicker.performClick()
        idle()
        val dialog = latestDialog()
        // When the user has paid, the dialog's premium icon is hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivPreIcon).visibility)
        val picked = pickOnWheel(dialog)
        dialog.findViewById<View>(R.id.ll_apply).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(picked, Color.parseColor(prefs.getString("color1", null)))
        // picked carries alpha, so it is masked to RGB for assertRound.
        assertRound(main.binding.preview.getBackgroundImage()!!, picked and 0xFFFFFF)
        assertRound(assertSaved1024(main, "bg.png"), picked and 0xFFFFFF)
    }

    @Test
    fun gradientPresetIsRoundAndSaved() {
        val main = start().get()
        main.binding.txtWatchBg.performClick()
        main.binding.llGradient.performClick()
        // Row 5 is the sixth preset, the "preset 6" named below.
        tap(main.binding.rvGradient, 5, R.id.maincard)
        // preset 6: #086F8C at the top, #25A1B6 at the bottom
        for (bg in listOf(main.binding.preview.getBackgroundImage()!!, assertSaved1024(main, "bg.png"))) {
            // Each of the two bitmaps must be transparent in the corner and show the two colours
            // one twentieth from the top and one twentieth from the bottom, within 16 per channel.
            assertEquals(0, Color.alpha(bg.getPixel(1, 1)))
            assertColor(0x086F8C, bg.getPixel(bg.width / 2, bg.height / 20), 16)
            assertColor(0x25A1B6, bg.getPixel(bg.width / 2, bg.height * 19 / 20), 16)
        }
    }

    @Test
    fun gradientMakerOkStoresItsSettingsAndShowsTheGradient() {
        prefs.setIsPremiumEnabled(true)
        val main = start().get()
        main.binding.txtWatchBg.performClick()
        main.binding.llGradient.performClick()
        // clGradientPicker opens the gradient maker, and idle lets the dialog show.
        main.binding.clGradientPicker.performClick()
        idle()
        val dialog = latestDialog()
        // Card 1 is clicked before the hue bar is touched, and the check below is on card 1's
        // colour.
        dialog.findViewById<View>(R.id.cv_color1).performClick()
        val seekBar = dialog.findViewById<View>(R.id.color_seek_bar)
        // A down and an up at 30% of the bar's width, on its vertical middle.
        touch(seekBar, seekBar.width * 0.3f, seekBar.height / 2f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        val first = cardColor(dialog, R.id.cv_color1)
        // The touch must have moved card 1 off #E9789F.
        assertNotEquals(Color.parseColor("#E9789F"), first)
        // Horizontal is chosen before OK, which the stored rotation 1 and isRadial false confirm
        // below.
        dialog.findViewById<View>(R.id.iv_horizontal).performClick()
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(first, Color.parseColor(prefs.getString("color1", null)))
        // The second colour was never touched, and it is stored as lower-case #ffffff.
        assertEquals("#ffffff", prefs.getString("color2", null))
        // Defaults opposite to the expected values (true, and -1 below) make an unwritten key
        // fail.
        assertFalse(prefs.getBoolean("isRadial", true))
        assertEquals(1, prefs.getInt("GradiantRotate", -1))
        // horizontal: the first colour on the left, white on the right, round
        for (bg in listOf(main.binding.preview.getBackgroundImage()!!, assertSaved1024(main, "bg.png"))) {
            assertEquals(0, Color.alpha(bg.getPixel(1, 1)))
            // Sampled at mid-height, away from the masked corners: the first colour one twentieth
            // from the left edge, white at nineteen twentieths, each within 24.
            assertColor(first and 0xFFFFFF, bg.getPixel(bg.width / 20, bg.height / 2), 24)
            assertColor(0xFFFFFF, bg.getPixel(bg.width * 19 / 20, bg.height / 2), 24)
        }
    }

    @Test
    fun gradientDialogSwapsColoursAndSwitchesToRadial() {
        prefs.setIsPremiumEnabled(true)
        // Red and blue are stored before start, so the maker opens with them on cards 1 and 2.
        prefs.setString("color1", "#FF0000")
        prefs.setString("color2", "#0000FF")
        val main = start().get()
        main.binding.txtWatchBg.performClick()
        main.binding.llGradient.performClick()
        main.binding.clGradientPicker.performClick()
        idle()
        val dialog = latestDialog()
        val view = dialog.findViewById<GradientView>(R.id.gradientView)
        // The exchange control swaps the two cards, and the view's bitmap then shows the new first
        // colour at (0, 0).
        dialog.findViewById<View>(R.id.iv_exchange_color).performClick()
        assertEquals(Color.BLUE, cardColor(dialog, R.id.cv_color1))
        assertEquals(Color.RED, cardColor(dialog, R.id.cv_color2))
        assertColor(0x0000FF, view.gradientBitmap.getPixel(0, 0), 8)

        // Radial shows the radial settings and hides the linear ones, and the view then reports
        // type 12 and radius 1000.
        dialog.findViewById<View>(R.id.rbradial).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_radial).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_linear).visibility)
        assertEquals(12, view.gradientType)
        assertEquals(1000f, view.gradientRadius)
        // Going back to directional gives type 10 and rotation 90, with the vertical direction
        // selected.
        dialog.findViewById<View>(R.id.rbdirectional).performClick()
        assertEquals(10, view.gradientType)
        assertEquals(90, view.gradientRotate)
        assertTrue(dialog.findViewById<View>(R.id.iv_vertical).isSelected)
        // Radial again, then setting the size bar to 100 sets the view's radius to 100 px.
        dialog.findViewById<View>(R.id.rbradial).performClick()
        dialog.findViewById<SeekBar>(R.id.sb_radial_size).progress = 100
        assertEquals(100f, view.gradientRadius)
        // radial: blue in the middle, red from 100 px out
        val gradient = view.gradientBitmap
        assertColor(0x0000FF, gradient.getPixel(gradient.width / 2, gradient.height / 2), 8)
        // The sample is 120 px right of the centre, 20 px beyond the radius.
        assertColor(0xFF0000, gradient.getPixel(gradient.width / 2 + 120, gradient.height / 2), 8)

        // OK stores the radial flag, the radius and the swapped colours as lower-case hex, so card
        // 1's blue becomes color1.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        idle()
        assertTrue(prefs.getBoolean("isRadial", false))
        assertEquals(100, prefs.getInt("GradiantRadius", -1))
        assertEquals("#0000ff", prefs.getString("color1", null))
        assertEquals("#ff0000", prefs.getString("color2", null))
        // The preview's round background shows blue at its centre.
        assertRound(main.binding.preview.getBackgroundImage()!!, 0x0000FF)
    }

    @Test
    fun patternBackgroundShowsThePatternAndIsSaved() {
        val main = start().get()
        main.binding.txtWatchBg.performClick()
        main.binding.llPattern.performClick()
        // Row 0 of the pattern list is backgrounds/p1.png from the assets.
        tap(main.binding.rvPattern, 0, R.id.ivPreview)
        val pattern = app.assets.open("backgrounds/p1.png").use { BitmapFactory.decodeStream(it) }
        // sameAs compares size, config and pixels, so the preview holds the pattern at its own
        // size.
        assertTrue(pattern.sameAs(main.binding.preview.getBackgroundImage()))
        val saved = assertSaved1024(main, "bg.png")
        // The saved file is 1024 x 1024, yet its top-left pixel equals the pattern's.
        assertEquals(pattern.getPixel(0, 0), saved.getPixel(0, 0))
        // what Apply sends the watch is scaled to 1024 x 1024 as well
        WatchStandIn.reset()
        // Apply runs with the default Bluetooth adapter switched on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        main.binding.txtApply.performClick()
        idle()
        // The last data item's "bg" asset holds encoded image bytes, and decoding them gives the
        // size checked below.
        val sent = WatchStandIn.dataItems.last().dataMap.get<Asset>("bg").data
        val watchBg = BitmapFactory.decodeByteArray(sent, 0, sent.size)
        assertEquals(listOf(1024, 1024), listOf(watchBg.width, watchBg.height))
    }

    @Test
    fun photoBackgroundGoesThroughPermissionPickerAndCrop() {
        prefs.setIsPremiumEnabled(true)
        val controller = start()
        val main = controller.get()
        main.binding.txtWatchBg.performClick()
        main.binding.llPattern.performClick()
        // Without the permission granted, the image picker asks for READ_MEDIA_IMAGES and nothing
        // else.
        main.binding.clImagePicker.performClick()
        assertEquals(listOf("android.permission.READ_MEDIA_IMAGES"), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Reading the next started-for-result intent takes it off the shadow's record, so the read
        // after the second click gets the chooser.
        shadowOf(main).nextStartedActivityForResult
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        main.binding.clImagePicker.performClick()
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        // The chooser wraps a GET_CONTENT intent for any image type.
        val pick = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)

        // A solid green 600 x 400 PNG in the cache directory is the photo the picker returns.
        val photo = File(app.cacheDir, "photo.png")
        Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF00AA00.toInt()) }
            .also { bitmap -> photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // A result reaches a stopped activity before it restarts, so the test steps the lifecycle
        // in that order.
        controller.pause().stop()
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        controller.restart().start().resume()
        // After the photo is chosen, the editor starts CropImageActivity with the photo's URI as
        // the string extra "imageUri".
        val toCrop = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CropImageActivity::class.java.name, toCrop.component!!.className)
        assertEquals(Uri.fromFile(photo).toString(), toCrop.getStringExtra("imageUri"))

        controller.pause().stop()
        // Robolectric has no EGL to tell the cropper its max texture size, so its loader would never
        // finish; tests only: give the library's private static the size a phone reports.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize")
            .apply { isAccessible = true }.setInt(null, 2048)
        // Backing out with the toolbar's arrow before any crop: the editor goes on with the background it had.
        val before = main.binding.preview.getBackgroundImage()!!
        // The crop screen is built from the very intent that the editor sent.
        val leftCrop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        leftCrop.findViewById<Toolbar>(R.id.toolbars).children.filterIsInstance<ImageButton>().first().performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(leftCrop).resultCode)
        // The canceled result reaches the editor with no data.
        shadowOf(main).receiveResult(toCrop, Activity.RESULT_CANCELED, null)
        controller.restart().start().resume()
        idle()
        assertFalse(main.isFinishing)
        // The preview still holds the same pixels it had before the crop screen opened.
        assertTrue(before.sameAs(main.binding.preview.getBackgroundImage()))
        controller.pause().stop()
        // A second crop screen is built from the same intent, and the test waits until the cropper
        // has an image to cut.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        idle { crop.findViewById<CropImageView>(R.id.cropImageView).getCroppedImage() != null }
        crop.findViewById<View>(R.id.crop).performClick()
        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The crop writes cropbg.png to the editor's files: from the 600 x 400 photo it is 400 x
        // 400.
        val cropped = png(main, "cropbg.png")!!
        assertEquals(400, cropped.width)
        assertEquals(400, cropped.height)
        // The OK result carries no data, so the check below shows that the editor takes the crop
        // from the file.
        shadowOf(main).receiveResult(toCrop, Activity.RESULT_OK, null)
        controller.restart().start().resume()
        idle()
        // With tolerance 0, the solid green must come through the crop, the preview and the 1024
        // save unchanged.
        assertColor(0x00AA00, main.binding.preview.getBackgroundImage()!!.getPixel(200, 200), 0)
        assertColor(0x00AA00, assertSaved1024(main, "bg.png").getPixel(512, 512), 0)
    }

    @Test
    fun premiumControlsLeadUnpaidUsersToTheSubscribeScreen() {
        // Premium is never set here, so the user has not paid.
        val main = start().get()
        main.binding.txtWatchBg.performClick()
        main.binding.clBgColorPicker.performClick()
        idle()
        val picker = latestDialog()
        // Unpaid, the picker shows its premium icon, and Apply after a touch on the wheel starts
        // the subscribe screen.
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.ivPreIcon).visibility)
        pickOnWheel(picker)
        picker.findViewById<View>(R.id.ll_apply).performClick()
        assertSubscribeStarted(main)
        // The picker is dismissed so that the next latestDialog is the gradient maker.
        picker.dismiss()

        main.binding.llGradient.performClick()
        main.binding.clGradientPicker.performClick()
        idle()
        val maker = latestDialog()
        assertEquals(View.VISIBLE, maker.findViewById<View>(R.id.ivPreIcon).visibility)
        // The maker's OK also leads an unpaid user to the subscribe screen.
        maker.findViewById<View>(R.id.btn_ok).performClick()
        assertSubscribeStarted(main)
        maker.dismiss()

        main.binding.llPattern.performClick()
        // The image picker, unpaid, starts the subscribe screen without asking for any permission.
        main.binding.clImagePicker.performClick()
        assertSubscribeStarted(main)
        assertNull(shadowOf(main).lastRequestedPermission)
        // None of the three gated actions stored a colour or wrote bg.png.
        assertNull(prefs.getString("color1", null))
        assertNull(png(main, "bg.png"))
    }

    private fun start(): ActivityController<MainActivity> {
        // setup runs create, start and resume and makes the activity visible; idle then lets the
        // loading started at creation finish.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    /** Runs the main looper a while, and on until [done] (at most 4 s): coroutines on the IO dispatcher and the cropper's loader work on their own threads. */
    private fun idle(done: () -> Boolean = { true }) {
        // Each turn runs 400 ms of main-looper time and sleeps 50 ms of real time for other
        // threads; done is tested only from turn 4, so every call runs at least 1.6 s of looper
        // time, and 80 turns cap the real sleep at 4 s.
        for (turn in 1..80) {
            shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            if (turn >= 4 && done()) return
        }
    }

    /** Clicks the view [id] of a list's row, as a finger would once the row is on screen. */
    private fun tap(list: RecyclerView, position: Int, id: Int) {
        // Scrolling and idling first lays the row out; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, and the !! then fails.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        idle()
    }

    private fun touch(view: View, x: Float, y: Float, vararg actions: Int) {
        // Each action becomes one MotionEvent at time 0 at the same point; callers pass DOWN then
        // UP for a tap.
        for (action in actions) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        idle()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Touches the colour wheel left of its centre and returns the colour the picker then holds. */
    private fun pickOnWheel(dialog: Dialog): Int {
        val wheel = dialog.findViewById<ColorPickerView>(R.id.ivColorPicker)
        // The touch lands 15% of the width from the left, at mid-height.
        touch(wheel, wheel.width * 0.15f, wheel.height * 0.5f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        return wheel.color
    }

    /**
     * The default colour of the card's background colour list, as an ARGB int.
     */
    private fun cardColor(dialog: Dialog, id: Int) =
        dialog.findViewById<CardView>(id).cardBackgroundColor.defaultColor

    private fun assertSubscribeStarted(activity: Activity) {
        // Compares only the class name of the started intent's component.
        assertEquals(StylishSubscribeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Null when the file is missing, so tests can assert that nothing was saved.
     */
    private fun png(activity: Activity, name: String): Bitmap? =
        activity.getFileStreamPath(name).takeIf { it.exists() }?.inputStream()?.use { BitmapFactory.decodeStream(it) }

    private fun assertSaved1024(activity: Activity, name: String): Bitmap {
        // The !! fails the test when the file does not exist.
        val bitmap = png(activity, name)!!
        assertEquals(1024, bitmap.width)
        assertEquals(1024, bitmap.height)
        return bitmap
    }

    /** Masked round: transparent in the corner, the colour in the middle. */
    private fun assertRound(bitmap: Bitmap, rgb: Int) {
        // (1, 1) lies in the corner, outside a centred circle.
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)))
        assertColor(rgb, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2), 2)
    }

    private fun assertColor(rgb: Int, pixel: Int, tolerance: Int) {
        // The largest gap over the red, green and blue bytes: #F44336 against #FFF54335 gives 1,
        // so tolerance 2 passes and tolerance 0 fails.
        val far = listOf(16, 8, 0).maxOf { Math.abs((rgb shr it and 255) - (pixel shr it and 255)) }
        // Alpha must be exactly 255, so a transparent or partly transparent pixel fails at any
        // tolerance; the message prints both values in hex.
        assertTrue("expected #%06X, was #%08X".format(rgb, pixel), Color.alpha(pixel) == 255 && far <= tolerance)
    }

    /** The letter image's pixel at the fraction [at] of its width and height. */
    private fun letterPixel(asset: String, at: Float): Int {
        val letter = app.assets.open(asset).use { BitmapFactory.decodeStream(it) }
        // With at 0.14 on a 200 px letter image, the sampled point is (28, 28).
        return letter.getPixel((letter.width * at).toInt(), (letter.height * at).toInt())
    }

    /** The preview's pixel at the same place of the letter it draws (onDraw's letter box). */
    private fun shownLetterPixel(main: MainActivity, at: Float): Int {
        val preview = main.binding.preview
        // The whole preview is drawn into an off-screen bitmap, so the pixel is what onDraw
        // paints, letter over background.
        val drawn = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        preview.draw(Canvas(drawn))
        val face = preview.widthsizefactor
        // The letter box's side is two thirds of the face size.
        val side = face / 1.5f
        // The face math is on integers: with a 720-wide view, a face of 600 and at 0.5, left is 60
        // + 100 (600 * 172 / 1024 rounded down) + 200 = 360.
        val left = (preview.width - face) / 2 + face * 172 / 1024 + (side * at).toInt()
        // The vertical offset is built the same way from 263 in 1024ths, with the face centred in
        // the view's height.
        val top = (preview.height - face) / 2 + face * 263 / 1024 + (side * at).toInt()
        return drawn.getPixel(left, top)
    }
}
