package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.Id
import app.resources.Layout

/** Row of colour swatches; a tap hands the colour to [onColorClick]. */
class ColorAdapter(private val colors: List<Int>, private val onColorClick: (Int) -> Unit) :
    RecyclerView.Adapter<ColorAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val colorView: View = view.findViewById(Id.colorView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(Layout.item_color, parent, false))

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.colorView.setBackgroundColor(colors[position])
        holder.itemView.setOnClickListener { onColorClick(colors[position]) }
    }
}
