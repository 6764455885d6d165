package belledor.nameinitialonmywatch.mynameletteronwatch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the phone would: the manifest's launcher activity, the main looper run through the
 * splash, then each activity the app asks for. Prints each screen shown and writes a PNG of it under
 * target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val shown = ArrayList<String>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var caller: Activity? = null
        while (intent != null && shown.size < 5) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
            if (activity.isFinishing && caller != null) {
                // A screen that ends by itself at once hands its result back, as Android would.
                val shadow = shadowOf(activity)
                shadowOf(caller).receiveResult(intent, shadow.resultCode, shadow.resultIntent)
                shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
            } else {
                shown.add(activity.javaClass.simpleName)
                println(activity.javaClass.simpleName)
                screenshot(activity, File("target/screens/${shown.size}-${activity.javaClass.simpleName}.png"))
                caller = activity
            }
            intent = shadowOf(caller).nextStartedActivity
        }
        assertEquals(listOf("StylishSplashActivity", "StylishSubscribeActivity"), shown)
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
