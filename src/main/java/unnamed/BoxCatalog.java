/*
 * Registers one instance each of four Box subclasses into this type map.
 */
package unnamed;

public class BoxCatalog extends TypeMap<Box> {
    public BoxCatalog() {
        register(new BasicBox());
        register(new MercuryBox());
        register(new ErbiumBox());
        register(new PiritidBox());
    }
}
