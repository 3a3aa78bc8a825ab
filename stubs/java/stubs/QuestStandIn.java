package stubs;

import com.telnetia.commons.api.missions.MissionsMinerActivationRequest;
import com.telnetia.commons.api.missions.MissionsMinerActivationResponse;
import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification;
import com.telnetia.commons.packets.GameEvent;
import com.telnetia.commons.packets.Reward;
import com.telnetia.commons.packets.RewardItem;
import com.telnetia.commons.packets.missions.MissionsActionRequestPacket;
import com.telnetia.commons.packets.missions.MissionsActionResponsePacket;
import com.telnetia.commons.packets.quests.missions.QuestsActionRequestPacket;
import com.telnetia.commons.packets.quests.missions.QuestsActionResponsePacket;
import com.telnetia.commons.quests.QuestConditionsParser;
import com.telnetia.commons.quests.QuestParsedCondition;

import unnamed.ActionIds;
import unnamed.ClanActionType;
import unnamed.GameEventIds;
import unnamed.MissionActions;
import unnamed.ResponseStatus;
import unnamed.TierCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the game server's quests and star missions, not the real server: a few fixed
 * quests whose conditions are kinds the client resolves (D: destroy ships of a mask, CRB: collect
 * boxes of a type), accepted, rejected and advanced from the account's state in {@link Accounts};
 * and the star missions, whose jump parameters the miner pays out (one per spin, a ticket or
 * {@link #SPIN_PRICE} PLT a spin) until the mission's gate can be prepared and jumped through.
 */
final class QuestStandIn {
    /** As many accepted quests as the client's quest window counts ("n/5"). */
    static final int MAX_ACCEPTED = 5;
    /** The ship the quests ask to destroy, the stand-in's NPC (unnamed.TierCodes reads its model). */
    static final String NPC_MASK = String.valueOf(GameStandIn.NPC_MODEL);
    /** The box the quests ask to collect, as KindKillCondition numbers it (1: bonus box). */
    static final int BONUS_BOX = 1;
    /** The star missions, as unnamed.DroneTypes.getRequestClass numbers them. */
    static final int[] MISSIONS = {1, 2, 3, 4, 11};
    static final int MISSION_PARAMETERS = 32;
    static final int MISSION_LIVES = 3;
    static final int SPIN_PRICE = 1000;
    /** Where the prepared mission's gate stands on the home map. */
    static final float MISSION_GATE_X = 3500;
    static final float MISSION_GATE_Y = 2000;
    static final float MISSION_GATE_REACH = 300;
    /** A star mission's map: one the client knows (maps.json), named for the mission; its gate leads home. */
    static final int MISSION_MAP_ID = 19;
    private static final int DETAIL_ACCEPTED = 1;
    private static final int DETAIL_COMPLETED = 2;
    private static final int LEVEL_REQUIREMENT = -9;

    /** One quest: its list row, its parsed conditions and its reward. */
    static final class Quest {
        final int id;
        final int level;
        final String name;
        final String description;
        final String conditions;
        final QuestParsedCondition root;
        final List<QuestParsedCondition> leaves = new ArrayList<>();
        final Reward reward;

        Quest(int id, int level, String name, String description, String conditions, int... reward) {
            this.id = id;
            this.level = level;
            this.name = name;
            this.description = description;
            this.conditions = conditions;
            QuestConditionsParser parser = new QuestConditionsParser();
            parser.setData(conditions);
            root = parser.parse();
            addLeaves(root);
            RewardItem[] items = new RewardItem[reward.length / 3];
            for (int i = 0; i < items.length; i++) {
                items[i] = new RewardItem();
                items[i].type = reward[i * 3];
                items[i].subtype = reward[i * 3 + 1];
                items[i].amount = reward[i * 3 + 2];
            }
            this.reward = new Reward(items);
        }

        private void addLeaves(QuestParsedCondition condition) {
            if (!condition.isGroup) leaves.add(condition);
            else for (QuestParsedCondition child : condition.childs) addLeaves(child);
        }
    }

    /** By id, in the order of their levels. */
    static final Map<Integer, Quest> QUESTS = new LinkedHashMap<>();

    static {
        for (Quest quest : new Quest[]{
                new Quest(1, 1, "Pirate hunt", "Pirates raid the home sector. Destroy two of them.",
                        "D(" + NPC_MASK + ",2)", Reward.exp, 0, 10000, Reward.btc, 0, 20000),
                new Quest(2, 1, "Scavenger", "Bonus boxes drift near the station. Collect two.",
                        "CRB(" + BONUS_BOX + ",2)", Reward.plt, 0, 1000, Reward.miner_ticket, 0, 2),
                new Quest(3, 5, "Hunter or gatherer", "Destroy five pirates or collect five bonus boxes.",
                        "[| D(" + NPC_MASK + ",5); CRB(" + BONUS_BOX + ",5)]", Reward.hnr, 0, 100, Reward.lammo, 1, 500),
                new Quest(4, 12, "Veteran", "Destroy twenty pirates.",
                        "D(" + NPC_MASK + ",20)", Reward.exp, 0, 100000, Reward.GOLD, 0, 50)}) {
            QUESTS.put(quest.id, quest);
        }
    }

    private QuestStandIn() {
    }

    /** The answer to a quest action (MissionActions), null for an action not served. */
    static QuestsActionResponsePacket questsAction(Accounts.Account account, QuestsActionRequestPacket request) {
        QuestsActionResponsePacket response = new QuestsActionResponsePacket();
        response.actionId = request.actionId;
        Quest quest = request.actionId == MissionActions.LIST ? null : QUESTS.get((Integer) request.data);
        switch (request.actionId) {
            case MissionActions.LIST:
                response.data = list(account, (Integer) request.data);
                break;
            case MissionActions.DETAIL:
                if (quest == null) return null;
                int state = account.quests.containsKey(quest.id) ? DETAIL_ACCEPTED
                        : account.questsDone.contains(quest.id) ? DETAIL_COMPLETED : 0;
                response.data = new Object[]{quest.id, quest.name, quest.description, quest.conditions, quest.reward, state};
                break;
            case MissionActions.ACCEPT:
                if (quest == null) {
                    response.data = ResponseStatus.ERROR;
                } else if (account.quests.containsKey(quest.id) || account.questsDone.contains(quest.id)) {
                    response.data = ResponseStatus.ALREADY_ACCEPTED;
                } else if (account.level() < quest.level) {
                    response.data = ResponseStatus.LEVEL_TOO_LOW;
                } else if (account.quests.size() >= MAX_ACCEPTED) {
                    response.data = ResponseStatus.MAX_AMOUNT_REACHED;
                } else {
                    account.quests.put(quest.id, new int[quest.leaves.size()]);
                    response.data = ResponseStatus.SUCCESS;
                }
                break;
            case MissionActions.REJECT:
                response.data = quest != null && account.quests.remove(quest.id) != null ? ResponseStatus.SUCCESS : ResponseStatus.ERROR;
                break;
            default:
                return null;
        }
        return response;
    }

    /**
     * The rows of a list (0 all, 1 available, 2 accepted, 3 completed) as QuestsPanel reads them;
     * the available quests above the player's level follow a level requirement entry.
     */
    private static Object[][] list(Accounts.Account account, int which) {
        List<Object[]> rows = new ArrayList<>();
        List<Object[]> tooHigh = new ArrayList<>();
        for (Quest quest : QUESTS.values()) {
            boolean accepted = account.quests.containsKey(quest.id);
            boolean done = account.questsDone.contains(quest.id);
            Object[] row = {quest.id, quest.level, quest.name};
            if (which == 1 && !accepted && !done) {
                (quest.level > account.level() ? tooHigh : rows).add(row);
            } else if (which == 0 || which == 2 && accepted || which == 3 && done) {
                rows.add(row);
            }
        }
        if (!tooHigh.isEmpty()) {
            rows.add(new Object[]{LEVEL_REQUIREMENT});
            rows.addAll(tooHigh);
        }
        return rows.toArray(new Object[0][]);
    }

    /**
     * Advances the accepted quests for what the player did: D with the model of the ship it
     * destroyed, CRB with the type of the box it collected (as {@link #BONUS_BOX}). A quest whose
     * conditions are all done is completed and its reward given.
     */
    static void advance(Accounts.Account account, String type, int subject) {
        for (Iterator<Map.Entry<Integer, int[]>> it = account.quests.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, int[]> accepted = it.next();
            Quest quest = QUESTS.get(accepted.getKey());
            int[] counts = accepted.getValue();
            for (QuestParsedCondition leaf : quest.leaves) {
                if (leaf.type.equals(type) && TierCodes.parseTierIndex(leaf.args[0]) == subject && counts[leaf.id - 1] < required(leaf)) {
                    counts[leaf.id - 1]++;
                }
            }
            if (done(quest.root, counts)) {
                it.remove();
                account.questsDone.add(quest.id);
                for (RewardItem item : quest.reward.getItems()) give(account, item);
                StandInServers.log("game server: " + account.nickname + " completed quest " + quest.id);
            }
        }
    }

    private static int required(QuestParsedCondition leaf) {
        return leaf.args.length > 1 ? Integer.parseInt(leaf.args[1]) : 1;
    }

    /** A group is done when all its conditions are, or one of them for a one-of group. */
    private static boolean done(QuestParsedCondition condition, int[] counts) {
        if (!condition.isGroup) return counts[condition.id - 1] >= required(condition);
        for (QuestParsedCondition child : condition.childs) {
            if (done(child, counts) == condition.oneOfCond) return condition.oneOfCond;
        }
        return !condition.oneOfCond;
    }

    private static void give(Accounts.Account account, RewardItem item) {
        switch (item.type) {
            case Reward.exp: account.experience += item.amount; break;
            case Reward.hnr: account.honor += item.amount; break;
            case Reward.btc: account.bitcoin += item.amount; break;
            case Reward.plt: account.earnPlatinum(item.amount); break;
            case Reward.GOLD: account.gold += item.amount; break;
            case Reward.lammo: account.laserAmmo[item.subtype] += item.amount; break;
            case Reward.miner_ticket: account.minerTickets += item.amount; break;
            default: throw new IllegalArgumentException("reward type " + item.type);
        }
    }

    /**
     * The quest events of the next game state, added to events: the accepted quests (the tracked
     * one first) when they differ from those last sent, and their progress when it changed.
     */
    static GameEvent[] events(Accounts.Account account, GameEvent[] events) {
        List<GameEvent> all = new ArrayList<>(Arrays.asList(events));
        List<Object[]> rows = new ArrayList<>();
        List<Map<String, Object>> progress = new ArrayList<>();
        for (Map.Entry<Integer, int[]> accepted : account.quests.entrySet()) {
            Quest quest = QUESTS.get(accepted.getKey());
            rows.add(quest.id == account.prioritizedQuest ? 0 : rows.size(), new Object[]{quest.id, quest.name, quest.description, quest.conditions});
            List<Map<String, Object>> leaves = new ArrayList<>();
            for (QuestParsedCondition leaf : quest.leaves) {
                int count = accepted.getValue()[leaf.id - 1];
                leaves.add(Map.of("id", leaf.id, "type", leaf.type, "args", List.of(count >= required(leaf) ? "D" : String.valueOf(count))));
            }
            progress.add(Map.of("questId", quest.id, "progress", leaves));
        }
        Object[][] list = rows.toArray(new Object[0][]);
        String json = StandInServers.GSON.toJson(progress);
        boolean listChanged = !Arrays.deepEquals(list, account.sentQuests);
        if (listChanged) all.add(GameStandIn.event(GameEventIds.QUEST_LIST, list));
        if (listChanged || !json.equals(account.sentProgress)) all.add(GameStandIn.event(GameEventIds.QUEST_PROGRESS, json));
        account.sentQuests = list;
        account.sentProgress = json;
        return all.toArray(new GameEvent[0]);
    }

    /** The answers to a star missions action (ActionIds, ClanActionType), none for one not served. */
    static List<MissionsActionResponsePacket> missionsAction(Accounts.Account account, MissionsActionRequestPacket request) {
        List<MissionsActionResponsePacket> answers = new ArrayList<>();
        switch (request.actionId) {
            case ActionIds.MISSION_LIST:
                answers.add(mission(ActionIds.MISSION_LIST, MISSIONS));
                break;
            case ClanActionType.GATE_PREPARE: {
                int id = (Integer) request.data;
                int gathered = account.missionParameters.getOrDefault(id, 0);
                if (account.preparedMission == id) {
                    answers.add(mission(ActionIds.PREPARE_RESULT, ResponseStatus.MISSION_ALREADY_PREPARED));
                } else if (!known(id) || gathered < MISSION_PARAMETERS) {
                    answers.add(mission(ActionIds.PREPARE_RESULT, ResponseStatus.GENERIC_ERROR));
                } else {
                    account.missionParameters.put(id, gathered - MISSION_PARAMETERS);
                    account.preparedMission = id;
                    account.missionLives = MISSION_LIVES;
                    answers.add(mission(ActionIds.PREPARE_RESULT, ResponseStatus.MISSION_PREPARED));
                }
            }
            // fall through: the mission's state follows the result
            case ActionIds.MISSION_SELECTED:
            case ClanActionType.MINER_REWARDS: {
                int id = (Integer) request.data;
                boolean prepared = account.preparedMission == id;
                int gathered = account.missionParameters.getOrDefault(id, 0);
                answers.add(mission(ActionIds.MISSION_SELECTED, new int[]{id,
                        known(id) && !prepared && gathered >= MISSION_PARAMETERS ? 1 : 0,
                        gathered, MISSION_PARAMETERS, prepared ? account.missionLives : 0}));
                break;
            }
            case ActionIds.MINER_STATUS:
            case ClanActionType.MINER_SPIN_FINISHED:
                answers.add(mission(ActionIds.MINER_STATUS, new int[]{account.minerTickets,
                        account.minerTickets > 0 ? 0 : SPIN_PRICE,
                        account.minerTickets > 0 || account.platinum >= SPIN_PRICE ? 1 : 0}));
                break;
            default:
                StandInServers.log("game server: missions action " + request.actionId + " is not served");
        }
        return answers;
    }

    private static boolean known(int mission) {
        return Arrays.stream(MISSIONS).anyMatch(m -> m == mission);
    }

    private static MissionsActionResponsePacket mission(int actionId, Object data) {
        MissionsActionResponsePacket response = new MissionsActionResponsePacket();
        response.actionId = actionId;
        response.data = data;
        return response;
    }

    static String missionMapName(Accounts.Account account) {
        return "M-" + account.preparedMission;
    }

    /** The home map's objects, and the prepared mission's gate. */
    static List<MapInfoNotification.MapObject> mapObjects(Accounts.Account account, MapInfoNotification.MapObject... home) {
        List<MapInfoNotification.MapObject> objects = new ArrayList<>(Arrays.asList(home));
        if (account.preparedMission != 0) {
            objects.add(new MapInfoNotification.MapObject(MapInfoNotification.MapObjectType.MISSION_TELEPORT, account.preparedMission, MISSION_GATE_X, MISSION_GATE_Y));
        }
        return objects;
    }

    /** Whether the ship is at the prepared mission's gate (on its home map). */
    static boolean atMissionGate(Accounts.Account account) {
        return account.preparedMission != 0 && GameStandIn.distance(account, MISSION_GATE_X, MISSION_GATE_Y) <= MISSION_GATE_REACH;
    }

    /** Whether a jump leaves a mission's map, which ends the mission. */
    static boolean leaveMission(Accounts.Account account) {
        if (account.mapId != MISSION_MAP_ID) return false;
        account.preparedMission = 0;
        return true;
    }

    /**
     * The miner's spins for a mission: each takes a ticket or, with none left, SPIN_PRICE PLT, and
     * pays out one of the mission's jump parameters. Refused when the account can't pay them all.
     */
    static MissionsMinerActivationResponse spin(Accounts.Account account, MissionsMinerActivationRequest request) {
        int tickets = Math.min(account.minerTickets, Math.max(0, request.spinCount));
        long price = (long) (request.spinCount - tickets) * SPIN_PRICE;
        if (!known(request.missionId) || request.spinCount <= 0 || account.platinum < price) {
            throw new ApiStandIn.Refused(request.spinCount + " spins for mission " + request.missionId);
        }
        account.minerTickets -= tickets;
        account.platinum -= price;
        account.missionParameters.merge(request.missionId, request.spinCount, Integer::sum);
        Map<Integer, Integer> parameters = new HashMap<>();
        parameters.put(request.missionId, request.spinCount);
        return new MissionsMinerActivationResponse(parameters, 0, new HashMap<>());
    }
}
