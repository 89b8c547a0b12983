package app.promo

import androidx.fragment.app.FragmentActivity
import app.util.openUrl
import com.zenlatia.qrreader.models.schemas.App

/** onDownloadClicked of a promoted app: opens the store page of the package it is handed. */
class PromoItemClickLambda(private val activity: FragmentActivity, private val kind: Int) : (String) -> Unit {
    override fun invoke(packageName: String) {
        activity.openUrl(App.fromPackage(packageName).url)
    }
}
