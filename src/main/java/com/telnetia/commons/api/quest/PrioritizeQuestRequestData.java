package com.telnetia.commons.api.quest;

/**
 * Makes a quest the one the player follows first.
 */
public class PrioritizeQuestRequestData {
    /**
     * Id of the quest to put first; 0 when never set.
     */
    public int questId;

    public PrioritizeQuestRequestData() {
    }
}
