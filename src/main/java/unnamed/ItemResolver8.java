/*
 * ImageLoaderBase bound to HyperionVType; only package code can construct it.
 */
package unnamed;

public class ItemResolver8 extends ImageLoaderBase<HyperionVType> {
    ItemResolver8() {
        super(HyperionVType.class);
    }
}
