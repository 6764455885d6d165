/*
 * Lets the user pick the left and right watch complications, switch them on or off, and send that
 * choice to a paired Wear OS watch. onCreate restores the saved left and right indices and the
 * toggle from preferences. It wires one shared dropdown adapter to both pickers, and every user
 * edit updates the on-screen preview and sets the inherited someChanges flag. The send button is
 * gated on premium; it then checks the watch through the inherited connectionHelper, waits 500 ms,
 * and uses the Bluetooth, connection and install flags to pick a dialog or the apply path.
 * Applying saves the choices to preferences before sendMessage, which builds its message from
 * those saved values on a background thread.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.wearable.Wearable
import com.google.nativetemplates.utils.AdsHelper

import java.util.concurrent.TimeUnit

import belledor.nameinitialonmywatch.mynameletteronwatch.R
import belledor.nameinitialonmywatch.mynameletteronwatch.customviews.BokehCustomArrayAdapter
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.ApplyBothDialogBinding
import belledor.nameinitialonmywatch.mynameletteronwatch.dialogs.StylishCommonDialog
import belledor.nameinitialonmywatch.mynameletteronwatch.services.StylishConnectionHelper
import belledor.nameinitialonmywatch.mynameletteronwatch.services.StylishOnWatchState
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.log
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.toast
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.StylishRateUsUtils

class StylishComplicationActivity : StylishBaseActivity() {

    /**
     * Positions in the complication_name list and the typed resource list for the left and right
     * slots. They are loaded from preferences in onCreate, changed by the dropdown item listeners,
     * and written back only when a send passes all connection checks.
     */
    var comp_left = 0
    var comp_right = 0
    /**
     * Color string passed unchanged to every preview update; nothing in this class reassigns it.
     */
    var comp_color = "#744739"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Only the bottom ad container is shown and filled here; the top one stays hidden.
        binding.flAdsBottom.visibility = View.VISIBLE
        binding.flAds.visibility = View.GONE
        AdsHelper.loadNativeAdWithoutCallback(
            this,
            this,
            binding.flAdsBottom,
            false
        )

        setSupportActionBar(binding.toolbarc)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        // The layout is shared with other screens, so each section that doesn't belong to the
        // complication editor is hidden, leaving only the complication controls, their toolbar and
        // the send button visible.
        binding.llShortcut.visibility = View.GONE
        binding.llComplication.visibility = View.VISIBLE

        binding.llMain.visibility = View.GONE
        binding.toolbarc.visibility = View.VISIBLE
        binding.toolbars.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.txtApply.visibility = View.GONE
        binding.llLeftContainer.visibility = View.GONE
        binding.llRightContainer.visibility = View.GONE
        binding.sendComplication.visibility = View.VISIBLE
        binding.sendShortcut.visibility = View.GONE
        binding.txtApply.visibility = View.GONE

        var myTypedArrayIds: IntArray? = null
        var dropdownName: Array<out String>? = null
        // Resource ids are copied out of the typed array before recycle(), because a TypedArray
        // must not be read after it has been recycled.
        var myTypedArray = resources.obtainTypedArray(R.array.complication_icon)
        myTypedArrayIds = IntArray(myTypedArray.length())
        for (i in myTypedArrayIds.indices) {
            myTypedArrayIds[i] = myTypedArray.getResourceId(i, 0)
        }
        myTypedArray.recycle()

        var categories: ArrayList<String>? = null
        var complicationVal: Array<out String>? = null
        complicationVal = resources.getStringArray(R.array.complication_value)
        categories = complicationVal.toList() as ArrayList<String>

        // Restores the last applied on/off state; when it is off, the viewDisablec view is shown.
        val isCheckedS =
            stylishPreference.getBoolean("toggle_button_complication_status", false)
        binding.toggleShortcutc.isChecked = isCheckedS
        if (isCheckedS) {
            binding.viewDisablec.visibility = View.GONE
        } else {
            binding.viewDisablec.visibility = View.VISIBLE
        }

        // The listener is attached after isChecked is restored above, so restoring the saved state
        // does not fire it; only a user toggle updates the preview and marks someChanges.
        binding.toggleShortcutc.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.viewDisablec.visibility = View.GONE
            } else {
                binding.viewDisablec.visibility = View.VISIBLE
            }
            binding.preview.isComplicationVisible(isChecked)
            someChanges = true
        }

        // One adapter backs both pickers, so its highlighted position is reset to the tapped
        // field's own index before that field's list is shown.
        dropdownName = resources.getStringArray(R.array.complication_name)
        val adapter1 = BokehCustomArrayAdapter(
            this, R.layout.dropdown_menu_popup_item, dropdownName
        )
        binding.autoCompleteLc.setAdapter(adapter1)
        binding.autoCompleteRc.setAdapter(adapter1)

        // Tapping either field closes the other field's popup, so only one list is open at a time,
        // and re-marks this field's current choice in the shared adapter.
        binding.autoCompleteLc.setOnClickListener {
            Log.e("ItemPosition__", "11----: ${comp_left}________$comp_right")
            binding.autoCompleteRc.dismissDropDown()
            adapter1.setSelectedItemPosition(comp_left)
            adapter1.notifyDataSetChanged()
        }

        // The end icon opens this field's list explicitly and applies the same single-popup and
        // highlight handling as the field tap.
        binding.textInputTlc.setEndIconOnClickListener {
            binding.autoCompleteLc.showDropDown()
            binding.autoCompleteRc.dismissDropDown()
            Log.e("ItemPosition__", "33----: ${comp_left}________$comp_right")

            adapter1.setSelectedItemPosition(comp_left)
            adapter1.notifyDataSetChanged()
        }

        binding.autoCompleteRc.setOnClickListener {
            Log.e("ItemPosition__", "22----: ${comp_left}________$comp_right")
            binding.autoCompleteLc.dismissDropDown()
            adapter1.setSelectedItemPosition(comp_right)
            adapter1.notifyDataSetChanged()
        }

        binding.textInputTrc.setEndIconOnClickListener {
            binding.autoCompleteLc.dismissDropDown()
            binding.autoCompleteRc.showDropDown()
            Log.e("ItemPosition__", "44----: ${comp_left}________$comp_right")

            adapter1.setSelectedItemPosition(comp_right)
            adapter1.notifyDataSetChanged()
        }

        // Defaults are 1 for left and 2 for right. The text is only filled for positive indices,
        // so a stored 0 leaves the field text as the layout set it. The false argument keeps
        // setText from filtering the dropdown.
        comp_left = stylishPreference.getInt("LEFT", 1)
        if (comp_left > 0) {
            binding.autoCompleteLc.setText(dropdownName!![comp_left], false)
        }

        comp_right = stylishPreference.getInt("RIGHT", 2)
        if (comp_right > 0) {
            binding.autoCompleteRc.setText(dropdownName!![comp_right], false)
        }

        // Stores the picked position and redraws the preview with both slots' resource ids from
        // the inherited typedArray; true together with comp_left marks the left slot as the one
        // that changed. Nothing is saved until send.
        binding.autoCompleteLc.setOnItemClickListener { adapterView, view, position, id ->
            someChanges = true

            adapter1.setSelectedItemPosition(position)
            comp_left = position
            binding.preview.setBottomComplicationValue(
                typedArray.getResourceId(comp_left, 0),
                typedArray.getResourceId(comp_right, 0),
                comp_color, true, comp_left, false
            )
        }

        // Same as the left listener, except that false together with comp_right marks the right
        // slot as changed.
        binding.autoCompleteRc.setOnItemClickListener { adapterView, view, position, id ->
            someChanges = true
            adapter1.setSelectedItemPosition(position)
            comp_right = position
            binding.preview.setBottomComplicationValue(
                typedArray.getResourceId(comp_left, 0),
                typedArray.getResourceId(comp_right, 0),
                comp_color, false, comp_right, false
            )
        }

        // Non-premium users go straight to the subscription screen; premium users get the
        // connection check and then the delayed decision below.
        binding.sendComplication.setOnClickListener {
            Log.e("My_Complication", "111---: ")
            if (stylishPreference.isPremiumEnabled) {
                // These callbacks only set the inherited isDeviceConnected and isAppInstalled
                // flags, posting to the main thread so the writes happen on the UI thread; they
                // show no UI themselves.
                connectionHelper.checkIfWearableConnected(this,
                    object : StylishConnectionHelper.Callback {
                        override fun success(nodeId: String) {
                            Handler(Looper.getMainLooper()).post {


                                connectionHelper.verifyInstallation(object : StylishOnWatchState {
                                    // Reporting an install status implies a reachable watch, so
                                    // the connected flag is set to true here as well.
                                    override fun isWearAppInstalled(status: Boolean) {
                                        log(
                                            this@StylishComplicationActivity,
                                            "app",
                                            "isWearAppInstalled :: $status"
                                        )
                                        isDeviceConnected = true
                                        isAppInstalled = status
                                    }

                                    override fun isWearConnected(status: Boolean) {
                                        log(
                                            this@StylishComplicationActivity,
                                            "app",
                                            "isWearConnected :: $status"
                                        )
                                        isDeviceConnected = status
                                    }

                                    override fun connectedAndInstalled() {
                                        isAppInstalled = true
                                        isDeviceConnected = true
                                    }
                                })

                            }
                        }

                        // Failure clears both flags, so the delayed check shows the not-connected
                        // dialog when Bluetooth is on.
                        override fun failed(message: String) {


                            Handler(Looper.getMainLooper()).post {
                                isAppInstalled = false
                                isDeviceConnected = false
                            }
                        }
                    })

                // Runs 500 ms later on the UI thread and reads the flags as they stand at that
                // moment. It checks Bluetooth, then the watch connection, then the installed app;
                // each failed check shows its own dialog and stops there.
                binding.sendComplication.postDelayed({ // This method will be executed once the timer is over
                    if (!isBluetoothConnected()) {
                        StylishCommonDialog.showDialog(
                            this,
                            "Bluetooth is Off", "Kindly turn on Bluetooth from settings",
                            "OK", "CANCEL", false,
                            object : StylishCommonDialog.LogoDialogCallBack {
                                override fun positive() {

                                }

                                override fun negative() {
                                }
                            }
                        )
                    } else {

                        if (!isDeviceConnected) {
                            StylishCommonDialog.showDialog(
                                this@StylishComplicationActivity,
                                "Watch Not Connected", "Wear OS Watch not connected with device",
                                "OK", "CANCEL", false, object : StylishCommonDialog.LogoDialogCallBack {

                                    override fun positive() {

                                    }

                                    override fun negative() {
                                    }

                                }
                            )
                        } else {
                            if (!isAppInstalled) {
                                // Only this dialog has an action: INSTALL asks the helper to open
                                // the store on the watch.
                                StylishCommonDialog.showDialog(
                                    this@StylishComplicationActivity,
                                    "Not Installed on Watch Side",
                                    "You are missing Wear OS app inside connected watch, Please click on INSTALL to download on Watch",
                                    "INSTALL", "CANCEL", true, object : StylishCommonDialog.LogoDialogCallBack {

                                        override fun positive() {
                                            connectionHelper.openPlayStoreOnWearDevicesWithoutAppNew()
                                        }

                                        override fun negative() {
                                        }

                                    }
                                )
                            } else {
                                // Choices are saved before any message is built, because
                                // sendMessage and complicationAllreadyApply read LEFT and RIGHT
                                // from preferences rather than from the fields.
                                stylishPreference.setInt("LEFT", comp_left)
                                stylishPreference.setInt("RIGHT", comp_right)
                                stylishPreference.setBoolean(
                                    "toggle_button_complication_status",
                                    binding.toggleShortcutc.isChecked
                                )
                                // When isSomethingUpdated is set, the user chooses between
                                // applying only the complication or the theme too. Otherwise a
                                // message is sent only if someChanges is true, and Already Applied
                                // is shown when it is false.
                                if (stylishPreference.getBoolean("isSomethingUpdated", false)) {
                                    complicationAllreadyApply()
                                } else {
                                    if (someChanges) {
                                        Log.e("MyShortcut", "22222: ")
                                        sendMessage(binding.toggleShortcutc.isChecked, "toggleCom")
                                        // The toast appears as soon as the background send is
                                        // started, before its result is known.
                                        toast(this@StylishComplicationActivity, "Complication apply successful")
                                    } else {
                                        Log.e("MyShortcut", "3333: ")
                                        Toast.makeText(
                                            this@StylishComplicationActivity,
                                            "Already Applied",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                    }
                }, 500)
            } else {
                startActivity(Intent(this@StylishComplicationActivity, StylishSubscribeActivity::class.java))
            }
        }
    }

    /**
     * Shows a choice dialog with a transparent window background, so only the inflated layout is
     * visible. The apply button sends only the toggle and slot message. The cancel button,
     * relabelled for theme and complication, passes the inherited selectedTheme to passDataToWear
     * instead. Either button dismisses the dialog.
     */
    fun complicationAllreadyApply() {
        val dialog = Dialog(this)
        val dialogBinding = ApplyBothDialogBinding.inflate(
            layoutInflater
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnApply.setText(resources.getString(R.string.aaply_only_complication))
        dialogBinding.btnCancel.setText(resources.getString(R.string.aaply_theme_complication))
        dialogBinding.btnApply.setOnClickListener {
            sendMessage(binding.toggleShortcutc.isChecked, "toggleCom")
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            passDataToWear(selectedTheme)
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Builds type_checked_LEFT_RIGHT_CENTER from preferences; for example, type toggleCom, checked
     * true and the defaults 1, 2 and 3 give toggleCom_true_1_2_3. A fresh client is built on each
     * call and connected on a new thread, waiting up to 1000 ms. The message goes only to the
     * first connected node, on /message_path.
     */
    private fun sendMessage(isChecked: Boolean, type: String) {
        var msg = type + "_" + isChecked + "_" + stylishPreference.getInt(
            "LEFT",
            1
        ) + "_" + stylishPreference.getInt("RIGHT", 2) + "_" + stylishPreference.getInt("CENTER", 3)
        log(this@StylishComplicationActivity, "app", "sendMessage Message: " + msg)
        val googleApiClient: GoogleApiClient = GoogleApiClient.Builder(this@StylishComplicationActivity)
            .addApi(Wearable.API)
            .build()

        Thread {
            googleApiClient.blockingConnect(1000, TimeUnit.MILLISECONDS)
            //get all the nodes
            val nodes = Wearable.NodeApi.getConnectedNodes(googleApiClient).await().nodes
            // With no connected nodes nothing is sent or logged, and the client is still
            // disconnected below.
            if (!nodes.isEmpty()) {
                val nodeId = nodes[0].id
                log(this@StylishComplicationActivity, "app", "sendMessage nodeId: " + nodeId)
                //send the message to the first connected node
                val result = Wearable.MessageApi
                    .sendMessage(googleApiClient, nodeId, "/message_path", msg.toByteArray())
                    .await()

                // The send result is only logged; the user is not told whether delivery succeeded.
                if (result.status.isSuccess) {

                    log(
                        this@StylishComplicationActivity,
                        "app",
                        "sendMessage Message: {" + msg + "} sent to: " + nodes[0].displayName
                    )

                } else {
                    // Log an error
                    log(this@StylishComplicationActivity, "app", "sendMessage ERROR: failed to send Message:")
                }
            }
            googleApiClient.disconnect()
        }.start()

    }

    override fun onResume() {
        super.onResume()
        // Premium state is checked on every resume, so the ivCompBtnPre view is hidden once
        // premium is enabled, including after coming back from the subscription screen this
        // activity opens.
        if (stylishPreference.isPremiumEnabled) {
            binding.ivCompBtnPre.visibility = View.GONE
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button reuses the back handling, so unsaved edits still get the discard prompt;
        // the result of the super call is returned either way.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // With unsaved edits, NO is the positive button and does nothing. YES is the negative
        // button: it writes the stored toggle value back unchanged, so the screen's toggle state
        // is not saved, and then closes the activity.
        if (someChanges) {
            StylishCommonDialog.showDialog(this,
                "Discard Changes", "Changes will not be saved.Do you want\n to proceed?",
                "NO", "YES", true, object : StylishCommonDialog.LogoDialogCallBack {
                    override fun positive() {

                    }

                    override fun negative() {
                        stylishPreference.setBoolean(
                            "toggle_button_complication_status",
                            stylishPreference.getBoolean(
                                "toggle_button_complication_status",
                                false
                            )
                        )
                        finish()
                    }

                })
        } else {
            // Without edits, the rating check runs first, and the default back navigation happens
            // only when check returns false.
            if (!StylishRateUsUtils.initRating(this).check(
                    this,
                    true
                )
            ) {
                super.onBackPressed()
            }
        }
    }
}
