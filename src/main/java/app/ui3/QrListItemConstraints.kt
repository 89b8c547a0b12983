/*
 * Constrains one item of a QR list inside a Compose ConstraintLayout: an instance is the constrain
 * block, and when invoked with the ConstrainScope it places the item between the base, title, body
 * and footer references.
 */
package app.ui3

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.resources.StringKeys
import com.zenlatia.qrreader.models.CreateQrListModel

class QrListItemConstraints(
    private val constraintBase: ConstrainedLayoutReference,
    private val model: CreateQrListModel,
    private val context: Context,
    private val titleRef: ConstrainedLayoutReference,
    private val bodyRef: ConstrainedLayoutReference,
    private val footerRef: ConstrainedLayoutReference
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // Any argument other than a ConstrainScope fails here with a ClassCastException.
        val scope = p1 as ConstrainScope

        scope.top.linkTo(
            constraintBase.bottom,
            25.dp
        )

        // the URL entry starts after the title ref, the others at the parent's start
        scope.start.linkTo(
            if (model.title == context.resources.getString(StringKeys.url))
                titleRef.end
            else scope.parent.start
        )

        scope.end.linkTo(
            bodyRef.start
        )

        scope.bottom.linkTo(
            footerRef.top,
            10.dp
        )
        // The width is 22% of the parent, whatever the space between the start and end anchors.
        scope.width = Dimension.percent(0.22f)

        // A bias of 0 pushes the item against its start anchor when the gap between its anchors is
        // wider than the item.
        scope.horizontalBias = 0f

        return Unit
    }
}
