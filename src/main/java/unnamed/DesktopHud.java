/*
 * Builds the desktop HUD from a Minimap, HudOverlay2, StatsPanel, QuestListPanel and SquadWindow,
 * and adds a NotificationPanel last. Four of these panels are handed to a PanelDock and share the
 * transparent-background setting and hudPrefs saving; the HudOverlay2 takes part in neither.
 * sizeChanged only raises a flag, and the next layout() uses it to place every child against the
 * viewport's safe insets once.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

import org.json.JSONException;

public class DesktopHud extends HudBase {
    public final Minimap chatPanel;
    public final QuestListPanel rightPanel;
    public final SquadWindow minimapPanel;
    public final StatsPanel partyPanel;
    public final HudBase2 logPanel;
    public PanelDock dock;
    public final NotificationPanel bottomBar;
    @Override
    public int getLayer() {
        return 1;
    }

    private boolean relayoutNeeded;

    public DesktopHud(MainStage stage) {
        super(stage);
        setName("Desktop HUD");
        setDimVisible(false);

        chatPanel = new Minimap(getGame().stage, getGame().playerShip, getGame().actors, getGame().actionManager);
        addActor(chatPanel);

        logPanel = new HudOverlay2(getGame());
        addActor(logPanel);

        partyPanel = new StatsPanel(getGame().sessionData, getGame().playerShip.settings);
        addActor(partyPanel);

        rightPanel = new QuestListPanel();
        addActor(rightPanel);

        minimapPanel = new SquadWindow();
        addActor(minimapPanel);

        // Created after the panels, so the bar and button it adds to this group are drawn above
        // them.
        dock = new PanelDock(this, stage);
        // Each panel whose window is not maximized is collapsed into the dock at once.
        dock.show(rightPanel);
        dock.show(minimapPanel);
        dock.show(partyPanel);
        dock.show(chatPanel);

        bottomBar = new NotificationPanel();
        addActor(bottomBar);

        setLocked(((Boolean) Settings.transparentPanelsBackground.getValue()).booleanValue());
    }

    @Override
    public void layout() {
        super.layout();
        // Paddings are 20 at the sides, 10 at the bottom and 15 at the top, added to the insets;
        // with zero insets, chatPanel sits at (20, 10). minimapPanel's y is chatPanel's height
        // plus 50, measured from 0 without the bottom inset.
        if (relayoutNeeded) {
            ScaledViewport viewport = (ScaledViewport)getStage().getViewport();
            int padding = 20;
            float insetLeft = viewport.getSafeInsetLeftScaled() + padding;
            float insetBottom = viewport.getSafeInsetBottomScaled() + padding / 2;
            float insetRight = viewport.getSafeInsetRightScaled() + padding;
            float insetTop = viewport.getSafeInsetTopScaled() + padding * 0.75f;
            chatPanel.setAlignedPosition(insetLeft, insetBottom, Align.bottomLeft);
            minimapPanel.setAlignedPosition(insetLeft, chatPanel.getHeight() + 50, Align.bottomLeft);
            partyPanel.setAlignedPosition(getWidth() - insetRight, getHeight() - insetTop, Align.topRight);
            logPanel.setSize(getWidth() - insetRight * 2, 300);
            logPanel.setPosition(getWidth() - insetRight, viewport.getSafeInsetBottomScaled(), Align.bottomRight);
            rightPanel.setAlignedPosition(getWidth() - insetRight, getHeight() - 115, Align.topRight);
            // Runs after the aligned positions, so any panel sitting in the dock ends up in its
            // slot instead of at the spot set above.
            dock.layoutPanels();
            bottomBar.setPosition(insetLeft, getHeight() - insetTop, Align.topLeft);
            relayoutNeeded = false;
        }
    }

    @Override
    public void saveState() {
        try {
            // A JSONException from any section skips save and is only printed.
            Settings.hudPrefs.reset();
            Settings.hudPrefs.setEntry(rightPanel.getWindow());
            Settings.hudPrefs.setEntry(partyPanel.getWindow());
            Settings.hudPrefs.setEntry(chatPanel.getWindow());
            Settings.hudPrefs.setEntry(minimapPanel.getWindow());
            Settings.hudPrefs.save();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setLocked(boolean locked) {
        rightPanel.setBackgroundTransparent(locked);
        partyPanel.setBackgroundTransparent(locked);
        chatPanel.setBackgroundTransparent(locked);
        minimapPanel.setBackgroundTransparent(locked);
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        // child positions depend on the viewport insets; recompute them on the next layout()
        relayoutNeeded = true;
    }
}
