package unnamed;

public class ShipPathBuilder {
    /**
     * Number 5 gives ships/previews/ship5.png; existence is not checked.
     */
    public String shipPreviewPath(int i) {
        return "ships/previews/ship" + i + ".png";
    }
}
