/*
 * Base activity for editing a letter watch face on the phone and sending it to a paired watch.
 * loadThemeView reads the selected theme's data.json from assets and builds a background bitmap.
 * That bitmap is the saved bg.png, a pattern asset, or a solid or gradient colour masked by
 * mask_image. It passes the bitmap to binding.preview together with the letter path and the theme
 * font. onResume registers UpdateReceiver once, restores the preview toggles and hour format after
 * a 300 ms delay, and checks for a watch to set isAppInstalled and isDeviceConnected.
 * passDataToWear messages the first connected node, then puts a data item at /letterdata; a
 * successful put shows the loading dialog. UpdateReceiver closes that dialog when a "done" or
 * "info dialog" broadcast arrives. onCreate must run first, because every lateinit field is set
 * there.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable

import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import belledor.nameinitialonmywatch.mynameletteronwatch.R
import belledor.nameinitialonmywatch.mynameletteronwatch.StylishPreference
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.ActivityMainBinding
import belledor.nameinitialonmywatch.mynameletteronwatch.dialogs.StylishInfoDialog
import belledor.nameinitialonmywatch.mynameletteronwatch.dialogs.StylishLoadingDialog
import belledor.nameinitialonmywatch.mynameletteronwatch.services.StylishConnectionHelper
import belledor.nameinitialonmywatch.mynameletteronwatch.services.StylishOnWatchState
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.log
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.toast
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.StylishUtils

/**
 * Subclasses share its preference access, view binding, loading dialog and watch status flags;
 * they must call super.onCreate before touching any lateinit field.
 */
abstract class StylishBaseActivity : AppCompatActivity() {
    lateinit var connectionHelper: StylishConnectionHelper
    /**
     * When true, the next onResume skips the receiver, preview and watch checks and only clears
     * the flag.
     */
    var isFromCrop = false
    /**
     * Written on the main thread by the verifyInstallation callbacks in onResume. It stays false
     * until a check answers and keeps its old value when Bluetooth is off.
     */
    var isAppInstalled = false
    var isDeviceConnected = false
    lateinit var stylishPreference: StylishPreference
    lateinit var binding: ActivityMainBinding
    var selectedAlphabetUrl = "themes/001/letters/a.webp"
    lateinit var typedArray: TypedArray
    /**
     * Cleared by UpdateReceiver when a "done" message arrives.
     */
    var someChanges = false
    var stylishLoadingDialog: StylishLoadingDialog? = null
    /**
     * One receiver per activity instance, registered in onResume and unregistered in onDestroy.
     */
    var callBackReceiver: UpdateReceiver = UpdateReceiver()
    private var isReceiverRegistered = false
    /**
     * Read from the "selected_url" preference only in onCreate. loadThemeView builds both the
     * data.json path and the font path from it.
     */
    var selectedTheme = "themes/001"
    var selectedAlphabet = "themes/001/letters/a.webp"

    /**
     * Ten hex colours, the same count as gradient2 and gradientImage.
     */
    var gradient1 = arrayOf(
        "#FFECD2",
        "#D7FFFE",
        "#FFD9B6",
        "#FDDB92",
        "#FFFFFF",
        "#086F8C",
        "#434343",
        "#344919",
        "#E9DEFA",
        "#FDFCFB"
    )

    var gradient2 = arrayOf(
        "#FCB69F",
        "#FFE6FA",
        "#FFC7E5",
        "#D1FDFF",
        "#DFE9F3",
        "#25A1B6",
        "#000000",
        "#162114",
        "#FBFCDB",
        "#E2D1C3"
    )
    var gradientImage: Array<Int> = arrayOf(
        R.drawable.g1,
        R.drawable.g2,
        R.drawable.g3,
        R.drawable.g4,
        R.drawable.g5,
        R.drawable.g6,
        R.drawable.g7,
        R.drawable.g8,
        R.drawable.g9,
        R.drawable.g10,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        stylishPreference = StylishPreference(this)
        typedArray = resources.obtainTypedArray(R.array.complication_value)
        connectionHelper = StylishConnectionHelper(this)
        // A missing preference falls back to the first theme and its letter "a".
        selectedTheme = stylishPreference.getString("selected_url", "themes/001")
        selectedAlphabetUrl = stylishPreference.getString("selected_alpha_url", "themes/001/letters/a.webp")

        stylishLoadingDialog = StylishLoadingDialog(this)

    }

