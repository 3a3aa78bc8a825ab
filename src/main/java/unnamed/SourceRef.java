/*
 * Keeps one BaseFrame reference, fixed when the holder is constructed.
 */
package unnamed;

public class SourceRef {
    private final BaseFrame source;

    public SourceRef(BaseFrame source) {
        this.source = source;
    }
}
