package app.lambdas2

import android.content.Intent
import android.provider.ContactsContract
import com.zenlatia.qrreader.activities.GenerateQrActivity

/** The generate screen's action of [kind]: 2 opens the contacts picker. */
class Reader2(private val activity: GenerateQrActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) activity.startActivity(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
    }
}
