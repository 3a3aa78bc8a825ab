package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Horizontal container for contextual action buttons (e.g. "Accept", "Cancel").
 * <p>
 * Each action's button is inserted at the designated {@code slot} index of its spec.
 */
class InviteButtonRow extends HorizontalGroup {
    /**
     * Slot is the child index passed to addActorAt. Accept/send take slot 0 and reject/revoke take
     * slot 1, so the confirm icon sits first.
     */
    private static final Map<SquadAction, ButtonSpec> iconSpecs = new HashMap<>();
    /**
     * Used for any action without a registered spec, for example CREATE_SQUAD if it ever appears
     * in a contract.
     */
    private static final ButtonSpec defaultSpec = new ButtonSpec("icons/ico_ok.png", UiStyles.cyan, 0);

    static {
        registerSpec(SquadAction.ACCEPT_INVITATION, "icons/ico_ok.png", UiStyles.cyan, 0);
        registerSpec(SquadAction.REJECT_INVITATION, "icons/ico_cancel.png", UiStyles.crimson, 1);

        registerSpec(SquadAction.SEND_INVITATION, "icons/ico_add.png", UiStyles.cyan, 0);
        registerSpec(SquadAction.REVOKE_INVITATION, "icons/ico_cancel.png", UiStyles.crimson, 1);

        registerSpec(SquadAction.KICK_MEMBER, "icons/ico_cancel.png", UiStyles.crimson, 0);
        registerSpec(SquadAction.LEAVE, "icons/ico_cancel.png", UiStyles.crimson, 0);
    }

    /**
     * Keeps the row at least one button wide.
     *
     * @return minimum preferred width
     */
    @Override
    public float getPrefWidth() {
        // 44 matches the fixed IconButton width, so an empty row still reserves room for one
        // button.
        return Math.max(44, super.getPrefWidth());
    }

    private ObjectMap<SquadAction, Actor> buttons = new ObjectMap<>();

    /**
     * Synchronizes buttons with the provided action list (for the current player).
     * <ul>
     *   <li>Adds buttons that are missing</li>
     *   <li>Removes buttons that are no longer allowed</li>
     * </ul>
     *
     * @param view     owner view used to send actions
     * @param contract actions currently available to the player
     * @param squadId  target squad id for action payload
     */
    void syncButtons(SquadView view, List<SquadAction> contract, int squadId) {

        // Buttons are added in enum declaration order. Together with each slot, that order decides
        // where they end up.
        for (SquadAction action : SquadAction.values()) {
            if (contract.contains(action)) {
                // An existing button is kept as is, so it keeps the squadId it was created with.
                if (!buttons.containsKey(action)) {
                    addButton(view, action, squadId);
                }
                continue;
            }

            if (buttons.containsKey(action)) {
                // The button is detached from the group first, then dropped from the map, so both
                // stay in step.
                buttons.get(action).remove();
                buttons.remove(action);
            }
        }
    }

    void addButton(SquadView view, SquadAction action, int squadId) {
        ButtonSpec spec = iconSpecs.get(action);
        if (spec == null) {
            spec = defaultSpec;
        }
        IconButton button = new IconButton(this, spec.iconPath, spec.color);

        button.addListener(new HandCursorListener());
        button.addListener(new ActionClickListener2(this, view, action, squadId));
        button.pack();
        // The map and the group must hold the same buttons, because syncButtons uses the map to
        // find what to detach.
        buttons.put(action, button);
        addActorAt(spec.slot, button);
    }

    private static void registerSpec(SquadAction action, String iconPath, Color color, int slot) {
        iconSpecs.put(action, new ButtonSpec(iconPath, color, slot));
    }
}
