/*
 * Shows the colors from a string-array resource as tappable cards and marks at most one with a
 * check icon. The constructor loads the list and finds the index of a preselected color string. A
 * tap stores the tapped position, hands that color string to the listener from
 * setItemClickListener and rebinds every row so the check moves. Binding the selected row copies
 * its index into the static scrollPosition, and notifyIndex clears the selection.
 */
package belledor.nameinitialonmywatch.mynameletteronwatch.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import belledor.nameinitialonmywatch.mynameletteronwatch.R;
import belledor.nameinitialonmywatch.mynameletteronwatch.databinding.CircleviewBinding;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.MyViewHolder> {
    /**
     * Shared by every instance; holds the index last bound as selected and keeps its old value
     * while nothing is selected.
     */
    public static int scrollPosition = 0;

    /**
     * Must be set through setItemClickListener before any card is tapped, because the click
     * handler calls it directly.
     */
    OnColorSelect onColorSelect;
    /**
     * Selected position, or -1 for none; set by the constructor, by taps and by notifyIndex.
     */
    int index = -1;
    ArrayList<String> list = new ArrayList<>();
    Context context;
    /**
     * Matched with equals against the array entries, so only exactly the same text is preselected.
     */
    String colorselect;

    public ColorAdapter(Context context, String colorselect) {
        this.context = context;
        this.colorselect = colorselect;
        getcolorlist();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CircleviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Color.parseColor throws IllegalArgumentException for an entry it cannot parse.
        holder.binding.maincard.setCardBackgroundColor(Color.parseColor(list.get(position)));
        if (index == position) {
            // show or hide visibility of check
            if (index == 0) {
                // The first entry gets a black check and every other entry a white one.
                holder.binding.ivSelection.setColorFilter(Color.BLACK);
            } else {
                holder.binding.ivSelection.setColorFilter(Color.WHITE);
            }
            scrollPosition = index;
            holder.binding.ivSelection.setVisibility(View.VISIBLE);
        } else holder.binding.ivSelection.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleviewBinding binding;

        public MyViewHolder(CircleviewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.maincard.setOnClickListener(view -> {
                index = getLayoutPosition();
                onColorSelect.setSelectedColor(list.get(getLayoutPosition()));
                // Rebinding all rows is what hides the check on the previously selected card.
                notifyDataSetChanged();
            });
        }

    }

    /**
     * Scales only the alpha channel and keeps red, green and blue; for alpha 255 and ratio 0.5,
     * Math.round(127.5) gives 128.
     */
    private int getColorWithAlpha(int color, float ratio) {
        int newColor;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    /**
     * Any exception, such as a missing resource, is swallowed and leaves the list as filled so
     * far; if colorselect occurs twice, the later index wins.
     */
    private void getcolorlist() {
        try {
            // add all the color string to list
            final String[] colorlist = context.getResources().getStringArray(R.array.colorNumberList);

            for (int i = 0; i < colorlist.length; i++) {
                list.add(colorlist[i]);
                // remember the index of the preselected color
                if (colorselect != null && colorselect.equals(list.get(i))) {
                    index = i;
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void setItemClickListener(OnColorSelect clickListener) {
        this.onColorSelect = clickListener;
    }

    public interface OnColorSelect {
        void setSelectedColor(String string);
    }

    /**
     * Clears the selection and rebinds so no card shows a check; scrollPosition keeps its value.
     */
    public void notifyIndex() {
        index = -1;
        notifyDataSetChanged();
    }

}
