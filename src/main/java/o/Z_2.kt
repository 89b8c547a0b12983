package o

/** Minified androidx.appcompat AppCompatTextView. */
typealias Z_2 = androidx.appcompat.widget.AppCompatTextView
