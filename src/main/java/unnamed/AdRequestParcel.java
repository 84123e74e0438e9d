/*
 * Carries an ad request's keywords through a Parcel: writeToParcel writes them as a string list
 * and CREATOR reads them back with createStringArrayList, so both sides must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The parcel form of an ad request: its keywords.
 */
public final class AdRequestParcel implements Parcelable {
	public final List<String> keywords;

	public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
		@Override
		public AdRequestParcel createFromParcel(Parcel parcel) {
			return new AdRequestParcel(parcel.createStringArrayList());
		}

		@Override
		public AdRequestParcel[] newArray(int i) {
			return new AdRequestParcel[i];
		}
	};

	public AdRequestParcel(List<String> keywords) {
		this.keywords = keywords;
	}

	@Override // android.os.Parcelable
	public int describeContents() {
		// No file descriptors are written, so no content flags are set.
		return 0;
	}

	@Override // android.os.Parcelable
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeStringList(keywords);
	}
}
