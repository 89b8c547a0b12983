/*
 * Routes each ViewPager2 page callback to a method that does nothing by default, so a subclass
 * overrides only the events it needs; the framework overrides are final, so subclasses must
 * override c, b and a.
 */
package d3

import androidx.viewpager2.widget.ViewPager2

/** Minified ViewPager2.OnPageChangeCallback: [c] page selected, [b] scrolled, [a] scroll state. */
abstract class h_2 : ViewPager2.OnPageChangeCallback() {
    open fun c(position: Int) {}
    open fun b(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    open fun a(state: Int) {}

    final override fun onPageSelected(position: Int) = c(position)
    final override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        b(position, positionOffset, positionOffsetPixels)
    final override fun onPageScrollStateChanged(state: Int) = a(state)
}
