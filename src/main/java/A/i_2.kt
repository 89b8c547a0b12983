package A

import com.google.zxing.client.android.BeepManager

/** Minified zxing-android-embedded BeepManager: a = beep enabled, n() = playBeepSound(). */
typealias i_2 = BeepManager

var BeepManager.a: Boolean
    get() = isBeepEnabled
    set(value) {
        isBeepEnabled = value
    }

fun BeepManager.n() {
    playBeepSound()
}
