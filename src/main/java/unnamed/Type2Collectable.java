package unnamed;

/**
 * A resource; the subtype is the resource's zero-based index, so 0 shows resource_1.
 */
public class Type2Collectable extends Collectable {
    public Type2Collectable(int subtype) {
        super(subtype);
    }

    @Override
    public void initView() {
        // Example: subtype 2 is the third resource and shows resource_3.
        addView(new ResourceEffect(subtype));
    }
}
