// Stand-in for the ads SDK's parcel helpers, which no registry here serves.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzauo {
    /**
     * Reads a parcelable written after a presence flag; null when the flag is 0.
     */
    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /**
     * Fails when unread data is left.
     */
    public static void zzc(Parcel parcel) {
        if (parcel.dataAvail() > 0)
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
    }
}
