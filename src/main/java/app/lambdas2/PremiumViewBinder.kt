/*
 * Builds the premium screen's view binding by inflating the layout and looking up every required
 * child in a fixed order, stopping at the first one that is missing. A single variable tracks the
 * id currently being looked up, so when any lookup fails, control drops out of the nest and the
 * exception names that id. Only twelve views, the root included, are kept in the binding; the rest
 * are checked for presence only. For kinds other than 0, invoke simply hands back the activity.
 */
package app.lambdas2

import android.widget.ImageView
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.R
import app.ui.holder.PremiumViewBinding
import app.views.ViewLookup
import com.zenlatia.qrreader.activities.PremiumActivity

/**
 * Kind 0 inflates the premium layout and binds its views; any other kind returns the activity itself.
 */
class PremiumViewBinder(val activity: PremiumActivity, val kind: Int) : () -> Any {

    /**
     * Returns either a PremiumViewBinding or the activity, hence the Any return type; callers must
     * cast to whatever their kind yields.
     */
    override fun invoke(): Any {
        // Kind 0 is the only branch that inflates or can throw; every other kind, negatives
        // included, falls to else and returns the activity unchanged.
        when (kind) {
            0 -> {
                // Inflated with no parent and not attached, so the root comes back detached;
                // nothing here adds it to the window.
                val view = activity.layoutInflater.inflate(R.layout.activity_premium, null, false)
                // id is reassigned before every lookup and read after the nest ends, so it must
                // always hold the id of the lookup being tested; assigning it after a lookup would
                // make the error name the wrong view.
                var id = R.id.imgClose
                // A null from the lookup counts as a missing view; a view of the wrong type would
                // instead fail the nullable cast with ClassCastException before any null check
                // runs.
                val imgClose = ViewLookup.findChildView(id, view) as ImageView?
                if (imgClose != null) {
                    // imgFreeTick1 to imgFreeTick4 are only checked for presence and are not kept
                    // in the binding.
                    id = R.id.imgFreeTick1
                    if ((ViewLookup.findChildView(id, view) as ImageView?) != null) {
                        id = R.id.imgFreeTick2
                        if ((ViewLookup.findChildView(id, view) as ImageView?) != null) {
                            id = R.id.imgFreeTick3
                            if ((ViewLookup.findChildView(id, view) as ImageView?) != null) {
                                id = R.id.imgFreeTick4
                                if ((ViewLookup.findChildView(id, view) as ImageView?) != null) {
                                    // imgTick1 to imgTick4 are likewise only checked, not kept.
                                    id = R.id.imgTick1
                                    if ((ViewLookup.findChildView(id, view) as ImageView?) != null) {
                                        id = R.id.imgTick2
                                        if ((ViewLookup.findChildView(id, view) as ImageView?) != null) {
                                            id = R.id.imgTick3
                                            if ((ViewLookup.findChildView(id, view) as ImageView?) != null) {
                                                id = R.id.imgTick4
                                                if ((ViewLookup.findChildView(id, view) as ImageView?) != null) {
                                                    // Lookups run in alphabetical order of id name, so
                                                    // only the first missing view in that order is
                                                    // reported; for example, with both txtFree and
                                                    // txtPro gone, the message names txtFree and txtPro
                                                    // is never looked up.
                                                    id = R.id.lytFeatures
                                                    if ((ViewLookup.findChildView(id, view) as ConstraintLayout?) != null) {
                                                        id = R.id.lytFree
                                                        if ((ViewLookup.findChildView(id, view) as ConstraintLayout?) != null) {
                                                            // The monthly and yearly plan containers are kept,
                                                            // unlike lytFeatures, lytFree and lytProFeatures,
                                                            // which only have to exist.
                                                            id = R.id.lytMonthlyPlane
                                                            val lytMonthlyPlane = ViewLookup.findChildView(id, view) as ConstraintLayout?
                                                            if (lytMonthlyPlane != null) {
                                                                id = R.id.lytProFeatures
                                                                if ((ViewLookup.findChildView(id, view) as ConstraintLayout?) != null) {
                                                                    id = R.id.lytYearlyPlane
                                                                    val lytYearlyPlane = ViewLookup.findChildView(id, view) as ConstraintLayout?
                                                                    if (lytYearlyPlane != null) {
                                                                        // The inflated root itself is taken as the
                                                                        // ScrollView; this is an unchecked cast, so a layout
                                                                        // whose root is another type throws
                                                                        // ClassCastException here even though every earlier
                                                                        // child was found.
                                                                        val scrollView = view as ScrollView
                                                                        // Both radio buttons must exist and both are kept; a
                                                                        // missing rbWeekly is reported only once rbMonthly
                                                                        // has been found.
                                                                        id = R.id.rbMonthly
                                                                        val rbMonthly = ViewLookup.findChildView(id, view) as RadioButton?
                                                                        if (rbMonthly != null) {
                                                                            id = R.id.rbWeekly
                                                                            val rbWeekly = ViewLookup.findChildView(id, view) as RadioButton?
                                                                            if (rbWeekly != null) {
                                                                                // From here on, every lookup casts to TextView, so
                                                                                // these ids must be on a TextView or a subclass such
                                                                                // as Button, or the cast fails.
                                                                                id = R.id.txtAdsFree
                                                                                if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                    id = R.id.txtBulkDownload
                                                                                    if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                        id = R.id.txtCancelAnytime
                                                                                        // txtCancelAnytime and txtFreeTrial are the only
                                                                                        // kept views among the text views before the monthly
                                                                                        // group.
                                                                                        val txtCancelAnytime = ViewLookup.findChildView(id, view) as TextView?
                                                                                        if (txtCancelAnytime != null) {
                                                                                            id = R.id.txtFeatures
                                                                                            if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                id = R.id.txtFree
                                                                                                if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                    id = R.id.txtFreeTrial
                                                                                                    val txtFreeTrial = ViewLookup.findChildView(id, view) as TextView?
                                                                                                    if (txtFreeTrial != null) {
                                                                                                        id = R.id.txtMonthly
                                                                                                        if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                            id = R.id.txtMonthlyPLane
                                                                                                            if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                                id = R.id.txtMonthlyPrice
                                                                                                                // txtMonthlyPrice is kept, while the txtMonthly and
                                                                                                                // txtMonthlyPLane labels just before it are only
                                                                                                                // checked; the yearly group near the end follows the
                                                                                                                // same pattern.
                                                                                                                val txtMonthlyPrice = ViewLookup.findChildView(id, view) as TextView?
                                                                                                                if (txtMonthlyPrice != null) {
                                                                                                                    id = R.id.txtPremium
                                                                                                                    if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                                        id = R.id.txtPremiumDis
                                                                                                                        if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                                            id = R.id.txtPrivacy
                                                                                                                            // txtPrivacy and, further on, txtTermsOfServices are
                                                                                                                            // kept; txtPro, txtSuperFast and
                                                                                                                            // txtUnlimitedDownloads around them are only
                                                                                                                            // checked.
                                                                                                                            val txtPrivacy = ViewLookup.findChildView(id, view) as TextView?
                                                                                                                            if (txtPrivacy != null) {
                                                                                                                                id = R.id.txtPro
                                                                                                                                if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                                                    id = R.id.txtSuperFast
                                                                                                                                    if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                                                        id = R.id.txtTermsOfServices
                                                                                                                                        val txtTermsOfServices = ViewLookup.findChildView(id, view) as TextView?
                                                                                                                                        if (txtTermsOfServices != null) {
                                                                                                                                            id = R.id.txtUnlimitedDownloads
                                                                                                                                            if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                                                                id = R.id.txtYearly
                                                                                                                                                if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                                                                    id = R.id.txtYearlyPLane
                                                                                                                                                    if ((ViewLookup.findChildView(id, view) as TextView?) != null) {
                                                                                                                                                        id = R.id.txtYearlyPrice
                                                                                                                                                        // Last of the 35 ids checked; passing it means every
                                                                                                                                                        // lookup succeeded and the root was a ScrollView.
                                                                                                                                                        val txtYearlyPrice = ViewLookup.findChildView(id, view) as TextView?
                                                                                                                                                        if (txtYearlyPrice != null) {
                                                                                                                                                            // The only successful return of kind 0; the
                                                                                                                                                            // arguments are positional, so their order must
                                                                                                                                                            // match the PremiumViewBinding constructor, with the
                                                                                                                                                            // root first and the other eleven views in the same
                                                                                                                                                            // alphabetical order as their lookups.
                                                                                                                                                            return PremiumViewBinding(scrollView, imgClose, lytMonthlyPlane, lytYearlyPlane, rbMonthly, rbWeekly, txtCancelAnytime, txtFreeTrial, txtMonthlyPrice, txtPrivacy, txtTermsOfServices, txtYearlyPrice)
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null, because every success path returns
                // above; id then still holds the failing view's id, e.g. a missing txtPrivacy
                // leaves id = R.id.txtPrivacy, which resolves to a name in package:type/entry
                // form.
                val resourceName = view.resources.getResourceName(id)
                // The exception escapes invoke, so kind 0 either returns a complete binding or
                // throws; there is no partial result.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> return activity
        }
    }
}
