/*
 * Runs the watch-face editor screen. It fills horizontal lists from asset folders (themes, the
 * letter images of the current theme, background patterns) and from color and gradient adapters.
 * Each pick writes a preference, sets isSomethingUpdated and redraws binding.preview. Background
 * changes then go through saveBackground, which stores the preview's current background as bg.png.
 * Custom images arrive through two chained result launchers, picker first and then crop. Applying
 * starts an asynchronous wearable check and, 500 ms later, reads the resulting flags to pick a
 * dialog, a send to the watch or the subscribe screen.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.nativetemplates.utils.AdsHelper
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pub.devrel.easypermissions.EasyPermissions

import belledor.nameinitialonmywatch.mynameletteronwatch.R
import belledor.nameinitialonmywatch.mynameletteronwatch.adapters.AlphabetsAdapter
import belledor.nameinitialonmywatch.mynameletteronwatch.adapters.ColorAdapter
import belledor.nameinitialonmywatch.mynameletteronwatch.adapters.GradientColorAdapter
import belledor.nameinitialonmywatch.mynameletteronwatch.adapters.PatternAdapter
import belledor.nameinitialonmywatch.mynameletteronwatch.adapters.ThemeAdapter
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.ColorPickerDialogViewBinding
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.DialogColorPickerBinding
import belledor.nameinitialonmywatch.mynameletteronwatch.dialogs.StylishCommonDialog
import belledor.nameinitialonmywatch.mynameletteronwatch.services.StylishConnectionHelper
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.log
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.StylishRateUsUtils
import belledor.nameinitialonmywatch.mynameletteronwatch.utils.StylishUtils

import watchfacepixel.rtugeek.android.colorseekbar.ColorSeekBar

class MainActivity : StylishBaseActivity() {
    var alphabateSelectionAdapter: AlphabetsAdapter? = null
    var colorAdapter: ColorAdapter? = null
    var colorBgAdapter: ColorAdapter? = null
    var gradientSelectionAdapter: GradientColorAdapter? = null
    /**
     * Both flags are set to true only when a gradient is confirmed in the gradient dialog.
     */
    private var isChanges = false
    private var isGradient = false
    /**
     * Chooses which slot of the gradient dialog's color list the seek bar writes. True writes
     * index 0 (first card) and false writes index 1 (second card).
     */
    private var mFirstSelected = false
    var patternAdapter: PatternAdapter? = null
    /**
     * Holds the last color reported by the gradient seek bar, copied into the slot chosen by
     * mFirstSelected.
     */
    var selectedmulticolorvalue = 0
    private var themeSelectionAdapter: ThemeAdapter? = null
    /**
     * getAssetsList clears and refills this same list object on every theme change rather than
     * creating a new one.
     */
    var urlList = ArrayList<String>()
    /**
     * Appended to without clearing. onCreate fills it once through getThemeAssetsList.
     */
    private var themeList = ArrayList<String>()
    /**
     * Filled the same way as themeList, from the backgrounds asset folder, once in onCreate.
     */
    private var patternList = ArrayList<String>()
    private var tags = "MainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.flAds.visibility = View.VISIBLE
        binding.flAdsBottom.visibility = View.GONE
        // The native ad goes into the top container, and the bottom ad container is hidden just
        // above.
        AdsHelper.loadNativeAdWithoutCallback(
            this, this, binding.flAds, false
        )
        binding.txtTitleComplication.isSelected = true
        binding.llShortcut.visibility = View.GONE
        binding.llComplication.visibility = View.GONE
        binding.llMain.visibility = View.VISIBLE
        binding.toolbarc.visibility = View.GONE
        binding.toolbars.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        binding.llLeftContainer.visibility = View.VISIBLE
        binding.llRightContainer.visibility = View.VISIBLE
        binding.sendComplication.visibility = View.GONE
        binding.sendShortcut.visibility = View.GONE
        binding.txtApply.visibility = View.VISIBLE
        binding.txtWatchBg.isSelected = false
        binding.txtWatchTime.isSelected = true
        // Order matters here. Each asset loader pushes its list through a nullable adapter call
        // (?.), so the adapters must be created first or the update is silently skipped. The theme
        // and alphabet adapters come before getAssetsList and getThemeAssetsList, and
        // setUpPatternAdapter comes before getPatternAssetsList.
        setUpThemeAdapter()
        setUpAlphabetAdapter()
        // Uses the saved theme folder, or themes/001 when none is saved. For example, a saved
        // themes/003 yields entries such as themes/003/letters/a.webp.
        getAssetsList(stylishPreference.getString("selected_url", "themes/001"), true)
        getThemeAssetsList()
        setUpClickListeners()
        setUpColorsAdapter()
        setUpBgColorsAdapter()
        setUpPatternAdapter()
        getPatternAssetsList()
        setUpGradientAdapter()

        // The scroll is posted 50 ms later rather than done inside the listener, so it runs after
        // this callback returns and the expanded content can be measured before scrolling to the
        // bottom.
        binding.expansionLayout.addListener { _, _ ->
            binding.scrollView.postDelayed({
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }, 50L)
        }

    }


    /**
     * Rebuilds urlList from the file names under path/letters, in the order AssetManager.list
     * returns them. For path themes/002 and a file a.webp, the entry is themes/002/letters/a.webp.
     * A null listing leaves the list empty. With updateList false, only urlList changes and the
     * alphabet adapter is not told.
     */
    fun getAssetsList(path: String, updateList: Boolean) {
        urlList.clear()
        val list = assets.list("$path/letters")
        if (list != null) {
            for (file in list) {
                Log.e(tags, "getAssetsList: $file")
                urlList.add("$path/letters/$file")
            }
        }

        if (updateList)
            alphabateSelectionAdapter?.updateAlphabatList(urlList)
    }

    /**
     * Each preset click redraws the preview from the preset's two hex strings and saves it as
     * bg.png. The color1 and color2 preferences are not written on this path.
     */
    private fun setUpGradientAdapter() {
        binding.rvGradient.layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        gradientSelectionAdapter = GradientColorAdapter(gradientImage, gradient1, gradient2)
        gradientSelectionAdapter!!.onItemClickListener(object : GradientColorAdapter.OnGradientClick {
            override fun setItem(color1: String, color2: String) {
                stylishPreference.setBoolean("isSomethingUpdated", true)
                val bitmap = getGradientBgBitmap(color1, color2)
                binding.preview.setBackgroundImage(bitmap!!)
                saveBackground()
            }
        })
        binding.rvGradient.adapter = gradientSelectionAdapter

    }
    private fun setUpColorsAdapter() {

        binding.rvColors.layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        // Handles the text (foreground) color. A pick stores textColor and recolors the preview
        // content. There is no saveBackground call, because the background bitmap is unchanged.
        colorAdapter = ColorAdapter(this, "#000000")
        colorAdapter!!.setItemClickListener { color ->
            stylishPreference.setBoolean("isSomethingUpdated", true)
            log(this, tags, "  colors::$color")
            stylishPreference.setString("textColor", color)
            binding.preview.updateWatchFaceContentColor(color)
        }
        binding.rvColors.adapter = colorAdapter

    }

    /**
     * Handles the solid background color. A pick stores color1, turns it into a solid bitmap and
     * saves it. Unlike the custom background picker, this path leaves the isGradient and isPattern
     * preferences untouched.
     */
    private fun setUpBgColorsAdapter() {

        binding.rvBgColors.layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        colorBgAdapter = ColorAdapter(this, "#000000")
        colorBgAdapter!!.setItemClickListener { color ->
            stylishPreference.setBoolean("isSomethingUpdated", true)
            log(this, tags, "  colors::$color")
            stylishPreference.setString("color1", color)
            binding.preview.setBackgroundImage(getSolidBgBitmap(color)!!)
            saveBackground()
        }
        binding.rvBgColors.adapter = colorBgAdapter

    }

    private fun setUpPatternAdapter() {
        binding.rvPattern.layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        patternAdapter = PatternAdapter(this)
        patternAdapter!!.onItemClickListener(object : PatternAdapter.OnBgClick {
            override fun setItem(dirItem: String) {
                stylishPreference.setBoolean("isSomethingUpdated", true)
                binding.preview.setBackgroundImage(getDrawableFromAsset(this@MainActivity, dirItem)!!)
                CoroutineScope(Dispatchers.Main).launch {
                    saveBackground()
                }

            }

            override fun seeAllFaces() {

            }
        })
        binding.rvPattern.adapter = patternAdapter

    }

    /**
     * Every entry directly under the themes asset folder becomes themes/<name>. That is the form
     * selectedTheme and the selected_url preference hold.
     */
    private fun getThemeAssetsList() {
        val list = assets.list("themes")
        if (list != null) {
            for (file in list) {
                Log.e(tags, "theme getAssetsList: $file")
                themeList.add("themes/$file")
            }
        }
        // The adapter already exists because setUpThemeAdapter runs earlier in onCreate.
        themeSelectionAdapter?.updateData(themeList, false)
    }

    private fun getPatternAssetsList() {
        val list = assets.list("backgrounds")
        if (list != null) {
            for (file in list) {
                Log.e(tags, "theme getAssetsList: $file")
                patternList.add("backgrounds/$file")
            }
        }
        patternAdapter?.updateData(patternList, false)
    }
    private fun setUpThemeAdapter() {
        binding.rvThemeSelector.layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        // Starts highlighted on selectedTheme, which getAssetsList's default path and this
        // listener keep in step with the selected_url preference.
        themeSelectionAdapter = ThemeAdapter(this, selectedTheme, false)
        themeSelectionAdapter!!.onItemClickListener(object : ThemeAdapter.OnBgClick {
            override fun setItem(dirItem: String) {
                stylishPreference.setBoolean("isSomethingUpdated", true)
                if (dirItem != null) {
                    selectedTheme = dirItem
                    stylishPreference.setString("selected_url", selectedTheme)
                    // Keeps the same letter file across themes. For example, a saved
                    // themes/001/letters/c.webp with a new theme themes/004 splits into "c.webp"
                    // and becomes themes/004/letters/c.webp. The saved value must contain
                    // "letters/", otherwise index [1] is out of range and throws.
                    val selectedAlphabetUrl =
                        "${dirItem}/letters/${
                            stylishPreference.getString("selected_alpha_url", "themes/001/letters/a.webp").split("letters/")[1]
                        }"
                    log(this@MainActivity, "MainActivity", selectedAlphabetUrl)
                    stylishPreference.setString("selected_alpha_url", selectedAlphabetUrl)
                    // The preferences above are written at once. The list rebuild, the preview
                    // letter and setThemeItem are posted to the main thread and run after this
                    // click returns.
                    CoroutineScope(Dispatchers.Main).launch {
                        getAssetsList(dirItem, true)
                        selectedAlphabet = selectedAlphabetUrl
                        binding.preview.setAlphabet(selectedAlphabetUrl)
                        setThemeItem(selectedAlphabetUrl, dirItem)
                    }
                    // Only the first two themes are free
                    if (!stylishPreference.isPremiumEnabled()) {
                        // The test is a substring match on the whole path. themes/001 or
                        // themes/002 hides the premium badge, while themes/005 shows it. Premium
                        // users never reach this branch, and onResume already hides the badge for
                        // them.
                        if (dirItem.contains("001") || dirItem.contains("002")) {
                            binding.ivThemePre.visibility = View.GONE
                        } else
                            binding.ivThemePre.visibility = View.VISIBLE
                    }
                }
            }

            override fun seeAllFaces() {}
        })
        binding.rvThemeSelector.adapter = themeSelectionAdapter
    }

    private fun setUpAlphabetAdapter() {
        binding.rvAlpha.layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        // Starts highlighted on selectedAlphabetUrl, the value this listener and the theme
        // listener keep writing through selectedAlphabet and the selected_alpha_url preference.
        alphabateSelectionAdapter = AlphabetsAdapter(this, selectedAlphabetUrl)
        // This must run before the adapter is attached to rvAlpha at the end of this method.
        // RecyclerView.Adapter rejects changing stable ids once an observer is registered.
        alphabateSelectionAdapter!!.setHasStableIds(true)
        alphabateSelectionAdapter!!.onItemClickListener(object :
            AlphabetsAdapter.OnBgClick {
            // dirItem is a full letter path from urlList. It becomes selected_alpha_url, which the
            // theme listener rewrites on theme changes and applyWatchFace checks before sending.
            override fun setItem(dirItem: String) {
                stylishPreference.setBoolean("isSomethingUpdated", true)
                stylishPreference.setString("selected_alpha_url", dirItem)
                selectedAlphabet = dirItem
                binding.preview.setAlphabet(dirItem)
            }

            override fun seeAllFaces() {}
        })
        binding.rvAlpha.adapter = alphabateSelectionAdapter
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires. A picked image's URI
     * is passed as a string under imageUri to CropImageActivity. A result without data makes
     * result.data!! throw, and the empty catch ends the callback with nothing launched.
     */
    private var selectImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            if (result.data!!.data != null) {
                val cropIntent = Intent(this, CropImageActivity::class.java)
                cropIntent.putExtra("imageUri", result.data!!.data.toString())
                cropResultLauncher.launch(cropIntent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * This is declared after selectImageLauncher, which uses it only when a pick completes, long
     * after both properties are initialized.
     */
    private var cropResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.e("callBackReceiver", "  is receive")
        // Only a finished crop (Done, RESULT_OK) reads cropbg.png back from storage; backing out
        // leaves the background as it was.
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        isFromCrop = true
        stylishPreference.setBoolean("isSomethingUpdated", true)
        val croppedBitmap = StylishUtils.loadImageStoredBitmap(this, "cropbg.png")
        // The bitmap read back from cropbg.png becomes the preview background, and saveBackground
        // then rewrites it resized as bg.png.
        binding.preview.setBackgroundImage(croppedBitmap!!)
        saveBackground()
    }

    /**
     * Attaches every click handler on the main screen. It runs once from onCreate, and a later
     * setOnClickListener on the same view replaces the earlier one.
     */
    private fun setUpClickListeners() {
        binding.llClickComplication.setOnClickListener {
            startActivity(Intent(this, StylishComplicationActivity::class.java))
            // The interstitial is requested after the next activity has been started, and only
            // shows if one is already loaded.
            AdsHelper.showInterstitialIfLoadedWithoutCallback(this)
        }
        binding.llClickShortcut.setOnClickListener {
            startActivity(Intent(this, StylishShortcutActivity::class.java))
            AdsHelper.showInterstitialIfLoadedWithoutCallback(this)
        }
        // Shares plain text made of the app name as the subject plus a store link built from this
        // package name. The catch swallows a failure to start the chooser.
        binding.llShare.setOnClickListener {
            val shareSub = resources.getString(R.string.app_name)
            val shareBody =
                "https://play.google.com/store/apps/details?id=$packageName\n\n"
            val myIntent =
                Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, shareSub)
                    .putExtra(
                        Intent.EXTRA_TEXT,
                        "\nLet me recommend you this awesome application\n\n$shareBody"
                    )
            try {
                startActivity(Intent.createChooser(myIntent, "choose one"))
            } catch (ignored: Exception) {
            }
        }


        binding.llPolicy.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }

        binding.llRate.setOnClickListener {
            // Opens the rating flow with false as the second argument. onBackPressed calls the
            // same check with true and uses its result.
            StylishRateUsUtils.initRating(this).check(this, false)
        }
        binding.imgTutorial.setOnClickListener {
            startActivity(Intent(this, StylishTutorialActivity::class.java))
        }
        binding.llShare.setOnClickListener {
            val shareSub = resources.getString(R.string.app_name)
            val shareBody =
                "https://play.google.com/store/apps/details?id=$packageName\n\n"
            val myIntent =
                Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, shareSub)
                    .putExtra(
                        Intent.EXTRA_TEXT,
                        "\nLet me recommend you this awesome application\n\n$shareBody"
                    )
            try {
                startActivity(Intent.createChooser(myIntent, "choose one"))
            } catch (ignored: Exception) {
            }
        }
        binding.imgPro.setOnClickListener {
            startActivity(Intent(this, StylishSubscribeActivity::class.java))
        }
        // Toggles is24Hour, with a missing value read as 24-hour. So the first tap on a fresh
        // install switches to 12-hour, shows the h_12 icon and tells the preview.
        binding.llHourFormat.setOnClickListener {
            stylishPreference.setBoolean("isSomethingUpdated", true)
            if (stylishPreference.getBoolean("is24Hour", true)) {
                stylishPreference.setBoolean("is24Hour", false)
                binding.ivHourFormate.setImageResource(R.drawable.h_12)
                binding.preview.apply24Format(false)
            } else {
                stylishPreference.setBoolean("is24Hour", true)
                binding.ivHourFormate.setImageResource(R.drawable.h_24)
                binding.preview.apply24Format(true)
            }
        }

        // Apply goes through applyWatchFace, which needs the clicked view to post its delayed
        // decision.
        binding.txtApply.setOnClickListener { v: View -> applyWatchFace(v) }

        // The Watch Background tab shows the background controls and hides the text controls. The
        // Watch Time tab below does the reverse. Each swaps the selected flag and the tab text
        // colors.
        binding.txtWatchBg.setOnClickListener {
            binding.txtWatchBg.isSelected = true
            binding.txtWatchTime.isSelected = false
            binding.txtWatchBg.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.selected_customize_tab
                )
            )
            binding.txtWatchTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.unselected_customize_tab
                )
            )
            binding.llTextCustomize.visibility = View.GONE
            binding.llBgCustomize.visibility = View.VISIBLE
        }
        binding.txtWatchTime.setOnClickListener {
            binding.txtWatchBg.isSelected = false
            binding.txtWatchTime.isSelected = true
            binding.txtWatchTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.selected_customize_tab
                )
            )
            binding.txtWatchBg.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.unselected_customize_tab
                )
            )
            binding.llTextCustomize.visibility = View.VISIBLE
            binding.llBgCustomize.visibility = View.GONE
        }


        // Custom images are premium only; other users go to the subscribe screen. Without read
        // permission, the tap only asks for it, and the picker opens on a tap made while the
        // permission is held.
        binding.clImagePicker.setOnClickListener {
            if (stylishPreference.isPremiumEnabled()) {
                // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES for image access, and
                // older versions use READ_EXTERNAL_STORAGE. methodRequiresTwoPermission repeats
                // this choice.
                val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                ) else arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (!EasyPermissions.hasPermissions(this, *perms)) {
                    methodRequiresTwoPermission()
                } else {
                    val intent = Intent()
                    intent.action = Intent.ACTION_GET_CONTENT
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "image/*"
                    selectImageLauncher.launch(Intent.createChooser(intent, "Select Image"))
                }
            } else {
                startActivity(Intent(this, StylishSubscribeActivity::class.java))
            }

        }
        // selectedColor is one variable shared by the color listener and Apply. Every picker
        // change overwrites it, Apply stores whatever it last held, and Close drops it. The
        // starting value is the saved textColor, or #744739 if none is saved, and Color.parseColor
        // throws on a string it cannot parse.
        binding.clTextColorPicker.setOnClickListener {
            var selectedColor = stylishPreference.getString("textColor", "#744739")
            val dialog = Dialog(this)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val dBinding = ColorPickerDialogViewBinding.inflate(layoutInflater)
            dialog.setContentView(dBinding.root)
            dBinding.ivColorPicker.attachBrightnessSlider(dBinding.brightnessSlide)
            dBinding.ivColorPicker.attachAlphaSlider(dBinding.alphaSlideBar)
            dBinding.ivPreIcon.visibility = View.GONE
            dBinding.ivColorPicker.setInitialColor(Color.parseColor(selectedColor))
            dBinding.title.text = "Time Color Picker"
            dBinding.ivColorPicker.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
                selectedColor = "#" + envelope.hexCode
                log(this, "MainActivity", "  colors::$selectedColor")
            })
            dBinding.llApply.setOnClickListener {
                stylishPreference.setBoolean("isSomethingUpdated", true)
                stylishPreference.setString("textColor", selectedColor)
                binding.preview.updateWatchFaceContentColor(selectedColor)
                colorAdapter!!.notifyIndex()
                dialog.dismiss()
            }
            dBinding.txtClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
        // Anyone can open this picker and move the color. Only premium users get Apply to store
        // it; others are sent to the subscribe screen, and the premium icon stays visible for
        // them.
        binding.clBgColorPicker.setOnClickListener {
            var selectedColor = stylishPreference.getString("color1", "#E9789F")
            val dialog = Dialog(this)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val dBinding = ColorPickerDialogViewBinding.inflate(layoutInflater)
            dialog.setContentView(dBinding.root)
            dBinding.ivColorPicker.attachBrightnessSlider(dBinding.brightnessSlide)
            dBinding.ivColorPicker.attachAlphaSlider(dBinding.alphaSlideBar)
            if (stylishPreference.isPremiumEnabled()) {
                dBinding.ivPreIcon.visibility = View.GONE
            }
            dBinding.ivColorPicker.setInitialColor(Color.parseColor(selectedColor))
            dBinding.title.text = "Background Color Picker"
            dBinding.ivColorPicker.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
                selectedColor = "#" + envelope.hexCode
                log(this, "MainActivity", "  colors::$selectedColor")
            })
            dBinding.llApply.setOnClickListener {
                if (stylishPreference.isPremiumEnabled()) {
                    stylishPreference.setBoolean("isSomethingUpdated", true)
                    // Clearing both flags marks the stored background as a plain color, so color1
                    // alone describes it.
                    stylishPreference.setBoolean("isGradient", false)
                    stylishPreference.setBoolean("isPattern", false)
                    stylishPreference.setString("color1", selectedColor)
                    binding.preview.setBackgroundImage(getSolidBgBitmap(selectedColor)!!)
                    colorBgAdapter!!.notifyIndex()
                    dialog.dismiss()
                    saveBackground()
                } else startActivity(Intent(this, StylishSubscribeActivity::class.java))
            }
            dBinding.txtClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
        // The Solid, Gradient and Pattern selectors below share one scheme. The chosen one shows
        // its marker and its list in the spinner_selection color, and the other two are hidden and
        // reset to the heading color.
        binding.llSolid.setOnClickListener {
            binding.llGradientSelector.visibility = View.GONE
            binding.llSolidColorSelector.visibility = View.VISIBLE
            binding.llPatternSelector.visibility = View.GONE
            binding.txtGradientSelector.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_short_cut_heading
                )
            )
            binding.txtSolidColorSelector.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.spinner_selection
                )
            )
            binding.txtPatternSelector.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_short_cut_heading
                )
            )
            binding.llSolidColorList.visibility = View.VISIBLE
            binding.llPatternList.visibility = View.GONE
            binding.llGradientList.visibility = View.GONE
        }
        binding.llGradient.setOnClickListener {
            binding.llGradientSelector.visibility = View.VISIBLE
            binding.llSolidColorSelector.visibility = View.GONE
            binding.llPatternSelector.visibility = View.GONE
            binding.txtGradientSelector.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.spinner_selection
                )
            )
            binding.txtSolidColorSelector.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_short_cut_heading
                )
            )
            binding.txtPatternSelector.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_short_cut_heading
                )
            )
            binding.llSolidColorList.visibility = View.GONE
            binding.llPatternList.visibility = View.GONE
            binding.llGradientList.visibility = View.VISIBLE
        }
        binding.clGradientPicker.setOnClickListener { openGradiantMakerDialog() }
        binding.llPattern.setOnClickListener {
            binding.llGradientSelector.visibility = View.GONE
            binding.llSolidColorSelector.visibility = View.GONE
            binding.llPatternSelector.visibility = View.VISIBLE
            binding.txtGradientSelector.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_short_cut_heading
                )
            )
            binding.txtSolidColorSelector.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_short_cut_heading
                )
            )
            binding.txtPatternSelector.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.spinner_selection
                )
            )
            binding.llPatternList.visibility = View.VISIBLE
            binding.llSolidColorList.visibility = View.GONE
            binding.llGradientList.visibility = View.GONE
        }


    }

    /**
     * checkIfWearableConnected answers asynchronously, and both callbacks post their work to the
     * main looper. Success hands off to verifyInstallation with ApplyWatchFaceStateListener;
     * failure clears isAppInstalled and isDeviceConnected. The decision below waits a fixed 500 ms
     * and reads whatever those flags hold by then.
     */
    private fun applyWatchFace(view: View) {
        connectionHelper.checkIfWearableConnected(this, object : StylishConnectionHelper.Callback {
            override fun success(nodeId: String) {
                val handler = Handler(Looper.getMainLooper())
                handler.post { connectionHelper.verifyInstallation(ApplyWatchFaceStateListener(this@MainActivity)) }
            }

            override fun failed(message: String) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    isAppInstalled = false
                    isDeviceConnected = false
                }
            }
        })
        view.postDelayed({
            // The checks run in order: Bluetooth, then watch connection, then the watch app
            // installed, then whether anything changed. Only the first failing check shows its
            // dialog.
            if (!isBluetoothConnected()) {
                StylishCommonDialog.showDialog(
                    this,
                    "Bluetooth is Off",
                    "Kindly turn on Bluetooth from settings",
                    "OK",
                    "CANCEL",
                    false,
                    BluetoothOffDialogCallback())
            } else if (!isDeviceConnected) {
                StylishCommonDialog.showDialog(this@MainActivity, "Watch Not Connected",
                    "Wear OS Watch not connected with device", "OK", "CANCEL",
                    false, WatchNotConnectedDialogCallback())
            } else if (!isAppInstalled) {
                StylishCommonDialog.showDialog(
                    this,
                    "Not Installed on Watch Side",
                    "You are missing Wear OS app inside connected watch, Please click on INSTALL to download on Watch",
                    "INSTALL",
                    "CANCEL",
                    true,
                    OpenPlayStoreLogoDialogCallback(this)
                )
            } else if (stylishPreference.getBoolean("isSomethingUpdated", false)) {
                if (stylishPreference.isPremiumEnabled()) {
                    passDataToWear(selectedTheme)

                } else {
                    // The free-tier gate checks the letter path, not selectedTheme. Switching
                    // themes rewrites that path with the new theme folder, so
                    // themes/002/letters/k.webp is sent while themes/007/letters/k.webp opens the
                    // subscribe screen.
                    val alpha =
                        stylishPreference.getString("selected_alpha_url", "themes/001/letters/a.webp")
                    if (alpha.contains("001") || alpha.contains("002")) {
                        passDataToWear(selectedTheme)
                    } else
                        startActivity(Intent(this, StylishSubscribeActivity::class.java))
                }

            } else Toast.makeText(this, "Already applied", Toast.LENGTH_SHORT).show()
        }, 500)
    }


    /**
     * Builds the gradient editor. The local list is its model: index 0 and index 1 hold the two
     * colors as ARGB ints, followed by an extra 0 entry. Every control edits list in place and
     * passes it back to gradientView, and OK reads it to save.
     */
    private fun openGradiantMakerDialog() {
        val dialog = Dialog(this)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogColorPickerBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        if (stylishPreference.isPremiumEnabled()) {
            binding.ivPreIcon.visibility = View.GONE
        }
        val list = ArrayList<Int>()
        binding.gradientView.setGradient(true)
        // The seeds fix the palette the color seek bar slides through, in this order.
        binding.colorSeekBar.setColorSeeds(
            intArrayOf(
                -6749953,
                Color.BLUE,
                Color.GREEN,
                Color.CYAN,
                Color.RED,
                Color.MAGENTA,
                -39424,
                Color.YELLOW,
                Color.WHITE,
                Color.BLACK
            )
        )
        // The mask image's width and height size every gradientView.init call in this dialog.
        val resourceBitmap = BitmapFactory.decodeResource(resources, R.drawable.mask_image)
        val color1 = stylishPreference.getString("color1", "#E9789F")
        val color2 = stylishPreference.getString("color2", "#ffffff")

        Log.d("openGradiantMakerDialog", "  color1::$color1")
        Log.d("openGradiantMakerDialog", "  color2::$color2")
        // The starting colors come from the saved strings, for example #E9789F and #ffffff as
        // defaults. A malformed saved string makes Color.parseColor throw before the dialog shows.
        list.add(0, Color.parseColor(color1))
        list.add(1, Color.parseColor(color2))
        list.add(0)
        binding.cvColor1.setCardBackgroundColor(Color.parseColor(color1))
        binding.cvColor2.setCardBackgroundColor(Color.parseColor(color2))
        // Opens showing the second color. mFirstSelected decides which entry the seek bar's
        // changes write, so it starts at the second too, whichever entry a closed dialog left.
        mFirstSelected = false
        binding.colorSeekBar.color = list[1]
        binding.gradientView.setColorList(list)
        binding.gradientView.gradientType = 10
        binding.gradientView.setGradient(true)
        binding.gradientView.gradientVRotate = 90
        binding.cvColor2.visibility = View.VISIBLE
        binding.ivExchangeColor.visibility = View.VISIBLE
        binding.cvGradientFun.visibility = View.VISIBLE
        binding.gradientView.init(resourceBitmap.width, resourceBitmap.height, list)
        // The direction buttons share one pattern. Each sets gradientVRotate to its own value (90,
        // 1, -45 or 45), keeps gradientType at 10, and leaves only its own icon selected.
        binding.ivVertical.setOnClickListener { view ->
            binding.gradientView.gradientType = 10
            binding.gradientView.gradientVRotate = 90
            binding.ivDiagonalLeft.isSelected = false
            binding.ivHorizontal.isSelected = false
            binding.ivVertical.isSelected = true
            binding.ivDiagonalRight.isSelected = false
        }
        // Swaps the two colors inside the same list object, so the seek bar and OK see the swapped
        // order. For example, [red, white, 0] becomes [white, red, 0].
        binding.ivExchangeColor.setOnClickListener { view ->
            val num = list[0]
            list[0] = list[1]
            list[1] = num
            binding.cvColor1.setCardBackgroundColor(list[0])
            binding.cvColor2.setCardBackgroundColor(list[1])
            binding.gradientView.setColorList(list)
        }
        binding.ivHorizontal.setOnClickListener { view ->
            binding.gradientView.gradientType = 10
            binding.gradientView.gradientVRotate = 1
            binding.ivDiagonalLeft.isSelected = false
            binding.ivHorizontal.isSelected = true
            binding.ivVertical.isSelected = false
            binding.ivDiagonalRight.isSelected = false
        }
        binding.close.setOnClickListener { dialog.dismiss() }
        binding.ivDiagonalLeft.setOnClickListener { view ->
            binding.gradientView.gradientType = 10
            binding.gradientView.gradientVRotate = -45
            binding.ivDiagonalLeft.isSelected = true
            binding.ivHorizontal.isSelected = false
            binding.ivVertical.isSelected = false
            binding.ivDiagonalRight.isSelected = false
        }
        binding.ivDiagonalRight.setOnClickListener { view ->
            binding.gradientView.gradientType = 10
            binding.gradientView.gradientVRotate = 45
            binding.ivDiagonalLeft.isSelected = false
            binding.ivHorizontal.isSelected = false
            binding.ivVertical.isSelected = false
            binding.ivDiagonalRight.isSelected = true
        }
        binding.sbRadialSize.setOnSeekBarChangeListener(GradientSeekBarListener(binding))
        binding.rgGradientType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbdirectional -> {
                    binding.llRadial.visibility = View.GONE
                    binding.llLinear.visibility = View.VISIBLE
                    // Going back to directional clicks Vertical, so rotation resets to 90 whatever
                    // direction was picked before.
                    binding.ivVertical.performClick()
                }

                R.id.rbradial -> {
                    binding.llLinear.visibility = View.GONE
                    binding.llRadial.visibility = View.VISIBLE
                    binding.gradientView.gradientType = 12
                    binding.gradientView.init(
                        resourceBitmap.width,
                        resourceBitmap.height,
                        list
                    )
                    // Setting progress fires onProgressChanged when the value changes, so
                    // the radius also becomes 1000. The seek bar writes its size into the radius.
                    binding.sbRadialSize.progress = 1000
                }
            }
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // On OK, premium users get list, the radial flag, seek bar progress and rotation saved as
        // preferences, and a masked gradient becomes the preview background. Others go to the
        // subscribe screen and the dialog stays open.
        binding.btnOk.setOnClickListener { view ->
            if (stylishPreference.isPremiumEnabled()) {
                isChanges = true
                isGradient = true
                mFirstSelected = false
                stylishPreference.setBoolean("isSomethingUpdated", true)
                stylishPreference.setString(
                    "color1",
                    "#" + Integer.toHexString(list[0]).substring(2)
                )
                stylishPreference.setString(
                    "color2",
                    "#" + Integer.toHexString(list[1]).substring(2)
                )
                // The radius stored is the seek bar progress, which the radial branch sets to 1000
                // when that mode is picked.
                stylishPreference.setBoolean("isRadial", binding.rbradial.isChecked)
                stylishPreference.setInt(
                    "GradiantRadius",
                    binding.sbRadialSize.progress
                )
                stylishPreference.setInt(
                    "GradiantRotate",
                    binding.gradientView.gradientRotate
                )
                val mask = BitmapFactory.decodeResource(resources, R.drawable.mask_image)
                val gradientBitmap = binding.gradientView.gradientBitmap
                val bgBitmap = stackMaskingProcess(gradientBitmap, mask)
                // Resized to 1024 by 1024 here. saveBackground then resizes the preview image to
                // the same size again before writing bg.png.
                val resizedBitmap = getResizedBitmap(bgBitmap!!, 1024, 1024)
                Log.d(
                    "GradientView",
                    "  height::" + resizedBitmap.height + "   width::" + resizedBitmap.width
                )
                this@MainActivity.binding.preview.setBackgroundImage(resizedBitmap)
                saveBackground()
                dialog.dismiss()
            } else startActivity(Intent(this, StylishSubscribeActivity::class.java))
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.gradientView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.gradientView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    binding.gradientView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                binding.gradientView.init(
                    resourceBitmap.width,
                    resourceBitmap.height,
                    list
                )
            }
        })
        binding.cvColor1.setCardBackgroundColor(Color.parseColor(color1))
        binding.cvColor2.setCardBackgroundColor(Color.parseColor(color2))
        // Selecting a card points the seek bar's writes at that card's slot, moves the edit icon
        // to its label and moves the seek bar to the slot's current color. The second card does
        // the same for index 1.
        binding.cvColor1.setOnClickListener {
            mFirstSelected = true
            binding.tvColor2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvColor1.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.ic_edit_category_picker), null, null, null
            )
            binding.colorSeekBar.color = list[0]
        }
        binding.cvColor2.setOnClickListener {
            mFirstSelected = false
            binding.tvColor1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvColor2.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.ic_edit_category_picker), null, null, null
            )
            binding.colorSeekBar.color = list[1]
        }
        // Both callbacks do the same work: the live one during a drag and the completed one on
        // release. Each writes the color into the slot mFirstSelected picks, recolors that card
        // and rebuilds gradientView from list.
        binding.colorSeekBar.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChangeListener(colorBarPosition: Int, alphaBarPosition: Int, color: Int) {
                this@MainActivity.selectedmulticolorvalue = color
                if (mFirstSelected) {
                    binding.cvColor1.setCardBackgroundColor(selectedmulticolorvalue)
                    list[0] =
                        this@MainActivity.selectedmulticolorvalue
                } else {
                    binding.cvColor2.setCardBackgroundColor(selectedmulticolorvalue)
                    list[1] =
                        this@MainActivity.selectedmulticolorvalue
                }
                binding.gradientView.init(
                    resourceBitmap.width,
                    resourceBitmap.height,
                    list
                )
            }

            override fun onColorChangeCompletedListener(colorBarPosition: Int, alphaBarPosition: Int, color: Int) {
                this@MainActivity.selectedmulticolorvalue = color
                if (mFirstSelected) {
                    binding.cvColor1.setCardBackgroundColor(selectedmulticolorvalue)
                    list[0] =
                        this@MainActivity.selectedmulticolorvalue
                } else {
                    binding.cvColor2.setCardBackgroundColor(selectedmulticolorvalue)
                    list[1] =
                        this@MainActivity.selectedmulticolorvalue
                }
                binding.gradientView.init(
                    resourceBitmap.width,
                    resourceBitmap.height,
                    list
                )
            }
        })
        dialog.show()
    }


    /**
     * Requires the preview to already hold a background image, because the !! throws otherwise.
     * Every background path on this screen calls this after updating the preview, so bg.png always
     * follows the last background shown.
     */
    fun saveBackground() {
        val bitmap = binding.preview.getBackgroundImage()!!
        val resizedBitmap = getResizedBitmap(bitmap, 1024, 1024)
        StylishUtils.saveImageBitmap(this, resizedBitmap, "bg.png")
    }

    /**
     * Asks for the same image permission as the image picker, with request code 30 and the
     * rationale string shown by EasyPermissions.
     */
    private fun methodRequiresTwoPermission() {
        val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        ) else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        EasyPermissions.requestPermissions(
            this,
            resources.getString(R.string.camera_and_location_rationale),
            30, *perms
        )
    }

    /**
     * Runs on every return to this screen, so a purchase made on the subscribe screen hides the
     * pro badges as soon as the user comes back. For non-premium users, this never shows the
     * badges again.
     */
    override fun onResume() {
        super.onResume()
        if (stylishPreference.isPremiumEnabled()) {
            binding.imgPro.visibility = View.GONE
            binding.ivThemePre.visibility = View.GONE

        }
    }
    /**
     * super is not called. When the rating check returns false, the task moves to the background
     * and this activity is not finished; when it returns true, the back press does nothing further
     * here.
     */
    override fun onBackPressed() {
        if (!(StylishRateUsUtils.initRating(this@MainActivity).check(this@MainActivity, true)))
            moveTaskToBack(true)
    }
}
