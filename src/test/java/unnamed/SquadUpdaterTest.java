/*
 * Checks how squad JSON becomes membership state, first by calling SquadUpdater.buildState
 * directly on a full list and then on partial updates, and then through live game connections,
 * where two StandInPlayer instances create a squad, invite and accept. The single gson both parses
 * every squad list and serializes each ActionRequest.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telnetia.commons.json.GsonForceNull.ForceNullTypeAdapterFactory;
import com.telnetia.commons.packets.squads.SquadsNetPacket;
import java.util.List;

import org.junit.jupiter.api.Test;

class SquadUpdaterTest {

    final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ForceNullTypeAdapterFactory()).create();

    /**
     * Passing synchronize as true starts from the given state as a full list; false merges the
     * parsed members into the state built by the earlier calls.
     */
    MembershipData apply(String json, boolean synchronize, MembershipData state) {
        return SquadUpdater.buildState(gson.fromJson(json, SquadData.class), synchronize, state);
    }

    @Test
    void updatesKeepWhatTheyDoNotSendAndNullRemovesAMember() {
        // Full list with members 5 and 7; only Ann's entry carries startIndex.
        MembershipData state = apply("{\"members\":{\"5\":{\"nickName\":\"Ann\",\"startIndex\":2},"
                + "\"7\":{\"nickName\":\"Bob\"}}}", true, new MembershipData());
        assertEquals(2, state.members.size());

        // Member 5 sends only kind, yet the asserts expect its earlier nickName and startIndex to
        // stay, while the explicit null for 7 removes that member.
        state = apply("{\"members\":{\"5\":{\"kind\":\"UNDER_ATTACK\"},\"7\":null}}", false, state);
        assertEquals(1, state.members.size());
        assertFalse(state.contains(7));
        // Index 0 is Ann only because member 7 is gone.
        PlayerProfile ann = state.members.get(0);
        assertEquals("Ann", ann.getNickName());
        assertEquals(2, ann.getStartIndex());
        assertEquals(AttackState.UNDER_ATTACK, ann.getKind());

        // Removing the last member must leave an empty list.
        state = apply("{\"members\":{\"5\":null}}", false, state);
        assertTrue(state.members.isEmpty());
    }

    @Test
    void aPlayerInvitedThroughTheStandInAcceptsAndBothAreInTheSquad() throws Exception {
        // Both players log in with faction 2; try-with-resources stops both clients even when an
        // assertion fails.
        try (StandInPlayer lead = new StandInPlayer("squad1", 2); StandInPlayer wing = new StandInPlayer("squad2", 2)) {
            // seen[0] is the lead's list; the wing appears there with SEND_INVITATION as its only
            // button.
            SquadData[] seen = act(lead, SquadAction.CREATE_SQUAD, 0, lead, wing);
            assertEquals(List.of(SquadAction.SEND_INVITATION), seen[0].members.get(wing.id).value.buttons);

            seen = act(lead, SquadAction.SEND_INVITATION, wing.id, lead, wing);
            // The wing's list after the invitation is keyed by the squad's id, so its first key is
            // taken as the squad to accept.
            int squad = seen[1].members.keySet().iterator().next();
            assertEquals(List.of(SquadAction.ACCEPT_INVITATION, SquadAction.REJECT_INVITATION), seen[1].members.get(squad).value.buttons);

            // After the accept, each player's list, built as a full sync, must hold both players.
            for (SquadData joined : act(wing, SquadAction.ACCEPT_INVITATION, squad, lead, wing)) {
                MembershipData state = SquadUpdater.buildState(joined, true, new MembershipData());
                assertTrue(state.contains(lead.id) && state.contains(wing.id));
            }
        }
    }

    /** The squad lists the players are sent after the player's action. */
    SquadData[] act(StandInPlayer player, SquadAction action, int squadId, StandInPlayer... players) throws Exception {
        // Serializes the request into a packet, points ActionSender at the acting player's
        // connection and then takes one squad packet per listed player, in the order given.
        ActionRequest request = new ActionRequest();
        request.action = action;
        request.squadId = squadId;
        SquadsNetPacket packet = new SquadsNetPacket();
        packet.json = gson.toJson(request);
        // Must come before send: use swaps AppContext.network so sendPacket goes over this
        // player's client.
        player.use();
        ActionSender.send(packet);
        SquadData[] seen = new SquadData[players.length];
        for (int i = 0; i < players.length; i++) {
            // await removes the first squad packet this player received, so each call consumes
            // one; none within about 5 s fails the test.
            seen[i] = gson.fromJson(players[i].await(SquadsNetPacket.class, p -> true).json, SquadData.class);
        }
        return seen;
    }
}
