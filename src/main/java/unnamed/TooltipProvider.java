/*
 * Supplies tooltip text; getTooltip may return null, as the annotation marks.
 */
package unnamed;

import javax.annotation.Nullable;

public interface TooltipProvider {
    @Nullable
    String getTooltip();
}
