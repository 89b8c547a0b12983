/*
 * Wraps a zzeh message and edits it in place, one indexed entry at a time.
 */
package app.scan.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class OptionsBuilder extends zzeb implements zzfn {

    public final void setEntry(int index, Entry entry) {
        // zzm() runs before each write, and the held zza is then cast to EntryList, so a wrapped
        // message of another type fails the cast.
        zzm();
        EntryList.setEntry((EntryList) zza, index, entry);
    }

    public OptionsBuilder(zzeh zzehVar) {
        super(zzehVar);
    }
}
