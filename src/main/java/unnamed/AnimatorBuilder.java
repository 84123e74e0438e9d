/*
 * Collects keyframe value lists per property and turns them into one ObjectAnimator for an
 * AnimationTarget. Each set...Values call checks that fractions and values have equal lengths,
 * then stores them under the property's name, so a later call for the same property replaces the
 * earlier one. build converts each stored list into a keyframe holder, rotating the sequence by
 * startOffset. It then applies duration, repeat count and interpolator to the animator.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.animation.Interpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AnimatorBuilder {
    private static final String defaultTag = new EncodedString(new long[]{
            -6873192318806951683L,
            -1156046570951053386L,
            -1087341914845808166L,
            7985836398073295742L
    }).toString();

    private int repeatCount = -1; // infinite
    private long duration = 2000;
    private int startOffset = 0;
    private Interpolator interpolator;
    private AnimationTarget target;

    public AnimatorBuilder(AnimationTarget target) {
        this.target = target;
    }

    /**
     * Keyed by Property.getName(). HashMap order is unspecified, so the order of holders handed to
     * the animator is not fixed, but each key names a separate property.
     */
    private Map<String, ValuesHolder> valueHolders = new HashMap<>();

    /**
     * Every put method calls this before storing. Mismatched counts throw IllegalStateException
     * with both lengths in a formatted message.
     */
    private void checkSameLength(int s1, int s2) {
        if (s1 != s2)
            throw new IllegalStateException(String.format(Locale.getDefault(), new EncodedString(new long[]{
                    4140939628639353859L,
                    -6287941240211641365L,
                    5215784359697763743L,
                    179569460553471573L,
                    -7391514364078896056L,
                    6905915603735157478L,
                    3831583385850347514L,
                    7318489394653168065L,
                    -1666906959744582066L,
                    -7349575824020610030L,
                    -1368714300202410296L,
                    7082996135058667620L
            }).toString(),
                    s1, s2));
    }

    private void putFloatValues(float[] fractions, Property property, Float[] values) {
        checkSameLength(fractions.length, values.length);
        valueHolders.put(property.getName(), new FloatValues(fractions, property, values));
    }

    private void putIntValues(float[] fractions, Property property, Integer[] values) {
        checkSameLength(fractions.length, values.length);
        valueHolders.put(property.getName(), new IntValues(fractions, property, values));
    }

    public AnimatorBuilder setIntValues(float[] fractions, Integer... values) {
        putIntValues(fractions, AnimationTarget.INT_VALUE, values);
        return this;
    }

    public ObjectAnimator build() {
        PropertyValuesHolder[] ph = new PropertyValuesHolder[valueHolders.size()];
        int i = 0;
        for (Map.Entry<String, ValuesHolder> entry : valueHolders.entrySet()) {
            ValuesHolder valueHolder = entry.getValue();
            float[] fractions = valueHolder.fractions;
            Keyframe[] keyframes = new Keyframe[fractions.length];

            // startOffset chooses which value comes first and must be less than fractions.length,
            // or this index throws. The loop walks the values from startOffset and wraps with
            // modulo, shifting fractions so the first becomes 0. Example: for fractions [0, 0.5,
            // 1] with startOffset 1, firstFraction is 0.5, and entries 1 and 2 get 0 and 0.5.
            // Entry 0 gets -0.5, and adding the last fraction (1) below turns it into 0.5.
            float firstFraction = fractions[startOffset];
            for (int j = startOffset; j < valueHolder.values.length + startOffset; j++) {
                int kFrameIndex = j - startOffset;
                int vIndex = j % valueHolder.values.length;

                float f = fractions[vIndex] - firstFraction;
                if (f < 0)
                    f += fractions[fractions.length - 1];

                // The holder's subclass chooses the keyframe kind: int, float, or an object
                // keyframe for a plain ValuesHolder.
                if (valueHolder instanceof IntValues) {
                    keyframes[kFrameIndex] = Keyframe.ofInt(f, ((Integer) valueHolder.values[vIndex]).intValue());
                } else if (valueHolder instanceof FloatValues) {
                    keyframes[kFrameIndex] = Keyframe.ofFloat(f, ((Float) valueHolder.values[vIndex]).floatValue());
                } else
                    keyframes[kFrameIndex] = Keyframe.ofObject(f, valueHolder.values[vIndex]);
            }
            ph[i] = PropertyValuesHolder.ofKeyframe(valueHolder.property, keyframes);
            i++;
        }

        // Every property holder is attached to the same animator, so all properties share this
        // duration, repeat count and interpolator.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, ph);

        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);

        // If no interpolator was set, null is passed, which the platform animator treats as linear
        // interpolation.
        animator.setInterpolator(interpolator);

        return animator;
    }

    public AnimatorBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * The points go to InterpolatorFactory.create, and the result replaces any interpolator
     * already set.
     */
    public AnimatorBuilder setInterpolatorPoints(float... pts) {
        setInterpolator(InterpolatorFactory.create(pts));
        return this;
    }

    public AnimatorBuilder setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimatorBuilder setRotationValues(float[] fractions, Integer... values) {
        putIntValues(fractions, AnimationTarget.ROTATION, values);
        return this;
    }

    public AnimatorBuilder setPivotValues(float[] fractions, Integer... values) {
        putIntValues(fractions, AnimationTarget.PIVOT, values);
        return this;
    }

    public AnimatorBuilder setColorValues(float[] fractions, Integer... values) {
        putIntValues(fractions, AnimationTarget.COLOR, values);
        return this;
    }

    public AnimatorBuilder setScaleXValues(float[] fractions, Float... values) {
        putFloatValues(fractions, AnimationTarget.SCALE_X, values);
        return this;
    }

    public AnimatorBuilder setScaleYValues(float[] fractions, Float... values) {
        putFloatValues(fractions, AnimationTarget.SCALE_Y, values);
        return this;
    }

    /**
     * Negative offsets are clamped to 0. Offsets at or above the number of fractions are accepted
     * here but make build throw.
     */
    public AnimatorBuilder setStartOffset(int startOffset) {
        if (startOffset < 0) {
            new EncodedString(new long[]{
                    47595727192988207L,
                    8855742935055564342L,
                    -6478152242170495335L,
                    2715280298851945533L
            }).toString();
            new EncodedString(new long[]{
                    4760952939931804185L,
                    3691143173278428021L,
                    5706269456847216989L,
                    4519236609401861266L,
                    -4012371093410372133L,
                    7111849850762097608L
            }).toString();
            startOffset = 0;
        }

        this.startOffset = startOffset;
        return this;
    }

    public AnimatorBuilder setAlphaValues(float[] fractions, Float... values) {
        putFloatValues(fractions, AnimationTarget.ALPHA, values);
        return this;
    }

    public AnimatorBuilder setTranslationValues(float[] fractions, Float... values) {
        putFloatValues(fractions, AnimationTarget.TRANSLATION, values);
        return this;
    }

    /**
     * Fractions, target property and values for one animated property. build reads these fields
     * directly and uses the subclass to pick the keyframe type.
     */
    class ValuesHolder<T> {
        float[] fractions;
        Property property;
        T[] values;

        public ValuesHolder(float[] fractions, Property property, T[] values) {
            this.fractions = fractions;
            this.property = property;
            this.values = values;
        }
    }

    class IntValues extends ValuesHolder<Integer> {
        public IntValues(float[] fractions, Property property, Integer[] values) {
            super(fractions, property, values);
        }

    }

    class FloatValues extends ValuesHolder<Float> {
        public FloatValues(float[] fractions, Property property, Float[] values) {
            super(fractions, property, values);
        }
    }
}
