/*
 * Lists style choices in a horizontal row inside a bottom sheet. onCreateView inflates the sheet
 * layout, and onViewCreated then fills in the heading, wires the close and done icons and sets an
 * adapter over items. Each bound cell shows its item's image and premium badge, and a tap reports
 * the position before closing the sheet.
 */
package app.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.Id
import app.resources.Layout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlatia.qrreader.models.BottomAction
import android.widget.TextView

/** Dots or eyes styles of the editor; a tap hands the item's position to [onStyleSelected]. */
class QrStyleBottomSheet(
    private val title: String,
    private val items: List<BottomAction>,
    private val onStyleSelected: (Int) -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(Layout.fragment_color_bottom_sheet, container, false)

    /**
     * This runs after onCreateView, so every lookup here finds its view in the inflated sheet.
     * Close and done only dismiss, because a pick is already reported when a cell is tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(Id.txtHeading).text = title
        view.findViewById<View>(Id.imgClose).setOnClickListener { dismiss() }
        view.findViewById<View>(Id.imgDone).setOnClickListener { dismiss() }
        val list = view.findViewById<RecyclerView>(Id.recyclerView)
        // The list is horizontal and not reversed, so position 0 sits at the start.
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(Layout.item_qr_style, parent, false)) {}

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.findViewById<ImageView>(Id.imgMain).setImageResource(items[position].actionResource)
                // Visibility is set in both branches because holders are recycled; otherwise a
                // cell that once showed a premium item would keep the badge.
                holder.itemView.findViewById<View>(Id.imgLogo).visibility =
                    if (items[position].isPremium) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener {
                    // Uses the position captured at this bind: the callback runs first, then the
                    // sheet is dismissed.
                    onStyleSelected(position)
                    dismiss()
                }
            }
        }
    }
}
