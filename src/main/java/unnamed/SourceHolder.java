/*
 * Keeps one WorldScreen reference, fixed when the holder is constructed.
 */
package unnamed;

public class SourceHolder {
    private final WorldScreen source;

    public SourceHolder(WorldScreen source) {
        this.source = source;
    }
}
