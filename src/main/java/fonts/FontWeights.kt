package fonts

import androidx.compose.ui.text.font.FontWeight

/** The font weights of the onboarding screens: headline bold, body normal, button semi-bold. */
object FontWeights {
    @JvmField val headline = FontWeight.Bold
    @JvmField val body = FontWeight.Normal
    @JvmField val button = FontWeight.SemiBold
}
