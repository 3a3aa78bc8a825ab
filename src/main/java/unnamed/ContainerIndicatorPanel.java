/*
 * Shows a labeled countdown indicator for each container slot type whose container is missing or
 * whose skill owner is disabled. Indicators are created once and keyed by container. Each frame,
 * act adds them to or removes them from a table and feeds their countdown bars the owner's status.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.HashMap;
import java.util.Map;

public class ContainerIndicatorPanel extends EmptyWidgetGroup {
    private final Table grid;
    private final Map<SkillProvider, LabeledIndicator> slots = new HashMap<>();
    private final ContainerSlots containerSource;

    public ContainerIndicatorPanel(ContainerSlots containerSource) {
        grid = new Table();
        addActor(grid);
        grid.setFillParent(true);
        this.containerSource = containerSource;
        grid.columnDefaults(2);
        grid.left();
        grid.pad(5f);
        setTouchable(Touchable.disabled);

        // NO_CONTAINER gets no indicator. The others start detached and enter the grid only
        // through showSlot.
        for (SlotType slotType : SlotType.values()) {
            if (slotType != SlotType.NO_CONTAINER) {
                LabeledIndicator slot = new LabeledIndicator();
                slot.setLabel(slotType.getContainer().getSkill().getLabel(),
                        slotType.getContainer().getSkill().getColor());
                slot.setSize(40f, 40f);
                slots.put(slotType.getContainer(), slot);
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (SlotType slotType : SlotType.values()) {
            // Slot types without an indicator or without a skill owner are left untouched.
            if (slotType != SlotType.NO_CONTAINER && slots.get(slotType.getContainer()) != null) {
                if (slotType.getContainer().getSkill().getOwner() != null) {
                    // A present container with an enabled owner needs no indicator. Otherwise the
                    // indicator stays shown until its countdown bar reports done.
                    if (containerSource.containsContainer(slotType.getContainer()) &&
                            slotType.getContainer().getSkill().getOwner().isEnabled()) {
                        hideSlot(slotType.getContainer());
                    } else {
                        if (!slots.get(slotType.getContainer()).background.isDone()) {
                            showSlot(slotType.getContainer());
                        } else {
                            hideSlot(slotType.getContainer());
                        }
                    }
                    slots.get(slotType.getContainer()).background.updateFromStatus(
                            slotType.getContainer().getSkill().getOwner());
                }
            }
        }
    }

    void showSlot(SkillProvider slotType) {
        // The parent check keeps an indicator from being added twice, and pack resizes the grid to
        // its cells.
        if (!slots.get(slotType).hasParent()) {
            grid.add(slots.get(slotType));
            grid.pack();
        }
    }

    void hideSlot(SkillProvider slotType) {
        // A removed indicator stays in the map so it can be shown again.
        if (slots.get(slotType).hasParent()) {
            slots.get(slotType).remove();
            grid.pack();
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        grid.setSize(getWidth(), getHeight());
    }
}
