package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {

    /**
     * Two values are one control point (x, y), four are two (x1, y1, x2, y2).
     */
    public static Interpolator create(float... pts) {
        if (pts.length == 2)
            return new PathInterpolator(pts[0], pts[1]);
        return new PathInterpolator(pts[0], pts[1], pts[2], pts[3]);
    }
}
