package app.lambdas2

import android.content.Intent
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.PremiumActivity

/** MainActivity's callbacks picked by kind; 2: the premium prompt's Pro button opens PremiumActivity. */
class MainActivityAction(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> activity.startActivity(Intent(activity, PremiumActivity::class.java))
        }
    }
}
