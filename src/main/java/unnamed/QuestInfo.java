package unnamed;

/**
 * One accepted quest as the quest lists hold it: its id, title and the view of its conditions,
 * which receives the quest's progress. Select boxes show it by its title.
 */
public class QuestInfo {
    /**
     * QuestList sets these fields directly while building its list; no constructor takes them.
     */
    int questId;
    String title;
    QuestConditionsView conditionsView;

    public int getId() {
        return questId;
    }

    public String getTitle() {
        return title;
    }

    public QuestConditionsView getConditions() {
        return conditionsView;
    }

    @Override
    public String toString() {
        return title;
    }
}
