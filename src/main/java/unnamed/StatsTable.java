/*
 * Base for the stats tables: a scroll pane holding a header table above a footer table, a centred
 * "Data is unavailable" label and an optional website button. build() hides the footer and the
 * label, lets the subclass add headings in buildHeader, then registers a packet listener for
 * dataClass and sends requestStats(columnCount). When the packet arrives, onDataReceived casts it,
 * has the subclass add rows in buildRows, adds the website button if websiteUrl is set and reveals
 * the footer; any exception shows the no-data label instead. Subclasses must set columnCount and
 * dataClass before they call build.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

abstract class StatsTable<T> extends StatsPage {

    /**
     * Both tables sit in one VerticalGroup inside the scroll pane. headerTable stays visible while
     * data loads, and only footerTable waits hidden until the rows are built.
     */
    protected final Table headerTable;
    // footer is inside scroll pane
    protected final Table footerTable;

    private final ScrollPane scrollPane;

    private final NotifyingLabel noDataLabel;
    private final ActionButton2 websiteLink;

    /**
     * Passed unchanged to ActionSender.requestStats; the tabs use 2, 5, 7 and 8.
     */
    protected int columnCount;
    protected Class<T> dataClass;
    /**
     * While this is null, addWebsiteLink adds no button.
     */
    protected String websiteUrl;

    public StatsTable() {
        VerticalGroup k = new VerticalGroup().left();

        footerTable = new Table();
        footerTable.padBottom(15);
        headerTable = new Table();
        k.addActor(headerTable);
        k.addActor(footerTable);

        scrollPane = new FocusScrollPane(k);
        addActor(scrollPane);

        noDataLabel = new NotifyingLabel("Data is unavailable", UiStyles.labelStyleOsans16Cyan);
        // Input is disabled so the label does not catch touches meant for the scroll pane under
        // it. It is added after the scroll pane, so it is drawn on top.
        noDataLabel.setTouchable(Touchable.disabled);
        addActor(noDataLabel);

        websiteLink = new ActionButton2(S.STATS.MORE_AT_WEBSITE);
        // Created for every table, but it becomes part of the footer only through addWebsiteLink.
        websiteLink.addListener(new WebsiteLinkListener(this));
    }

    void build() {
        noDataLabel.setVisible(false);
        // Hiding the footer keeps rows out of sight until buildRows has finished without an
        // exception.
        footerTable.setVisible(false);
        buildHeader();
        requestData();
    }

    private void requestData() {
        // The listener is registered before the request is sent, so a reply cannot arrive before
        // anything is listening for it.
        AppContext.network.addPacketListener(dataClass, this::onDataReceived);
        ActionSender.requestStats(columnCount);
    }

    protected Cell<?> addHeaderCell(Widget actor) {
        return headerTable.add(actor);
    }


    protected Cell<?> addHeaderLabel(String text, Label.LabelStyle style) {
        return addHeaderLabelAligned(text, style, Align.right, false);
    }

    protected Cell<?> addHeaderLabelAligned(String text, Label.LabelStyle style, int align, boolean bloom) {
        // With bloom set to true, the cell gets a TruncatedLabel, and with false a NotifyingLabel;
        // both get the given alignment. addHeaderLabel always asks for a right-aligned
        // NotifyingLabel.
        if (bloom) {
            TruncatedLabel label = new TruncatedLabel(text, style);
            label.setAlignment(align);
            return headerTable.add(label);
        } else {
            NotifyingLabel label = new NotifyingLabel(text, style);
            label.setAlignment(align);
            return headerTable.add(label);
        }
    }

    protected Cell<?> nextHeaderRow() {
        return headerTable.row();
    }

    protected Cell<?> addFooterLabelAligned(String text, Label.LabelStyle style, int align, boolean bloom) {
        if (bloom) {
            TruncatedLabel label = new TruncatedLabel(text, style);
            label.setAlignment(align);
            return footerTable.add(label);
        } else {
            NotifyingLabel label = new NotifyingLabel(text, style);
            label.setAlignment(align);
            return footerTable.add(label);
        }
    }

    protected Cell<?> addFooterLabel(String text, Label.LabelStyle style) {
        return addFooterLabelAligned(text, style, Align.right, false);
    }

    protected Cell<?> nextFooterRow() {
        return footerTable.row();
    }

    protected Cell<?> addHeaderText(String text) {
        return headerTable.add(new NotifyingLabel(text, UiStyles.labelStyleOsans16Cyan));
    }

    protected Cell<?> addFooterText(String text) {
        return footerTable.add(new NotifyingLabel(text, UiStyles.labelStyleOsans16Cyan));
    }

    private void onDataReceived(Object response) {
        try {
            // A packet of the wrong type throws ClassCastException, and parse or index errors in
            // buildRows land in the same catch. The footer then stays hidden, but rows already
            // added to headerTable, such as clan rows, remain visible.
            T data = dataClass.cast(response);
            buildRows(data);
            addWebsiteLink();
            footerTable.setVisible(true);
        } catch (Exception e) {
            noDataLabel.setVisible(true);
            e.printStackTrace();
        }
    }

    /**
     * Adds no headings by default; subclasses call super and then add their own.
     */
    protected void buildHeader() {
    }

    protected abstract void buildRows(T response);

    private void addWebsiteLink() {
        if (websiteUrl == null) {
            return;
        }
        nextFooterRow();
        // A colspan of 10 is more than the number of cells in any row these tabs build, so the
        // button spans the table's full width.
        footerTable.add(websiteLink).colspan(10).fill().padTop(10);
    }

    @Override
    public void layout() {
        super.layout();
        // The scroll pane fills the page, and the no-data label is centred on it.
        scrollPane.setSize(getWidth(), getHeight());
        noDataLabel.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }
}
