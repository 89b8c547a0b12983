/*
 * Defines an options value holding a label and a value string, plus a status byte, on top of the
 * zzeh base. A shared default instance is built once and registered with zzeh. The zzg method
 * serves zzeh's requests by integer code, handing back that instance, a fresh instance, a builder,
 * the status byte or a schema built from the default.
 */
package app.scan.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions extends zzeh implements zzfn {
    private static final BarcodeOptions DEFAULT_INSTANCE;
    private int flags;
    private byte initialized;
    private String label;
    private String value;

    static {
        // The default must be built and registered in the static block, so it exists before any
        // caller reaches defaultInstance() or zzg.
        BarcodeOptions defaultInstance = new BarcodeOptions();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(BarcodeOptions.class, defaultInstance);
    }

    public BarcodeOptions() {
        // Both strings start empty, so the getters return "" on a fresh instance.
        initialized = 2;
        String str = "";
        label = str;
        value = str;
    }

    public static BarcodeOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return label;
    }

    public final String getValue() {
        return value;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int i, Object obj, Object second) {
        int ramp = i - 1;
        if (ramp != 0) {
            if (ramp != 2) {
                if (ramp != 3) {
                    if (ramp != 4) {
                        if (ramp != 5) {
                            this.initialized = obj == null ? (byte) 0 : 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new BarcodeOptionsBuilder(DEFAULT_INSTANCE);
                }
                return new BarcodeOptions();
            }
            Object[] data = { "", "", "" };
            return zzeh.zzS(DEFAULT_INSTANCE, "", data);
        }
        return Byte.valueOf(initialized);
    }
}
