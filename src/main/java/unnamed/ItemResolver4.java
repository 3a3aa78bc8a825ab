/*
 * ImageLoaderBase bound to HyperionAdmJType; only package code can construct it.
 */
package unnamed;

public class ItemResolver4 extends ImageLoaderBase<HyperionAdmJType> {
    ItemResolver4() {
        super(HyperionAdmJType.class);
    }
}
