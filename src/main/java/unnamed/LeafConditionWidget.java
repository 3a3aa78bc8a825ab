/*
 * Shows one quest condition as a wrapping name label and a right-aligned value label. The
 * constructor picks label styles from the condition flags. A parent group finds the widget through
 * findById, then rewrites its value with updateProgress or markDone.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class LeafConditionWidget extends ConditionWidget {
    private final int id;
    protected boolean highlighted;
    private final Label nameLabel;
    private final Label valueLabel;
    private String openBrace = "{\u00a0";
    private String closeBrace = "\u00a0}";

    public LeafConditionWidget(QuestParsedCondition cond, boolean highlighted) {
        super();
        setCondition(cond);
        id = cond.id;
        this.highlighted = highlighted;

        String leafName = S.QUESTS.getConditionName(cond.type);
        // antiCond takes precedence and is drawn orange with no prefix. isSoCondition gets a
        // leading dash in cyan. Only for other conditions does the highlighted flag pick the
        // larger font.
        if (cond.antiCond) {
            nameLabel = new Label("" + leafName, UiStyles.labelStyleRoboto14);
            nameLabel.setColor(Color.ORANGE);
        } else if (cond.isSoCondition) {
            nameLabel = new Label("- " + leafName, UiStyles.labelStyleRoboto14Cyan);
        } else if (!highlighted) {
            nameLabel = new Label(leafName, UiStyles.labelStyleRoboto14);
        } else {
            nameLabel = new Label(leafName, UiStyles.labelStyleOsans16);
        }
        nameLabel.setWrap(true);
        add(nameLabel).expandX().fillX();

        if (!highlighted) {
            valueLabel = new Label("", UiStyles.labelStyleRoboto14Cyan);
        } else {
            valueLabel = new Label("", UiStyles.labelStyleOsans16Cyan);
        }
        add(valueLabel).align(Align.right).padLeft(5);

        // Integer.valueOf normalises a numeric first argument, so "007" shows as 7. Missing args,
        // an empty array or non-numeric text throw, the exception is swallowed, and the value
        // stays blank.
        try {
            setValue(Integer.valueOf(cond.args[0]) + "");
        } catch (Exception ex) {
        }
    }

    public void setTitle(String title) {
        nameLabel.setText(title);
        UiStyles.fitLabelToContent(nameLabel);
    }

    public void setValue(String value) {
        valueLabel.setText(value);
        UiStyles.fitLabelToContent(valueLabel);
    }

    public int getId() {
        return id;
    }

    @Override
    public LeafConditionWidget findById(int id) {
        if (id == getId())
            return this;
        return null;
    }

    public void updateProgress(QuestProgressUpdate.Progress p) {
        // Shows current over target; for example, progress argument 3 and condition argument 10
        // give "3 / 10".
        setValue(p.getArgs().get(0) + " / " + getCondition().args[0]);
    }

    public void markDone() {
        setValue(S.G.DONE);
    }

    protected String getOpenBrace() {
        return openBrace;
    }

    protected String getCloseBrace() {
        return closeBrace;
    }
}
