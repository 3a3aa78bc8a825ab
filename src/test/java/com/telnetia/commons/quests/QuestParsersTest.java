/*
 * Checks the quest condition parser on nested groups, prefix flags, leaf numbering, short strings
 * and malformed input, and reads quest progress updates from JSON with Gson. Each parse uses a
 * fresh QuestConditionsParser whose data is set before parse is called.
 */
package com.telnetia.commons.quests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import java.util.List;
import org.junit.jupiter.api.Test;

class QuestParsersTest {

    private static QuestParsedCondition parse(String data) {
        QuestConditionsParser parser = new QuestConditionsParser();
        parser.setData(data);
        return parser.parse();
    }

    @Test
    void groupedConditionsKeepTheirNestingFlagsAndLeafNumbers() {
        // The top level is an implicit group of five; '[|' opens a one-of group, '[>=' an ordered
        // group, '-' marks the timer leaf and '!' makes the death leaf an anti-condition.
        QuestParsedCondition root = parse("TD(3); [| D(8,5); [>= C(2,4); TR(1,6)]]; -TM(10,30); !SD(1); M(V2, S1)");

        assertTrue(root.isGroup);
        assertEquals(5, root.childs.size());

        QuestParsedCondition oneOf = root.childs.get(1);
        assertTrue(oneOf.isGroup);
        assertTrue(oneOf.oneOfCond);
        assertFalse(oneOf.ordered);
        assertNull(oneOf.customAttribute);

        QuestParsedCondition ordered = oneOf.childs.get(1);
        assertTrue(ordered.ordered);
        assertFalse(ordered.oneOfCond);
        // Only the ordered group carries the separator line attribute; the one-of group has none.
        assertEquals(QuestAttribute.SEPARATOR_LINE, ordered.customAttribute);
        assertEquals("TR", ordered.childs.get(1).type);
        assertArrayEquals(new String[]{"1", "6"}, ordered.childs.get(1).args);

        QuestParsedCondition timer = root.childs.get(2);
        assertTrue(timer.isSoCondition);
        assertFalse(timer.antiCond);
        QuestParsedCondition death = root.childs.get(3);
        assertTrue(death.antiCond);
        assertFalse(death.isSoCondition);
        assertArrayEquals(new String[]{"V2", "S1"}, root.childs.get(4).args);

        // leaves are numbered in reading order, groups are not
        assertEquals(1, root.childs.get(0).id);
        // In reading order TD is 1, D 2, C 3, TR 4, TM 5, SD 6 and M 7.
        assertEquals(2, oneOf.childs.get(0).id);
        assertEquals(4, ordered.childs.get(1).id);
        assertEquals(7, root.childs.get(4).id);
    }

    @Test
    void shortConditionsGiveFlatLeaves() {
        QuestParsedCondition root = parse("BUYEQP(2,3,5)");
        assertEquals(1, root.childs.size());
        QuestParsedCondition leaf = root.childs.get(0);
        assertFalse(leaf.isGroup);
        assertEquals("BUYEQP", leaf.type);
        assertArrayEquals(new String[]{"2", "3", "5"}, leaf.args);

        // A bare name without parentheses is a leaf with no arguments, still numbered third.
        root = parse("COMPMIS(4);FT(0,10);X");
        assertEquals(3, root.childs.size());
        assertEquals(0, root.childs.get(2).args.length);
        assertEquals(3, root.childs.get(2).id);

        assertTrue(parse("").childs.isEmpty());
    }

    @Test
    void malformedConditionsAreRejected() {
        // In order: an unclosed argument list, an unclosed group, a trailing semicolon, a stray
        // closing bracket, an empty first argument and a missing condition name.
        for (String bad : new String[]{"D(8,5", "[| D(1)", "D(1);", "D(1)]", "D(,1)", "(1)"}) {
            assertThrows(IllegalArgumentException.class, () -> parse(bad), bad);
        }
    }

    @Test
    void progressUpdatesAreReadPerQuest() {
        List<QuestProgressUpdate> updates = QuestProgressUpdateParser.fromJson(new Gson(),
                "[{\"questId\":12,\"progress\":[{\"id\":1,\"type\":\"D\",\"args\":[\"3\"]},"
                        + "{\"id\":4,\"type\":\"TM\",\"args\":[\"D\"]}]},{\"questId\":15,\"progress\":[]}]");

        assertEquals(2, updates.size());
        assertEquals(12, updates.get(0).getQuestId());
        // The second progress entry of quest 12, the timer leaf with id 4 and argument D.
        QuestProgressUpdate.Progress timer = updates.get(0).getProgress().get(1);
        assertEquals(4, timer.getId());
        assertEquals("TM", timer.getType());
        assertEquals(List.of("D"), timer.getArgs());
        assertTrue(updates.get(1).getProgress().isEmpty());
    }
}
