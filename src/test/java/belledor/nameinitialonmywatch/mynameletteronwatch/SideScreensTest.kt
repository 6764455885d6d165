/*
 * Robolectric tests that open MainActivity and its side screens, tap the editor's share, policy,
 * rate and tutorial controls, and check the intents these start or the dialog they show. open
 * builds each activity through setup and then idles the main looper for a second. tapInEditor
 * clicks a view and returns the next started intent from the activity's shadow. The back test runs
 * over three screens twice: first with no rating stored, then after StylishRateUsUtils.KEY_RATED
 * is stored as true.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.MainActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.PrivacyPolicyActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishComplicationActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishShortcutActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishTutorialActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.StylishRateUsUtils
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Jobs 15 to 18 from the editor: share, privacy policy, rate us, tutorial; and when back asks to rate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SideScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * One second of main-looper time, with no real waiting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Taps a view of the editor and returns the activity it asked for. */
    private fun tapInEditor(main: Activity, id: Int): Intent {
        main.findViewById<View>(id).performClick()
        idle()
        // Null if the click started nothing.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun shareOffersTheStoreLinkInAChooser() {
        val chooser = tapInEditor(open(MainActivity::class.java), R.id.ll_share)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The text must contain the store URL for this package; nothing else in it is checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=${app.packageName}"))
    }

    @Test
    fun privacyPolicyShowsTheShippedPageAndItsBackArrowCloses() {
        val intent = tapInEditor(open(MainActivity::class.java), R.id.ll_policy)
        val policy = open(PrivacyPolicyActivity::class.java, intent)
        // The WebView shadow records the last loaded URL; stripping the android_asset prefix gives
        // the asset path, which is then opened and read.
        val url = shadowOf(policy.findViewById<WebView>(R.id.wv_privacy)).lastLoadedUrl
        val page = app.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
        assertTrue(page.contains("Privacy Policy"))

        val toolbar = policy.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun rateButtonShowsTheDialogAndRatingOpensTheStorePage() {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.ll_rate).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // txt_pos is the rating choice: it opens the market URI for this package and closes the
        // dialog.
        dialog.findViewById<View>(R.id.txt_pos).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tutorialOpensFromTheEditorAndCloses() {
        val intent = tapInEditor(open(MainActivity::class.java), R.id.img_tutorial)
        val tutorial = open(StylishTutorialActivity::class.java, intent)
        tutorial.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(tutorial.isFinishing)
    }

    /** Whether the screen was left as its back leaves it: the editor's task moved to the background, others finished. */
    private fun left(activity: Activity) =
        if (activity is MainActivity) shadowOf(activity).isTaskMovedToBack && !activity.isFinishing else activity.isFinishing

    /** Back asks to rate while the user has not rated, and its EXIT leaves; once rated, back just leaves. */
    @Test
    fun backAsksToRateOnlyUntilRated() {
        val screens = listOf(MainActivity::class.java, StylishComplicationActivity::class.java, StylishShortcutActivity::class.java)
        for (screen in screens) {
            val activity = open(screen)
            // Back on each screen shows the rate dialog, and the screen neither finishes nor moves
            // its task back.
            activity.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(screen.simpleName, dialog.isShowing)
            assertFalse(screen.simpleName, activity.isFinishing || shadowOf(activity).isTaskMovedToBack)
            // txt_neg is the EXIT choice, and after it the screen must be left.
            dialog.findViewById<View>(R.id.txt_neg).performClick()
            assertTrue(screen.simpleName, left(activity))
        }

        // Once the rating is stored as true, back no longer shows a dialog.
        StylishPreference(app).setBoolean(StylishRateUsUtils.KEY_RATED, true)
        for (screen in screens) {
            // The count of shown dialogs is taken before the screen opens, so any dialog that back
            // shows would raise it.
            val shown = ShadowDialog.getShownDialogs().size
            val activity = open(screen)
            activity.onBackPressed()
            assertEquals(screen.simpleName, shown, ShadowDialog.getShownDialogs().size)
            assertTrue(screen.simpleName, left(activity))
        }
    }
}
