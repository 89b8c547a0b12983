package bindings

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.zenlatia.qrreader.ui.views.CustomTabBar

/** Views of the logos sheet that it keeps after inflating fragment_logos_bottom_sheet. */
class ViewPagerBinding {
    lateinit var doneIcon: ImageView
    lateinit var loading: ProgressBar
    lateinit var tabLayout: CustomTabBar
    lateinit var pager: ViewPager2
}
