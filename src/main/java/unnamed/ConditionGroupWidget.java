/*
 * Renders a condition group as a two-column table: an optional header, an optional separator, an
 * optional one-pixel vertical bar in the first column, and the child widgets stacked in the
 * second. setCondition rebuilds everything from the parsed condition, recursing into nested groups
 * and using ConditionFactory for leaves. Ordinary children go into mainGroup, while children
 * flagged isSoCondition or antiCond go into a separate extraGroup row below. The children array
 * keeps every direct child in input order for findById, getSubConditions and containsType.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.quests.QuestAttribute;
import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.wu.appwu.i18n.S;

public class ConditionGroupWidget extends ConditionWidget {
    private Label headerLabel;
    private VerticalGroup mainGroup, extraGroup;
    private final Array<ConditionWidget> children = new Array<ConditionWidget>();
    private final boolean compact;
    private boolean collapsed;

    ConditionGroupWidget(boolean compact) {
        align(Align.topLeft);
        this.compact = compact;
        padBottom(5);
    }

    @Override
    public void setCondition(QuestParsedCondition cond) {
        super.setCondition(cond);
        // clear() removes every table cell, including any extraGroup from an earlier call, and
        // children is emptied so lookups never reach old widgets.
        clear();
        children.clear();

        boolean useHighlightGroup = false;

        if (cond.oneOfCond || cond.ordered) {
            String headerString;
            // If both flags are set, the one-of header wins.
            if (cond.oneOfCond) {
                headerString = S.QUESTS.CONDITION_COMPLETE_ONE_OF + ":";
            } else {
                headerString = S.QUESTS.CONDITION_COMPLETE_IN_ORDER + ":";
            }
            headerLabel = new Label(headerString, isCompact() ? UiStyles.labelStyleOsans16Cyan : UiStyles.labelStyleRoboto14Cyan);
            add(headerLabel).colspan(2).left().padBottom(3).row();
            useHighlightGroup = true;
        }

        if (cond.customAttribute == QuestAttribute.SEPARATOR_LINE) {
            ColorDot line = new ColorDot(UiStyles.cyan);
            line.setHeight(1);
            add(line).fillX().expandX().height(1).colspan(2).padBottom(5).row();
            line.getColor().a = 0.5f;
        }

        //왼쪽 사각프레임을 두자면
        int normalCount = 0;
        // A normal child is a nested group or a leaf that is neither isSoCondition nor antiCond.
        // For example, two leaves plus one antiCond leaf give normalCount 2, so the bar is drawn
        // even without a header.
        boolean soCondition = false, antiCondition = false;
        for (QuestParsedCondition child : cond.childs) {
            if (child.isGroup || (!child.isSoCondition && !child.antiCond))
                ++normalCount;
            if (child.isSoCondition)
                soCondition = true;
            else if (child.antiCond)
                antiCondition = true;
        }
        if (normalCount > 1 && (soCondition || antiCondition)) {
            useHighlightGroup = true;
        }
        if (useHighlightGroup) {
            ColorDot line = new ColorDot(UiStyles.cyan);
            line.setWidth(1);
            add(line).fillY().padRight(5).width(1);
        }

        mainGroup = new ExpandingVerticalGroup();
        mainGroup.space(3);
        // Without the bar, mainGroup spans both columns so it still fills the table width.
        add(mainGroup).expandX().fillX().colspan(useHighlightGroup ? 1 : 2);
        row();

        if (cond.childs != null) {
            for (QuestParsedCondition child : cond.childs) {
                if (child.isGroup) {
                    ConditionGroupWidget widget = new ConditionGroupWidget(isCompact());
                    widget.setCondition(child);
                    addCondition(widget);
                } else {
                    addCondition(ConditionFactory.create(child, isCompact()));
                }
            }
        }
    }

    private void addCondition(ConditionWidget widget) {
        if (!widget.getCondition().isSoCondition && !widget.getCondition().antiCond) {
            mainGroup.addActor(widget);
        } else {
            // extraGroup is created on the first flagged child. The hasParent check catches a
            // group left over from before clear(), which is then replaced instead of reused.
            if (extraGroup == null || !extraGroup.hasParent()) {
                extraGroup = new ExpandingVerticalGroup();
                add(extraGroup).expandX().fillX().colspan(2);
            }

            // isSoCondition widgets are inserted at the front and antiCond ones appended, so for
            // children antiCond A then isSoCondition B the order shown is B, A.
            if (widget.getCondition().isSoCondition)
                extraGroup.addActorAt(0, widget);
            else
                extraGroup.addActor(widget);
        }
        children.add(widget);
    }

    @Override
    public LeafConditionWidget findById(int id) {
        // Searches depth first in child order. The first leaf with the id wins, and null means no
        // match anywhere below.
        for (ConditionWidget child : children) {
            LeafConditionWidget c = child.findById(id);
            if (c != null)
                return c;
        }
        return null;
    }

    private boolean isCompact() {
        return compact;
    }

    void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    /**
     * Checks whether a child's class is clazz or a supertype of it. It then descends into every
     * nested group until one of them contains it.
     */
    public static boolean containsType(Class<? extends ConditionWidget> clazz, Array<ConditionWidget> children) {
        for (int i = 0; i < children.size; i++) {
            if (children.get(i) != null && children.get(i).getClass().isAssignableFrom(clazz)) {
                return true;
            }
        }
        for (int i = 0; i < children.size; i++) {
            if (children.get(i) != null && children.get(i) instanceof ConditionGroupWidget) {
                if (containsType(clazz, ((ConditionGroupWidget) children.get(i)).children))
                    return true;
            }
        }
        return false;
    }

    @Override
    public Array<ConditionWidget> getSubConditions() {
        return children;
    }
}
