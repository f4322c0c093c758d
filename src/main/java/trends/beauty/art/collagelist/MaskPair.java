/*
 * Holds an index and an id, both public and writable after construction.
 */
package trends.beauty.art.collagelist;

public class MaskPair {
    public int index;
    public int id;

    public MaskPair(int index, int id) {
        this.index = index;
        this.id = id;
    }
}
