/*
 * Panel showing a vertical group of section headers and MissionKindButton rows, each stretched to
 * the panel's width. setMissions rebuilds the rows from an array of kind ids, and markSelected
 * flags the matching button.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.telnetia.wu.appwu.i18n.S.K;
import com.telnetia.wu.appwu.i18n.S.MISSIONS;

public class MissionListPanel extends TitledBackdrop {

    private final VerticalGroup rows = new VerticalGroup();

    MissionListPanel(MissionsScreen2 owner) {
        super(owner, MISSIONS.LIST);

        addActor(rows);
        rows.space(5);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        rows.setSize(getWidth(), getBackdropHeight());
        relayoutRows();
    }

    private void relayoutRows() {
        for (Actor child : rows.getChildren()) {
            child.setWidth(getWidth());
        }
    }

    public void setMissions(int[] data) {
        rows.clear();

        rows.addActor(new SectionHeader(MISSIONS.MULTI_PARAM_CALCULATION));

        // Kinds below 11 go to the multi-parameter section
        int i;
        for (i = 0; i < data.length; i++) {
            if (data[i] >= 11) {
                break;
            }
            rows.addActor(new MissionKindButton(this, data[i], K.getKindTitle(DroneTypes.getRequestClass(data[i])), owner.shapeRenderer));
        }

        // Both headers are always added, even when a section has no buttons.
        rows.addActor(new SectionHeader(MISSIONS.SINGLE_PARAM_CALCULATION));

        for (; i < data.length; i++) {
            rows.addActor(new MissionKindButton(this, data[i], K.getKindTitle(DroneTypes.getRequestClass(data[i])), owner.shapeRenderer));
        }

        relayoutRows();
    }

    @Override
    public void reset() {
        rows.clear();
    }

    public void highlightMission(int kindId) {
        markSelected(kindId);
    }

    void markSelected(int kindId) {
        for (Actor child : rows.getChildren()) {
            if (child instanceof MissionKindButton) {
                var btn = (MissionKindButton) child;
                // Every button's flag is rewritten: each button whose kindId matches is set, and
                // an id with no match clears them all.
                btn.selected = btn.kindId == kindId;
            }
        }
    }
}
