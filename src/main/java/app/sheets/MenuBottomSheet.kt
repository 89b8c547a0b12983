package app.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui3.MenuOption
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A History row's "more options" sheet: the title, then one entry per option; a tap closes it and hands the option on. */
class MenuBottomSheet(
    private val title: String,
    private val onOption: (MenuOption) -> Unit,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title; setPadding(pad, pad, pad, pad) })
            // Edit, View, Share and Delete go through SheetActionListener (ids 1 to 4).
            for ((id, option) in listOf(MenuOption.Edit, MenuOption.View, MenuOption.Share, MenuOption.Delete).withIndex()) {
                addView(TextView(context).apply {
                    text = option.name
                    setPadding(pad, pad, pad, pad)
                    val listener = SheetActionListener(this@MenuBottomSheet, id + 1)
                    setOnClickListener { listener() }
                })
            }
            addView(TextView(context).apply {
                text = MenuOption.Favorite.name
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    dismiss()
                    onOption(MenuOption.Favorite)
                }
            })
        }
    }

    /** Hands the picked option on; SheetActionListener dismisses the sheet afterwards. */
    fun onActionSelected(option: MenuOption) = onOption(option)
}
