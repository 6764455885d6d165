/*
 * Lists gradient swatches from three parallel arrays: item i shows images[i] and stands for the
 * colour pair color1[i] and color2[i]. A tap records the row in index, passes the pair to the
 * registered OnGradientClick and redraws all rows, so only that row shows its selection mark.
 * notifyIndex clears the mark from every row.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.GradientAdapterViewBinding

class GradientColorAdapter(
   images: Array<Int>, color1: Array<String>, color2: Array<String>
) : RecyclerView.Adapter<GradientColorAdapter.MyViewHolder>() {

    private var colorList1 = color1
    private var colorList2 = color2
    private var gradientImage = images

    private var onGradientClick: OnGradientClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = GradientAdapterViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    /**
     * The count comes from color1 only, so images and color2 need at least as many entries, or
     * binding a row throws an index error.
     */
    override fun getItemCount(): Int {
        return colorList1.size
    }

    // instance variable for holding item index
    var index = -1

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.gradientView.setImageResource(gradientImage[position])
        // The callback is dereferenced with !!, so onItemClickListener must be called before the
        // first tap.
        holder.binding.maincard.setOnClickListener {
            index = holder.layoutPosition
            onGradientClick!!.setItem(colorList1[position], colorList2[position])
            notifyDataSetChanged()
        }
        if (index == position) {
            holder.binding.ivSelection.visibility = View.VISIBLE
        } else {
            holder.binding.ivSelection.visibility = View.GONE
        }
    }

    class MyViewHolder(var binding: GradientAdapterViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun onItemClickListener(click: OnGradientClick) {
        this.onGradientClick = click
    }

    interface OnGradientClick {
        fun setItem(color1: String, color2: String)
    }

    fun notifyIndex() {
        index = -1
        notifyDataSetChanged()
    }
}
