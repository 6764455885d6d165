/*
 * Waits until the gradient view has been laid out, then initialises it once with the bitmap's
 * width and height and the given color list.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.graphics.Bitmap
import android.view.ViewTreeObserver

import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.DialogColorPickerBinding

class GradientLayoutListener(
    private val gradeintBinding: DialogColorPickerBinding,
    private val largeIcon: Bitmap,
    private val colorList: ArrayList<Int>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first makes setup run a single time; otherwise every later layout pass
        // would re-init the gradient.
        gradeintBinding.gradientView.viewTreeObserver
            .removeOnGlobalLayoutListener(this)
        gradeintBinding.gradientView.init(largeIcon.width, largeIcon.height, colorList)
    }
}
