/*
 * Shows a string array as rows and restyles the row whose index matches a stored selection: bold
 * font and an accent color for it, regular font and another color for the rest.
 * setSelectedItemPosition only stores the index and does not notify the adapter, so the caller
 * must refresh the list for the change to show.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.customviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import belledor.nameinitialonmywatch.mynameletteronwatch.R

class BokehCustomArrayAdapter(context: Context?, resource: Int, items: Array<out String>) :
    ArrayAdapter<String>(context!!, resource, items) {
    /**
     * -1 matches no row, so every row gets the unselected style until a selection is set.
     */
    private var selectedItemPosition = -1

    fun setSelectedItemPosition(position: Int) {
        selectedItemPosition = position
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Both branches set font and color because a recycled convertView keeps whatever style an
        // earlier position gave it.
        val view = super.getView(position, convertView, parent)
        // The cast assumes the row layout passed as resource is itself a TextView.
        val textView = view as TextView

        // Check if the current item is the selected item
        if (position == selectedItemPosition) {
            // Apply custom appearance for the selected item
            textView.setTextColor(ContextCompat.getColor(context, R.color.common_button_color))
            textView.typeface = ResourcesCompat.getFont(context, R.font.googlesansbold)
        } else {
            // Apply default appearance for unselected items

            textView.typeface = ResourcesCompat.getFont(context, R.font.googlesansregular)
            textView.setTextColor(ContextCompat.getColor(context, R.color.selected_tab))
        }

        return textView
    }



}
