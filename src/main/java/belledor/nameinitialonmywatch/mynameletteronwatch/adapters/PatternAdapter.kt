/*
 * Shows background pattern images from the app's assets and ticks the entry equal to index.
 * updateData swaps in a new path list, and updateIndex sets the ticked entry from outside. A tap
 * reports the path to OnBgClick, moves the tick and then redraws every row. The callback must be
 * registered with onItemClickListener before the first tap, because it is dereferenced with !!.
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

class PatternAdapter(
    context: Context
) : RecyclerView.Adapter<PatternAdapter.MyViewHolder>() {
    var context: Context? = context
    private var previewList = ArrayList<String>()
    private var onBgClick: PatternAdapter.OnBgClick? = null

    private var selectedUrl: String? = null
    private var isPremiumEnable = false
    private var isDigital = false
    /**
     * Holds the selected path itself rather than a position, so the tick follows that entry if the
     * list is reordered or replaced.
     */
    private var index="";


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


        val fullPath = "file:///android_asset/$url"
        Log.d("app", "full path  :: $fullPath")
        // Use Glide to load the image
        Glide.with(context!!)
            .load(fullPath)
            .into(holder.binding.ivPreview);


        if (index == previewList[position]) {
            Log.d("app", "  selectedUrl:: $index")
            Log.d("app", "    previewList.get(position)  :: $url")
            holder.binding.ivSelect.visibility = View.VISIBLE
        }else{
            holder.binding.ivSelect.visibility = View.GONE

        }

        // layoutPosition is read at tap time, so the reported path matches the row's current place
        // rather than its position when it was bound.
        holder.binding.ivPreview.setOnClickListener {
            onBgClick!!.setItem(previewList[holder.layoutPosition])
            index=previewList[holder.layoutPosition]
            notifyDataSetChanged()

        }
    }

    fun onItemClickListener(click: PatternAdapter.OnBgClick) {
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
     * Keeps the caller's list object instead of a copy, and the value argument is not used here.
     */
    fun updateData(list: ArrayList<String>, value: Boolean) {
        this.previewList = list
        notifyDataSetChanged()
    }

    /**
     * A null argument throws at the !! before any state changes.
     */
    fun updateIndex(index: String?) {
        this.index = index!!
        notifyDataSetChanged()
    }
}
