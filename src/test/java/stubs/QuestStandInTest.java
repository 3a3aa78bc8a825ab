package stubs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telnetia.commons.api.ApiRequestPacket;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.missions.MissionsMinerActivationRequest;
import com.telnetia.commons.api.missions.MissionsMinerActivationResponse;
import com.telnetia.commons.packets.GameEvent;
import com.telnetia.commons.packets.missions.MissionsActionRequestPacket;
import com.telnetia.commons.packets.missions.MissionsActionResponsePacket;
import com.telnetia.commons.packets.quests.missions.QuestsActionRequestPacket;
import com.telnetia.commons.quests.QuestConditionsParser;
import com.telnetia.commons.quests.QuestProgressUpdateParser;
import com.telnetia.wu.appwu.i18n.S;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.AppContext;
import unnamed.ClanActionType;
import unnamed.LocalizationImpl;
import unnamed.MissionActions;
import unnamed.NetworkService;
import unnamed.ResponseStatus;
import unnamed.TierCodes;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** What the quests and star missions stand-in sends, read by the client's own parsers and ApiClient. */
class QuestStandInTest {
    private final Accounts.Account account = new Accounts().register("pilot", "secret1");

    @Test
    void acceptedQuestProgressesWithEachKillAndCompletesWithItsReward() {
        QuestsActionRequestPacket accept = new QuestsActionRequestPacket();
        accept.actionId = MissionActions.ACCEPT;
        accept.data = 1;
        assertEquals(ResponseStatus.SUCCESS, QuestStandIn.questsAction(account, accept).data);

        GameEvent[] events = QuestStandIn.events(account, null);
        AppContext.localization = new LocalizationImpl();
        S.refresh();
        QuestConditionsParser parser = new QuestConditionsParser();
        parser.setData((String) ((Object[][]) events[0].data)[0][3]);
        // the ship the condition names is one the client knows (ShipCountCondition's lookup)
        assertEquals("FreighterGuard", S.ships.getShipNameFromMask(parser.parse().childs.get(0).args[0]));

        int npc = TierCodes.parseTierIndex(QuestStandIn.NPC_MASK);
        QuestStandIn.advance(account, "D", npc);
        events = QuestStandIn.events(account, null);
        assertEquals(List.of("1"), QuestProgressUpdateParser.fromJson(AppContext.gson, (String) events[0].data)
                .get(0).getProgress().get(0).getArgs());

        QuestStandIn.advance(account, "D", npc);
        assertEquals(0, ((Object[][]) QuestStandIn.events(account, null)[0].data).length);
        assertEquals(10, account.level());
    }

    @Test
    void minerSpinsTheAccountPaysForGatherTheGateAndOthersAreRefused() {
        ApiStandIn api = new ApiStandIn(new Accounts(), (a, packet) -> { });
        ApiClient client = new ApiClient(StandInServers.GSON);
        AppContext.network = (NetworkService) Proxy.newProxyInstance(NetworkService.class.getClassLoader(),
                new Class<?>[]{NetworkService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendPacket")) client.handleResponse(api.answer(account, (ApiRequestPacket) args[0]));
                    return null;
                });
        List<Object> results = new ArrayList<>();
        ApiCallback<MissionsMinerActivationResponse> callback = new ApiCallback<>() {
            @Override
            public void onSuccess(MissionsMinerActivationResponse response) {
                results.add(response.getPtReward().get(1));
            }

            @Override
            public void onError(ApiResponseInfo info) {
                results.add(info.getNetStatus().name());
            }
        };
        try {
            client.send(WuApi.MISSIONS_MINER_ACTIVATION, new MissionsMinerActivationRequest(1, 100), callback);
            client.send(WuApi.MISSIONS_MINER_ACTIVATION, new MissionsMinerActivationRequest(1, 40), callback);
        } finally {
            AppContext.network = null;
        }
        assertEquals(List.of("BAD_REQUEST", 40), results);
        assertEquals(Accounts.START_PLATINUM - 40 * QuestStandIn.SPIN_PRICE, account.platinum);

        MissionsActionRequestPacket prepare = new MissionsActionRequestPacket();
        prepare.actionId = ClanActionType.GATE_PREPARE;
        prepare.data = 1;
        List<MissionsActionResponsePacket> answers = QuestStandIn.missionsAction(account, prepare);
        assertEquals(ResponseStatus.MISSION_PREPARED, answers.get(0).data);
        // then the gate's state: mission 1, no prepare button, 8 of 32 parameters left, 3 lives
        assertArrayEquals(new int[]{1, 0, 8, 32, 3}, (int[]) answers.get(1).data);
    }
}
