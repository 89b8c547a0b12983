package app.ui3

/** ComposerImpl's members under the names OnboardingScreen calls them, handed to the minified [y0.p_2]. */
internal fun y0.p_2.canSkip(): Boolean = A()
internal fun y0.p_2.skipToGroupEnd() = O()
internal fun y0.p_2.startGroup(key: Int) = T(key)
internal fun y0.p_2.endGroup(isNode: Boolean) = q(isNode)
internal fun y0.p_2.changed(value: Any?): Boolean = f(value)
internal fun y0.p_2.rememberedValue(): Any? = J()
internal fun y0.p_2.updateRememberedValue(value: Any?) = d0(value)
