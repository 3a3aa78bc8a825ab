package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telnetia.commons.json.GsonForceNull.ForceNullTypeAdapterFactory;

import org.junit.jupiter.api.Test;

class SquadUpdaterTest {

    final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ForceNullTypeAdapterFactory()).create();

    MembershipData apply(String json, boolean synchronize, MembershipData state) {
        return SquadUpdater.buildState(gson.fromJson(json, SquadData.class), synchronize, state);
    }

    @Test
    void updatesKeepWhatTheyDoNotSendAndNullRemovesAMember() {
        MembershipData state = apply("{\"members\":{\"5\":{\"nickName\":\"Ann\",\"startIndex\":2},"
                + "\"7\":{\"nickName\":\"Bob\"}}}", true, new MembershipData());
        assertEquals(2, state.members.size());

        state = apply("{\"members\":{\"5\":{\"kind\":\"UNDER_ATTACK\"},\"7\":null}}", false, state);
        assertEquals(1, state.members.size());
        assertFalse(state.contains(7));
        PlayerProfile ann = state.members.get(0);
        assertEquals("Ann", ann.getNickName());
        assertEquals(2, ann.getStartIndex());
        assertEquals(AttackState.UNDER_ATTACK, ann.getKind());

        state = apply("{\"members\":{\"5\":null}}", false, state);
        assertTrue(state.members.isEmpty());
    }
}
