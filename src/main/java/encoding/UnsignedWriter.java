/*
 * Writes integer values as unsigned decimal text, passing it to writeQuoted or to plain write
 * depending on quoted. Byte, short and int values are widened by masking, and long handles the
 * negative case by hand.
 */
package encoding;

import output.AudioTrackReleaser;

public final class UnsignedWriter extends AudioTrackReleaser {
    public final boolean quoted;

    public UnsignedWriter(text.TextSink sink, boolean z) {
        super(sink);
        this.quoted = z;
    }

    @Override // output.AudioTrackReleaser
    public final void writeByte(byte b) {
        if (this.quoted) {
            // Masking removes sign extension, so byte -1 prints as 255.
            String str = String.valueOf(b & 0xff);
            writeQuoted(str);
        } else {
            String str2 = String.valueOf(b & 0xff);
            write(str2);
        }
    }

    @Override // output.AudioTrackReleaser
    public final void writeInt(int i) {
        if (this.quoted) {
            // Masking with 2^32-1 gives the unsigned value, so -1 becomes 4294967295.
            String string = Long.toString(i & 4294967295L, 10);
            writeQuoted(string);
        } else {
            String string2 = Long.toString(4294967295L & i, 10);
            write(string2);
        }
    }

    @Override // output.AudioTrackReleaser
    public final void writeLong(long j) {
        char[] cArr;
        String string;
        if (j == 0) {
            string = String.valueOf(0L);
        } else if (j > 0) {
            String string3 = Long.toString(j, 10);
            string = string3;
        } else {
            // Negative values are printed as unsigned: halve with a logical shift, then divide by 5.
            cArr = new char[64];
            // The logical shift gives the unsigned j/2, so this equals the unsigned j/10; for j =
            // -1 it is 1844674407370955161.
            long j2 = (j >>> 1) / 5;
            // The last digit is j minus ten times the quotient, with wrapping arithmetic; for j =
            // -1 this gives 5.
            cArr[63] = Character.forDigit((int) (j - (10 * j2)), 10);
            int i = 63;
            long j3 = j2;
            while (j3 > 0) {
                i--;
                cArr[i] = Character.forDigit((int) (j3 % 10), 10);
                j3 /= 10;
            }
            // The quotient's digits are filled from right to left, so the string starts at the
            // last index written.
            string = new String(cArr, i, 64 - i);
        }
        if (this.quoted) {
            writeQuoted(string);
        } else {
            write(string);
        }
    }

    @Override // output.AudioTrackReleaser
    public final void writeShort(short s) {
        if (this.quoted) {
            String str = String.valueOf(65535 & s);
            writeQuoted(str);
        } else {
            String str2 = String.valueOf(65535 & s);
            write(str2);
        }
    }
}
