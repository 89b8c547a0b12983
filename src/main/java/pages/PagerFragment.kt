package pages

import android.view.View
import androidx.fragment.app.Fragment

/** A fragment with a pager; MultiCaseFunction case 10 turns its [binding]'s viewPager to a page. */
class PagerFragment : Fragment() {
    /** The views the fragment keeps: [viewPager] is its ViewPager2. */
    class Binding(@JvmField val viewPager: View)

    @JvmField
    var binding: Binding? = null
}
