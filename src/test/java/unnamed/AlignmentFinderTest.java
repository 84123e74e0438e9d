/*
 * Builds a synthetic alignment pattern and checks that AlignmentFinder returns its centre and
 * reports one sighting to the callback. It also checks that a one-row window still finds the
 * centre and that an empty image throws NotFoundException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AlignmentFinderTest {

    /** A 40 by 40 image with one alignment pattern of 3-pixel modules whose centre is (17.5, 17.5). */
    private static BitMatrix pattern() {
        // lightRing marks the band that xor will clear out of the dark square.
        BitMatrix image = new BitMatrix(40, 40), lightRing = new BitMatrix(40, 40);
        image.setRegion(10, 10, 15, 15);
        lightRing.setRegion(13, 13, 9, 9);
        image.xor(lightRing);
        // The bands run dark 10–12, light 13–15, core 16–18, light 19–21, dark 22–24. Each is 3
        // pixels wide, and the core spanning 16 to 18 centres at 17.5.
        image.setRegion(16, 16, 3, 3);
        return image;
    }

    @Test
    public void findsThePatternAndReportsTheFirstSighting() throws NotFoundException {
        List<ResultPoint> sightings = new ArrayList<>();
        // Window 5, 5, 30, 30 covers the whole pattern, and 3 matches its module size.
        PatternCenter center = new AlignmentFinder(pattern(), 5, 5, 30, 30, 3, sightings::add).find();
        assertEquals(17.5f, center.getX(), 0);
        assertEquals(17.5f, center.getY(), 0);
        // Exactly one sighting reaches the callback, at the same x as the returned centre.
        assertEquals(1, sightings.size());
        assertEquals(17.5f, sightings.get(0).getX(), 0);

        // A window of one row sees the pattern once: that single sighting is returned.
        assertEquals(17.5f, new AlignmentFinder(pattern(), 5, 17, 30, 1, 3, null).find().getY(), 0);
    }

    @Test
    public void windowWithoutPatternThrows() {
        // An all-light image holds no pattern anywhere in the window.
        assertThrows(NotFoundException.class,
                () -> new AlignmentFinder(new BitMatrix(40, 40), 5, 5, 30, 30, 3, null).find());
    }
}
