package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telnetia.commons.packets.quests.missions.QuestsActionResponsePacket;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

class MissionPacketHandlerTest {
    static final List<String> calls = new ArrayList<>();

    /** The quest list and the control panel, built without their widget-making constructors. */
    static class RecordingList extends QuestsPanel {
        RecordingList() {
            super(null);
        }

        @Override
        public void updateTitle(int selected) {
            calls.add("title " + selected);
        }

        @Override
        public void setQuests(Object[][] quests) {
            calls.add("list " + quests.length);
        }
    }

    static class RecordingPanel extends CPanel {
        RecordingPanel() {
            super(null, null, null);
        }

        @Override
        public void onLoaded() {
            calls.add("loaded");
        }
    }

    @Test
    void firstListAnswerAfterShowOnlyCountsThenTheNextFillsTheList() {
        ObjenesisStd objenesis = new ObjenesisStd();
        MissionsScreen screen = objenesis.newInstance(MissionsScreen.class);
        screen.list = objenesis.newInstance(RecordingList.class);
        screen.owner = objenesis.newInstance(RecordingPanel.class);
        screen.awaitingFirst = true;
        MissionPacketHandler handler = new MissionPacketHandler(screen);
        calls.clear();

        handler.onReceive(listAnswer(2));
        handler.onReceive(listAnswer(5));

        assertEquals(List.of("title 2", "list 5", "loaded"), calls);
    }

    private static QuestsActionResponsePacket listAnswer(int quests) {
        QuestsActionResponsePacket packet = new QuestsActionResponsePacket();
        packet.actionId = MissionActions.LIST;
        packet.data = new Object[quests][];
        return packet;
    }
}
