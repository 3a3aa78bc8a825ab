/*
 * Base table for condition widgets that holds the parsed condition. By default findById and
 * getSubConditions return null, and the leaf and group subclasses override them.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.quests.QuestParsedCondition;

public class ConditionWidget extends Table {
    private QuestParsedCondition condition;

    public LeafConditionWidget findById(int id) {
        return null;
    }

    protected void setCondition(QuestParsedCondition condition) {
        this.condition = condition;
    }

    public QuestParsedCondition getCondition() {
        return condition;
    }

    public Array<ConditionWidget> getSubConditions() {
        return null;
    }
}
