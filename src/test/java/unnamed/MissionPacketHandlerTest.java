/*
 * Tests how MissionPacketHandler handles LIST answers for a MissionsScreen that Objenesis builds
 * without running its constructors. The first test replaces the list and panel with subclasses
 * that log calls to the static calls list. With awaitingFirst set, the first answer only sets the
 * title from its count, and the second fills the list and then calls onLoaded. The second test
 * swaps GameAssets' static manager for one holding only a skin and injects PlainRows into a real
 * QuestsPanel by reflection. It then checks that a later answer rebuilds the rows inside the same
 * content the scroll pane shows. The old manager is put back in finally.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.telnetia.commons.packets.quests.missions.QuestsActionResponsePacket;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

class MissionPacketHandlerTest {
    /**
     * Static because Objenesis instances skip their field initializers, so the recorders cannot
     * hold their own list; it is cleared before each use.
     */
    static final List<String> calls = new ArrayList<>();

    /** The quest list and the control panel, built without their widget-making constructors. */
    static class RecordingList extends QuestsPanel {
        RecordingList() {
            // Only there to compile: Objenesis never runs this constructor.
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
            // Like RecordingList's constructor, never run.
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
        // Set by hand because Objenesis leaves the field false.
        screen.awaitingFirst = true;
        MissionPacketHandler handler = new MissionPacketHandler(screen);
        // Cleared after setup, so only calls made by the handler are left in the list.
        calls.clear();

        handler.onReceive(listAnswer(2));
        handler.onReceive(listAnswer(5));

        // "title 2" comes from the first answer's two quests; the second answer's five fill the
        // list, and "loaded" follows.
        assertEquals(List.of("title 2", "list 5", "loaded"), calls);
    }

    /** Holds the skin the lists' scroll panes take their style from. */
    static class SkinOnly extends AssetManager {
        /**
         * addAsset registers a ready-made Skin under "uiskin.json" that has only a default
         * ScrollPaneStyle, so nothing is loaded from disk.
         */
        SkinOnly() {
            Skin skin = new Skin();
            skin.add("default", new ScrollPane.ScrollPaneStyle());
            addAsset("uiskin.json", Skin.class, skin);
        }
    }

    /** The quest list with plain rows, as the labelled ones need fonts. */
    static class PlainRows extends SelectableList {
        @Override
        public void addHeader(String label) {
            // A plain Actor needs no font; every header or item adds exactly one child, so the
            // child count equals the number of rows.
            content.addActor(new Actor());
        }

        @Override
        public void addItem(int index, String label) {
            content.addActor(new Actor());
        }
    }

    @Test
    void laterListAnswersStayOnTheScrollPaneOfTheQuestList() throws Exception {
        // A headless application is created only if none exists yet in this JVM.
        if (Gdx.app == null) new HeadlessApplication(new ApplicationAdapter() {});
        Field assets = GameAssets.class.getDeclaredField("manager");
        assets.setAccessible(true);
        // The manager field is static, so the old value is saved here and put back in finally to
        // keep other tests unaffected.
        Object before = assets.get(null);
        assets.set(null, new SkinOnly());
        try {
            ObjenesisStd objenesis = new ObjenesisStd();
            MissionsScreen screen = objenesis.newInstance(MissionsScreen.class);
            // A real QuestsPanel this time, with only its questList replaced below.
            screen.list = objenesis.newInstance(QuestsPanel.class);
            PlainRows rows = new PlainRows();
            Field questList = QuestsPanel.class.getDeclaredField("questList");
            questList.setAccessible(true);
            questList.set(screen.list, rows);
            screen.owner = objenesis.newInstance(RecordingPanel.class);
            MissionPacketHandler handler = new MissionPacketHandler(screen);

            handler.onReceive(listAnswer(new Object[][]{{1, 1, "Patrol"}, {2, 1, "Salvage"}}));
            // The first answer adds a header and two quests; with one header and one quest after
            // the second answer, a count of 2 shows that the old rows were removed.
            handler.onReceive(listAnswer(new Object[][]{{2, 1, "Salvage"}}));

            // the level header and the one quest, in the content the scroll pane shows
            assertSame(rows, rows.content.getParent());
            assertEquals(2, rows.content.getChildren().size);
        } finally {
            assets.set(null, before);
        }
    }

    private static QuestsActionResponsePacket listAnswer(int quests) {
        // An array of null rows: only its length matters to the first test.
        return listAnswer(new Object[quests][]);
    }

    private static QuestsActionResponsePacket listAnswer(Object[][] quests) {
        QuestsActionResponsePacket packet = new QuestsActionResponsePacket();
        // actionId LIST sends the packet to the handler's list handling.
        packet.actionId = MissionActions.LIST;
        packet.data = quests;
        return packet;
    }
}
