package app.ui.holder

import app.databinding.ActivityEditorBinding
import app.lambdas2.EditorActionRunner
import com.zenlatia.qrreader.activities.EditorActivity

/** The editor screen's views under the names EditorActivity and its helpers use. */
class QrBitmapView(activity: EditorActivity) {
    val binding = EditorActionRunner(activity, 12).invoke() as ActivityEditorBinding
    val root = binding.root
    val icon = binding.iconFormat
    val title = binding.resultTextFormat
    val text = binding.resultText
    val backButton = binding.imgBack
    val saveButton = binding.txtSaveQr
    val deleteButton = binding.deleteImage
    @JvmField val imageView = binding.myQrImage
    /** The layer under the code that shows the background colour. */
    val imageview = binding.myQrImageBg
    val logoView = binding.myQrImageLogo
    val imagePreview = binding.myQrImageLogo
    /** The styled code as saved: background, code and logo. */
    val captureView = binding.myQrBg
    val topAdContainer = binding.frAdTop
    val center1AdContainer = binding.frAdCenter1
    val center2AdContainer = binding.frAdCenter2
    val defaultAdContainer = binding.frAdBottom
}
