/*
 * Parcelable pair of a worker name and its parameters, with the parameters wrapped in
 * WorkerParametersParcel so both can be written to a parcel. writeToParcel writes the name first,
 * then the parameters, and the parcel constructor reads them back in that order, which any change
 * must keep.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkerParameters;

public class WorkerData implements Parcelable {
	private final String workerName;
	private final WorkerParametersParcel workerParameters;

	public static final Parcelable.Creator<WorkerData> CREATOR = new Parcelable.Creator<WorkerData>() {
		@Override
		public WorkerData createFromParcel(Parcel parcel) {
			return new WorkerData(parcel);
		}

		@Override
		public WorkerData[] newArray(int i) {
			return new WorkerData[i];
		}
	};

	protected WorkerData(Parcel parcel) {
		this.workerName = parcel.readString();
		this.workerParameters = new WorkerParametersParcel(parcel);
	}

	@Override // android.os.Parcelable
	public int describeContents() {
		return 0;
	}

	@Override // android.os.Parcelable
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.workerName);
		this.workerParameters.writeToParcel(parcel, i);
	}

	public WorkerData(String workerName, WorkerParameters workerParameters) {
		this.workerName = workerName;
		this.workerParameters = new WorkerParametersParcel(workerParameters);
	}
}
