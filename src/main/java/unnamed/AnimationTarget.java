/*
 * Stores eight animatable values in one Object array and exposes each through a Property constant
 * bound to one slot, so an ObjectAnimator can read and write them by property. Slots 0 to 3 hold
 * Integers and 4 to 7 Floats, matching each constant's declared type.
 */
package unnamed;

import android.util.Property;

/**
 * The object an AnimatorBuilder's animator drives. Scales and alpha start at 1, the rest at 0.
 */
public class AnimationTarget {
    /**
     * Boxing makes the int literals Integers and the float literals Floats, the types the slots'
     * Properties cast to.
     */
    private final Object[] values = {0, 0, 0, 0, 1f, 1f, 1f, 0f};

    public static final Property<AnimationTarget, Integer> INT_VALUE = new Slot<>(Integer.class, "intValue", 0);
    public static final Property<AnimationTarget, Integer> ROTATION = new Slot<>(Integer.class, "rotation", 1);
    public static final Property<AnimationTarget, Integer> PIVOT = new Slot<>(Integer.class, "pivot", 2);
    public static final Property<AnimationTarget, Integer> COLOR = new Slot<>(Integer.class, "color", 3);
    public static final Property<AnimationTarget, Float> SCALE_X = new Slot<>(Float.class, "scaleX", 4);
    public static final Property<AnimationTarget, Float> SCALE_Y = new Slot<>(Float.class, "scaleY", 5);
    public static final Property<AnimationTarget, Float> ALPHA = new Slot<>(Float.class, "alpha", 6);
    public static final Property<AnimationTarget, Float> TRANSLATION = new Slot<>(Float.class, "translation", 7);

    /**
     * Reads and writes one of the target's values.
     */
    private static final class Slot<T> extends Property<AnimationTarget, T> {
        /**
         * Position in the shared values array; each constant uses a different one.
         */
        private final int index;

        Slot(Class<T> type, String name, int index) {
            super(type, name);
            this.index = index;
        }

        @Override
        public T get(AnimationTarget target) {
            // Casting throws ClassCastException if the slot holds the wrong type, for example an
            // Integer in a Float slot.
            return getType().cast(target.values[index]);
        }

        @Override
        public void set(AnimationTarget target, T value) {
            target.values[index] = value;
        }
    }
}
