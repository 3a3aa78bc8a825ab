/*
 * Source of a text string supplied on demand.
 */
package unnamed;

public interface TextProvider {
    String getText();
}
