/*
 * Root condition group that parses a condition string into a tree and applies progress updates to
 * the matching leaves by id.
 */
package unnamed;

import com.telnetia.commons.quests.QuestConditionsParser;
import com.telnetia.commons.quests.QuestProgressUpdate;

import java.util.List;

public class QuestConditionsView extends ConditionGroupWidget {
    private final QuestConditionsParser parser = new QuestConditionsParser();

    public QuestConditionsView(boolean compact) {
        super(compact);
        setCollapsed(true);
    }

    public void setConditionsData(String data) {
        clear();
        parser.setData(data);
        setCondition(parser.parse());
    }

    public void applyProgress(List<QuestProgressUpdate.Progress> progresses) {
        // Unknown ids are skipped. A first argument of "D" marks the leaf done, and anything else
        // is shown as a count. Exceptions are caught per update, so one bad entry does not stop
        // the rest.
        for (QuestProgressUpdate.Progress p : progresses) {
            LeafConditionWidget leaf = this.findById(p.getId());
            if (leaf != null) {
                try {
                    if (p.getArgs().get(0).equals("D")) {
                        leaf.markDone();
                    } else {
                        leaf.updateProgress(p);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
