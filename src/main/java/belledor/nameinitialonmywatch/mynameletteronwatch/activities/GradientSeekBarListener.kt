/*
 * Turns seek bar progress into the radius of the color picker's gradient view; touch start and
 * stop are ignored.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.activities

import android.util.Log
import android.widget.SeekBar

import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.DialogColorPickerBinding

class GradientSeekBarListener(private val gradeintBinding: DialogColorPickerBinding) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        Log.d("AnalogWatch", " progress change")
        // Every progress change forces gradient type 12 before the radius is applied, so moving
        // the bar switches the gradient to that type.
        gradeintBinding.gradientView.gradientType = 12
        gradeintBinding.gradientView.setGradientRadius(
            progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
