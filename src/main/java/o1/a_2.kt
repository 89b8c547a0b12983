package o1

/** Minified androidx.core AutofillIdCompat. */
typealias a_2 = androidx.core.view.autofill.AutofillIdCompat
