package trends.beauty.art.utils;

public class Parameter {
    private static int idCounter = 0;
    public int id;

    public Parameter() {
        id = idCounter++;
    }

    public Parameter(Parameter other) {
        id = other.id;
    }

    public int getId() {
        return id;
    }
}
