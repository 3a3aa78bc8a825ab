/*
 * Marker interface with no methods, implemented by the image and atlas animation classes.
 */
package unnamed;

public interface Named {}
