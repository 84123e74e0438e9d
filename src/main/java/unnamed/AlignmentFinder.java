/*
 * Searches a rectangular window of a BitMatrix for a small mark whose horizontal and vertical
 * cross-sections read light, dark, light, with each run near the expected module size. find scans
 * rows outward from the middle while counting run lengths, and crossCheckVertical confirms each
 * row candidate through its center column. A confirmed candidate that matches an earlier one is
 * combined with it and returned. Otherwise it is stored and reported to the optional callback.
 * When no candidate repeats, the first stored one is returned, and NotFoundException is thrown if
 * none exist.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.List;

final class AlignmentFinder {
	private final BitMatrix image;
	private final List<PatternCenter> possibleCenters;
	/**
	 * Scratch counts used only by crossCheckVertical. find keeps a local array, so a vertical
	 * check does not overwrite the row counts in progress.
	 */
	private final int[] stateCount;
	private final int left;
	private final int top;
	private final int width;
	private final int height;
	private final float moduleSize;
	private final ResultPointCallback resultPointCallback;

	AlignmentFinder(final BitMatrix image, final int left, final int top, final int width,
	                final int height, final float moduleSize, final ResultPointCallback resultPointCallback) {
		this.image = image;
		this.possibleCenters = new ArrayList<PatternCenter>(5);
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.moduleSize = moduleSize;
		this.stateCount = new int[3];
		this.resultPointCallback = resultPointCallback;
	}

	/**
	 * Center of the middle run, measured back from the position just past the third run. For
	 * counts [2,3,2] and end 10 this gives 10 - 2 - 1.5 = 6.5.
	 */
	private static float centerFromEnd(final int[] stateCount, final int end) {
		return end - stateCount[2] - stateCount[1] / 2.0f;
	}

	/**
	 * Walks up, then down, column centerJ from row startI, counting the dark run through startI
	 * and the light runs above and below it. Any run longer than maxCount, or a dark run reaching
	 * the top or bottom edge, yields NaN.
	 */
	private float crossCheckVertical(final int startI, final int centerJ, final int maxCount,
	                                 final int originalStateCountTotal) {
		final BitMatrix image = this.image;
		final int maxI = image.getHeight();
		final int[] stateCount = this.stateCount;
		stateCount[0] = 0;
		stateCount[1] = 0;
		stateCount[2] = 0;

		int i = startI;
		while (i >= 0 && image.get(centerJ, i)) {
			if (stateCount[1] > maxCount)
				return Float.NaN;
			stateCount[1]++;
			i--;
		}
		if (i < 0 || stateCount[1] > maxCount)
			return Float.NaN;

		while (i >= 0 && !image.get(centerJ, i)) {
			if (stateCount[0] > maxCount)
				return Float.NaN;
			stateCount[0]++;
			i--;
		}
		if (stateCount[0] > maxCount)
			return Float.NaN;

		i = startI + 1;

		while (i < maxI && image.get(centerJ, i)) {
			if (stateCount[1] > maxCount)
				return Float.NaN;
			stateCount[1]++;
			i++;
		}
		if (i == maxI || stateCount[1] > maxCount)
			return Float.NaN;

		while (i < maxI && !image.get(centerJ, i)) {
			if (stateCount[2] > maxCount)
				return Float.NaN;
			stateCount[2]++;
			i++;
		}
		if (stateCount[2] > maxCount)
			return Float.NaN;

		final int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
		// Rejects a vertical total that differs from the horizontal total by 40% or more. With an
		// original total of 9, a difference of 4 fails (20 >= 18) and 3 passes (15 < 18).
		if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal)
			return Float.NaN;

		return foundPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
	}

	private boolean foundPatternCross(final int[] stateCount) {
		// Each run must lie strictly within half a module of moduleSize. For module size 4, runs
		// of 3, 4 or 5 pass, while 2 or 6 fail.
		final float maxVariance = moduleSize / 2.0f;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(moduleSize - stateCount[i]) >= maxVariance)
				return false;
		}
		return true;
	}

	/**
	 * Returns a center only when it matches an earlier one. A first sighting is stored and null is
	 * returned, so scanning continues. The vertical check allows runs up to twice the middle run's
	 * length.
	 */
	private PatternCenter handlePossibleCenter(final int[] stateCount, final int i, final int j) {
		final int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
		final float centerJ = centerFromEnd(stateCount, j);
		final float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], stateCountTotal);
		if (!Float.isNaN(centerI)) {
			final float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
			for (final PatternCenter center : possibleCenters) {
				if (center.matches(estimatedModuleSize, centerI, centerJ))
					return center.combine(centerI, centerJ, estimatedModuleSize);
			}

			final PatternCenter point = new PatternCenter(centerJ, centerI, estimatedModuleSize);
			possibleCenters.add(point);
			if (resultPointCallback != null)
				resultPointCallback.foundPossibleResultPoint(point);
		}
		return null;
	}

	final PatternCenter find() throws NotFoundException {
		final int startI = left;
		final int height = this.height;
		final int maxJ = startI + width;
		final int middleI = top + height / 2;
		final int[] stateCount = new int[3];

		// scan rows alternately below and above the middle row
		for (int iGen = 0; iGen < height; iGen++) {
			// iGen values 0, 1, 2, 3 map to rows middleI, middleI-1, middleI+1 and middleI-2.
			final int i = middleI + (((iGen & 0x01) == 0) ? (iGen + 1) / 2 : -((iGen + 1) / 2));
			stateCount[0] = 0;
			stateCount[1] = 0;
			stateCount[2] = 0;
			int j = startI;

			while (j < maxJ && !image.get(j, i))
				j++;

			int currentState = 0;

			while (j < maxJ) {
				if (image.get(j, i)) {
					if (currentState == 1)
						stateCount[1]++;
					else if (currentState == 2) {
						if (foundPatternCross(stateCount)) {
							final PatternCenter confirmed = handlePossibleCenter(stateCount, i, j);
							if (confirmed != null) {
								return confirmed;
							}
						}
						// After a full light-dark-light triple, its trailing light run becomes the
						// leading run of the next candidate. The current dark pixel starts the new
						// middle run.
						stateCount[0] = stateCount[2];
						stateCount[1] = 1;
						stateCount[2] = 0;
						currentState = 1;
					} else
						stateCount[++currentState]++;
				} else {
					if (currentState == 1)
						currentState++;
					stateCount[currentState]++;
				}
				j++;
			}
			if (foundPatternCross(stateCount)) {
				final PatternCenter confirmed = handlePossibleCenter(stateCount, i, maxJ);
				if (confirmed != null) {
					return confirmed;
				}
			}
		}
		// No candidate was seen twice in any row, so the earliest stored candidate is used.
		if (possibleCenters.isEmpty())
			throw NotFoundException.getNotFoundInstance();
		return possibleCenters.get(0);
	}
}
