package app.promo

import androidx.fragment.app.I_2
import app.util.openUrl
import com.zenlatia.qrreader.models.schemas.App

/** onDownloadClicked of a promoted app: opens the store page of the package it is handed. */
class PromoItemClickLambda(private val activity: I_2, private val kind: Int) : (String) -> Unit {
    override fun invoke(packageName: String) {
        activity.openUrl(App.fromPackage(packageName).url)
    }
}
