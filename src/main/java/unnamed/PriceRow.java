/*
 * Price line for a store item. When the item is discounted, the struck-through original price
 * comes first, then the current price, 16 apart. The shorter constructors default doubleLine to
 * false and the color to F20400.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;

public class PriceRow extends HorizontalGroup {

    PriceRow(StoreItem item) {
        this(item, false, Color.valueOf("F20400"));
    }

    public PriceRow(StoreItem item, Color labelColor) {
        this(item, false, labelColor);
    }

    PriceRow(StoreItem item, boolean doubleLine) {
        this(item, doubleLine, Color.valueOf("F20400"));
    }

    public PriceRow(StoreItem item, boolean doubleLine, Color labelColor) {
        space(16);
        center();

        if (item.isDiscounted()) {
            addActor(new PriceLabel(item, true, false, labelColor));
        }

        // doubleLine is passed as the outlined flag, so labelColor shows only on a current price
        // the player cannot afford.
        addActor(new PriceLabel(item, false, doubleLine, labelColor));
    }
}
