/*
 * ImageLoaderBase bound to HyperionType; only package code can construct it.
 */
package unnamed;

public class ItemResolver2 extends ImageLoaderBase<HyperionType> {
    ItemResolver2() {
        super(HyperionType.class);
    }
}
