/*
 * Builds twenty-one fixed collage layouts for five photos when the object is constructed, and
 * stores them in the inherited collageLayoutList. Each layout is a list of five PointF arrays.
 * Every array traces one polygonal cell, and each vertex is a fraction multiplied by the
 * photoWidth or photoHeight passed in, so the coordinates are in those units and do not change
 * after construction. The constructor fills a fresh working list for each layout, wraps it in a
 * CollageLayout and appends it, so each layout's position in the list follows the order below.
 * Three layouts also set a clear index, and two of those attach a mask drawable; both name the
 * fifth cell by index 4.
 */
package trends.beauty.art.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import trends.beauty.art.R;

/**
 * Five-photo collage geometry. All of the work happens in the constructor, which assigns a new
 * list to collageLayoutList instead of adding to one that already exists.
 */
public class CollageFive extends Collage {

    /**
     * Matches the number of PointF arrays in every layout the constructor builds, which is five
     * each. It is static and not final, so all instances share it and any assignment elsewhere
     * changes it for all of them. The layouts themselves still hold five cells whatever value it
     * has.
     */
    public static int shapeCount = 5;
    /**
     * The dimensions are ints, but each product is float arithmetic. For example, 0.2916667f *
     * 1200 gives about 350.0 and 0.7083333f * 1200 about 850.0. Points are computed once here, so
     * a layout built for one size is not rescaled if the size changes later; that needs a new
     * instance. A zero dimension collapses every cell to a line or a point, and a negative one
     * mirrors the coordinates.
     */
    public CollageFive(int photoWidth, int photoHeight) {

        // Every point is a fraction of the width (x) and the height (y)
        collageLayoutList = new ArrayList<>();
        // Reassigned to a new ArrayList before each layout, so no two CollageLayout objects
        // receive the same list object, and additions for a later layout cannot reach one already
        // stored.
        List<PointF[]> pointFArrList;


        /*1. Frames around a centre square*/

        pointFArrList = new ArrayList<>();

        // Bottom strip of the pinwheel: x from 0 to 0.7083333, y from 0.7083333 to 1, with y 0 as
        // the top edge as the section labels assume. The two fractions in this layout add to
        // exactly 1.0 (0.2916667 + 0.7083333), so the four strips meet the outer edges with no gap
        // or overlap.
        pointFArrList.add(new PointF[]{
                new PointF(0.0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.0f * photoWidth, 0.7083333f * photoHeight),
                new PointF(0.7083333f * photoWidth, 0.7083333f * photoHeight),
                new PointF(0.7083333f * photoWidth, 1.0f * photoHeight),
        });


        // Left strip: x from 0 to 0.2916667, y from 0 to 0.7083333. It stops where the bottom
        // strip starts, so the two share the edge at y = 0.7083333, and the strips turn around the
        // centre.
        pointFArrList.add(new PointF[]{
                new PointF(0.0f * photoWidth, 0.0f * photoHeight),
                new PointF(0.2916667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.2916667f * photoWidth, 0.7083333f * photoHeight),
                new PointF(0.0f * photoWidth, 0.7083333f * photoHeight),
        });

        // Top strip, from x 0.2916667 to the right edge and from y 0 to 0.2916667. It begins where
        // the left strip ends, continuing the same rotation. With photoWidth 1200 and photoHeight
        // 800, its corners are (1200, 0), (1200, about 233.3), (about 350.0, about 233.3) and
        // (about 350.0, 0).
        pointFArrList.add(new PointF[]{
                new PointF(1.0f * photoWidth, 0.0f * photoHeight),
                new PointF(1.0f * photoWidth, 0.2916667f * photoHeight),
                new PointF(0.2916667f * photoWidth, 0.2916667f * photoHeight),
                new PointF(0.2916667f * photoWidth, 0.0f * photoHeight),
        });

        // Right strip: x from 0.7083333 to 1, y from 0.2916667 to 1. It closes the ring against
        // the right end of the bottom strip at x = 0.7083333.
        pointFArrList.add(new PointF[]{
                new PointF(0.7083333f * photoWidth, 1.0f * photoHeight),
                new PointF(1.0f * photoWidth, 1.0f * photoHeight),
                new PointF(1.0f * photoWidth, 0.2916667f * photoHeight),
                new PointF(0.7083333f * photoWidth, 0.2916667f * photoHeight),
        });

        // Centre cell at index 4. Its corners are exactly the inner corners of the four strips, so
        // the five cells tile the whole area. Each side is 0.7083333 - 0.2916667 = 0.4166666 of
        // its dimension, for example about 500 pixels when photoWidth is 1200. It is square only
        // when photoWidth equals photoHeight.
        pointFArrList.add(new PointF[]{
                new PointF(0.2916667f * photoWidth, 0.7083333f * photoHeight),
                new PointF(0.2916667f * photoWidth, 0.2916667f * photoHeight),
                new PointF(0.7083333f * photoWidth, 0.2916667f * photoHeight),
                new PointF(0.7083333f * photoWidth, 0.7083333f * photoHeight),
        });


        // The order of these add calls fixes each layout's position: this pinwheel is at index 0
        // of collageLayoutList, and the last layout below is at index 20.
        collageLayoutList.add(new CollageLayout(pointFArrList));


        /*2. Four corners around a centre octagon*/

        pointFArrList = new ArrayList<>();

        // Top-left corner cell with six vertices. It runs down the left edge to the middle, then
        // along an inner diagonal through (0.2, 0.5), (0.3888917, 0.3888917) and (0.5, 0.2), and
        // back up to the top edge. Those three inner vertices reappear in the octagon at index 4.
        pointFArrList.add(new PointF[]{
                new PointF(0.0f * photoWidth, 0.0f * photoHeight),
                new PointF(0.0f * photoWidth, 0.5f * photoHeight),
                new PointF(0.2f * photoWidth, 0.5f * photoHeight),
                new PointF(0.3888917f * photoWidth, 0.3888917f * photoHeight),
                new PointF(0.5f * photoWidth, 0.2f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
        });

        // Top-right corner cell, the mirror of the previous one about x = 0.5. Its inner vertices
        // (0.8, 0.5), (0.6111109, 0.3888917) and (0.5, 0.2) are shared with the octagon, and its
        // first vertex (0.5, 0) is the last vertex of the top-left cell.
        pointFArrList.add(new PointF[]{

                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(0.8f * photoWidth, 0.5f * photoHeight),
                new PointF(0.6111109f * photoWidth, 0.3888917f * photoHeight),
                new PointF(0.5f * photoWidth, 0.2f * photoHeight),
        });

        // Bottom-left cell, reflected about y = 0.5 from the top-left one. Its inner vertex
        // (0.3888917, 0.6110833) is copied literally into the octagon, so the shared edge lines up
        // only while both literals stay identical.
        pointFArrList.add(new PointF[]{
                new PointF(0.0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.0f * photoWidth, 0.5f * photoHeight),
                new PointF(0.2f * photoWidth, 0.5f * photoHeight),
                new PointF(0.3888917f * photoWidth, 0.6110833f * photoHeight),
                new PointF(0.5f * photoWidth, 0.8f * photoHeight),
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
        });

        // Bottom-right cell, traced in the opposite direction to the other corner cells: from the
        // bottom middle up to the inner diagonal, then round to the bottom-right corner. Its
        // vertex (0.6111084, 0.6111084) is the one the octagon uses on that side.
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.8f * photoHeight),
                new PointF(0.6111084f * photoWidth, 0.6111084f * photoHeight),
                new PointF(0.8f * photoWidth, 0.5f * photoHeight),
                new PointF(1.0f * photoWidth, 0.5f * photoHeight),
                new PointF(1.0f * photoWidth, 1.0f * photoHeight),
        });

        // Centre octagon at index 4. It lists the inner vertices of the four corner cells in one
        // loop: bottom, lower-left, left, upper-left, top, upper-right, right, lower-right. Every
        // vertex here equals a literal in a corner cell, so moving a corner cell's inner point
        // without moving the matching entry here opens a gap or creates an overlap.
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 0.8f * photoHeight),
                new PointF(0.3888917f * photoWidth, 0.6110833f * photoHeight),
                new PointF(0.2f * photoWidth, 0.5f * photoHeight),
                new PointF(0.3888917f * photoWidth, 0.3888917f * photoHeight),
                new PointF(0.5f * photoWidth, 0.2f * photoHeight),
                new PointF(0.6111109f * photoWidth, 0.3888917f * photoHeight),
                new PointF(0.8f * photoWidth, 0.5f * photoHeight),
                new PointF(0.6111084f * photoWidth, 0.6111084f * photoHeight),
        });

        // Second layout. No clear index or mask is set on it; the octagon's outline comes from its
        // eight vertices alone.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*3. Two halves left, three rows right*/

        pointFArrList = new ArrayList<>();
        // Lower half of the left side: x from 0 to 0.5, y from 0.5 to 1. With the next cell it
        // splits the left side in two at y = 0.5, while the right side is cut into thirds.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0f * photoWidth, 0.5f * photoHeight),
        });

        // Upper-left cell: x from 0 to 0.5, y from 0 to 0.5. It is added after the lower cell, so
        // in this layout index 0 is the lower-left cell and index 1 the upper-left.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
        });

        // Bottom third of the right column, y from 0.6666667 to 1. The cuts at 0.3333333 and
        // 0.6666667 give three rows of equal height, for example about 266.7 pixels each when
        // photoHeight is 800.
        pointFArrList.add(new PointF[]{

                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),
        });

        // Top third of the right column, traced from the top-right corner. It ends on y =
        // 0.3333333, the line where the middle cell starts.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
        });

        // Middle third of the right column, y from 0.3333333 to 0.6666667. It is added last, so it
        // takes index 4 although it sits between the other two right-hand cells.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),

        });

        // Third layout: five rectangles that tile the full area with no overlap.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*4. Four quarters with a centre square*/

        pointFArrList = new ArrayList<>();
        // Top-left quarter. The four quarters in this layout cover the whole area by themselves,
        // and the fifth cell lies on top of all of them.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
        });

        // Bottom-left quarter: x from 0 to 0.5, y from 0.5 to 1.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0f * photoWidth, 0.5f * photoHeight),
        });

        // Top-right quarter: x from 0.5 to 1, y from 0 to 0.5.
        pointFArrList.add(new PointF[]{

                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
        });

        // Bottom-right quarter. It completes the two-by-two grid around the centre point (0.5,
        // 0.5) that all four quarters share.
        pointFArrList.add(new PointF[]{

                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 1.0f * photoHeight),
        });

        // Centre cell from 0.25 to 0.75 on both axes: half the width and half the height, centred
        // on (0.5, 0.5). It overlaps each quarter. For example, with photoWidth 1000 it spans x
        // 250 to 750, and x 250 to 500 of that lies over the left quarters.
        pointFArrList.add(new PointF[]{

                new PointF(0.25f * photoWidth, 0.25f * photoHeight),
                new PointF(0.25f * photoWidth, 0.75f * photoHeight),
                new PointF(0.75f * photoWidth, 0.75f * photoHeight),
                new PointF(0.75f * photoWidth, 0.25f * photoHeight),
        });

        // Kept in a local variable instead of being added directly, because setClearIndex must be
        // called on it before it is appended.
        CollageLayout collageLayout = new CollageLayout(pointFArrList);
        // Index 4 names the fifth array added above, the overlapping centre cell. If the cells are
        // reordered, or one is inserted before it, this argument must change with them.
        collageLayout.setClearIndex(4);

        // Fourth layout, appended after its clear index has been set.
        collageLayoutList.add(collageLayout);

        /*5. Two halves below, three columns above*/

        pointFArrList = new ArrayList<>();
        // Lower-left half: x from 0 to 0.5, y from 0.5 to 1. The two lower cells split the width
        // at 0.5 and the three upper cells split it into thirds, so the vertical cuts above and
        // below do not line up.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
        });

        // Lower-right half, the mirror of the previous cell about x = 0.5.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
        });

        // Upper-left third: x from 0 to 0.3333333, y from 0 to 0.5. With photoWidth 900, each of
        // the three upper columns is about 300 pixels wide.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.5f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.5f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
        });

        // Upper-middle third, between x 0.3333333 and 0.6666667. It shares its left edge with the
        // previous cell and its right edge with the next one.
        pointFArrList.add(new PointF[]{

                new PointF(0.6666667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.5f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.5f * photoHeight),
        });

        // Upper-right third, from x 0.6666667 to the right edge.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
        });

        // Fifth layout, a plain tiling with no clear index and no mask.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*6. Heart*/

        pointFArrList = new ArrayList<>();

        // Top-left quarter. The four quarters repeat the fourth layout's coordinates but are built
        // again as new arrays and new PointF objects.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
        });

        // Bottom-left quarter: x from 0 to 0.5, y from 0.5 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0f * photoWidth, 0.5f * photoHeight),
        });

        // Top-right quarter: x from 0.5 to 1, y from 0 to 0.5.
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
        });

        // Bottom-right quarter, meeting the other three at (0.5, 0.5).
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 1.0f * photoHeight),
        });

        // Centre cell at index 4, larger than in the fourth layout: 0.2 to 0.8 on both axes, or 60
        // percent of each dimension. With photoWidth 1000 it spans x 200 to 800, so it overlaps
        // each left quarter by 300 pixels in x.
        pointFArrList.add(new PointF[]{
                new PointF(0.2f * photoWidth, 0.2f * photoHeight),
                new PointF(0.2f * photoWidth, 0.8f * photoHeight),
                new PointF(0.8f * photoWidth, 0.8f * photoHeight),
                new PointF(0.8f * photoWidth, 0.2f * photoHeight),
        });

        // Held in collageLayout1 so that the mask and the clear index can both be set before the
        // layout is appended.
        CollageLayout collageLayout1 = new CollageLayout(pointFArrList);
        // maskPairList is reached directly as a field and added to. The MaskPair links cell index
        // 4, the centre cell, with the heart drawable's resource id from R.
        collageLayout1.maskPairList.add(new MaskPair(4, R.drawable.mask_heart));
        // Uses the same index as the mask pair above. Both refer to the fifth array added, so they
        // stay consistent only while the centre cell remains last in pointFArrList.
        collageLayout1.setClearIndex(4);

        // Sixth layout, the first here to carry a mask.
        collageLayoutList.add(collageLayout1);

        /*7. Diamond in the centre*/

        pointFArrList = new ArrayList<>();
        // Centre diamond at index 0. In the layouts with an overlapping centre, the centre is
        // index 4 instead. The diamond's vertices are the points (0.5, 0.25), (0.25, 0.5), (0.5,
        // 0.75) and (0.75, 0.5), and each of its sides is shared with one of the four tilted
        // squares that follow.
        pointFArrList.add(new PointF[]{

                new PointF(0.5f * photoWidth, 0.25f * photoHeight),
                new PointF(0.25f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.75f * photoHeight),
                new PointF(0.75f * photoWidth, 0.5f * photoHeight),
        });

        // Upper-left tilted square. It touches the top edge at x = 0.25 and the left edge at y =
        // 0.25, and shares the side from (0.25, 0.5) to (0.5, 0.25) with the diamond. The triangle
        // between it and the top-left corner belongs to no cell.
        pointFArrList.add(new PointF[]{
                new PointF(0.25f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.25f * photoHeight),
                new PointF(0.25f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.25f * photoHeight),
        });

        // Upper-right tilted square, the mirror of the previous one about x = 0.5. The two meet
        // only at (0.5, 0.25), which leaves a triangle along the top edge, between x 0.25 and
        // 0.75, that no cell covers.
        pointFArrList.add(new PointF[]{
                new PointF(0.75f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.25f * photoHeight),
                new PointF(0.75f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.25f * photoHeight),
        });

        // Lower-left tilted square, sharing the diamond side from (0.25, 0.5) to (0.5, 0.75).
        pointFArrList.add(new PointF[]{
                new PointF(0.25f * photoWidth, 0.5f * photoHeight),
                new PointF(0f * photoWidth, 0.75f * photoHeight),
                new PointF(0.25f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.75f * photoHeight),
        });

        // Lower-right tilted square, sharing the diamond side from (0.5, 0.75) to (0.75, 0.5).
        pointFArrList.add(new PointF[]{
                new PointF(0.75f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.75f * photoHeight),
                new PointF(0.75f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.75f * photoHeight),
        });

        // Seventh layout. Its five cells do not cover the whole area: four corner triangles and
        // four edge triangles lie outside every cell.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*8. Circle*/

        pointFArrList = new ArrayList<>();
        // Top-left quarter. This layout repeats the fourth layout's geometry exactly; only the
        // mask added below sets it apart.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
        });

        // Bottom-left quarter: x from 0 to 0.5, y from 0.5 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(0f * photoWidth, 0.5f * photoHeight),
        });

        // Top-right quarter: x from 0.5 to 1, y from 0 to 0.5.
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
        });

        // Bottom-right quarter, meeting the other three at (0.5, 0.5).
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 1.0f * photoHeight),
        });

        // Centre cell from 0.25 to 0.75, the same bounds as in the fourth layout. With photoWidth
        // and photoHeight both 800, it is a 400 by 400 square centred at (400, 400).
        pointFArrList.add(new PointF[]{
                new PointF(0.25f * photoWidth, 0.25f * photoHeight),
                new PointF(0.25f * photoWidth, 0.75f * photoHeight),
                new PointF(0.75f * photoWidth, 0.75f * photoHeight),
                new PointF(0.75f * photoWidth, 0.25f * photoHeight),
        });

        // Held in collageLayout2 so that the circle mask and the clear index can be applied before
        // it is appended.
        CollageLayout collageLayout2 = new CollageLayout(pointFArrList);
        // Links index 4 with the circle drawable's resource id. The index must keep pointing at
        // the centre cell, which is added last above.
        collageLayout2.maskPairList.add(new MaskPair(4, R.drawable.mask_circle));
        // Same index 4 as the mask pair, following the pattern of the sixth layout.
        collageLayout2.setClearIndex(4);

        // Eighth layout; its mask pair and clear index were set just above.
        collageLayoutList.add(collageLayout2);

        /*9. Three rows, split 1-2 and 2-1*/

        pointFArrList = new ArrayList<>();
        // Bottom-left cell: x from 0 to 0.3333333, y from 0.6666667 to 1. The bottom row is cut at
        // one third of the width.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.3333333f * photoWidth, 1.0f * photoHeight),
        });

        // Bottom-right cell: x from 0.3333333 to 1, twice as wide as the bottom-left cell. With
        // photoWidth 900 that is 600 pixels against 300.
        pointFArrList.add(new PointF[]{
                new PointF(1.0f * photoWidth, 1.0f * photoHeight),
                new PointF(1.0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.3333333f * photoWidth, 1.0f * photoHeight),
        });

        // Full-width middle stripe at index 2, y from 0.3333333 to 0.6666667.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1.0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1.0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
        });

        // Top-left cell: x from 0 to 0.6666667. The top row is cut at two thirds, the reverse of
        // the bottom row.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.3333333f * photoHeight),
        });


        // Top-right cell: x from 0.6666667 to 1. It completes the top row.
        pointFArrList.add(new PointF[]{
                new PointF(0.6666667f * photoWidth, 0.0f * photoHeight),
                new PointF(1.0f * photoWidth, 0.0f * photoHeight),
                new PointF(1.0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.3333333f * photoHeight),
        });

        // Ninth layout: five rectangles that tile the area.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*10. Three rows, split 2-1 and 1-2*/
        pointFArrList = new ArrayList<>();
        // Bottom-left cell, now the wide one: x from 0 to 0.6666667. This reverses the bottom
        // split of the previous layout.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
        });

        // Bottom-right cell: x from 0.6666667 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(1.0f * photoWidth, 1.0f * photoHeight),
                new PointF(1.0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
        });

        // Full-width middle stripe at index 2, with the same coordinates as in the previous
        // layout.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1.0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1.0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
        });

        // Top-left cell, narrow, one third of the width.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.3333333f * photoHeight),
        });

        // Top-right cell: x from 0.3333333 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
                new PointF(1.0f * photoWidth, 0.0f * photoHeight),
                new PointF(1.0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.3333333f * photoHeight),
        });

        // Tenth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));


        /*11. Left column halved, right block*/

        pointFArrList = new ArrayList<>();
        // Lower half of the left column: x from 0 to 0.3333333, y from 0.5 to 1. The left column
        // is cut at 0.5 and the right side at 0.6666667, so the horizontal cuts do not line up.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 1.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.5f * photoHeight),
                new PointF(0f * photoWidth, 0.5f * photoHeight),
        });

        // Upper half of the left column.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.5f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.5f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
        });

        // Large right block at index 2: x from 0.3333333 to 1, y from 0 to 0.6666667. With
        // photoWidth and photoHeight both 900, it is 600 by 600 pixels.
        pointFArrList.add(new PointF[]{
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.6666667f * photoHeight),
        });

        // Lower-middle cell under the block: x from 0.3333333 to 0.6666667, y from 0.6666667 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(0.3333333f * photoWidth, 1.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
        });

        // Lower-right cell: x from 0.6666667 to 1. With the previous cell, it splits the strip
        // under the block into two equal thirds of the width.
        pointFArrList.add(new PointF[]{
                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
        });

        // Eleventh layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*12. Left column split 1-2, right block*/

        pointFArrList = new ArrayList<>();
        // Lower part of the left column: y from 0.3333333 to 1, two thirds of the height. This
        // cell and the next are the only ones that differ from the previous layout, where the left
        // column is cut at 0.5.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 1.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
        });


        // Upper part of the left column: y from 0 to 0.3333333. Its lower edge lines up with
        // nothing on the right, where the cut is at 0.6666667.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
        });

        // Right block, with the same coordinates as index 2 of the previous layout.
        pointFArrList.add(new PointF[]{
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.6666667f * photoHeight),
        });

        // Lower-middle cell under the block, unchanged from the previous layout.
        pointFArrList.add(new PointF[]{

                new PointF(0.3333333f * photoWidth, 1.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
        });

        // Lower-right cell under the block, unchanged from the previous layout.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
        });


        // Twelfth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*13. Offset blocks*/

        pointFArrList = new ArrayList<>();
        // Large lower-left block: x from 0 to 0.5833333, y from 0.3333333 to 1. The lower part
        // splits the width at 0.5833333 and the top row splits it at 0.4166667. These fractions
        // add to 1.0, so the two cuts are mirror images about x = 0.5.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
        });


        // Lower-right cell: x from 0.5833333 to 1, y from 0.6666667 to 1.
        pointFArrList.add(new PointF[]{

                new PointF(0.5833333f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.6666667f * photoHeight),
        });

        // Middle-right cell between y 0.3333333 and 0.6666667, stacked above the previous cell
        // beside the large block.
        pointFArrList.add(new PointF[]{
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
        });

        // Top-right cell, the wide one in the top row: x from 0.4166667 to 1, so about 700 pixels
        // when photoWidth is 1200.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.4166667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.4166667f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
        });

        // Top-left cell: x from 0 to 0.4166667, about 500 pixels when photoWidth is 1200.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0.4166667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.4166667f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
        });

        // Thirteenth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*14. Full left column, four right*/

        pointFArrList = new ArrayList<>();
        // Full-height left column: x from 0 to 0.3333333.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 1.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
        });


        // Upper-left cell of the two-by-two grid on the right: x from 0.3333333 to 0.6666667, y
        // from 0 to 0.5.
        pointFArrList.add(new PointF[]{

                new PointF(0.6666667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.5f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.5f * photoHeight),
        });

        // Upper-right cell of the grid, from x 0.6666667 to the right edge.
        pointFArrList.add(new PointF[]{
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
        });

        // Lower-left cell of the grid, traced from its bottom-right corner.
        pointFArrList.add(new PointF[]{

                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.5f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.5f * photoHeight),
                new PointF(0.3333333f * photoWidth, 1.0f * photoHeight),

        });

        // Lower-right cell of the grid. It completes the grid at (0.6666667, 0.5).
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.5f * photoHeight),
                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
        });

        // Fourteenth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*15. Three columns above, two blocks below*/

        pointFArrList = new ArrayList<>();
        // Upper-left cell: y from 0 to 0.4166667, so the three upper cells take less than half the
        // height, for example about 333.3 pixels when photoHeight is 800.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.4166667f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.4166667f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
        });


        // Upper-middle cell, traced from its top-right corner.
        pointFArrList.add(new PointF[]{

                new PointF(0.6666667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.4166667f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.4166667f * photoHeight),
                new PointF(0.3333333f * photoWidth, 0.0f * photoHeight),
        });

        // Upper-right cell, from x 0.6666667 to the right edge.
        pointFArrList.add(new PointF[]{
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.4166667f * photoHeight),
                new PointF(1f * photoWidth, 0.4166667f * photoHeight),
        });

        // Wide lower-left block: x from 0 to 0.6666667, y from 0.4166667 to 1. Its right edge
        // lines up with the cut between the second and third upper cells.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.4166667f * photoHeight),
                new PointF(0f * photoWidth, 0.4166667f * photoHeight),

        });

        // Lower-right cell: x from 0.6666667 to 1, below the third upper cell.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.4166667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 0.4166667f * photoHeight),
                new PointF(0.6666667f * photoWidth, 1.0f * photoHeight),
        });

        // Fifteenth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*16. Wide left column, four stripes right*/

        pointFArrList = new ArrayList<>();
        // Wide left column: x from 0 to 0.5833333, over the full height.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 1.0f * photoHeight),
        });


        // First of four right-hand stripes, y from 0 to 0.25. The stripes step down in quarters of
        // the height, 200 pixels each when photoHeight is 800.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.25f * photoHeight),
                new PointF(1f * photoWidth, 0.25f * photoHeight),
        });

        // Second stripe: y from 0.25 to 0.5.
        pointFArrList.add(new PointF[]{
                new PointF(0.5833333f * photoWidth, 0.25f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),
                new PointF(1f * photoWidth, 0.25f * photoHeight),
        });

        // Third stripe: y from 0.5 to 0.75.
        pointFArrList.add(new PointF[]{

                new PointF(0.5833333f * photoWidth, 0.5f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.75f * photoHeight),
                new PointF(1f * photoWidth, 0.75f * photoHeight),
                new PointF(1f * photoWidth, 0.5f * photoHeight),

        });

        // Fourth stripe: y from 0.75 to 1. It reaches the bottom edge.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.75f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.75f * photoHeight),
                new PointF(0.5833333f * photoWidth, 1.0f * photoHeight),
        });

        // Sixteenth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*17. Top stripe, four blocks below*/

        pointFArrList = new ArrayList<>();
        // Full-width top stripe at index 0: y from 0 to 0.3333333.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
        });

        // Left cell of the middle row: y from 0.3333333 to 0.6666667.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),
        });

        // Right cell of the middle row.
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),
        });

        // Bottom-left cell: y from 0.6666667 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
        });

        // Bottom-right cell. It completes the two-by-two grid below the stripe.
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),
        });

        // Seventeenth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*18. Four blocks above, bottom stripe*/

        pointFArrList = new ArrayList<>();
        // Top-left cell of the upper two-by-two grid: y from 0 to 0.3333333. This layout is the
        // previous one turned upside down, with the stripe at the bottom.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
        });

        // Top-right cell of the upper grid.
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.0f * photoHeight),
        });

        // Middle-left cell: y from 0.3333333 to 0.6666667.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
        });

        // Middle-right cell.
        pointFArrList.add(new PointF[]{
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),
        });

        // Full-width bottom stripe. It is added last, so it takes index 4, whereas the previous
        // layout's stripe is index 0.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 1.0f * photoHeight),
        });

        // Eighteenth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*19. Offset pairs with bottom stripe*/

        pointFArrList = new ArrayList<>();
        // Middle-left cell: x from 0 to 0.4166667, y from 0.3333333 to 0.6666667.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.4166667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.4166667f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
        });

        // Middle-right cell: x from 0.4166667 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(0.4166667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.4166667f * photoWidth, 0.3333333f * photoHeight),
        });

        // Full-width bottom stripe at index 2.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 1.0f * photoHeight),
        });

        // Top-left cell: x from 0 to 0.5833333. The top row is cut at 0.5833333 and the middle row
        // at 0.4166667, so the two vertical cuts sit on opposite sides of the centre line.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.3333333f * photoHeight),
        });

        // Top-right cell: x from 0.5833333 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.3333333f * photoHeight),
        });

        // Nineteenth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*20. Offset pairs with middle stripe*/

        pointFArrList = new ArrayList<>();
        // Top-left cell: x from 0 to 0.5833333, the same as the top row of the previous layout.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.3333333f * photoHeight),
        });

        // Top-right cell: x from 0.5833333 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.0f * photoHeight),
                new PointF(0.5833333f * photoWidth, 0.3333333f * photoHeight),
        });

        // Bottom-left cell: x from 0 to 0.4166667, y from 0.6666667 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.4166667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.4166667f * photoWidth, 1.0f * photoHeight),
        });

        // Bottom-right cell: x from 0.4166667 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(0.4166667f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(1f * photoWidth, 1.0f * photoHeight),
                new PointF(0.4166667f * photoWidth, 1.0f * photoHeight),
        });

        // Full-width middle stripe. It is added last, so it is index 4, while the previous layout
        // puts its full-width stripe at index 2.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
        });

        // Twentieth layout.
        collageLayoutList.add(new CollageLayout(pointFArrList));

        /*21. Halved rows with middle stripe*/

        pointFArrList = new ArrayList<>();
        // Bottom-left cell: x from 0 to 0.5, y from 0.6666667 to 1.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 1.0f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 1.0f * photoHeight),
        });


        // Bottom-right cell. It is written with 1f rather than 1.0f, which is the same float
        // value.
        pointFArrList.add(new PointF[]{

                new PointF(1f * photoWidth, 1f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0.5f * photoWidth, 1f * photoHeight),
        });

        // Full-width middle stripe at index 2: y from 0.3333333 to 0.6666667.
        pointFArrList.add(new PointF[]{
                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(1f * photoWidth, 0.6666667f * photoHeight),
                new PointF(0f * photoWidth, 0.6666667f * photoHeight),
        });

        // Top-left cell: x from 0 to 0.5, y from 0 to 0.3333333.
        pointFArrList.add(new PointF[]{

                new PointF(0f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0f * photoWidth, 0f * photoHeight),
                new PointF(0.5f * photoWidth, 0f * photoHeight),
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),

        });

        // Top-right cell, the mirror of the top-left cell about x = 0.5.
        pointFArrList.add(new PointF[]{

                new PointF(0.5f * photoWidth, 0f * photoHeight),
                new PointF(1f * photoWidth, 0f * photoHeight),
                new PointF(1f * photoWidth, 0.3333333f * photoHeight),
                new PointF(0.5f * photoWidth, 0.3333333f * photoHeight),
        });

        // Last of the twenty-one layouts, at index 20 of collageLayoutList. The constructor does
        // nothing further after this add.
        collageLayoutList.add(new CollageLayout(pointFArrList));


    }
}
