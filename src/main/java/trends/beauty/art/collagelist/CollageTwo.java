/*
 * Builds a fixed set of two-cell collage layouts for a photo area of the given size. The
 * constructor fills the inherited collageLayoutList with CollageLayout objects, in a fixed order.
 * Each layout is made from a list of two polygons whose PointF corners are fractions of the width
 * and height scaled to pixels. Some layouts also attach MaskPair entries, which tie a polygon's
 * position in that list to a drawable mask, and call setClearIndex on that position. All geometry
 * is set once, from photoWidth and photoHeight.
 */
package trends.beauty.art.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import trends.beauty.art.R;

public class CollageTwo extends Collage {

    /**
     * Equals the number of polygons each layout in this class holds. It is public, static and not
     * final, so other code can change it without changing any layout.
     */
    public static int shapeCount = 2;

    /**
     * Sizes are not checked: a width or height of 0 puts every point on that axis at 0, so the
     * cells have no area.
     */
    public CollageTwo(int photoWidth, int photoHeight) {

        // Assigns a new list, so the layouts built here are the only entries, in the order of the
        // add calls below.
        collageLayoutList = new ArrayList<>();
        PointF[] pointFightList;

        // Every coordinate below is one of these sizes times a fraction between 0 and 1, so all
        // points lie inside the 0..width by 0..height rectangle.
        float maxWidth = photoWidth;
        float maxHeight = photoHeight;

        List<PointF[]> pointList;
        CollageLayout collageLayout;



        ///----------------------------
        /**
         * .  .
         * .  .
         */
        //12
        //12
        pointList = new ArrayList<>();
        // Split at half the width: with a width of 1000 both cells share the edge x = 500, the
        // first covering x 0 to 500 and the second 500 to 1000, each over the full height.
        float line = 0.5f;

        // A new array is made for each polygon before it is filled; refilling the previous array
        // would change corners of a polygon already added to the list.
        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(0, maxHeight);
        pointFightList[1] = new PointF(maxWidth * line, maxHeight);
        pointFightList[2] = new PointF(maxWidth * line, 0);
        pointFightList[3] = new PointF(0, 0);
        pointList.add(pointFightList);

        //collage2
        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(maxWidth * line, 0);
        pointFightList[1] = new PointF(maxWidth, 0);
        pointFightList[2] = new PointF(maxWidth, maxHeight);
        pointFightList[3] = new PointF(maxWidth * line, maxHeight);
        pointList.add(pointFightList);

        // CollageLayout gets the polygons in list order, so position 0 is the x 0..half cell and
        // position 1 the other one.
        collageLayout = new CollageLayout(pointList);
        collageLayoutList.add(collageLayout);

        List<PointF[]> pointList1;

        //11
        //22
        pointList1 = new ArrayList<>();
        // The same half split across the height: with a height of 600 the first cell spans y 300
        // to 600 and the second y 0 to 300.
        float line1 = 0.5f;

        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(0, maxHeight * 1);
        pointFightList[1] = new PointF(maxWidth * 0, maxHeight * line1);
        pointFightList[2] = new PointF(maxWidth * 1, maxHeight * line1);
        pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 1);
        pointList1.add(pointFightList);

