// Stand-in for Play services' SafeParcelable base: a Parcelable whose fields are written with
// writers.ParcelFieldWriter.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public abstract void writeToParcel(Parcel parcel, int flags);
}
