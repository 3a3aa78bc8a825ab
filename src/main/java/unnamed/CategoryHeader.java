/*
 * Maps an auction request category to its localized title and layers it over a line image that
 * fills the stack.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.auction.AuctionLotsRequest;

/**
 * Section header: the title line image, with the category name stacked on top and left aligned.
 */
public class CategoryHeader extends Stack {
    public CategoryHeader(AuctionLotsRequest.Category category) {
        TextureImage line = new TextureImage("ui/auction/auction_title_line.png");
        line.setFillParent(true);

        // Any category without a case below leaves the title blank.
        String label = "";
        switch (category) {
            case EXTENSIONS:
                label = com.telnetia.wu.appwu.i18n.S.G.EXTENSIONS;
                break;
            case AMMUNITION:
                label = com.telnetia.wu.appwu.i18n.S.G.AMMUNITION;
                break;
            case SHIPS:
                label = com.telnetia.wu.appwu.i18n.S.G.SHIPS;
                break;
            case DRONES:
                label = com.telnetia.wu.appwu.i18n.S.G.DRONES;
                break;
            case GUNS:
                label = com.telnetia.wu.appwu.i18n.S.G.GUNS;
                break;
            case GENERATORS:
                label = com.telnetia.wu.appwu.i18n.S.G.GENERATORS;
        }

        // A leading space offsets the uppercase title from the line's left edge.
        NotifyingLabel titleLabel = new NotifyingLabel(" " + label.toUpperCase(), UiStyles.labelStyleOsans16);
        titleLabel.setAlignment(Align.left);
        // Added first so the line draws beneath the title.
        this.add(line);
        this.add(titleLabel);
    }
}
