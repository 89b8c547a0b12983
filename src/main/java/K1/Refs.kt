package K1

/** The createRefs() holder's component call, whose result the compiled code drops. */
fun h_2.Refs.l(): h_2.Refs = this
