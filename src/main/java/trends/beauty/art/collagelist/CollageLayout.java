package trends.beauty.art.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class CollageLayout {
    // One polygon (list of corner points) per photo slot
    private List<PointF[]> shapeList;
    // Index of the shape that is cleared from the others (-1 = none)
    private int clearIndex = -1;
    public List<MaskPair> maskPairList = new ArrayList<>();

    public CollageLayout(List<PointF[]> shapeList) {
        this.shapeList = shapeList;
    }

    public List<PointF[]> getShapeList() {
        return shapeList;
    }

    public int getClearIndex() {
        return clearIndex;
    }

    public void setClearIndex(int clearIndex) {
        this.clearIndex = clearIndex;
    }
}
