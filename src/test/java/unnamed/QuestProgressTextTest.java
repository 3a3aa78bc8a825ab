/*
 * Checks the text that CountProgressFormatter shows for a condition parsed from "KK(5,10)". A
 * numeric progress argument gives "title  -  current / required", and "D" gives required over
 * required. The HUD is made by Objenesis, which skips its constructor, and logs messages into a
 * static list that is cleared before the run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telnetia.commons.quests.QuestConditionsParser;
import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

class QuestProgressTextTest {

    static final List<String> messages = new ArrayList<>();

    /** Built without its constructor, which needs textures and fonts; keeps the messages. */
    static class RecordingHud extends QuestProgressHud {
        @Override
        public void showMessage(String key) {
            messages.add(key);
        }
    }

    @Test
    void killCountShowsCurrentOverRequiredAndDoneShowsRequired() {
        RecordingHud hud = new ObjenesisStd().newInstance(RecordingHud.class);
        messages.clear();
        QuestInfo quest = new QuestInfo();
        quest.title = "Patrol";
        QuestConditionsParser parser = new QuestConditionsParser();
        parser.setData("KK(5,10)");
        // The first child of the parsed tree is the condition passed to the formatter.
        QuestParsedCondition condition = parser.parse().childs.get(0);

        new CountProgressFormatter().format(hud, quest, progress("3"), condition);
        // "D" as the progress gives 10 / 10 instead of a number.
        new CountProgressFormatter().format(hud, quest, progress("D"), condition);

        // There are two spaces on each side of the dash.
        assertEquals(List.of("Patrol  -  3 / 10", "Patrol  -  10 / 10"), messages);
    }

    private static QuestProgressUpdate.Progress progress(String current) {
        QuestProgressUpdate.Progress progress = new QuestProgressUpdate.Progress();
        // The formatter gets one argument: the current count, or "D".
        progress.setArgs(List.of(current));
        return progress;
    }
}
