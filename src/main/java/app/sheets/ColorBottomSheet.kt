/*
 * Bottom sheet that shows a fixed palette of platform colors in a horizontal list and passes the
 * picked color to onColorSelected. onCreateView checks that five expected children exist and keeps
 * three of them, plus the root, in a ResultBinding. onViewCreated then uses that binding to set
 * the heading, the adapter and the dismiss click, and onDestroyView clears it.
 */
package app.sheets

import adapters.ColorAdapter

import app.resources.Id
import app.resources.Layout
import app.ui.holder.ResultBinding
import app.util.setDebouncedClickListener

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.views.ViewLookup as a_2

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ColorBottomSheet(
    private val title: String,
    private val onColorSelected: (Int) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Set by onCreateView and cleared in onDestroyView. onViewCreated uses binding!! safely
     * because onCreateView either assigns this or throws.
     */
    private var binding: ResultBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(Layout.fragment_color_bottom_sheet, container, false)

        // Each required child is looked up in turn; the first missing one is reported
        var missingId = Id.imgClose
        if (a_2.n(missingId, view) as ImageView? != null) {
            missingId = Id.imgDone
            val imgDone = a_2.n(missingId, view) as ImageView?
            if (imgDone != null) {
                missingId = Id.recyclerView
                val recycler = a_2.n(missingId, view) as RecyclerView?
                if (recycler != null) {
                    missingId = Id.txtHeading
                    // Inside onCreateView this local TextView shadows the title property. In
                    // onViewCreated, title means the constructor string again.
                    val title = a_2.n(missingId, view) as TextView?
                    if (title != null) {
                        missingId = Id.txtPatternColor
                        if (a_2.n(missingId, view) as TextView? != null) {
                            // Throws ClassCastException if the layout's root is not a
                            // ConstraintLayout.
                            val root = view as ConstraintLayout
                            binding = ResultBinding(root, imgDone, recycler, title)
                            return root
                        }
                    }
                }
            }
        }

        // missingId still holds the id of the lookup that came back null. For example, if imgClose
        // and imgDone exist but recyclerView does not, the message names recyclerView.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.title.text = title

        // Eleven fixed colors, handed to the adapter in this order.
        val colors = listOf(
            Color.RED,
            Color.GREEN,
            Color.BLUE,
            Color.YELLOW,
            Color.CYAN,
            Color.MAGENTA,
            Color.BLACK,
            Color.DKGRAY,
            Color.GRAY,
            Color.LTGRAY,
            Color.WHITE
        )
        val list = binding!!
        list.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The adapter's callback forwards its Int unchanged to onColorSelected.
        list.list.adapter = ColorAdapter(colors, { onColorSelected(it) })

        val dismiss = binding!!
        dismiss.icon.setDebouncedClickListener {
            this.dismiss()
        }
    }
}
