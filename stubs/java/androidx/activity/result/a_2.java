// Stand-in for a merged Parcelable.Creator class under this short name. Kind 20 reads a
// DimensionsParcelable (field 1 width, field 2 height) from the safe-parcel layout: a header
// word (0xFFFF0000 | id, then the byte size) and fields each led by (size << 16 | field id),
// the size word following separately when the upper half is 0xFFFF.
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.client.DimensionsParcelable;

public final class a_2 implements Parcelable.Creator {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 20: {
                int header = parcel.readInt();
                int objectSize = readSize(parcel, header);
                int end = parcel.dataPosition() + objectSize;
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    int size = readSize(parcel, fieldHeader);
                    int next = parcel.dataPosition() + size;
                    switch (fieldHeader & 0xFFFF) {
                        case 1:
                            width = parcel.readInt();
                            break;
                        case 2:
                            height = parcel.readInt();
                            break;
                        default:
                            break;
                    }
                    parcel.setDataPosition(next);
                }
                parcel.setDataPosition(end);
                return new DimensionsParcelable(width, height);
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 20:
                return new DimensionsParcelable[size];
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
