package app.ui3

import androidx.compose.ui.text.font.FontWeight

/** (Not in a package named fonts: Robolectric looks its system fonts up on the class path under that name.) The font weights of the onboarding screens: headline bold, body normal, button semi-bold. */
object FontWeights {
    @JvmField val headline = FontWeight.Bold
    @JvmField val body = FontWeight.Normal
    @JvmField val button = FontWeight.SemiBold
}
