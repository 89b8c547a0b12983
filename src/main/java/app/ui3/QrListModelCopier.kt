/*
 * Copies a model with isSelected set only when it equals the reference, and cleared otherwise.
 */
package app.ui3

import com.zenlatia.qrreader.models.CreateQrListModel

import java.util.function.UnaryOperator

class QrListModelCopier(val reference: CreateQrListModel) : UnaryOperator<CreateQrListModel> {
	
	override fun apply(current: CreateQrListModel): CreateQrListModel {
		return current.copy(isSelected = current == this.reference)
	}
}
