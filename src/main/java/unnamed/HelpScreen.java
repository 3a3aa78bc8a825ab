/*
 * Full-screen help overlay made of a dim backdrop and an 850x620 panel. The panel holds a title, a
 * close button in its top-right corner and a scroll pane listing each entry's title and wrapped
 * text. Clicking the backdrop or the close button calls close, which runs the callback before
 * removing the overlay.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class HelpScreen extends EmptyWidgetGroup {
    private final DimOverlay backdrop;
    private final SoftPanel2 contentTable;
    private final NotifyingLabel title;
    final CrossButton closeButton;
    private final JoinCallback onClose;

    public HelpScreen(HelpSection section, JoinCallback onClose) {
        this.onClose = onClose;
        setFillParent(true);

        backdrop = new DimOverlay();
        // Pressing the backdrop closes the screen; the panel, added later, sits on top and takes
        // its own touches.
        backdrop.addListener(new CloseClickListener(this));
        addActor(backdrop);

        contentTable = new SoftPanel2();
        addActor(contentTable);

        closeButton = new CloseIconContainer(this);
        contentTable.addActor(closeButton);
        closeButton.addListener(new ScreenCloseListener(this));

        title = new NotifyingLabel(S.G.HELP.toUpperCase(), UiStyles.labelStyleOsans24);
        title.setColor(UiStyles.skyMint);
        contentTable.add(title).center().expandX().padTop(27F).row();
        PlainTable sections = new PlainTable();
        sections.top();
        ScrollPane pane = new ScrollPane(sections, UiStyles.scrollPaneStyle);
        pane.setFadeScrollBars(false);
        contentTable.add(pane).top().pad(20F).padTop(20F).grow();
        for(HelpEntry entry : section.getEntries()) {
            PlainTable helpsection = new PlainTable();
            helpsection.add(new NotifyingLabel(entry.getTitle(), UiStyles.labelStyleOsans18White)).center().expandX().padTop(20F).row();
            NotifyingLabel label = new NotifyingLabel(entry.getText(), UiStyles.labelStyleOsans16);
            label.setWrap(true);
            helpsection.add(label).top().pad(20F).padLeft(40F).padTop(20F).growX();
            sections.add(helpsection).growX();
            sections.row();
        }
        // Deferred to an action because the stage is only reachable once this group has been added
        // to one.
        addAction(new HelpScrollAction(this, pane));
    }

    @Override
    public void layout() {
        super.layout();
        contentTable.setSize(850F, 620F);
        contentTable.setPosition(getWidth() / 2.0F, getHeight() / 2.0F, Align.center);
        closeButton.setSize(60F, 60F);
        // Centred 30 pixels in from the top-right corner, so the 60x60 button fills exactly the
        // panel's corner.
        closeButton.setPosition(contentTable.getWidth() - 30F, contentTable.getHeight() - 30F, Align.center);
    }

    public void close() {
        onClose.execute();
        remove();
    }
}
