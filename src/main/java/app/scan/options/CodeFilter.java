/*
 * Supplies shared zzel number checks, one per kind code, each built by passing that code to the
 * constructor. The zza method tests an int against the rule its kind selects, either a fixed small
 * range or a lookup in the format or image tables.
 */
package app.scan.options;

import app.formats.BarcodeFormats;
import app.images.ImageResources;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class CodeFilter implements zzel {
    public static final CodeFilter SMALL_RANGE = new CodeFilter(0);
    public static final CodeFilter LARGE_RANGE = new CodeFilter(1);
    public static final CodeFilter FORMAT_CHECK = new CodeFilter(2);
    public static final CodeFilter RESOURCE_CHECK = new CodeFilter(3);
    public static final CodeFilter DEFAULT_RANGE = new CodeFilter(4);
    public final int kind;

    public CodeFilter(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int i) {
        // Kind 1 accepts 0 to 4 and kind 0 only 0 to 2, so 3 passes LARGE_RANGE but fails
        // SMALL_RANGE. Kinds 2 and 3 accept a number only if fromNumber maps it to nonzero. Kind 4
        // and any unlisted kind fall to the 0 to 2 rule.
        return switch (this.kind) {
            case 0 -> i == 0 || i == 1 || i == 2;
            case 1 -> i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
            case 2 -> BarcodeFormats.fromNumber(i) != 0;
            case 3 -> ImageResources.fromNumber(i) != 0;
            default -> i == 0 || i == 1 || i == 2;
        };
    }
}
