package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.wrapper.MultiWrapper

/** Row of colour swatches; a tap hands the colour to [onColorClick]. */
class ColorAdapter(private val colors: List<Int>, private val onColorClick: (Int) -> Unit) :
    RecyclerView.Adapter<ColorAdapter.Holder>() {
    /** Holds the item_color binding (MultiWrapper kind 7: first the root, second the swatch). */
    class Holder(binding: MultiWrapper) : RecyclerView.ViewHolder(binding.first as View) {
        val colorView: View = binding.second as View
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MultiWrapper.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.colorView.setBackgroundColor(colors[position])
        holder.itemView.setOnClickListener { onColorClick(colors[position]) }
    }
}
