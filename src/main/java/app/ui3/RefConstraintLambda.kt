package app.ui3

/** The splash content's constrain blocks below one reference (20 title, 21 spinner, 22 loading text) are ConstraintBlock's. */
typealias RefConstraintLambda = ConstraintBlock
