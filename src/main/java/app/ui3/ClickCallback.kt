package app.ui3

/** StoreLinkContent's field block (ref, variant): the same ref-relative constrainAs block as ConstraintBlock. */
typealias ClickCallback = ConstraintBlock