    override fun onResume() {
        super.onResume()
        // A crop return resumes the activity without reloading the preview, so the user's unsaved
        // state is left as it is.
        if (!isFromCrop) {
            Log.e("callBackReceiver", "onResume: $callBackReceiver")

            val intentFilter = IntentFilter(Intent.ACTION_SEND)
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. It is
            // registered on the first resume only, so each answer is handled once.
            if (!isReceiverRegistered) {
                ContextCompat.registerReceiver(this, callBackReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
                isReceiverRegistered = true
            }

            // Handler() is bound to the looper of the calling thread, which is the main thread in
            // onResume. The preview refresh therefore runs on the UI thread 300 ms later.
            Handler().postDelayed({

                // Calls loadThemeView with loadNew false, so a saved bg.png wins over the theme's
                // own background.
                setInPreview()

                val shortcutStatus = stylishPreference.getBoolean("toggle_button_status", false)
                binding.toggleShortcut.isChecked = shortcutStatus
                binding.preview.isShortCutVisible(shortcutStatus)

                val complicationStatus = stylishPreference.getBoolean("toggle_button_complication_status", false)
                binding.toggleShortcutc.isChecked = complicationStatus
                binding.preview.isComplicationVisible(complicationStatus)

                // Defaults to 24-hour format, matching the default sent to the watch in
                // passDataToWear.
                val is24HourFormat = stylishPreference.getBoolean("is24Hour", true)
                binding.preview.apply24Format(is24HourFormat)

                if (is24HourFormat) {
                    binding.ivHourFormate.setImageResource(R.drawable.h_24)
                } else {
                    binding.ivHourFormate.setImageResource(R.drawable.h_12)
                }

            }, 300)
            // Only an enabled adapter triggers the watch check; otherwise the two status flags are
            // not touched.
            if (isBluetoothConnected()) {
                connectionHelper.checkIfWearableConnected(this, object : StylishConnectionHelper.Callback {
                    override fun success(nodeId: String) {
                        // Posted to the main looper so the status flags are written on the UI
                        // thread, whatever thread delivered the callback.
                        Handler(Looper.getMainLooper()).post {
                            connectionHelper.verifyInstallation(object : StylishOnWatchState {
                                override fun isWearAppInstalled(status: Boolean) {
                                    log(this@StylishBaseActivity, "app", "isWearAppInstalled :: $status")
                                    isAppInstalled = status
                                }

                                override fun isWearConnected(status: Boolean) {
                                    log(this@StylishBaseActivity, "app", "isWearConnected :: $status")
                                    isDeviceConnected = status
                                }

                                override fun connectedAndInstalled() {
                                    isAppInstalled = true
                                    isDeviceConnected = true
                                }
                            })
                        }
                    }

                    // Any failure to find a wearable marks the watch as both disconnected and
                    // without the app.
                    override fun failed(message: String) {
                        Handler(Looper.getMainLooper()).post {
                            isAppInstalled = false
                            isDeviceConnected = false
                        }
                    }
                })
            }
        } else {
            isFromCrop = false
        }
    }


    /**
     * Reports only whether the adapter is switched on, not whether a device is actually paired or
     * connected.
     */
    fun isBluetoothConnected(): Boolean {
        // A phone without Bluetooth has no adapter, and counts as Bluetooth off.
        val mBluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

        return mBluetoothAdapter?.isEnabled == true
    }


    private fun setInPreview() {
        // Reads the preference afresh instead of using selectedAlphabetUrl, so a letter chosen
        // after onCreate is still shown.
        loadThemeView( stylishPreference.getString("selected_alpha_url", "themes/001/letters/a.webp").toString(), false)
    }

    /**
     * Sizes the buffer from available() and fills it with a single read, then parses the bytes as
     * UTF-8 JSON. loadThemeView relies on it for the theme's data.json.
     */
    fun loadAnalogJSON(file: String): JSONObject {
        return try {
            val stream: InputStream = assets.open(file)
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            JSONObject(buffer.toString(StandardCharsets.UTF_8))
        } catch (ex: IOException) {
            ex.printStackTrace()
            toast(this,"")
            // a missing asset ends in a NullPointerException
            null!!
        }
    }

    /**
     * Same read as loadAnalogJSON but returns the raw text. passDataToWear sends that text to the
     * watch unparsed.
     */
    fun getJSONString(file: String): String? {
        return try {
            val stream: InputStream = assets.open(file)
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            toast(this,"")
            // a missing asset ends in a NullPointerException
            null!!
        }
    }

    /**
     * Runs on a new thread because blockingConnect and await both block. Connection waits at most
     * 1000 ms, and the path string doubles as the message payload.
     */
    private fun sendMessageLoading() {
        val client = GoogleApiClient.Builder(this).addApi(Wearable.API).build()

        Thread {
            client.blockingConnect(1000, TimeUnit.MILLISECONDS)
            val nodes =
                Wearable.NodeApi.getConnectedNodes(client).await()

            // Only the first connected node is notified
            if (nodes.nodes.isNotEmpty()) {
                val nodeId = nodes.nodes[0].id
                log(this@StylishBaseActivity, "app", "sendMessage nodeId: $nodeId")
                val sendMessageResult =
                    Wearable.MessageApi.sendMessage(
                        client,
                        nodeId,
                        StylishUtils.START_LOADING_PATH,
                        StylishUtils.START_LOADING_PATH.toByteArray()
                    ).await()
                // A failed send is only logged; the data item in passDataToWear is still put.
                if (!sendMessageResult.status.isSuccess) {
                    log(this@StylishBaseActivity, "app", "sendMessage ERROR: failed to send Message:")
                }
            }

            client.disconnect()
        }.start()
    }

     /**
      * name is a theme directory. For "themes/001" it reads "themes/001/data.json" and
      * "themes/001/font.ttf". The loading message goes out first, before the data item is built.
      */
     fun passDataToWear(name: String) {

        sendMessageLoading()
        val data = PutDataMapRequest.create("/letterdata")
        log(this, "app", "path  :: $name")
        val is24Hour = stylishPreference.getBoolean("is24Hour", true)
        val analogJsonString = getJSONString("$name/data.json")
        data.dataMap.putString("jsonString", analogJsonString)
        // With the shortcut toggle on and no stored corners this gives "toggleShort_true_1_2_3_4".
        data.dataMap.putString("shortcutString", getShortcutMessageString())
        data.dataMap.putBoolean("is24Hour", is24Hour)
        data.dataMap.putString("contentColor", stylishPreference.getString("textColor", "#744739"))
        // With the toggle off and defaults it gives "toggleCom_false_1_2".
        data.dataMap.putString("complicationString", getComplicationMessageString())

        log(this, "app", "jsonString  ::$analogJsonString")

        data.dataMap.putAsset(
            "alphabet",
            Asset.createFromBytes(
                StylishUtils.convertAssetPathToByteArray(
                    this,
                    stylishPreference.getString("selected_alpha_url", "themes/001/letters/a.webp")!!
                )
            )
        )


        data.dataMap.putAsset(
            "bg", Asset.createFromBytes(
                StylishUtils.getResizedBitmapByte(binding.preview.getBackgroundImage()!!,1024,1024)
            )
        )


        // The timestamp makes every request differ, so the Data Layer sees a changed item even
        // when nothing else changed.
        data.dataMap.putLong("time", System.currentTimeMillis())


        data.dataMap.putAsset(
            "font",
            Asset.createFromBytes(
                StylishUtils.convertAssetPathToByteArray(
                    this,
                    "$name/font.ttf"
                )
            )
        )

        val request = data.asPutDataRequest()
        val task: Task<*> = Wearable.getDataClient(this).putDataItem(request)

        // The dialog shows only once the data item is put; UpdateReceiver closes it on "done" or
        // "info dialog", which a failed put never brings.
        task.addOnCompleteListener {
            log(this, "app", "addOnCompleteListener")
            if (it.isSuccessful) stylishLoadingDialog?.showDialog()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closing the dialog here keeps it from outliving the activity window.
        unregisterReceiver(callBackReceiver)
        stylishLoadingDialog?.closeDialog()
    }

    private fun getShortcutMessageString(): String {
        val topLeft = stylishPreference.getInt("TOP_LEFT", 1)
        val topRight = stylishPreference.getInt("TOP_RIGHT", 2)
        val bottomLeft = stylishPreference.getInt("BOTTOM_LEFT", 3)
        val bottomRight = stylishPreference.getInt("BOTTOM_RIGHT", 4)


        // Joins the toggle state and four corner ids with underscores. Both ends of the link must
        // agree on this order: top-left, top-right, bottom-left, bottom-right.
        return "toggleShort_${binding.toggleShortcut.isChecked}_${topLeft}_${topRight}_${bottomLeft}_${bottomRight}"
    }

    private fun getComplicationMessageString(): String {
        val left = stylishPreference.getInt("LEFT", 1)
        val right = stylishPreference.getInt("RIGHT", 2)

        return "toggleCom_${binding.toggleShortcutc.isChecked}_${left}_${right}"
    }

    /**
     * Arguments are height then width. Each axis is scaled on its own, so the aspect ratio is not
     * kept. A 512 x 256 bitmap asked for 1024, 1024 gets scale factors 2 (width) and 4 (height).
     */
    fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {

        val width = bm.width
        val height = bm.height

        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // create a matrix for the manipulation
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)

        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }


    /**
     * dirItem is the letter image path; the theme always comes from selectedTheme. With loadNew
     * true the background is rebuilt from the theme. With loadNew false a stored bg.png is used
     * first.
     */
    fun loadThemeView(dirItem: String, loadNew: Boolean) {
        val themeJson = loadAnalogJSON(selectedTheme+"/data.json")

        // Values go through get().toString(), so JSON numbers and numeric strings both parse. A
        // missing key throws JSONException.
        val x: Float = themeJson.get("x").toString().toFloat()
        val y: Float = themeJson.get("y").toString().toFloat()
        val size: Float = themeJson.get("size").toString().toFloat()
        val textColor = stylishPreference.getString("textColor", "#744739")
        val color1 = themeJson.get("color1").toString()
        val color2 = themeJson.get("color2").toString()
        // Only the text "true", in any letter case, gives true; any other value means false.
        val isPattern = themeJson.get("isPattern").toString().toBoolean()
        val isGradient = themeJson.get("isGradient").toString().toBoolean()
        val imageSource = themeJson.get("path").toString()
        val backgroundImage: Bitmap?

        if (loadNew){
            // Choice order is pattern first, then gradient, then solid colour from color1.
            backgroundImage = if (isPattern) {
                getDrawableFromAsset(this,"backgrounds/$imageSource")

            } else {

                if (isGradient) {
                    getGradientBgBitmap(color1, color2)
                } else {
                    getSolidBgBitmap(color1)
                }
            }
        }else{
            // When bg.png exists it is loaded twice, once for the null test and once for the
            // result.
            backgroundImage = if (StylishUtils.loadImageStoredBitmap(this, "bg.png") == null) {

                if (isPattern) {
                    getDrawableFromAsset(this,"backgrounds/$imageSource")
                } else {
                    if (isGradient) {
                        getGradientBgBitmap(color1, color2)
                    } else {
                        getSolidBgBitmap(color1)
                    }
                }
            } else {
                StylishUtils.loadImageStoredBitmap(this, "bg.png")
            }
        }

        // size is cut to an Int, so 120.7 becomes 120.
        binding.preview.setBg(
            backgroundImage!!,
            dirItem,
            "$selectedTheme/font.ttf",
            x,
            y,
            size.toInt(),
            0,
            0,
            textColor
        )

    }

    /**
     * Returns null on an IOException. BitmapFactory also returns null for data it cannot decode,
     * and `use` closes the stream in both cases.
     */
    fun getDrawableFromAsset(context: Context, imageName: String?): Bitmap? {
        var mbitmap: Bitmap? = null
        try {
            val assetManager: AssetManager = context.getAssets()
            val istr: InputStream = assetManager.open(imageName!!)
            mbitmap = istr.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            Log.d("DigitalClockView", "Error reading the image")
            return null
        }
        return mbitmap
    }

    /**
     * DST_IN keeps the original's pixels only where the mask is opaque, so result alpha equals
     * original alpha times mask alpha. The mask is first scaled to the original's size. The result
     * is null for a null original or when allocation fails with OutOfMemoryError.
     */
    fun stackMaskingProcess(
        _originalBitmap: Bitmap?,
        _maskingBitmap: Bitmap
    ): Bitmap? {
        var bmpResult: Bitmap? = null
        if (_originalBitmap != null) {
            try {
                val width: Int =
                    _originalBitmap.width
                val height: Int =
                    _originalBitmap.height
                bmpResult =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val bmpScaledMask: Bitmap =
                    Bitmap.createScaledBitmap(
                        _maskingBitmap,
                        width,
                        height,
                        true
                    )
                val c = Canvas(bmpResult!!)
                val paint =
                    Paint(Paint.ANTI_ALIAS_FLAG)
                paint.xfermode =
                    PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                c.drawBitmap(_originalBitmap, 0f, 0f, null)
                c.drawBitmap(bmpScaledMask, 0f, 0f, paint)
                paint.xfermode = null
                paint.style = Paint.Style.STROKE
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }
        return bmpResult
    }

    /**
     * Both colour slots get color1 and gradient mode is off, so the view renders one flat colour
     * before masking. Color.parseColor throws IllegalArgumentException on a malformed colour
     * string.
     */
    fun getSolidBgBitmap(color1: String): Bitmap? {
        val list: ArrayList<Int> = ArrayList()
        list.add(0, Color.parseColor(color1))
        list.add(1, Color.parseColor(color1))
        list.add(0)
        binding.viewGradient.setColorList(list)
        binding.viewGradient.setGradient(false)
        val mask: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.mask_image)
        val gradientBitmap: Bitmap? = binding.viewGradient.getGradientBitmap()
        return stackMaskingProcess(gradientBitmap, mask)
    }


    /**
     * Same path as getSolidBgBitmap, but with two colours and gradient mode on. The view's type
     * and rotation are set before getGradientBitmap is read.
     */
    fun getGradientBgBitmap(color1: String, color2: String): Bitmap? {
        val list: ArrayList<Int> = ArrayList()
        list.add(0, Color.parseColor(color1))
        list.add(1, Color.parseColor(color2))
        list.add(0)
        binding.viewGradient.setColorList(list)
        binding.viewGradient.setGradientType(10)
        binding.viewGradient.setGradientVRotate(90)
        binding.viewGradient.setGradient(true)
        val mask: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.mask_image)
        val gradientBitmap: Bitmap? = binding.viewGradient.getGradientBitmap()
        return stackMaskingProcess(gradientBitmap, mask)
    }

