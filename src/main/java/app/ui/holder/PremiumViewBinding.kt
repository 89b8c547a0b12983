package app.ui.holder

import android.widget.ImageView
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of res/layout/activity_premium.xml, built by PremiumViewBinder. The layout's first plan row
 * (lytMonthlyPlane, rbWeekly, txtMonthlyPrice) is the weekly plan, productIds[0]; its second row
 * (lytYearlyPlane, rbMonthly, txtYearlyPrice) the monthly plan, productIds[1].
 */
class PremiumViewBinding(
    val rootView: ScrollView,
    val imgClose: ImageView,
    val weeklyPlanLayout: ConstraintLayout,
    val monthlyPlanLayout: ConstraintLayout,
    val monthlyCheck: RadioButton,
    val weeklyCheck: RadioButton,
    val txtCancelAnytime: TextView,
    val txtFreeTrial: TextView,
    val weekly: TextView,
    val txtPrivacy: TextView,
    val txtTermsOfServices: TextView,
    val month: TextView,
) {
    /** The toggles PremiumCheckedChangeListener unchecks: the weekly box's listener turns the monthly one. */
    val firstPlanToggle: RadioButton get() = monthlyCheck
    val secondPlanToggle: RadioButton get() = weeklyCheck
}
