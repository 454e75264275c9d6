/*
 * Immutable width and height pair that is written to a Parcel as a header-framed record, with
 * width as field 1 and height as field 2; its CREATOR is a_2(20).
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

import parcels.ParcelableBase;
import writers.ParcelFieldWriter;

final public class DimensionsParcelable extends ParcelableBase {

    final public static Parcelable.Creator<DimensionsParcelable> CREATOR = new a_2(20);

    final public  int width;
    final public  int height;

    public DimensionsParcelable(final int w, final int h) {
        this.width = w;
        this.height = h;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The value returned by beginHeader is passed back to endHeader, so both field writes must
        // sit between those two calls.
        final int v = ParcelFieldWriter.beginHeader(parcel, 20293);
        ParcelFieldWriter.writeInt(parcel, 1, this.width);
        ParcelFieldWriter.writeInt(parcel, 2, this.height);
        ParcelFieldWriter.endHeader(parcel, v);
    }
}
