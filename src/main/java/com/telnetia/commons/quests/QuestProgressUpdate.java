package com.telnetia.commons.quests;

import java.util.List;

/**
 * Progress of one quest's conditions, as sent by the server (see
 * {@link QuestProgressUpdateParser}).
 */
public class QuestProgressUpdate {
    /**
     * Gson fills these private fields by name from the JSON keys questId and progress, so they
     * need no setters.
     */
    private int questId;
    /**
     * Null when the quest object has no progress key.
     */
    private List<Progress> progress;

    public int getQuestId() {
        return questId;
    }

    public List<Progress> getProgress() {
        return progress;
    }

    /**
     * Progress of one leaf condition. The first argument is the current value, or "D" once the
     * condition is done.
     */
    public static class Progress {
        /**
         * Leaf number of the condition, as {@link QuestParsedCondition#id}.
         */
        private int id;
        /**
         * Type code of the condition.
         */
        private String type;
        /**
         * As in the parser's example, a single value such as "3" or "D".
         */
        private List<String> args;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public List<String> getArgs() {
            return args;
        }

        public void setArgs(List<String> args) {
            this.args = args;
        }
    }
}
