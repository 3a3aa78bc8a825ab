package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.commons.json.GsonForceNull;

import java.util.Map;

/**
 * Applies incremental squad updates (create/patch, member edits, deletions) to a
 * {@link SquadView} based on the {@link SquadData} contract:
 * - {@code members == null} means "do not change the current member list"
 * - member entry with {@code value==null} means "remove this member from the squad"
 * - individual member fields commit only when present (non-null), otherwise the current UI values are kept
 */
class SquadUpdater {
    /**
     * Applies an update to the provided {@link SquadView}.
     *
     * @param data        incoming squad update
     * @param squadExists {@code true} to clear the current rows before applying the update (full synchronization)
     * @param view        target UI
     */
    static void applyUpdate(SquadData data, boolean squadExists, SquadView view) {
        SquadRowList rowList = view.getListView().getRowList();

        // A full synchronization wipes all rows first, so ids missing from this update disappear
        // from the view.
        if (squadExists) {
            rowList.clear();
        }

        if (data.members != null) {
            for (Map.Entry<Integer, GsonForceNull<MemberData>> menberEntry : data.members.entrySet()) {
                // a single entry with a null value clears the whole list
                if (data.members.entrySet().size() == 1 && menberEntry.getValue().value == null) {
                    rowList.clear();
                    break;
                }
                int squadId = menberEntry.getKey();
                // A null member value removes just the row for that key.
                if (menberEntry.getValue().value == null) {
                    rowList.removeRow(menberEntry.getKey());
                    continue;
                }
                // An unknown id gets a new row. Afterwards only the non-null fields of the update
                // are applied to it.
                applyRowData(view, menberEntry.getValue().value, rowList.getOrCreateRow(squadId));
            }
        }

        // The view state is derived from the rows left after the update, so the last removal
        // switches the view to EMPTY.
        if (rowList.isEmpty()) {
            view.setState(MembershipState.EMPTY);
        } else {
            view.setState(MembershipState.HAS_MEMBERS);
        }

        view.refreshLayout();
    }

    /**
     * Produces updated {@link MembershipData} for quick lookups on the game side.
     *
     * @param data           incoming squad update
     * @param squadExists    {@code true} to start from a fresh, empty membership (full synchronization)
     * @param membershipData current cached membership (may be replaced/updated)
     */
    static MembershipData buildState(SquadData data, boolean squadExists, MembershipData membershipData) {
        MembershipData finalState = membershipData;

        // On full synchronization a fresh snapshot is built and the passed one is left untouched.
        // Otherwise the passed snapshot is changed in place and returned.
        if (squadExists) {
            finalState = new MembershipData();
        }
        if (data.members != null) {
            for (Map.Entry<Integer, GsonForceNull<MemberData>> memberEntry : data.members.entrySet()) {
                // a single entry with a null value clears the whole list
                if (data.members.entrySet().size() == 1 && memberEntry.getValue().value == null) {
                    finalState.members.clear();
                    break;
                }
                int playerId = memberEntry.getKey();
                if (memberEntry.getValue().value == null) {
                    finalState.remove(memberEntry.getKey());
                    continue;
                }
                applyMemberData(memberEntry.getValue().value, finalState.getOrCreateMember(playerId), playerId);
            }
        }
        if (finalState.members.isEmpty()) {
            finalState.setState(MembershipState.EMPTY);
        } else {
            finalState.setState(MembershipState.HAS_MEMBERS);
        }
        return finalState;
    }

    /**
     * endIndex is always overwritten with the member id. Every other field changes only when the
     * update carries it.
     */
    static void applyMemberData(MemberData data, PlayerProfile member, int index) {
        member.endIndex = index;

        if (data.nickName != null) {
            member.nickName = data.nickName;
        }

        if (data.placeholder != null) {
            member.placeholder = data.placeholder;
        }

        if (data.enabled != null) {
            member.enabled = data.enabled;
        }

        if (data.ready != null) {
            member.ready = data.ready;
        }

        if (data.startValue != null) {
            member.startValue = data.startValue;
        }

        if (data.endValue != null) {
            member.endValue = data.endValue;
        }

        if (data.kind != null) {
            member.kind = data.kind;
        }
        if (data.startIndex != null) {
            member.startIndex = data.startIndex;
        }
    }

    /**
     * Here kind drives the name color and startIndex the sort key. Buttons are applied only to the
     * view, never to the cached snapshot.
     */
    private static void applyRowData(SquadView view, MemberData data, SquadRow row) {
        if (data.nickName != null) {
            row.setName(data.nickName);
        }

        if (data.placeholder != null) {
            row.setSubtitle(data.placeholder);
        }

        if (data.enabled != null) {
            row.setExpanded(data.enabled);
        }

        if (data.ready != null) {
            row.setProgressVisible(data.ready);
        }

        if (data.startValue != null) {
            row.setProgress(data.startValue);
        }

        if (data.endValue != null) {
            row.setSecondaryProgress(data.endValue);
        }

        if (data.kind != null) {
            applyStatusColor(row, data.kind);
        }

        if (data.buttons != null) {
            row.updateButtons(view, data.buttons);
        }

        if (data.startIndex != null) {
            row.setSortOrder(data.startIndex);
        }
    }

    /**
     * UNDER_ATTACK is shown red and ATTACKING yellow. Every other status falls back to white.
     */
    private static void applyStatusColor(SquadRow row, AttackState status) {
        switch (status) {
            case UNDER_ATTACK -> row.setNameColor(Color.RED);
            case ATTACKING -> row.setNameColor(Color.YELLOW);
            default -> row.setNameColor(Color.WHITE);
        }
    }
}
