package app.ui3

/** Fixed constrain blocks of the create and gallery screens: the pro badge and the two ad slots. */
object FixedConstraints {
    @JvmField
    val proBadge: (Any?) -> Any? = ConstrainLambdas.proBadgeConstraints

    @JvmField
    val topAd: (Any?) -> Any? = AdConstraints.topAd

    @JvmField
    val bottomAd: (Any?) -> Any? = AdConstraints.bottomAd
}
