/*
 * Builds one collapsible block of auction-history items. A full-width button is overlaid by a
 * header showing the first item's start date and a triangle icon. The lot and winner table is
 * built once in the constructor and kept in content. ExpandListener toggles the expanded flag and
 * calls expand2 or collapse, which add content as a new row or remove it with its cell. Faint
 * dotted lines are drawn over the two table columns.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.api.auction.AuctionHistoryResponse;
import com.telnetia.wu.appwu.i18n.S;

import java.text.SimpleDateFormat;

public class AuctionHistoryGroup extends Table {

    /**
     * This flag is set by ExpandListener; expand2 and collapse do not read it.
     */
    boolean expanded;
    private final Table content = new Table();

    public AuctionHistoryGroup(int width, int height, Array<AuctionHistoryResponse.AuctionHistoryItem> items) {

        var texturedImage = new TexturedImage(GameAssets.getTexture("icons/icon_triangle.png"));
        var iconButton = new TextDot("", new AuctionTheme());
        iconButton.addListener(new ExpandListener(this, texturedImage));

        add(iconButton).size(width, height).expand().left();

        Table header = new Table();
        // With touch disabled, the header and its children get no hits, so clicks anywhere over it
        // reach the button underneath.
        header.setTouchable(Touchable.disabled);
        header.setFillParent(true);
        addActor(header);

        SimpleDateFormat dateFormatOutput = new SimpleDateFormat("EEEE, dd MMM yyyy HH:mm", AppContext.localization.getLocale());
        // The page groups items by equal start time, so the first item's date stands for the whole
        // block; an empty items array would throw here.
        var dateStr = TimeUtils2.formatDate(items.get(0).startDateTimeString, dateFormatOutput);

        var dateLabel = new NotifyingLabel(dateStr, UiStyles.labelStyleOsans16);
        header.add(dateLabel).top().left().padLeft(22).padTop(15).expand();

        // The origin is half of the 15×15 size, so rotations turn the icon about its centre. This
        // first 180° is the collapsed orientation, and each click adds another 180°.
        texturedImage.setOrigin(7.5f, 7.5f);
        texturedImage.rotateBy(180);
        header.add(texturedImage).size(15, 15).top().right().padTop(19).padRight(22);

        int rowHeight = 50;
        int lotColumnWidth = 362;

        Table historyTable = new Table();
        // The column titles use a 0.05 alpha background, lighter than the 0.2 of the item rows;
        // each column is 362 px wide with a 7 px gap between.
        historyTable.add(new LabelCell(S.AUCTION.LOT, lotColumnWidth, rowHeight, 0f, 0f, 0f, 0.05f)).left();
        historyTable.add(new LabelCell(S.AUCTION.WINNER, lotColumnWidth, rowHeight, 0f, 0f, 0f, 0.05f)).left().padLeft(7).row();

        IterableUtil.forEach(items, item -> {
            historyTable.add(new WrappedLabelCell(item.auctionLotName, lotColumnWidth, rowHeight, 0f, 0f, 0f, 0.2f)).padTop(4).left();
            historyTable.add(new PlainLabelCell(item.winnerName, lotColumnWidth, rowHeight, 0f, 0f, 0f, 0.2f)).padLeft(7).padTop(4).left().row();
        });

        Table dots = new Table();
        dots.setFillParent(true);
        dots.setTouchable(Touchable.disabled);
        // Both dot lines take their height from historyTable's preferred height, so they stretch
        // over every row. They sit in a fill-parent overlay added as a plain actor rather than a
        // cell.
        TextureImage dot2 = new DotLineLeft(this, "icons/dot.png", lotColumnWidth, historyTable);
        dot2.setColor(0f, 0f, 0f, 0.15f);
        dots.add(dot2);
        TextureImage dot1 = new DotLineRight(this, "icons/dot.png", lotColumnWidth, historyTable);
        dot1.setColor(0f, 0f, 0f, 0.15f);
        dots.add(dot1).padLeft(7);
        content.addActor(dots);

        content.add(historyTable);
    }

    public void expand2() {
        row();
        add(content).padTop(9);
    }

    public void collapse() {
        removeWithCell(content);
    }

    /**
     * Removing only the actor would leave an empty cell holding its space. Dropping the cell as
     * well, matched by identity, lets the table shrink once invalidate triggers a new layout.
     */
    public void removeWithCell(Actor actor) {
        Cell cell = getCell(actor);
        actor.remove();
        getCells().removeValue(cell, true);

        invalidate();
    }
}