        //collage2
        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(0, maxHeight * line1);
        pointFightList[1] = new PointF(0, maxHeight * 0);
        pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 0);
        pointFightList[3] = new PointF(maxWidth * 1, maxHeight * line1);
        pointList1.add(pointFightList);

        collageLayout = new CollageLayout(pointList1);
        collageLayoutList.add(collageLayout);





        //插入心的形状选框
        pointList1 = new ArrayList<>();
        // Unlike the other splits these two cells overlap: the first spans 0 to 0.6 of the width
        // and the second 0.4 to 1, so with a width of 1000 both cover x 400 to 600.
        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(0, maxHeight * 1);
        pointFightList[1] = new PointF(maxWidth * 0.6f, maxHeight * 1);
        pointFightList[2] = new PointF(maxWidth * 0.6f, maxHeight * 0);
        pointFightList[3] = new PointF(maxWidth * 0, maxHeight * 0);
        pointList1.add(pointFightList);

        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(maxWidth * 0.4f, maxHeight * 0);
        pointFightList[1] = new PointF(maxWidth * 1, maxHeight * 0);
        pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 1);
        pointFightList[3] = new PointF(maxWidth * 0.4f, maxHeight * 1);
        pointList1.add(pointFightList);

        collageLayout = new CollageLayout(pointList1);
        // Both positions get the same heart drawable; the first MaskPair argument is the polygon's
        // position in pointList1.
        collageLayout.maskPairList.add(new MaskPair(0, R.drawable.mask_heart));
        collageLayout.maskPairList.add(new MaskPair(1, R.drawable.mask_heart));
        // Position 1 is passed to setClearIndex here and in every later layout that calls it.
        collageLayout.setClearIndex(1);
        collageLayoutList.add(collageLayout);

        //插入心的形状选框2
        pointList1 = new ArrayList<>();
        // The first polygon is the full frame and the second an inset box from 0.13 to 0.87 on
        // each axis, e.g. x 130 to 870 for a width of 1000, so the second lies wholly inside the
        // first; only position 1, the inset, is masked.
        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(maxWidth * 0, maxHeight * 1);
        pointFightList[1] = new PointF(maxWidth * 0, maxHeight * 0);
        pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 0);
        pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 1);
        pointList1.add(pointFightList);

        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(maxWidth * 0.13f, maxHeight * 0.13f);
        pointFightList[1] = new PointF(maxWidth * 0.13f, maxHeight * 0.87f);
        pointFightList[2] = new PointF(maxWidth * 0.87f, maxHeight * 0.87f);
        pointFightList[3] = new PointF(maxWidth * 0.87f, maxHeight * 0.13f);
        pointList1.add(pointFightList);

        collageLayout = new CollageLayout(pointList1);
        collageLayout.maskPairList.add(new MaskPair(1, R.drawable.mask_heart));
        collageLayout.setClearIndex(1);
        collageLayoutList.add(collageLayout);


        /**
         * ...
         * ...
         */
        //1
        //2
        pointList1 = new ArrayList<>();
        // One third of the height: with a height of 600 the dividing edge is at y ≈ 200 (0.3333333
        // × 600 = 199.99998), giving cells about 400 and 200 px tall.
        float line2 = 0.3333333f;

        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(0, maxHeight * 1);
        pointFightList[1] = new PointF(maxWidth * 0, maxHeight * line2);
        pointFightList[2] = new PointF(maxWidth * 1, maxHeight * line2);
        pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 1);
        pointList1.add(pointFightList);

        //collage2
        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(0, maxHeight * line2);
        pointFightList[1] = new PointF(0, maxHeight * 0);
        pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 0);
        pointFightList[3] = new PointF(maxWidth * 1, maxHeight * line2);
        pointList1.add(pointFightList);

        collageLayout = new CollageLayout(pointList1);
        collageLayoutList.add(collageLayout);

        //插入云形状选框
        pointList1 = new ArrayList<>();
        // Same frame-plus-inset geometry as the second heart layout; only the mask drawable on
        // position 1 differs.
        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(maxWidth * 0, maxHeight * 1);
        pointFightList[1] = new PointF(maxWidth * 0, maxHeight * 0);
        pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 0);
        pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 1);
        pointList1.add(pointFightList);

        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(maxWidth * 0.13f, maxHeight * 0.13f);
        pointFightList[1] = new PointF(maxWidth * 0.13f, maxHeight * 0.87f);
        pointFightList[2] = new PointF(maxWidth * 0.87f, maxHeight * 0.87f);
        pointFightList[3] = new PointF(maxWidth * 0.87f, maxHeight * 0.13f);
        pointList1.add(pointFightList);

        collageLayout = new CollageLayout(pointList1);
        collageLayout.maskPairList.add(new MaskPair(1, R.drawable.mask_cloud));
        collageLayout.setClearIndex(1);
        collageLayoutList.add(collageLayout);

        ///-----------------------------

        /**
         * ......
         * ......
         */
        //111
        //222
        pointList1 = new ArrayList<>();

        // The divider is a zigzag: x steps by about one sixth of the width while y alternates
        // between 0.58330 and 0.41667 of the height, e.g. about 350 and 250 for a height of 600,
        // and both ends sit at 0.58330.
        pointFightList = new PointF[9];
        pointFightList[0] = new PointF(0, maxHeight * 1);
        pointFightList[1] = new PointF(0, maxHeight * 0.58330f);
        pointFightList[2] = new PointF(maxWidth * 0.16670f, maxHeight * 0.41667f);
        pointFightList[3] = new PointF(maxWidth * 0.33300f, maxHeight * 0.58330f);
        pointFightList[4] = new PointF(maxWidth * 0.50000f, maxHeight * 0.41667f);
        pointFightList[5] = new PointF(maxWidth * 0.66670f, maxHeight * 0.58330f);
        pointFightList[6] = new PointF(maxWidth * 0.83330f, maxHeight * 0.41667f);
        pointFightList[7] = new PointF(maxWidth * 1, maxHeight * 0.58330f);
        pointFightList[8] = new PointF(maxWidth * 1, maxHeight * 1);
        pointList1.add(pointFightList);

        //collage2
        pointFightList = new PointF[9];
        pointFightList[0] = new PointF(maxWidth * 0, maxHeight * 0.58330f);
        pointFightList[1] = new PointF(maxWidth * 0, maxHeight * 0);
        pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 0);
        pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 0.58330f);
        pointFightList[4] = new PointF(maxWidth * 0.83330f, maxHeight * 0.41667f);
        pointFightList[5] = new PointF(maxWidth * 0.66670f, maxHeight * 0.58330f);
        pointFightList[6] = new PointF(maxWidth * 0.50000f, maxHeight * 0.41667f);
        pointFightList[7] = new PointF(maxWidth * 0.33300f, maxHeight * 0.58330f);
        pointFightList[8] = new PointF(maxWidth * 0.16670f, maxHeight * 0.41667f);
        pointList1.add(pointFightList);

        collageLayout = new CollageLayout(pointList1);
        collageLayoutList.add(collageLayout);


        //--------------------
        /**
         * ======
         * ======
         */
        //111
        //222
        pointList1 = new ArrayList<>();

        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(maxWidth * 0, maxHeight * 1);
        pointFightList[1] = new PointF(maxWidth * 0, maxHeight * 0);
        pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 0);
        pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 1);
        pointList1.add(pointFightList);

        //collage2
        pointFightList = new PointF[4];
        pointFightList[0] = new PointF(maxWidth * 0.13f, maxHeight * 0.13f);
        pointFightList[1] = new PointF(maxWidth * 0.13f, maxHeight * 0.87f);
        pointFightList[2] = new PointF(maxWidth * 0.87f, maxHeight * 0.87f);
        pointFightList[3] = new PointF(maxWidth * 0.87f, maxHeight * 0.13f);
        pointList1.add(pointFightList);

        //插入六边形
        collageLayout = new CollageLayout(pointList1);
        // Frame plus inset once more, with the hexagon drawable on the inset at position 1.
        collageLayout.maskPairList.add(new MaskPair(1, R.drawable.mask_hexagon));
        collageLayout.setClearIndex(1);
        collageLayoutList.add(collageLayout);

        //------------------------------------------

        /**
         *  .  .
         *  .  .
         */
        //111
        //222
        {
            pointList1 = new ArrayList<>();
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * 1);
            pointFightList[1] = new PointF(0, maxHeight * 0.5f);
            // The divider runs from (0, half height) to (width, one third height), e.g. y 300 to
            // 200 for a height of 600, so cell 1 spans 300 px at x = 0 and 400 px at x = width.
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * line2);
            pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 1);
            pointList1.add(pointFightList);

            //collage2
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * 0.5f);
            pointFightList[1] = new PointF(0, maxHeight * 0);
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 0);
            pointFightList[3] = new PointF(maxWidth * 1, maxHeight * line2);
            pointList1.add(pointFightList);

            collageLayout = new CollageLayout(pointList1);
            collageLayoutList.add(collageLayout);
        }


        {
            /**
             * ..
             * ..
             */
            //111
            //222
            pointList1 = new ArrayList<>();
            // Declared inside the block, so it goes out of scope at the closing brace; later
            // blocks use line6 and line7, declared outside them.
            float line5 = 0.6666667f;
            //collage1
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * 1);
            // Two thirds of the height: y ≈ 400 for a height of 600, leaving cells about 200 and
            // 400 px tall.
            pointFightList[1] = new PointF(0, maxHeight * line5);
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * line5);
            pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 1);
            pointList1.add(pointFightList);

            //collage2
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * line5);
            pointFightList[1] = new PointF(0, maxHeight * 0);
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 0);
            pointFightList[3] = new PointF(maxWidth * 1, maxHeight * line5);
            pointList1.add(pointFightList);

            collageLayout = new CollageLayout(pointList1);
            collageLayoutList.add(collageLayout);

            //斜线分割
            pointList1 = new ArrayList<>();
            // Slanted divider from y = one third at x = 0 to y = two thirds at x = width, e.g. (0,
            // 200) to (1000, 400) for 1000 by 600.
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * 1);
            pointFightList[1] = new PointF(0, maxHeight * line2);
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * line5);
            pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 1);
            pointList1.add(pointFightList);

            //collage2
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * line2);
            pointFightList[1] = new PointF(0, maxHeight * 0);
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 0);
            pointFightList[3] = new PointF(maxWidth * 1, maxHeight * line5);
            pointList1.add(pointFightList);

            collageLayout = new CollageLayout(pointList1);
            collageLayoutList.add(collageLayout);



            pointList1 = new ArrayList<>();
            //插入一个内嵌的小选框
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * 1);
            pointFightList[1] = new PointF(0, 0);
            pointFightList[2] = new PointF(maxWidth * 1, 0);
            pointFightList[3] = new PointF(maxWidth * 1, maxHeight * 1);
            pointList1.add(pointFightList);

            pointFightList = new PointF[4];
            // A small inset box from 0.6 to 0.9333333 on both axes, e.g. x 600 to 933 and y 360 to
            // 560 for 1000 by 600. It gets no mask here, only the setClearIndex call.
            pointFightList[0] = new PointF(maxWidth * 0.6f, maxHeight * 0.6f);
            pointFightList[1] = new PointF(maxWidth * 0.6f, maxHeight * 0.9333333f);
            pointFightList[2] = new PointF(maxWidth * 0.9333333f, maxHeight * 0.9333333f);
            pointFightList[3] = new PointF(maxWidth * 0.9333333f, maxHeight * 0.6f);
            pointList1.add(pointFightList);

            collageLayout = new CollageLayout(pointList1);
            collageLayout.setClearIndex(1);
            collageLayoutList.add(collageLayout);
        }



        //---------------------
        /**
         * | |
         * | |
         */
        //111
        //222
        float line6 = 0.3333333f;
        float line7 = 0.6666667f;
        {
            pointList1 = new ArrayList<>();
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * 1);
            pointFightList[1] = new PointF(0, maxHeight * 0);
            // Vertical split at one third of the width: x ≈ 333 for a width of 1000, with
            // full-height cells.
            pointFightList[2] = new PointF(maxWidth * line6, maxHeight * 0);
            pointFightList[3] = new PointF(maxWidth * line6, maxHeight * 1);
            pointList1.add(pointFightList);

            //collage2
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(maxWidth * line6, maxHeight * 0);
            pointFightList[1] = new PointF(maxWidth * 1, maxHeight * 0);
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 1);
            pointFightList[3] = new PointF(maxWidth * line6, maxHeight * 1);
            pointList1.add(pointFightList);

            collageLayout = new CollageLayout(pointList1);
            collageLayoutList.add(collageLayout);
        }


        {

            /**
             *  | |
             *  | |
             */
            //111
            //222
            pointList1 = new ArrayList<>();
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * 1);
            pointFightList[1] = new PointF(0, maxHeight * 0);
            pointFightList[2] = new PointF(maxWidth * line6, maxHeight * 0);
            // The divider slants from (width/3, 0) to (2·width/3, height), so cell 1 is narrower
            // on the y = 0 edge than on the y = maxHeight edge.
            pointFightList[3] = new PointF(maxWidth * line7, maxHeight * 1);
            pointList1.add(pointFightList);

            //collage2
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(maxWidth * line6, maxHeight * 0);
            pointFightList[1] = new PointF(maxWidth * 1, maxHeight * 0);
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 1);
            pointFightList[3] = new PointF(maxWidth * line7, maxHeight * 1);
            pointList1.add(pointFightList);

            collageLayout = new CollageLayout(pointList1);
            collageLayoutList.add(collageLayout);
        }

        {
            /**
             *  |  |
             *  | |
             */
            //111
            //222
            pointList1 = new ArrayList<>();
            // Same value as line7, so the divider from (line7·width, 0) to (line8·width, height)
            // is vertical at x ≈ 667 for a width of 1000, not slanted.
            float line8 = 0.6666667f;
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * 1);
            pointFightList[1] = new PointF(0, maxHeight * 0);
            pointFightList[2] = new PointF(maxWidth * line7, maxHeight * 0);
            pointFightList[3] = new PointF(maxWidth * line8, maxHeight * 1);
            pointList1.add(pointFightList);

            //collage2
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(maxWidth * line7, maxHeight * 0);
            pointFightList[1] = new PointF(maxWidth * 1, maxHeight * 0);
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 1);
            pointFightList[3] = new PointF(maxWidth * line8, maxHeight * 1);
            pointList1.add(pointFightList);

            collageLayout = new CollageLayout(pointList1);
            collageLayoutList.add(collageLayout);
        }

        {
            /**
             *  |  |
             * | |
             */
            //111
            //222
            pointList1 = new ArrayList<>();
            float line9 = 0.6666667f;
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(0, maxHeight * 1);
            pointFightList[1] = new PointF(0, maxHeight * 0);
            // The opposite slant to the earlier one: from (2·width/3, 0) to (width/3, height).
            pointFightList[2] = new PointF(maxWidth * line9, maxHeight * 0);
            pointFightList[3] = new PointF(maxWidth * line6, maxHeight * 1);
            pointList1.add(pointFightList);

            //collage2
            pointFightList = new PointF[4];
            pointFightList[0] = new PointF(maxWidth * line9, maxHeight * 0);
            pointFightList[1] = new PointF(maxWidth * 1, maxHeight * 0);
            pointFightList[2] = new PointF(maxWidth * 1, maxHeight * 1);
            pointFightList[3] = new PointF(maxWidth * line6, maxHeight * 1);
            pointList1.add(pointFightList);

            collageLayout = new CollageLayout(pointList1);
            // This is the last add, so the list ends with 16 layouts, in the order built above.
            collageLayoutList.add(collageLayout);
        }

    }

}
