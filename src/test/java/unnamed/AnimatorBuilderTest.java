/*
 * Checks AnimatorBuilder on an AnimationTarget. It covers keyframe values shifted by a start
 * offset and wrapped past the end, and an interpolator given by one control point. It also checks
 * that a value setter rejects a length mismatch, a negative offset acts as 0, and a repeated
 * setter replaces earlier values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.animation.ObjectAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatorBuilderTest {
    private static final float[] FRACTIONS = {0, 0.5f, 1};

    private static float scaleAt(ObjectAnimator animator, AnimationTarget target, long playTime) {
        // Setting the play time makes the animator write its value into target, so SCALE_X reads
        // it straight after.
        animator.setCurrentPlayTime(playTime);
        return AnimationTarget.SCALE_X.get(target);
    }

    @Test
    public void keyframesBeginAtTheOffsetAndWrap() {
        AnimationTarget target = new AnimationTarget();
        // Through the control point (0, 1), the fraction at play time 18 of 1000 is 0.25.
        ObjectAnimator animator = new AnimatorBuilder(target).setScaleXValues(FRACTIONS, 1f, 2f, 3f)
                .setStartOffset(1).setDuration(1000).setInterpolatorPoints(0, 1).build();
        // Keyframes: 0 -> 2, 0.5 -> 3, then the wrapped 0.5 -> 1.
        assertEquals(2f, scaleAt(animator, target, 0), 0.01f);
        // Fraction 0.25 is halfway from 0 to 0.5, so the value is halfway from 2 to 3: 2.5.
        assertEquals(2.5f, scaleAt(animator, target, 18), 0.01f);
        // The curve is x = t², y = 2t − t²; x = 0.75 gives t ≈ 0.866 and a fraction of about 0.98,
        // past 0.5, where the value is 1.
        assertEquals(1f, scaleAt(animator, target, 750), 0.01f);
    }

    @Test
    public void settersCheckLengthsClampOffsetAndReplaceLists() {
        AnimationTarget target = new AnimationTarget();
        AnimatorBuilder builder = new AnimatorBuilder(target);
        // One value for three fractions is a length mismatch.
        assertThrows(IllegalStateException.class, () -> builder.setAlphaValues(FRACTIONS, 1f));

        ObjectAnimator animator = builder.setScaleXValues(FRACTIONS, 1f, 2f, 3f)
                .setScaleXValues(FRACTIONS, 4f, 5f, 6f).setStartOffset(-2).build();
        assertEquals(1, animator.getValues().length);
        // An offset of -2 acts as 0, so play time 0 shows 4 unshifted.
        assertEquals(4f, scaleAt(animator, target, 0), 0);
    }
}
