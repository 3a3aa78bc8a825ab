/*
 * A bottom-aligned HUD table of six fixed 110 by 60 cells in two rows that shows one panel per
 * squad from the membership state it listens to. Each update binds or creates a panel for every
 * member with a nonzero squad id and drops panels whose id is gone. It then refills the cells
 * ordered by each panel's count, skipping the panel whose title is the local player's name.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Iterator;

public class SquadListTable extends Table {
    private ArrayList<SquadPanel2> squadPanels = new ArrayList<>();

    public SquadListTable() {

        // 6 fixed cells, two rows of three
        bottom();
        for (int i = 0; i < 6; i++) {
            add().size(110, 60).center();
            // Ends the first row after the third cell, giving two rows of three.
            if (i == 2) row();
        }


        SquadPacketRouter.state.addChangeListener(new SquadListChangeListener(this));
    }

    void update(MembershipData squads) {
        for (PlayerProfile profile : squads.members) {
            updateSquad(profile);
        }

        // Iterates over a copy, so panels can be removed from the list inside the loop.
        Iterator<SquadPanel2> iterator = new ArrayList<>(squadPanels).iterator();
        while (iterator.hasNext()) {
            SquadPanel2 panel = iterator.next();
            if (!squads.contains(panel.getSquadId())) {
                squadPanels.remove(panel);
                relayoutCells();
            }
        }

        if (squads.members.isEmpty() && !(squadPanels.size() == 0)) {
            squadPanels.clear();
        }
    }

    private void updateSquad(PlayerProfile profile) {
        if (profile.getEndIndex() == 0) {
            // skip entries without a squad id
            return;
        }

        if (findPanelBySquadId(profile.getEndIndex()) != null) {
            bindSquad(findPanelBySquadId(profile.getEndIndex()), profile);
        } else {
            addSquad(profile);
        }
    }

    private void addSquad(PlayerProfile profile) {
        SquadPanel2 panel = new SquadPanel2(profile.getEndIndex());
        bindSquad(panel, profile);
        squadPanels.add(panel);

        relayoutCells();
    }

    private void bindSquad(SquadPanel2 panel, PlayerProfile profile) {
        panel.setTitle(profile.getNickName());
        panel.setSubtitle(profile.getPlaceholder(), !profile.isReady());
        panel.getStatusBars().setPrimaryProgress(profile.getStartValue());
        panel.getStatusBars().setSecondaryProgress(profile.getEndValue());
        panel.getStatusBars().setVisible(profile.isReady());
        panel.setCount(profile.getStartIndex());

        // Kinds other than these three keep the panel's previous title color.
        switch (profile.getKind())
        {
            case NONE:  panel.setTitleColor(UiStyles.turquoise);
                break;
            case ATTACKING:  panel.setTitleColor(UiStyles.red);
                break;
            case UNDER_ATTACK: panel.setTitleColor(UiStyles.orange);
                break;
        }
    }

    private SquadPanel2 findPanelByCount(int count) {
        for (SquadPanel2 panel : squadPanels) {
            if (panel.getCount() == count) {
                return panel;
            }
        }
        return null;
    }

    private SquadPanel2 findPanelBySquadId(int id) {
        for (SquadPanel2 panel : squadPanels) {
            if (panel.getSquadId() == id) {
                return panel;
            }
        }
        return null;
    }

    void relayoutCells() {
        // Empties every cell, from last to first, before refilling.
        for (int i = 1; i <= getCells().size; i++) {
            getCells().get(getCells().size - i).setActor(null);
        }


        // index counts back from the last cell, so count 1 takes the bottom-right cell. For
        // example, counts 1, 2 and 3 with six cells fill cells 5, 4 and 3, which is the bottom row
        // from right to left.
        int index = 1;
        int maxCount = 0;
        for (SquadPanel2 panel : squadPanels) {
            maxCount = Math.max(maxCount, panel.getCount());
        }
        // Panels with a count below 1 are never placed, and for a repeated count only the first
        // matching panel is placed.
        for (int i = 1; i <= maxCount; i++) {
            if(findPanelByCount(i) != null && !findPanelByCount(i).getTitle().equals(WorldScreen.playerShip.settings.name.getValue())){
            getCells().get(getCells().size - index).setActor(findPanelByCount(i));
                index++;
            }
        }
    }

}
