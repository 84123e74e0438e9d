/*
 * Holds a worker's id, tags and run attempt count, taken either from WorkerParameters or from a
 * Parcel. The Parcel constructor must read exactly what writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;

import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The parcel form of a worker's parameters: id, tags and run attempt count, in that order.
 */
public class WorkerParametersParcel {
	private final UUID id;
	private final Set<String> tags;
	private final int runAttemptCount;

	public WorkerParametersParcel(WorkerParameters workerParameters) {
		this.id = workerParameters.getId();
		this.tags = workerParameters.getTags();
		this.runAttemptCount = workerParameters.getRunAttemptCount();
	}

	public WorkerParametersParcel(Parcel parcel) {
		this.id = UUID.fromString(parcel.readString());
		// LinkedHashSet keeps the tags in the order they were written.
		this.tags = new LinkedHashSet<>(parcel.createStringArrayList());
		this.runAttemptCount = parcel.readInt();
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.id.toString());
		// The set is turned into a list because writeStringList takes a List; the Parcel
		// constructor reads it back as one.
		parcel.writeStringList(new ArrayList<>(this.tags));
		parcel.writeInt(this.runAttemptCount);
	}
}
