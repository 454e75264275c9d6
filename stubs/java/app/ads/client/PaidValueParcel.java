// Stand-in for the Mobile Ads SDK's parcel form of an AdValue: precision, value in micros and
// currency code.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaidValueParcel implements Parcelable {
    public static final Parcelable.Creator<PaidValueParcel> CREATOR = new Parcelable.Creator<PaidValueParcel>() {
        @Override
        public PaidValueParcel createFromParcel(Parcel parcel) {
            int precision = parcel.readInt();
            long valueMicros = parcel.readLong();
            String currencyCode = parcel.readString();
            return new PaidValueParcel(precision, valueMicros, currencyCode);
        }

        @Override
        public PaidValueParcel[] newArray(int size) {
            return new PaidValueParcel[size];
        }
    };

    public final int precision;
    public final long valueMicros;
    public final String currencyCode;

    public PaidValueParcel(int precision, long valueMicros, String currencyCode) {
        this.precision = precision;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(precision);
        parcel.writeLong(valueMicros);
        parcel.writeString(currencyCode);
    }
}
