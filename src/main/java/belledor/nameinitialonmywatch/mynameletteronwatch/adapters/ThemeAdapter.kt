/*
 * Lists watch-face themes, each an asset folder, previews every one by its letters/a.webp image
 * and ticks the folder named by _index. The constructor seeds the selection and a digital flag.
 * updateData replaces the folder list and updateIndex moves the tick. A tap reports the folder to
 * the OnBgClick set through onItemClickListener, then moves the tick and redraws all rows.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.BgListAdapterBinding

class ThemeAdapter(
    context: Context, private var _index: String, private var _isDigital: Boolean
) : RecyclerView.Adapter<ThemeAdapter.MyViewHolder>() {
    var context: Context? = context
    private var previewList = ArrayList<String>()
    private var onBgClick: ThemeAdapter.OnBgClick? = null

    private var selectedUrl: String? = null
    private var isPremiumEnable = false


    class MyViewHolder(var binding: BgListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            BgListAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val url = previewList[position]

        Log.d("app", "url  :: $url")


        val fullPath = "file:///android_asset/$url/letters/a.webp"
        Log.d("app", "full path  :: $fullPath")
        // Use Glide to load the image
        Glide.with(context!!)
            .load(fullPath)
            .into(holder.binding.ivPreview);


        if (_index == previewList[position]) {
            Log.d("app", "  selectedUrl:: $_index")
            Log.d("app", "    previewList.get(position)  :: $url")
            holder.binding.ivSelect.visibility = View.VISIBLE
        } else {
            holder.binding.ivSelect.visibility = View.GONE

        }


        // The position is read at tap time from layoutPosition. The callback runs before _index
        // changes, and the full refresh removes the old tick.
        holder.binding.ivPreview.setOnClickListener {
            onBgClick!!.setItem(previewList[holder.layoutPosition])


            _index = previewList[holder.layoutPosition]
            notifyDataSetChanged()


        }
    }

    fun onItemClickListener(click: ThemeAdapter.OnBgClick) {
        this.onBgClick = click
    }

    interface OnBgClick {
        fun setItem(dirItem: String)
        fun seeAllFaces()
    }

    override fun getItemCount(): Int {
        return previewList.size
    }

    fun updatePremiumStatus(isPremiumEnable: Boolean) {
        this.isPremiumEnable = isPremiumEnable
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list object rather than copying it.
     */
    fun updateData(list: ArrayList<String>, value: Boolean) {
        this.previewList = list
        this._isDigital = value
        notifyDataSetChanged()
    }

    fun updateIndex(index: String?) {
        // The tick follows _index; null selects no theme.
        this._index = index ?: ""
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder at a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
