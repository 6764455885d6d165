/*
 * Robolectric tests that send the edited face from the main screen through WatchStandIn's data
 * layer classes, and feed the watch's answers to StylishBGListenerService. Each test first calls
 * WatchStandIn.reset() and turns Bluetooth on, then opens MainActivity and changes choices with
 * the WatchSendSteps helpers. It taps a send button and calls settle() so worker threads and 500
 * ms delays finish. The assertions read WatchStandIn's recorded data items and messages,
 * preference keys, and the latest toast or dialog. WatchStandIn.watchConnected and appInstalled,
 * with Bluetooth, decide which connection check fails.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.MainActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishComplicationActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishShortcutActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishSubscribeActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.services.StylishBGListenerService
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WatchStandIn
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Jobs 11 and 12: the main screen's Apply sends the face to the stand-in watch, and the watch answers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class WatchApplyTest : WatchSendSteps() {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each starts from WatchStandIn's reset state with the adapter
     * reporting Bluetooth on; tests that need other conditions change them afterwards.
     */
    @Before
    fun watchWithApp() {
        WatchStandIn.reset()
        bluetooth(true)
    }

    /**
     * Expected bytes come from the same bundled asset files the app sends.
     */
    private fun asset(path: String) = app.assets.open(path).readBytes()

    /** Letter b, time colour #F44336, solid background #3F51B5 and 12-hour time, picked on the main screen. */
    private fun editFace(main: MainActivity) {
        // Row 1 of the letter list is letter b, checked against letters/b.webp below.
        tapRow(main.binding.rvAlpha, 1, R.id.ivPreview)
        tapRow(main.binding.rvColors, 2, R.id.maincard)
        main.binding.txtWatchBg.performClick()
        // Lets the background-colour list lay out after the switch; before that,
        // findViewHolderForAdapterPosition returns null and tapRow's !! throws.
        settle()
        tapRow(main.binding.rvBgColors, 5, R.id.maincard)
        // Toggles to 12-hour time, sent as is24Hour false.
        main.binding.llHourFormat.performClick()
    }

    @Test
    fun applySendsTheEditedFaceToTheWatch() {
        val main = openMain()
        editFace(main)
        main.binding.txtApply.performClick()
        settle()

        // single() fails on zero or several items, so Apply must put exactly one data item.
        val item = WatchStandIn.dataItems.single()
        assertEquals("/letterdata", item.path)
        val data = item.dataMap
        // No theme was picked, so theme 001's data.json is sent unchanged.
        assertEquals(String(asset("themes/001/data.json")), data.get<String>("jsonString"))
        // The complication and shortcut screens are never opened here, so these are the strings
        // Apply sends without them.
        assertEquals("toggleShort_false_1_2_3_4", data.get<String>("shortcutString"))
        assertEquals("toggleCom_false_1_2", data.get<String>("complicationString"))
        assertEquals(false, data.get<Boolean>("is24Hour"))
        assertEquals("#F44336", data.get<String>("contentColor"))
        // The timestamp must be from the last minute, which is when Apply ran.
        assertTrue(System.currentTimeMillis() - data.get<Long>("time") < 60_000)
        assertArrayEquals(asset("themes/001/letters/b.webp"), data.get<Asset>("alphabet").data)
        assertArrayEquals(asset("themes/001/font.ttf"), data.get<Asset>("font").data)
        val bg = data.get<Asset>("bg").data
        val bitmap = BitmapFactory.decodeByteArray(bg, 0, bg.size)
        // Bytes 1 to 3 of a PNG file spell "PNG", so the background is sent as PNG.
        assertEquals("PNG", String(bg, 1, 3))
        assertEquals(1024, bitmap.width)
        // The centre pixel of the 1024-wide image is the picked solid colour.
        assertEquals(Color.parseColor("#3F51B5"), bitmap.getPixel(512, 512))
        assertEquals(listOf("/stylish_letter_wear_start_loading"), WatchStandIn.messages.map { it.path })
        // The loading dialog stays open until the watch answers, as the next test shows.
        assertTrue(main.stylishLoadingDialog!!.getDialog()!!.isShowing)
    }

    @Test
    fun watchAnswerClosesTheLoadingDialogAndKeepsTheAppliedFace() {
        // Checks that the manifest's MESSAGE_RECEIVED filter routes watch messages to
        // StylishBGListenerService.
        val registered = app.packageManager.queryIntentServices(
            Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED", Uri.parse("wear://watch1/message_path")).setPackage(app.packageName), 0)
        assertEquals(StylishBGListenerService::class.java.name, registered.single().serviceInfo.name)
        val main = openMain()
        editFace(main)
        main.binding.txtApply.performClick()
        settle()
        // Created but not bound; the test calls onMessageReceived directly.
        val service = Robolectric.buildService(StylishBGListenerService::class.java).create().get()
        fun answer(path: String, text: String) {
            service.onMessageReceived(MessageEvent(path, text.toByteArray()))
            // Runs whatever the service posted to the main looper before the checks read the
            // screen.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // After "done", the current choices are copied into the "_last" keys and finalbg.png
        // matches bg.png, which is the reverse of what the start does.
        answer("/message_path", "done")
        assertFalse(main.stylishLoadingDialog!!.getDialog()!!.isShowing)
        val pref = preference()
        assertEquals("#F44336", pref.getString("textColor_last", ""))
        assertEquals("themes/001", pref.getString("selected_url_last", ""))
        assertEquals("themes/001/letters/b.webp", pref.getString("selected_alpha_url_last", ""))
        assertFalse(pref.getBoolean("is24Hour_last", true))
        assertFalse(pref.getBoolean("isSomethingUpdated", true))
        fun stored(name: String) = File(app.filesDir, name).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue(stored("finalbg.png").sameAs(stored("bg.png")))

        answer("/message_path", "info dialog")
        assertTrue(latestDialog().isShowing)
        assertEquals("Set the face on your watch", latestDialog().text(R.id.title))

        // Counting broadcasts before and after shows a message on another path sends none.
        val broadcasts = shadowOf(app).broadcastIntents.size
        answer("/other_path", "done")
        assertEquals(broadcasts, shadowOf(app).broadcastIntents.size)
    }

    @Test
    fun applyNeedsAChangeAndAFreeLetterUnlessPremium() {
        val main = openMain()
        // Nothing has changed since opening, so Apply only shows a toast and sends nothing.
        main.binding.txtApply.performClick()
        settle()
        assertEquals("Already applied", ShadowToast.getTextOfLatestToast())

        // Row 2 is themes/003, and picking it resets the letter to a.webp; for an unpaid user,
        // Apply then opens the offer instead of sending.
        tapRow(main.binding.rvThemeSelector, 2, R.id.ivPreview)
        assertEquals("themes/003/letters/a.webp", preference().getString("selected_alpha_url", ""))
        main.binding.txtApply.performClick()
        settle()
        assertEquals(StylishSubscribeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(WatchStandIn.dataItems.isEmpty() && WatchStandIn.messages.isEmpty())
    }

    /** Each screen's Send checks Bluetooth, then the watch, then its app; INSTALL asks the watch's companion to open the store. */
    @Test
    fun connectionChecksRunInOrderOnEveryScreen() {
        // Premium is on, so Apply passes the offer check and reaches the connection checks like
        // the other two screens.
        preference().setIsPremiumEnabled(true)
        val main = openMain()
        val screens = listOf(
            main to main.binding.txtApply,
            open(main, main.binding.llClickComplication, StylishComplicationActivity::class.java).let { it to it.binding.sendComplication },
            open(main, main.binding.llClickShortcut, StylishShortcutActivity::class.java).let { it to it.binding.sendShortcut })
        for ((screen, send) in screens) {
            fun sendAndRead(): String {
                send.performClick()
                settle()
                return latestDialog().text(R.id.txt_title)
            }
            // Turning on one condition at a time shows each check's title in order: Bluetooth,
            // then the watch, then the app on it.
            bluetooth(false)
            WatchStandIn.watchConnected = false
            WatchStandIn.appInstalled = false
            assertEquals("Bluetooth is Off", sendAndRead())
            bluetooth(true)
            assertEquals("Watch Not Connected", sendAndRead())
            WatchStandIn.watchConnected = true
            assertEquals("Not Installed on Watch Side", sendAndRead())
            assertEquals("INSTALL", latestDialog().text(R.id.txt_pos))

            // Cleared so single() below sees only the broadcast from the INSTALL tap.
            shadowOf(app).clearBroadcastIntents()
            latestDialog().tap(R.id.txt_pos)
            val remote = shadowOf(app).broadcastIntents.single()
            assertEquals("com.google.android.wearable.intent.action.REMOTE_INTENT", remote.action)
            assertEquals(WatchStandIn.COMPANION_PACKAGE, remote.`package`)
            // The remote intent names the node "watch1" and carries an inner intent opening this
            // package's store page.
            assertEquals("watch1", remote.getStringExtra("com.google.android.wearable.intent.extra.NODE_ID"))
            val store = remote.getParcelableExtra<Intent>("com.google.android.wearable.intent.extra.INTENT")!!
            assertEquals("market://details?id=${app.packageName}", store.dataString)
            // The screen name is the failure message, and nothing may be sent when any check
            // fails.
            assertTrue(screen.javaClass.simpleName, WatchStandIn.dataItems.isEmpty() && WatchStandIn.messages.isEmpty())
        }
    }
}
