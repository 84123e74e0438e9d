/*
 * Dispatches binder transactions for the ad loader interface descriptor to abstract methods that a
 * subclass implements. Arguments are unmarshalled from the request parcel, and results are written
 * to the reply parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzauo;

public abstract class AdLoaderStub extends zzaun implements IAdLoader {
	public AdLoaderStub() {
		super("com.google.android.gms.ads.internal.client.IAdLoader");
	}

	/**
	 * Codes 1 to 5 each write the no-exception header before any result. Codes 2 and 4 share the
	 * string write below. Any other code returns false, so the transaction is reported as not
	 * handled.
	 */
	@Override // com.google.android.gms.internal.ads.zzaun
	protected final boolean zzbJ(int i, Parcel parcel, Parcel parcel2, int i2) {
		String reply;
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					if (i != 4) {
						if (i != 5) {
							return false;
						}
						AdRequestParcel request = zzauo.zza(parcel, AdRequestParcel.CREATOR);
						int readInt = parcel.readInt();
						zzauo.zzc(parcel);
						loadAds(request, readInt);
						parcel2.writeNoException();
						return true;
					} else {
						reply = zzf();
						parcel2.writeNoException();
					}
				} else {
					boolean loading = isLoading();
					parcel2.writeNoException();
					parcel2.writeInt(loading ? 1 : 0);
					return true;
				}
			} else {
				reply = zze();
				parcel2.writeNoException();
			}
			parcel2.writeString(reply);
			return true;
		}
		AdRequestParcel request = zzauo.zza(parcel, AdRequestParcel.CREATOR);
		zzauo.zzc(parcel);
		loadAd(request);
		parcel2.writeNoException();
		return true;
	}
}
