/*
 * Map from flag handler class to one instance of that handler, filled in the constructor with
 * three entries, so a lookup by class returns the same object each time.
 */
package unnamed;

import java.util.HashMap;

public class FlagHandlerRegistry extends HashMap<Class<? extends FlagHandlerBase<?>>, FlagHandlerBase<?>> {
  public FlagHandlerRegistry() {
    this.put(PageFlagHandler.class, new PageFlagHandler());
    this.put(TagFlagHandler.class, new TagFlagHandler());
    this.put(IndexFlagHandler.class, new IndexFlagHandler());
  }
}
