/*
 * Holds a filter's settings: a name, three file names, a position, an int value and a PorterDuff
 * blend mode. Static helpers copy single items or whole lists. Each copy is a new object, so
 * changing a copy through its setters leaves the original unchanged.
 */
package trends.beauty.art.objects;

import android.graphics.PorterDuff;

import java.util.ArrayList;

public class FilterParamObject {
    private String fileName3;
    private String fileName2;
    private String fileName;
    private String filterName;
    private int position;
    private int value;
    private PorterDuff.Mode mode;

    public FilterParamObject() {
        this.fileName3 = "";
        this.fileName2 = "";
        this.fileName = "";
        this.filterName = "";
        this.mode = null;
        this.position = 0;
        // Starts at 255 while mode stays null; only the no-argument constructor sets these
        // defaults.
        this.value = 255;
    }

    public FilterParamObject(String filterName, String fileName, String fileName2, String fileName3, int position, int value, PorterDuff.Mode mode) {
        this.filterName = filterName;
        this.fileName = fileName;
        this.fileName2 = fileName2;
        this.fileName3 = fileName3;
        this.position = position;
        this.value = value;
        this.mode = mode;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileName2() {
        return fileName2;
    }

    public String getFileName3() {
        return fileName3;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public PorterDuff.Mode getMode() {
        return mode;
    }

    public void setMode(PorterDuff.Mode mode) {
        this.mode = mode;
    }

    /**
     * Changes everything except filterName, which only setFilterName can change.
     */
    public void update(String pFileName, String pFileName2, String pFileName3, int pPosition, int pValue, PorterDuff.Mode pMode) {
        this.fileName = pFileName;
        this.fileName2 = pFileName2;
        this.fileName3 = pFileName3;
        this.position = pPosition;
        this.value = pValue;
        this.mode = pMode;
    }

    /**
     * Null in gives null out. Otherwise the result is a new list of the same size, with each
     * element copied by cloneItem and null elements staying null.
     */
    public static ArrayList<FilterParamObject> cloneList(ArrayList<FilterParamObject> pList) {
        if (pList == null) return null;
        ArrayList<FilterParamObject> listTemp = new ArrayList<>();
        for (int i = 0; i < pList.size(); i++) {
            listTemp.add(cloneItem(pList.get(i)));
        }
        return listTemp;
    }

    public static FilterParamObject cloneItem(FilterParamObject pItem) {
        if (pItem == null) return null;
        // Strings and the mode enum are immutable, so sharing their references keeps the copy
        // independent of the original.
        return new FilterParamObject(pItem.getFilterName(), pItem.getFileName(), pItem.getFileName2(), pItem.getFileName3(), pItem.getPosition(), pItem.getValue(), pItem.getMode());
    }
}
