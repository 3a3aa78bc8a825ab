package com.telnetia.commons.quests;

/**
 * Extra display hint a condition group may carry.
 */
public enum QuestAttribute {
    /**
     * A thin line is drawn above the group's conditions.
     */
    SEPARATOR_LINE
}
