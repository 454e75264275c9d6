// Stand-in for Play services' SafeParcelWriter: writes an object as a header word (0xFFFF0000 |
// id) with its byte size after it, and each field as (size << 16 | field id) followed by the value.
package writers;

import android.os.Parcel;

public final class ParcelFieldWriter {
    private ParcelFieldWriter() {
    }

    /** Starts the object; returns where its size is filled in by endHeader. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
