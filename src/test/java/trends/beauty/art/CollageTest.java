/*
 * Builds two-photo and five-photo collages for a 300x200 area. It checks that every layout has at
 * least one shape, that each shape is a polygon of at least three points, and that every point
 * lies in the area. It also checks that the heart layout keeps two shapes, two masks with the
 * heart mask second, and clear index 1.
 */
package trends.beauty.art;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import trends.beauty.art.collagelist.Collage;
import trends.beauty.art.collagelist.CollageFive;
import trends.beauty.art.collagelist.CollageLayout;
import trends.beauty.art.collagelist.CollageTwo;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    @Test
    public void layoutsLieInTheirSize() {
        for (Collage c : new Collage[]{new CollageTwo(300, 200), new CollageFive(300, 200)}) {
            assertFalse(c.getCollageLayoutList().isEmpty());
            for (CollageLayout l : c.getCollageLayoutList()) {
                assertFalse(l.getShapeList().isEmpty());
                for (PointF[] shape : l.getShapeList()) {
                    assertTrue(shape.length >= 3);
                    for (PointF p : shape) {
                        // Edges count as inside, so points on x 0 or 300 and y 0 or 200 pass.
                        assertTrue(p.toString(), p.x >= 0 && p.x <= 300 && p.y >= 0 && p.y <= 200);
                    }
                }
            }
        }
    }

    @Test
    public void heartKeepsMasksAndClearIndex() {
        // Index 2 of CollageTwo's layout list is the heart layout.
        CollageLayout heart = new CollageTwo(300, 200).getCollageLayoutList().get(2);
        assertEquals(2, heart.getShapeList().size());
        assertEquals(2, heart.maskPairList.size());
        assertEquals(R.drawable.mask_heart, heart.maskPairList.get(1).id);
        assertEquals(1, heart.getClearIndex());
    }
}
