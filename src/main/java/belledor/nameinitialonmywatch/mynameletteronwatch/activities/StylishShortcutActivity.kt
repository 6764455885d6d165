/*
 * Lets a premium user pick one of eleven shortcut entries for each of the four corners of a watch
 * face preview, then sends the choice to a connected watch as a text message. onCreate restores
 * the toggle and the four corner positions from preferences, wires four dropdowns that share one
 * adapter, and updates the preview and tlPos..brPos as items are picked, setting someChanges. The
 * send button starts a connection check and 500 ms later reads the flags it set, then shows a
 * dialog or stores the positions and sends them. sendMessage reads the stored preference values,
 * not the fields, so the positions must be written first. onBackPressed asks before leaving while
 * someChanges is set.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.app.Dialog
import android.content.Context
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
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.StylishRateUsUtils
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.log
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.toast

class StylishShortcutActivity : StylishBaseActivity() {

    /**
     * Assigned to the activity early in onCreate, before the adapter and dialogs use it; reading
     * it before that assignment throws because it is lateinit.
     */
    private lateinit var context: Context

    var isBottom = false

    /**
     * Read from the "watch_type_digital" preference (default false) in onCreate and only logged
     * here.
     */
    var watchType = false

    /**
     * Each corner field is an index into shortcutArray, where 0 means "None"; the defaults 1..4
     * match the preference defaults in onCreate and sendMessage, so a fresh install shows Alarm,
     * Calendar, Find.Phone and Flash.
     */
    var tlPos = 1

    var trPos = 2

    var blPos = 3

    var brPos = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The layout also holds main, complication and other sections; this screen shows only the
        // bottom ad slot, the shortcut section, its toolbar and the shortcut send button.
        binding.flAdsBottom.visibility = View.VISIBLE
        binding.flAds.visibility = View.GONE
        AdsHelper.loadNativeAdWithoutCallback(this, this, binding.flAdsBottom, false)
        binding.llShortcut.visibility = View.VISIBLE
        binding.llComplication.visibility = View.GONE
        binding.llMain.visibility = View.GONE
        binding.toolbarc.visibility = View.GONE
        binding.toolbars.visibility = View.VISIBLE
        binding.toolbar.visibility = View.GONE
        binding.llLeftContainer.visibility = View.GONE
        binding.llRightContainer.visibility = View.GONE
        binding.sendComplication.visibility = View.GONE
        binding.sendShortcut.visibility = View.VISIBLE
        binding.txtApply.visibility = View.GONE
        context = this
        // Making toolbars the action bar routes its home button to onOptionsItemSelected, and the
        // title is hidden so only the layout's own content shows.
        setSupportActionBar(binding.toolbars)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        watchType = stylishPreference.getBoolean("watch_type_digital", false)
        binding.txtApply.visibility = View.GONE

        Log.e("watchType", "onCreate: $watchType")

        binding.sendShortcut.setOnClickListener {

            // Non-premium users never reach the watch check; they are sent to the subscribe screen
            // instead.
            if (stylishPreference.isPremiumEnabled()) {


                // Both callbacks post their work to the main looper, so isAppInstalled and
                // isDeviceConnected are written on the same thread that reads them in the delayed
                // block below.
                connectionHelper.checkIfWearableConnected(
                    this, object :
                        StylishConnectionHelper.Callback {
                        override fun success(nodeId: String) {

                            Handler(Looper.getMainLooper()).post {

                                // isWearAppInstalled marks the device connected and takes the
                                // install state from status, isWearConnected sets only the
                                // connection, and connectedAndInstalled sets both to true.
                                connectionHelper.verifyInstallation(object : StylishOnWatchState {
                                    override fun isWearAppInstalled(status: Boolean) {
                                        log(this@StylishShortcutActivity, "app", "isWearAppInstalled :: $status")
                                        isDeviceConnected = true
                                        isAppInstalled = status
                                    }

                                    override fun isWearConnected(status: Boolean) {
                                        log(this@StylishShortcutActivity, "app", "isWearConnected :: $status")
                                        isDeviceConnected = status
                                    }

                                    override fun connectedAndInstalled() {
                                        isAppInstalled = true
                                        isDeviceConnected = true
                                    }
                                })

                            }


                        }

                        // A failed connection check clears both flags, so the delayed block then
                        // reports the watch as not connected, unless Bluetooth is off.
                        override fun failed(message: String) {

                            Handler(Looper.getMainLooper()).post {

                                isAppInstalled = false
                                isDeviceConnected = false

                            }


                        }
                    })

                // Give the connection check time to update the state before evaluating it
                it.postDelayed({
                    // The checks run in a fixed order (Bluetooth, then watch connection, then app
                    // installed), and only the first one that fails shows its dialog; nothing is
                    // stored or sent in those cases.
                    if (!isBluetoothConnected()) {
                        StylishCommonDialog.showDialog(

                            context,
                            "Bluetooth is Off",
                            "Kindly turn on Bluetooth from settings",
                            "OK",
                            "CANCEL",
                            false,
                            object : StylishCommonDialog.LogoDialogCallBack {
                                override fun positive() {
                                }

                                override fun negative() {
                                }
                            }
                        )
                    } else if (!isDeviceConnected) {

                        StylishCommonDialog.showDialog(
                            context,
                            "Watch Not Connected",
                            "Wear OS Watch not connected with device",
                            "OK",
                            "CANCEL",
                            false,
                            object : StylishCommonDialog.LogoDialogCallBack {
                                override fun positive() {
                                }

                                override fun negative() {
                                }
                            }
                        )

                    } else if (!isAppInstalled) {
                        StylishCommonDialog.showDialog(

                            context,
                            "Not Installed on Watch Side",
                            "You are missing Wear OS app inside connected watch, Please click on INSTALL to download on Watch",
                            "INSTALL",
                            "CANCEL",
                            true,
                            object : StylishCommonDialog.LogoDialogCallBack {
                                // INSTALL opens the store listing on the connected watch; CANCEL
                                // just closes the dialog.
                                override fun positive() {

                                    connectionHelper.openPlayStoreOnWearDevicesWithoutAppNew()


                                }


                                override fun negative() {

                                }
                            }
                        )

                    } else {

                        // The toggle and all four positions are stored before any sending, because
                        // sendMessage builds its text from these preference keys rather than from
                        // the fields.
                        stylishPreference.setBoolean(
                            "toggle_button_status",
                            binding.toggleShortcut.isChecked
                        )

                        stylishPreference.setInt("TOP_LEFT", tlPos)
                        stylishPreference.setInt("TOP_RIGHT", trPos)
                        stylishPreference.setInt("BOTTOM_LEFT", blPos)
                        stylishPreference.setInt("BOTTOM_RIGHT", brPos)

                        // The positions are already stored by this point in all three branches.
                        // Example: the user picks Timer (index 9) for top-left with nothing else
                        // changed, so someChanges is true and the message
                        // "toggleShort_true_9_2_3_4" is sent.
                        if (stylishPreference.getBoolean("isSomethingUpdated", false)) {
                            shortCutAllreadyApply()
                        } else if (someChanges) {
                            Log.e("MyShortcut", "22222: ")
                            sendMessage(binding.toggleShortcut.isChecked, "toggleShort")
                            // The toast appears as soon as the send thread starts, without waiting
                            // for the watch to receive the message.
                            toast(this, "Shortcuts apply successful")
                        } else {
                            Log.e("MyShortcut", "3333: ")
                            Toast.makeText(this, "Already Applied", Toast.LENGTH_SHORT).show()
                        }
                    }

                },500)


            } else {
                startActivity(Intent(context, StylishSubscribeActivity::class.java))
            }


        }
        // Restores the toggle. While shortcuts are off, viewDisable is shown over the controls and
        // the preview hides its shortcut markers.
        val isEnabled = stylishPreference.getBoolean("toggle_button_status", false)
        binding.toggleShortcut.isChecked = isEnabled
        if (isEnabled) {
            binding.viewDisable.visibility = View.GONE
            binding.preview.isShortCutVisible(true)
        } else {
            binding.viewDisable.visibility = View.VISIBLE
            binding.preview.isShortCutVisible(false)
        }

        binding.toggleShortcut.setOnClickListener {
            // Any tap counts as a change, so turning the toggle off and on again still triggers
            // the discard prompt on back.
            someChanges = true
            if (binding.toggleShortcut.isChecked) {
                binding.viewDisable.visibility = View.GONE
            } else {
                binding.viewDisable.visibility = View.VISIBLE
            }
            binding.preview.isShortCutVisible(binding.toggleShortcut.isChecked)
        }




        // Stored and sent positions are indexes into this array, so reordering or inserting
        // entries changes what every saved value refers to.
        var shortcutArray = arrayOf(
            "None",
            "Alarm",
            "Calendar",
            "Find.Phone",
            "Flash",
            "G.Maps",
            "G.Play",
            "Settings",
            "Stopwatch",
            "Timer",
            "Translate"
        )
        // One adapter serves all four dropdowns, so each open handler first resets its highlighted
        // position to that corner's own index before refreshing.
        var adapter = BokehCustomArrayAdapter(context, R.layout.dropdown_menu_popup_item, shortcutArray)

        // Tapping a field closes the other three dropdowns. Tapping the end icon below also opens
        // its own dropdown explicitly.
        binding.autoCompleteTl.setOnClickListener {
            binding.autoCompleteTr.dismissDropDown()
            binding.autoCompleteBl.dismissDropDown()
            binding.autoCompleteBr.dismissDropDown()
            adapter.setSelectedItemPosition(tlPos)
            adapter.notifyDataSetChanged()
        }
        binding.textInputTl.setEndIconOnClickListener {
            binding.autoCompleteTl.showDropDown()
            binding.autoCompleteTr.dismissDropDown()
            binding.autoCompleteBl.dismissDropDown()
            binding.autoCompleteBr.dismissDropDown()
            adapter.setSelectedItemPosition(tlPos)
            adapter.notifyDataSetChanged()
        }
        binding.autoCompleteTr.setOnClickListener {
            binding.autoCompleteTl.dismissDropDown()
            binding.autoCompleteBl.dismissDropDown()
            binding.autoCompleteBr.dismissDropDown()
            adapter.setSelectedItemPosition(trPos)
            adapter.notifyDataSetChanged()
        }
        binding.textInputTr.setEndIconOnClickListener {
            binding.autoCompleteTl.dismissDropDown()
            binding.autoCompleteTr.showDropDown()
            binding.autoCompleteBl.dismissDropDown()
            binding.autoCompleteBr.dismissDropDown()
            adapter.setSelectedItemPosition(trPos)
            adapter.notifyDataSetChanged()
        }
        binding.autoCompleteBl.setOnClickListener {
            binding.autoCompleteTl.dismissDropDown()
            binding.autoCompleteTr.dismissDropDown()
            binding.autoCompleteBr.dismissDropDown()
            adapter.setSelectedItemPosition(blPos)
            adapter.notifyDataSetChanged()
        }
        binding.textInputBl.setEndIconOnClickListener {
            binding.autoCompleteTl.dismissDropDown()
            binding.autoCompleteTr.dismissDropDown()
            binding.autoCompleteBl.showDropDown()
            binding.autoCompleteBr.dismissDropDown()
            adapter.setSelectedItemPosition(blPos)
            adapter.notifyDataSetChanged()
        }
        binding.autoCompleteBr.setOnClickListener {
            binding.autoCompleteTl.dismissDropDown()
            binding.autoCompleteTr.dismissDropDown()
            binding.autoCompleteBl.dismissDropDown()
            adapter.setSelectedItemPosition(brPos)
            adapter.notifyDataSetChanged()
        }
        binding.textInputBr.setEndIconOnClickListener {
            binding.autoCompleteTl.dismissDropDown()
            binding.autoCompleteTr.dismissDropDown()
            binding.autoCompleteBl.dismissDropDown()
            binding.autoCompleteBr.showDropDown()
            adapter.setSelectedItemPosition(brPos)
            adapter.notifyDataSetChanged()

        }
        // The adapters are attached before the saved text is restored, and setText with filter
        // false fills the field without filtering or opening the dropdown list.
        binding.autoCompleteTl.setAdapter(adapter)
        binding.autoCompleteTr.setAdapter(adapter)
        binding.autoCompleteBl.setAdapter(adapter)
        binding.autoCompleteBr.setAdapter(adapter)
        // Every corner updates the preview, but the field text is set only for indexes above 0, so
        // a stored 0 ("None") leaves the field empty. The log line needs the stored value to lie
        // within 0..10.
        tlPos = stylishPreference.getInt("TOP_LEFT", 1)
        binding.preview.setTopLeft(getShortCutType(tlPos))
        Log.e("MyShortcut", "tlPos: " + tlPos + "____" + shortcutArray[tlPos])
        if (tlPos > 0) {
            binding.autoCompleteTl.setText(shortcutArray[tlPos], false)
        }
        trPos = stylishPreference.getInt("TOP_RIGHT", 2)
        binding.preview.setTopRight(getShortCutType(trPos))
        if (trPos > 0) {
            binding.autoCompleteTr.setText(shortcutArray[trPos], false)
        }
        blPos = stylishPreference.getInt("BOTTOM_LEFT", 3)
        binding.preview.setBottomLeft(getShortCutType(blPos))
        if (blPos > 0) {
            binding.autoCompleteBl.setText(shortcutArray[blPos], false)
        }
        brPos = stylishPreference.getInt("BOTTOM_RIGHT", 4)
        binding.preview.setBottomRight(getShortCutType(brPos))
        if (brPos > 0) {
            binding.autoCompleteBr.setText(shortcutArray[brPos], false)
        }

        // A pick changes only the in-memory tlPos and the preview; it reaches preferences and the
        // watch only through the send button.
        binding.autoCompleteTl.setOnItemClickListener { adapterView, view, pos, l ->

            someChanges = true
            adapter.setSelectedItemPosition(pos)
            tlPos = pos

            binding.preview.setTopLeft((getShortCutType(pos)))
        }

        binding.autoCompleteTr.setOnItemClickListener { adapterView, view, pos, l ->

            someChanges = true
            adapter.setSelectedItemPosition(pos)
            trPos = pos

            binding.preview.setTopRight((getShortCutType(pos)))
        }
        binding.autoCompleteBl.setOnItemClickListener { adapterView, view, pos, l ->

            someChanges = true
            adapter.setSelectedItemPosition(pos)
            blPos = pos

            binding.preview.setBottomLeft((getShortCutType(pos)))
        }

        binding.autoCompleteBr.setOnItemClickListener { adapterView, view, pos, l ->

            someChanges = true
            adapter.setSelectedItemPosition(pos)
            brPos = pos

            binding.preview.setBottomRight(getShortCutType(pos))
        }



    }

    /**
     * Shown when the "isSomethingUpdated" preference is true at send time, after the positions
     * have been stored. Apply sends the message and leaves the screen. Cancel calls passDataToWear
     * with selectedTheme and keeps the user on this screen.
     */
    fun shortCutAllreadyApply() {
        val dialog = Dialog(this)
        val dialogBinding = ApplyBothDialogBinding.inflate(layoutInflater)
        // The window exists once the Dialog is constructed. A transparent background lets the
        // inflated layout supply its own shape.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogBinding.root)
        // Applying sends the already stored positions and then leaves through onBackPressed. They
        // are stored, so there is nothing left to discard.
        dialogBinding.btnApply.setOnClickListener {


            sendMessage(binding.toggleShortcut.isChecked, "toggleShort")
            someChanges = false

            dialog.dismiss()
            onBackPressed()
        }

        dialogBinding.btnCancel.setOnClickListener {

            passDataToWear(selectedTheme)
            dialog.dismiss()

        }

        dialog.show()
    }


    /**
     * Example: with the toggle on and stored positions 1, 2, 3, 4, the message is
     * "toggleShort_true_1_2_3_4". The work runs on a new thread because blockingConnect and await
     * block until they finish.
     */
    private fun sendMessage(isChecked: Boolean, from: String) {

        // Message format: from_isChecked_topLeft_topRight_bottomLeft_bottomRight
        val message = from + "_" + isChecked + "_" + stylishPreference.getInt(
            "TOP_LEFT",
            1
        ) + "_" + stylishPreference.getInt(
            "TOP_RIGHT",
            2
        ) + "_" + stylishPreference.getInt(
            "BOTTOM_LEFT",
            3
        ) + "_" + stylishPreference.getInt("BOTTOM_RIGHT", 4)
        val googleApiClient: GoogleApiClient =
            GoogleApiClient.Builder(this).addApi(Wearable.API).build()
        val otherThread = Thread {
            // Waits up to 1000 ms to connect. The node query below runs even if the connection did
            // not complete in that time.
            googleApiClient.blockingConnect(1000, TimeUnit.MILLISECONDS)
            val nodes = Wearable.NodeApi.getConnectedNodes(googleApiClient).await().nodes
            // Only the first connected node receives the message. With no nodes nothing is sent
            // and someChanges keeps its value.
            if (nodes.size > 0) {
                val nodeId = nodes[0].id
                val sendMessageResult =
                    Wearable.MessageApi.sendMessage(
                        googleApiClient,
                        nodeId,
                        "/message_path",
                        message.toByteArray()
                    ).await()
                if (sendMessageResult.status.isSuccess) {
                    // someChanges is cleared only when the watch API reports success, so a failed
                    // send still triggers the discard prompt on back.
                    someChanges = false
                    log(this,"app", "sendMessage Message: {$message} sent to: ${nodes[0].displayName}")
                } else {
                    log(this,"app", "sendMessage ERROR: failed to send Message:")
                }
            }
            // Runs whether or not a node was found, so every call to sendMessage builds and then
            // drops its own client.
            googleApiClient.disconnect()
        }
        otherThread.start()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the premium badge disappears when the user returns from the
        // subscribe screen after buying.
        if (stylishPreference.isPremiumEnabled()) {
            binding.ivShoBtnPre.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow goes through onBackPressed, so it gets the same discard prompt
        // and rating handling as the back key.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // With pending changes, "NO" is the positive action and keeps the user here, while "YES"
        // (negative) finishes without storing the unsent corner picks.
        if (someChanges) {
            StylishCommonDialog.showDialog(
                context,
                "Discard Changes",
                "Changes will not be saved.Do you want\n to proceed?",
                "NO",
                "YES",
                true,
                object : StylishCommonDialog.LogoDialogCallBack {
                    override fun positive() {
                    }

                    override fun negative() {
                        stylishPreference.setBoolean(
                            "toggle_button_status",
                            stylishPreference.getBoolean("toggle_button_status", false)
                        )
                        finish()
                    }
                }
            )


        } else {
            // Without pending changes, the rating helper decides. When check returns true the back
            // press is consumed and the activity stays open; otherwise the default back handling
            // closes it.
            val dialogRating = StylishRateUsUtils.initRating(
                this
            )
            if (dialogRating.check(context, true)) {

            } else {
                super.onBackPressed()
            }
        }
    }


}
