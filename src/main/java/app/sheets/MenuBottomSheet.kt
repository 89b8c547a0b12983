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
            for (option in listOf(MenuOption.EDIT, MenuOption.VIEW, MenuOption.SHARE, MenuOption.DELETE, MenuOption.FAVORITE)) {
                addView(TextView(context).apply {
                    text = option.name.lowercase().replaceFirstChar { it.uppercase() }
                    setPadding(pad, pad, pad, pad)
                    setOnClickListener {
                        dismiss()
                        onOption(option)
                    }
                })
            }
        }
    }
}
