/*
 * Applies a chosen theme: on the IO dispatcher it reads the theme's data.json, stores its color as
 * textColor and loads the asset list. Back on the caller's context it selects and scrolls to the
 * alphabet, reloads the theme view and refreshes the adapters. It then saves the background on IO
 * last, after all of the theme's settings are applied.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.setThemeItem(
    currentAlphabet: String,
    dirItem: String
) {
    withContext(Dispatchers.IO) {
        val analogJSON = loadAnalogJSON(selectedTheme + "/data.json")
        val color = analogJSON["color"].toString()
        stylishPreference.setString("textColor", color)
        getAssetsList(dirItem, false)
    }
    alphabateSelectionAdapter!!.updateSelectedAlphabet(currentAlphabet)
    // Any exception from the scroll, such as a null layout manager, is swallowed so the remaining
    // updates still run.
    try {
        binding.rvAlpha.layoutManager!!.smoothScrollToPosition(
            binding.rvAlpha,
            RecyclerView.State(),
            urlList.indexOf(currentAlphabet)
        )
    } catch (ignored: Exception) {
    }
    alphabateSelectionAdapter!!.updateAlphabatList(urlList)


    loadThemeView(currentAlphabet, true)

    // Refreshes the background, color, pattern and gradient adapters; the pattern adapter is given
    // an empty string.
    colorBgAdapter!!.notifyIndex()
    colorAdapter!!.notifyIndex()
    patternAdapter!!.updateIndex("")
    gradientSelectionAdapter!!.notifyIndex()
    withContext(Dispatchers.IO) {
        saveBackground()
    }
}
