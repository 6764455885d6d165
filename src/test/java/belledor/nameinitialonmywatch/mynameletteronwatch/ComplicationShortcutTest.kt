package belledor.nameinitialonmywatch.mynameletteronwatch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.MainActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishComplicationActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishShortcutActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishSubscribeActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.customviews.StylishLetterView
import com.google.android.gms.wearable.WatchStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Jobs 13 and 14: complications and shortcuts, from their own screens, sent to the stand-in watch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ComplicationShortcutTest : WatchSendSteps() {
    private lateinit var main: MainActivity

    @Before
    fun premiumWithWatch() {
        WatchStandIn.reset()
        bluetooth(true)
        preference().setIsPremiumEnabled(true)
        main = openMain()
    }

    private fun complications() = open(main, main.binding.llClickComplication, StylishComplicationActivity::class.java)
    private fun shortcuts() = open(main, main.binding.llClickShortcut, StylishShortcutActivity::class.java)

    private fun sent() = WatchStandIn.messages.filter { it.path == "/message_path" }.map { String(it.data) }

    private fun sameImage(expected: Int, drawable: Drawable?) =
        (ContextCompat.getDrawable(main, expected) as BitmapDrawable).bitmap.sameAs((drawable as BitmapDrawable).bitmap)

    /** Toggle on, Digital Time on the left, Date on the right. */
    private fun editComplications(screen: StylishComplicationActivity) {
        screen.binding.toggleShortcutc.performClick()
        pick(screen.binding.autoCompleteLc, 3)
        pick(screen.binding.autoCompleteRc, 1)
    }

    /** Toggle on, G.Maps, G.Play, Settings and Stopwatch in the four corners. */
    private fun editShortcuts(screen: StylishShortcutActivity) {
        screen.binding.toggleShortcut.performClick()
        pick(screen.binding.autoCompleteTl, 5)
        pick(screen.binding.autoCompleteTr, 6)
        pick(screen.binding.autoCompleteBl, 7)
        pick(screen.binding.autoCompleteBr, 8)
    }

    @Test
    fun complicationsChangeThePreviewAndReachTheWatch() {
        val screen = complications()
        editComplications(screen)
        val preview = screen.binding.preview
        assertTrue(preview.isComplicationVisible)
        assertEquals(View.GONE, screen.binding.viewDisablec.visibility)
        assertTrue(sameImage(R.drawable.digital_comp, preview.leftValueDrawable))
        assertTrue(sameImage(R.drawable.date, preview.rightValueDrawable))

        screen.binding.sendComplication.performClick()
        settle()
        assertEquals(listOf("toggleCom_true_3_1_3"), sent())
        assertTrue(WatchStandIn.dataItems.isEmpty())
        val pref = preference()
        assertEquals(3, pref.getInt("LEFT", 0))
        assertEquals(1, pref.getInt("RIGHT", 0))
        assertTrue(pref.getBoolean("toggle_button_complication_status", false))

        // "None" on the left draws nothing: the face shows there as with complications hidden; Date on the right shows.
        pick(screen.binding.autoCompleteLc, 0)
        val places = listOf(preview.leftValueDrawable!!, preview.rightValueDrawable!!)
        val shown = places.map { complicationPixel(preview, it, true) }
        val hidden = places.map { complicationPixel(preview, it, false) }
        assertEquals(hidden[0], shown[0])
        assertNotEquals(hidden[1], shown[1])
    }

    /** The preview's pixel at the centre of a complication's place, drawn with complications shown or hidden. */
    private fun complicationPixel(preview: StylishLetterView, complication: Drawable, shown: Boolean): Int {
        preview.isComplicationVisible(shown)
        val drawn = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        preview.draw(Canvas(drawn))
        val face = preview.widthsizefactor
        return drawn.getPixel((preview.width - face) / 2 + complication.bounds.centerX(), (preview.height - face) / 2 + complication.bounds.centerY())
    }

    @Test
    fun shortcutsChangeThePreviewLabelsAndReachTheWatch() {
        val screen = shortcuts()
        editShortcuts(screen)
        val preview = screen.binding.preview
        assertTrue(preview.isShortCutVisible)
        assertEquals(
            listOf("     G.MAPS", "     G.PLAY", "   SETTINGS", "  STOPWATCH"),
            listOf(preview.topShortcutLeft, preview.topShortcutRight, preview.bottomShortcutLeft, preview.bottomShortcutRight))

        screen.binding.sendShortcut.performClick()
        settle()
        assertEquals(listOf("toggleShort_true_5_6_7_8"), sent())
        assertTrue(WatchStandIn.dataItems.isEmpty())
        val pref = preference()
        assertEquals(listOf(5, 6, 7, 8), listOf("TOP_LEFT", "TOP_RIGHT", "BOTTOM_LEFT", "BOTTOM_RIGHT").map { pref.getInt(it, 0) })
        assertTrue(pref.getBoolean("toggle_button_status", false))
    }

    /** Unpaid: the subscribe screen. Paid with nothing changed: "Already Applied". Nothing is sent either way. */
    @Test
    fun sendNeedsPremiumAndAChange() {
        val screens = listOf(complications().let { it to it.binding.sendComplication }, shortcuts().let { it to it.binding.sendShortcut })
        for ((screen, send) in screens) {
            preference().setIsPremiumEnabled(false)
            send.performClick()
            settle()
            assertEquals(StylishSubscribeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            preference().setIsPremiumEnabled(true)
            send.performClick()
            settle()
            assertEquals("Already Applied", ShadowToast.getTextOfLatestToast())
        }
        assertTrue(WatchStandIn.messages.isEmpty() && WatchStandIn.dataItems.isEmpty())
    }

    /** With the face edited too, Send asks: only this (the message) or the whole theme (the data item). */
    @Test
    fun editedFaceOffersOnlyThisOrTheWholeTheme() {
        main.binding.llHourFormat.performClick()
        val complication = complications()
        val shortcut = shortcuts()
        editComplications(complication)
        editShortcuts(shortcut)
        for ((send, message) in listOf(complication.binding.sendComplication to "toggleCom_true_3_1_3", shortcut.binding.sendShortcut to "toggleShort_true_5_6_7_8")) {
            WatchStandIn.reset()
            send.performClick()
            settle()
            latestDialog().tap(R.id.btn_apply)
            assertEquals(listOf(message), sent())
            assertTrue(WatchStandIn.dataItems.isEmpty())

            WatchStandIn.reset()
            send.performClick()
            settle()
            latestDialog().tap(R.id.btn_cancel)
            assertEquals("/letterdata", WatchStandIn.dataItems.single().path)
            assertEquals(listOf("/stylish_letter_wear_start_loading"), WatchStandIn.messages.map { it.path })
        }
    }

    /** Back with unsent changes asks to discard; discarding leaves and stores nothing. */
    @Test
    fun discardLeavesTheStoredChoices() {
        val complication = complications()
        val shortcut = shortcuts()
        editComplications(complication)
        editShortcuts(shortcut)
        for (screen in listOf(complication, shortcut)) {
            screen.onBackPressed()
            assertEquals("Discard Changes", latestDialog().text(R.id.txt_title))
            assertEquals("YES", latestDialog().text(R.id.txt_neg))
            latestDialog().tap(R.id.txt_neg)
            assertTrue(screen.isFinishing)
        }
        val stored = preference()
        for (key in listOf("LEFT", "RIGHT", "TOP_LEFT", "TOP_RIGHT", "BOTTOM_LEFT", "BOTTOM_RIGHT")) assertEquals(key, -1, stored.getInt(key, -1))
        assertFalse(stored.getBoolean("toggle_button_status", false) || stored.getBoolean("toggle_button_complication_status", false))
        assertTrue(WatchStandIn.messages.isEmpty())
    }
}
