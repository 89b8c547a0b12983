package app.create

/** The create category a CreateQrItemRow stands under; the row reads nothing from it. */
class QrCreateCategory
