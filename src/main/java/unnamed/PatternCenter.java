package unnamed;

import com.google.zxing.ResultPoint;

/**
 * A possible alignment pattern centre and the module size it was seen with.
 */
final class PatternCenter extends ResultPoint {
	private final float estimatedModuleSize;

	PatternCenter(final float x, final float y, final float estimatedModuleSize) {
		super(x, y);
		this.estimatedModuleSize = estimatedModuleSize;
	}

	/**
	 * True when a sighting at row i, column j lies within one module of this centre and its
	 * module size is close to this one's.
	 */
	boolean matches(final float moduleSize, final float i, final float j) {
		if (Math.abs(i - getY()) <= moduleSize && Math.abs(j - getX()) <= moduleSize) {
			final float moduleSizeDiff = Math.abs(moduleSize - estimatedModuleSize);
			return moduleSizeDiff <= 1.0f || moduleSizeDiff <= estimatedModuleSize;
		}
		return false;
	}

	/**
	 * A new centre whose position and module size average the two sightings.
	 */
	PatternCenter combine(final float i, final float j, final float newModuleSize) {
		return new PatternCenter((getX() + j) / 2.0f, (getY() + i) / 2.0f,
				(estimatedModuleSize + newModuleSize) / 2.0f);
	}
}
