// Stand-in for ML Kit's internal vision-common telemetry (zzms: logger by component, zzmu: image-input event): records nothing.
package com.google.android.gms.internal.mlkit_vision_common

class zzms private constructor(val component: String) {
    companion object {
        @JvmStatic
        fun zzb(component: String) = zzms(component)
    }
}

object zzmu {
    @JvmStatic
    fun zza(logger: zzms, format: Int, kind: Int, startMillis: Long, height: Int, width: Int, bytes: Int, rotation: Int) {}
}
