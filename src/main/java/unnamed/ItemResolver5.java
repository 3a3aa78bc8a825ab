/*
 * ImageLoaderBase bound to HyperionGType; only package code can construct it.
 */
package unnamed;

public class ItemResolver5 extends ImageLoaderBase<HyperionGType> {
    ItemResolver5() {
        super(HyperionGType.class);
    }
}