    /**
     * Maps ids 1 to 10 to labels padded with different numbers of leading spaces; any other id
     * gives an empty string.
     */
    fun getShortCutType(type: Int):String{
        return when(type){
            1 ->{
                "     ALARM"
            }
            2 ->{
                "   CALENDAR"
            }
            3 ->{
                " FIND.PHONE"
            }
            4 ->{
                "     FLASH"
            }
            5 ->{
                "     G.MAPS"
            }
            6 ->{
                "     G.PLAY"
            }
            7 ->{
                "   SETTINGS"
            }
            8 ->{
                "  STOPWATCH"
            }
            9 ->{
                "     TIMER"
            }
            10 ->{
                " TRANSLATE"
            }
            else ->{
                ""
            }
        }
    }

    /**
     * An inner class so it can reach the activity's dialog, preferences and someChanges.
     */
    inner class UpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getStringExtra("message")
            Log.e("MyCalled", "message: $intent", )
            if (message == null) {
                return
            }
            // A substring test, so any message containing "done" counts, including ones that also
            // contain "false".
            if (message.contains("done")) {
                someChanges = false
                stylishLoadingDialog?.closeDialog()

                stylishPreference.setBoolean("isSomethingUpdated", false)

                if (message.contains("false")) {
                    Log.e("MyShortcut", "contains:----------")
                }
                // Snapshots the settings just sent into the "_last" keys, keeping a record of what
                // the watch last confirmed.
                stylishPreference.setString("textColor_last", stylishPreference.getString("textColor", "#744739"))
                stylishPreference.setString("selected_url_last", stylishPreference.getString("selected_url", "themes/001"))
                stylishPreference.setString("selected_alpha_url_last", stylishPreference.getString("selected_alpha_url", "themes/001/letters/a.webp"))
                stylishPreference.setBoolean("is24Hour_last", stylishPreference.getBoolean("is24Hour", true))

                // The confirmed background is copied from bg.png to finalbg.png; nothing is copied
                // when bg.png is absent.
                val bitmap = StylishUtils.loadImageStoredBitmap(this@StylishBaseActivity, "bg.png")
                if (bitmap != null){
                    StylishUtils.saveImageBitmap(this@StylishBaseActivity, bitmap,"finalbg.png")
                }

            }
            // An exact match, checked separately from "done". It closes the loading dialog and
            // opens the info dialog in its place.
            if (message == "info dialog") {
                stylishLoadingDialog?.closeDialog()
                StylishInfoDialog(context).showDialog()
            }


        }

    }
}
