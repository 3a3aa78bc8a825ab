/*
 * ImageLoaderBase bound to CaviarType; only package code can construct it.
 */
package unnamed;

public class ItemResolver1 extends ImageLoaderBase<CaviarType> {
    ItemResolver1() {
        super(CaviarType.class);
    }
}
