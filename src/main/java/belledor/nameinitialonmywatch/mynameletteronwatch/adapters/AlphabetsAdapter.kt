/*
 * Shows asset images in a RecyclerView and puts a tick on the image whose asset-relative path
 * equals selectedPath. The host supplies paths through updateAlphabatList and registers an
 * OnBgClick with onItemClickListener. On each tap the host receives the tapped path, and the
 * adapter moves the tick there and redraws every row. The selection lives only in selectedPath,
 * which the constructor seeds and updateSelectedAlphabet can replace.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.ThemeListAdapterBinding

class AlphabetsAdapter(
    private var context: Context,
     private var selectedPath: String
) : RecyclerView.Adapter<AlphabetsAdapter.MyViewHolder>() {
    private var previewList = ArrayList<String>()
    private var onBgClick: OnBgClick? = null




    class MyViewHolder(var binding: ThemeListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ThemeListAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val url = previewList[position]
        Log.d("app", "url  :: $url")

        val fullPath = "file:///android_asset/$url"

        Glide.with(context)
            .load(fullPath)
            .into(holder.binding.ivPreview)

        Log.d("app", "  selectedUrl:: $selectedPath")
        // Rows without the tick use INVISIBLE rather than GONE, so the tick keeps its layout space
        // whether or not it is shown.
        if (selectedPath == previewList[position]) {
            holder.binding.ivSelect.visibility = View.VISIBLE
            Log.d("app", "    previewList.get(position)  :: $url")
        } else {
            Log.d("app", "    previewList.get(position) else  :: $url")
            holder.binding.ivSelect.visibility = View.INVISIBLE

        }


        // onItemClickListener must be called before any tap, because the callback is dereferenced
        // with !!. The full refresh is what clears the tick from the previously selected row.
        holder.binding.ivPreview.setOnClickListener {
            onBgClick!!.setItem(previewList[position])


            selectedPath = previewList[position]
            notifyDataSetChanged()


        }
    }
    fun onItemClickListener(click: OnBgClick) {
        this.onBgClick = click
    }


    override fun getItemCount(): Int {
        return previewList.size
    }
    fun updateAlphabatList(list: ArrayList<String>) {
        previewList.clear()
        previewList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * This does not call notifyDataSetChanged, so rows already on screen keep their old tick until
     * the next refresh.
     */
    fun updateSelectedAlphabet(value:String){
        selectedPath=value
    }
    interface OnBgClick {
        fun setItem(dirItem: String)
        fun seeAllFaces()
    }
    override fun getItemId(position: Int): Long {
        return previewList[position].hashCode().toLong()
    }



}
