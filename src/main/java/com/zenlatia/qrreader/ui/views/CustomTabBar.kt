/*
 * Builds a tab strip from the strings in the view's android:entries attribute by inflating
 * layout_tab_bar, adding one bold TextView per entry and sliding an indicator view under the
 * selected tab. The constructor first reads the attribute, then builds the text views, then adds
 * them and sets the weight sums, and finally selects tab 0, so the tab lists are filled before
 * that last selectTab call runs. A tap goes through selectTab and then reports the tapped index to
 * the listener given to setTabSelectionListener.
 */
package com.zenlatia.qrreader.ui.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenlatia.qrreader.R
import app.ui.holder.PanelViews
import app.views.ViewLookup

class CustomTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {


    /**
     * Holds the indicator view and the two LinearLayout containers found in the inflated layout;
     * it is set once in init.
     */
    var binding: PanelViews? = null
    var listTabName: List<String>? = null
    /**
     * One TextView per tab name, in the same order, so a list index is also the tab index used by
     * selectTab and the listener.
     */
    var listTabTv: List<TextView>? = null
    private var tabSelectionListener: ((Int) -> Unit)? = null

    init {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_tab_bar, this, false)
        addView(itemView)
        val viewBinding = PanelViews(
            requireChildView(itemView, R.id.view_indicator),
            requireChildView(itemView, R.id.view_indicator_wrapper) as LinearLayout,
            requireChildView(itemView, R.id.view_tabs_wrapper) as LinearLayout
        )
        binding = viewBinding
        setupAttrs(attrs)
        listTabName?.let { list ->
            listTabTv = list.mapIndexed { index, tabName ->
                TextView(context).apply {
                    // Width 0 with weight 1 makes the container split its width equally; with
                    // three tabs and a weight sum of 3, each tab gets one third.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1f
                    )
                    gravity = Gravity.CENTER
                    setTextColor(ContextCompat.getColor(context, R.color.text_color))
                    setTypeface(null, Typeface.BOLD)
                    textSize = 14f
                    text = tabName
                    isSingleLine = true
                    selectTab(DEFAULT_TAB_INDEX)
                    setOnClickListener {
                        selectTab(index)
                        tabSelectionListener?.invoke(index)
                    }
                }
            }
        }
        binding?.run {
            // The weight sum equals the tab count, so the weight-1 tabs fill the container
            // exactly; the header gets the same sum.
            footer.weightSum = listTabTv!!.size.toFloat()
            listTabTv?.forEach {
                footer.addView(it)
            }
            header.weightSum = listTabTv!!.size.toFloat()
        }
        listTabTv?.let {
            if (it.isNotEmpty()) {
                selectTab(DEFAULT_TAB_INDEX)
            }
        }
    }

    // Looks up a child of the inflated layout, failing if the layout lacks it.
    private fun requireChildView(root: View, id: Int): View =
        ViewLookup.findChildViewById(id, root)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    /**
     * Copies android:entries from the CustomTabBar styleable into listTabName as plain strings,
     * then recycles the TypedArray.
     */
    private fun setupAttrs(attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTabBar, 0, 0)
        listTabName = ta.getTextArray(R.styleable.CustomTabBar_android_entries).map {
            it.toString()
        }
        ta.recycle()
    }


    /**
     * Colors the tab at index white and every other tab black, then animates the indicator's
     * translationX from its current x to the tab's x over 300 ms; index must lie within listTabTv,
     * because get throws otherwise.
     */
    fun selectTab(index: Int) {
        listTabTv?.forEachIndexed { i, tv ->
            if (i == index) {
                tv.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
        listTabTv?.get(index)?.let { tab ->
            val targetTranslateX = tab.x
            binding?.view_indicator?.let { indicator ->
                val currentTranslateX = indicator.x
                val objectAnimator = ObjectAnimator.ofFloat(
                    binding?.view_indicator,
                    TRANSLATION_X,
                    currentTranslateX,
                    targetTranslateX
                )
                objectAnimator.duration = 300
                objectAnimator.start()
            }
        }
    }

    fun setTabSelectionListener(listener: (Int) -> Unit) {
        tabSelectionListener = listener
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
