/*
 * One set of editor settings, made of the selected list positions and three adjustments, tagged
 * with an id.
 */
package trends.beauty.art.utils;

public class Parameter {
    /**
     * Shared by all instances and incremented without synchronization: the first new Parameter
     * gets id 0, the next 1, and so on.
     */
    private static int idCounter = 0;
    public int id;
    // positions in the FX, border, texture and overlay lists (0 = none)
    public int selectedFilterIndex, selectedBorderIndex, selectedTextureIndex, selectedOverlayIndex;
    // adjustments, -100..100 (0 = unchanged)
    public int brightness, contrast, saturation;

    public Parameter() {
        id = idCounter++;
    }

    /**
     * A copy takes the id of other and does not advance the counter, so the copy and its source
     * share one id.
     */
    public Parameter(Parameter other) {
        set(other);
    }

    public void set(Parameter other) {
        id = other.id;
        selectedFilterIndex = other.selectedFilterIndex;
        selectedBorderIndex = other.selectedBorderIndex;
        selectedTextureIndex = other.selectedTextureIndex;
        selectedOverlayIndex = other.selectedOverlayIndex;
        brightness = other.brightness;
        contrast = other.contrast;
        saturation = other.saturation;
    }

    /**
     * Returns every selection and adjustment to 0 but keeps the id.
     */
    public void reset() {
        selectedFilterIndex = selectedBorderIndex = selectedTextureIndex = selectedOverlayIndex = 0;
        brightness = contrast = saturation = 0;
    }

    public int getId() {
        return id;
    }
}
