package com.telnetia.commons.quests;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Reads the quest progress event: a JSON array with one object per quest, for example
 * {@code [{"questId":12,"progress":[{"id":1,"type":"D","args":["3"]},{"id":2,"type":"TM","args":["D"]}]}]}.
 */
public class QuestProgressUpdateParser {
    /**
     * Built once. The anonymous subclass keeps the generic list type that Gson needs to create
     * QuestProgressUpdate items.
     */
    private static final Type LIST_TYPE = new TypeToken<List<QuestProgressUpdate>>() {
    }.getType();

    /**
     * Returns null for null or empty input, as Gson does.
     */
    public static List<QuestProgressUpdate> fromJson(Gson gson, String json) {
        return gson.fromJson(json, LIST_TYPE);
    }
}
