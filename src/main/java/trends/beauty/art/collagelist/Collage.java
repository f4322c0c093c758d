package trends.beauty.art.collagelist;

import java.util.ArrayList;
import java.util.List;

public abstract class Collage {

    // Filled by every subclass with the layouts it offers
    public List<CollageLayout> collageLayoutList = new ArrayList<>();

    public List<CollageLayout> getCollageLayoutList() {
        return collageLayoutList;
    }
}
