/*
 * Robolectric tests that start the app from its launcher activity, run the InAppUpdate screen the
 * splash requests, and check where the start goes and what it writes to StylishPreference. They
 * also check the offer screen's buttons on their own. Each start test calls launchSplash first: it
 * sets splashController, and it records the for-result request that runUpdateScreen consumes.
 * Preferences and files are written before launch so the splash reads them. The splash's delayed
 * work runs only when idleSeconds advances the main looper's clock.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.MainActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishSplashActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.StylishSubscribeActivity
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.ActivitySubscriptionBinding
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.StylishUtils
import inappupdate.updateimmediate.updateflexible.InAppUpdate
import inappupdate.updateimmediate.updateflexible.Type
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/** Jobs 1 (start), 2 (premium offer) and 19 (in-app update), and the routing rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartAndOfferTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on the same application the activities use, so values set here are what the splash
     * reads, and values the app writes can be read back.
     */
    private val preference = StylishPreference(app)
    /**
     * Set only by launchSplash; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var splashController: ActivityController<StylishSplashActivity>

    /**
     * Robolectric's paused main looper runs delayed tasks only when its clock moves, so
     * idleSeconds(6) runs everything posted with a delay of up to 6 seconds.
     */
    private fun idleSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /** Launches the manifest's launcher activity, as the phone does. */
    private fun launchSplash(): Activity {
        // The intent comes from the package manager's view of the manifest, so the next line
        // checks the real launcher entry; the !! fails the test when there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StylishSplashActivity::class.java.name, launch.component!!.className)
        // setup() runs create through resume, so the splash has already recorded its request for
        // InAppUpdate when this returns.
        splashController = Robolectric.buildActivity(StylishSplashActivity::class.java, launch).setup()
        return splashController.get()
    }

    /** Runs the InAppUpdate screen the splash asked for and hands its result back to the splash. */
    private fun runUpdateScreen(splash: Activity, extraType: Type? = null, refuse: Boolean = false): Activity {
        // Consumes the recorded request; the same intent must go to receiveResult below so
        // Robolectric can match its request code.
        val request = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals(InAppUpdate::class.java.name, request.component!!.className)
        // Copies the splash's intent and adds the Type under "key" only when one is given; with
        // null the screen gets the intent unchanged.
        val intent = Intent(request).apply { if (extraType != null) putExtra("key", extraType) }
        val update = Robolectric.buildActivity(InAppUpdate::class.java, intent).setup().get()
        idleSeconds(1)
        // The real app-update library finds no Play Store here, so the screen ends by itself.
        assertTrue(update.isFinishing)
        // The update flow's answer (request code 530 of InAppUpdate) when the user refuses it.
        if (refuse) shadowOf(update).callOnActivityResult(530, Activity.RESULT_CANCELED, null)
        // Passes the update screen's own result code and data to the splash's onActivityResult.
        shadowOf(splash).receiveResult(request, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        return update
    }

    @Test
    fun startRestoresLastChoicesAndOffersPremiumToUnpaidUser() {
        // Keys ending in "_last" hold the last applied face; the plain keys differ (themes/003,
        // isSomethingUpdated true), so the checks below show the start copies the "_last" values
        // back.
        preference.setString("selected_url_last", "themes/002")
        preference.setString("selected_alpha_url_last", "themes/002/letters/b.webp")
        preference.setBoolean("is24Hour_last", false)
        preference.setString("textColor_last", "#112233")
        preference.setString("selected_url", "themes/003")
        preference.setBoolean("isSomethingUpdated", true)
        // A red 4x4 finalbg.png; the check at the end expects bg.png to read red, so the start
        // copies the stored final background over bg.png.
        StylishUtils.saveImageBitmap(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }, "finalbg.png")

        val splash = launchSplash()
        runUpdateScreen(splash)
        idleSeconds(6)

        // The update request was consumed in runUpdateScreen, so this is the screen started when
        // the splash's timer ran out.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(StylishSubscribeActivity::class.java.name, next.component!!.className)
        // This extra decides where the offer's close goes: MainActivity here, nothing in the
        // pro-badge test.
        assertEquals("Splash", next.getStringExtra("FROM"))
        assertTrue(splash.isFinishing)
        assertFalse(preference.isPremiumEnabled)
        assertEquals("themes/002", preference.getString("selected_url", null))
        assertEquals("themes/002/letters/b.webp", preference.getString("selected_alpha_url", null))
        assertFalse(preference.getBoolean("is24Hour", true))
        assertEquals("#112233", preference.getString("textColor", null))
        assertFalse(preference.getBoolean("isSomethingUpdated", true))
        assertEquals(Color.RED, StylishUtils.loadImageStoredBitmap(app, "bg.png")!!.getPixel(1, 1))
    }

    @Test
    fun paidUserStartsInTheEditor() {
        // Only the premium flag differs from the first test, and it alone turns the route to
        // MainActivity.
        preference.setIsPremiumEnabled(true)
        val splash = launchSplash()
        runUpdateScreen(splash)
        idleSeconds(6)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(preference.isPremiumEnabled)
    }

    @Test
    fun refusedImmediateUpdateEndsTheSplash() {
        val splash = launchSplash()
        val update = runUpdateScreen(splash, Type.IMMEDIATE, refuse = true)
        // The update screen hands back 123456 under "from", and the splash is finishing right
        // after receiving that result.
        assertEquals(123456, shadowOf(update).resultIntent.getIntExtra("from", 0))
        assertTrue(splash.isFinishing)
        // Ended before its 5 s, the splash takes its timer with it: no ad and no next screen after it.
        shadowOf(splash).clearNextStartedActivities()
        splashController.destroy()
        idleSeconds(6)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun offerFromSplashStaysUnpaidThroughBillingAndClosesIntoEditor() {
        val intent = Intent(app, StylishSubscribeActivity::class.java).putExtra("FROM", "Splash")
        // Built directly with FROM "Splash" rather than through the splash, so no update screen or
        // timer is involved.
        val offer = Robolectric.buildActivity(StylishSubscribeActivity::class.java, intent).setup().get()
        idleSeconds(1)
        // Binds onto the activity's existing content view instead of inflating a new one, so
        // clicks reach the live views.
        val binding = ActivitySubscriptionBinding.bind(offer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertTrue(binding.txtContinue.isShown)

        binding.txtContinue.performClick()
        idleSeconds(1)
        assertEquals("Purchase is not available right now", ShadowToast.getTextOfLatestToast())
        binding.llRestorePurchase.performClick()
        idleSeconds(1)
        assertEquals("No purchase to restore", ShadowToast.getTextOfLatestToast())
        // Neither the purchase nor the restore attempt changes the premium flag or closes the
        // screen.
        assertFalse(preference.isPremiumEnabled)
        assertFalse(offer.isFinishing)

        binding.ivClose.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(offer).nextStartedActivity.component!!.className)
        assertTrue(offer.isFinishing)
    }

    @Test
    fun offerFromProBadgeClosesBackToTheEditor() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.img_pro).performClick()
        // Uses the exact intent the pro badge started, so the offer sees whatever extras
        // MainActivity set; closing then finishes without starting anything.
        val offer = Robolectric.buildActivity(StylishSubscribeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        offer.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(offer.isFinishing)
        assertNull(shadowOf(offer).nextStartedActivity)
    }
}
