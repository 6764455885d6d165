package belledor.nameinitialonmywatch.mynameletteronwatch

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import belledor.nameinitialonmywatch.mynameletteronwatch.activities.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Steps a user takes on the phone, shared by the tests of sending to the watch (jobs 11 to 14). */
abstract class WatchSendSteps {
    /**
     * Gives the connection check's and the senders' own threads time to answer, then runs the main looper
     * past the screens' 500 ms delays.
     */
    fun settle() = repeat(8) {
        Thread.sleep(if (it == 0) 150 else 20)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
    }

    fun bluetooth(on: Boolean) = shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)

    fun preference() = StylishPreference(RuntimeEnvironment.getApplication())

    fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /** Taps view on from and starts the screen it asks for, as Android would. */
    fun <T : Activity> open(from: Activity, view: View, type: Class<T>): T {
        view.performClick()
        val screen = Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
        settle()
        return screen
    }

    /** Taps the view with id in the row at position of a list. */
    fun tapRow(list: RecyclerView, position: Int, id: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        settle()
    }

    /** Opens a dropdown and taps its entry at position. */
    fun pick(field: AutoCompleteTextView, position: Int) {
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup").listView!!
        list.performItemClick(list.getChildAt(position), position, position.toLong())
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Dialog.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }
}
