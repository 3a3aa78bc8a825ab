package com.telnetia.commons.quests;

import java.util.List;

/**
 * One node of a parsed quest condition string (see {@link QuestConditionsParser}): either a group
 * holding child conditions or a leaf with a type code and its arguments.
 */
public class QuestParsedCondition {
    /**
     * Leaf number, counted from 1 in the order the leaves appear; progress updates name it. Groups
     * keep 0.
     */
    public int id;
    /**
     * Condition type code of a leaf, such as "D" or "TM". Null for groups.
     */
    public String type;
    /**
     * Arguments of a leaf as written, empty when it has none and for groups.
     */
    public String[] args = new String[0];
    /**
     * Only the parser's groups set this, and they always get a childs list as well.
     */
    public boolean isGroup;
    /**
     * Child conditions of a group, null for leaves.
     */
    public List<QuestParsedCondition> childs;
    /**
     * Completing one of the group's children is enough.
     */
    public boolean oneOfCond;
    /**
     * The group's children are completed in the order given.
     */
    public boolean ordered;
    /**
     * Shown apart from the main conditions, on top.
     */
    public boolean isSoCondition;
    /**
     * Something the player must not do (or not too often); shown apart, at the bottom.
     */
    public boolean antiCond;
    /**
     * Set only on groups, by the '=' flag. Null on leaves and on groups without it.
     */
    public QuestAttribute customAttribute;
}
