/*
 * HUD table with a quest icon and message line, and a clock icon with up to four countdowns for
 * timer conditions. onProgressUpdates matches each update to a quest from setQuests and finds the
 * changed entry with ProgressList. It then starts countdowns and builds a message through the
 * handler map or a default text. The countdown widgets sit in a static list that all instances
 * share and each constructor clears. compactSlots keeps active ones in front, which addSlot relies
 * on.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestProgressHud extends Table {
    /**
     * Static so that refreshSlot and refreshAllSlots can reach the countdowns without an instance.
     */
    private static final ArrayList<CountdownWidget2> slots = new ArrayList<>();

    private Table slotTable;
    private final TextureImage questIcon;
    private final TextureImage clockIcon;
    private final TruncatedLabel questText;
    /**
     * Last progress list per quest id, kept so the next update can find which entry changed.
     */
    private final HashMap<Integer, ProgressList> progressByQuest;
    private final HashMap<Class<? extends LeafConditionWidget>, QuestProgressFormatter> handlers;
    private Array<QuestInfo> quests = new Array<>();

    public QuestProgressHud() {
        align(Align.top);
        slots.clear();
        progressByQuest = new HashMap<>();
        handlers = new ConditionHandlerMap(this);

        setTouchable(Touchable.disabled);
        questIcon = new QuestsIcon(this, "icons/quests.png");
        questIcon.setColor(UiStyles.turquoise);
        // Both icons start transparent; animateMessage and the blink from addSlot raise their
        // alpha.
        questIcon.getColor().a = 0f;
        questIcon.setAlign(Align.center);

        clockIcon = new ClockIcon2(this, "icons/clock.png");
        clockIcon.setColor(UiStyles.turquoise);
        clockIcon.getColor().a = 0f;
        clockIcon.setAlign(Align.topLeft);

        questText = new TruncatedLabel("", UiStyles.labelStyleOsans16);
        questText.setAlignment(Align.left);
        for (int i = 0; i < 4; i++) {
            CountdownWidget2 ps = new CountdownWidget2();
            slots.add(ps);
        }
        // Built before it is added below, so this first call has no cell to swap.
        rebuildSlotTable();

        // The first row holds the quest icon and message, the second the clock icon and countdown
        // table.
        row().space(10f);
        add(questIcon).size(20f);
        add(questText).growX();
        row().space(10f);
        add(clockIcon).size(20f).top();
        add(slotTable).growX();
    }

    public static void refreshSlot(int quest) {
        // Only positive ids are handled, and each countdown running for that quest is expired.
        if (quest > 0) {
            for (CountdownWidget2 slot : slots) {
                if (slot.phase == quest) {
                    slot.expire();
                }
            }
        }
    }

    public static void refreshAllSlots() {
        // Non-positive phases pass through refreshSlot with no effect, so only running countdowns
        // expire.
        for (CountdownWidget2 slot : slots) {
            refreshSlot(slot.phase);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Only the widgets' labels are placed in the table, so each widget's act is called here.
        for (CountdownWidget2 slot : slots) {
            slot.act(delta);
        }
    }

    public void setQuests(Array<QuestInfo> list) {
        // Updates for quests not in this array are ignored, so it must be set before updates
        // arrive.
        this.quests = list;
    }

    public void onProgressUpdates(List<QuestProgressUpdate> progress) {
        for (int questIndex = 0; questIndex < progress.size(); questIndex++) {
            QuestProgressUpdate update = progress.get(questIndex);
            List<QuestProgressUpdate.Progress> updateStatus = update.getProgress();
            int questId = update.getQuestId();

            for (QuestInfo quest : quests) {
                if (quest.getId() == questId) {
                    // A null or empty progress list returns from the whole method, so later
                    // updates in the same call are not handled.
                    if (updateStatus == null || updateStatus.isEmpty()) {
                        return;
                    }

                    QuestProgressUpdate.Progress changed;
                    // For a known quest, the new list is compared with the stored one and the new
                    // args are copied into the stored entries. A first update is stored and its
                    // first entry counts as changed.
                    if (progressByQuest.containsKey(questId)) {
                        ProgressList incoming = new ProgressList(updateStatus);
                        ProgressList existing = progressByQuest.get(questId);
                        changed = incoming.findChangedProgress(existing);
                        existing.copyArgsFrom(incoming);
                    } else {
                        progressByQuest.put(questId, new ProgressList(updateStatus));
                        changed = updateStatus.get(0);
                    }

                    int done = 0;
                    for (QuestProgressUpdate.Progress prop : updateStatus) {
                        // An entry whose first arg is D counts as done.
                        if (prop.getArgs().get(0).equals("D")) {
                            done++;
                        }
                        LeafConditionWidget stable = quest.getConditions().findById(prop.getId());
                        // Each timer condition gets a countdown slot; addSlot ignores a quest that
                        // already has one.
                        if (stable instanceof TimerCondition) {
                            addSlot(quest, prop, stable.getCondition());
                        }
                    }

                    // Counts condition nodes whose classes are outside ConditionClassList, and
                    // expires the quest's countdown when all of them are done. Example: a group
                    // holding two kill conditions counts 2, so two D entries expire it.
                    int imagesCount = countMissingConditions(quest.getConditions(), new ConditionClassList(this));
                    if (done == imagesCount) {
                        refreshSlot(questId);
                    }
                    if (changed != null) {
                        LeafConditionWidget stable = quest.getConditions().findById(changed.getId());
                        if (stable != null) {
                            if (handlers.containsKey(stable.getClass())) {
                                handlers.get(stable.getClass()).format(this, quest, changed, stable.getCondition());
                            } else {
                                try {
                                    // The default text shows current over target, and uses the
                                    // target as current once done. Args 3 against target 10 give
                                    // "Title  -  3 / 10", args D give "Title  -  10 / 10". Any
                                    // exception, such as from empty args, drops the message.
                                    String current = changed.getArgs().get(0).equals("D") ? stable.getCondition().args[0] :
                                            changed.getArgs().get(0);
                                    showMessage(quest.getTitle() + "  -  " + current + " / " +
                                            stable.getCondition().args[0]);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void showMessage(String key) {
        animateMessage(key, 3000);
    }

    private void animateMessage(String key, long time) {
        // Clearing first lets a new message restart the animation even in the middle of a fade.
        questIcon.clearActions();
        questText.clearActions();
        questText.setText(key);

        // The icon fades in over 0.05 s, shakes for 0.3 s with moves that add up to zero, holds
        // for the given time, then fades out over 0.7 s.
        SequenceAction icon = Actions.sequence(Actions.fadeIn(0.05f),
                Actions.sequence(Actions.moveBy(-2.5f, 0, 0.1f, Interpolation.exp5In),
                        Actions.moveBy(5f, 0, 0.1f, Interpolation.linear),
                        Actions.moveBy(-2.5f, 0, 0.1f, Interpolation.exp5Out)),
                Actions.delay((float) time / 1000f),
                Actions.fadeOut(0.7f));
        // The text shakes while flashing orange for 1.25 s, so its hold is shortened by 1.25 s.
        // With 3000 ms it holds 1.75 s.
        SequenceAction text = Actions.sequence(Actions.fadeIn(0.05f),
                Actions.parallel(Actions.sequence(Actions.moveBy(-2.5f, 0, 0.1f, Interpolation.exp5In),
                                Actions.moveBy(5f, 0, 0.1f, Interpolation.linear),
                                Actions.moveBy(-2.5f, 0, 0.1f, Interpolation.exp5Out)),
                        Actions.sequence(Actions.color(Color.WHITE),
                                Actions.color(Color.ORANGE, 0.25f, Interpolation.pow3),
                                Actions.color(Color.WHITE, 1f, Interpolation.linear))),
                Actions.delay((float) time / 1000f - 1.25f),
                Actions.fadeOut(0.7f));

        questIcon.addAction(icon);
        questText.addAction(text);
    }

    private void addSlot(final QuestInfo quest, QuestProgressUpdate.Progress prop, QuestParsedCondition condition) {
        // Active slots sit at the front of the list, so the count is also the index of the first
        // free slot.
        int activeSlots = countActiveSlots();
        if (activeSlots < 4) {
            // The clock starts blinking with the first countdown.
            if (activeSlots == 0) {
                clockIcon.addAction(createBlinkAction());
            }
            for (CountdownWidget2 ps : slots) {
                if (ps.phase == quest.getId()) {
                    return;
                }
            }

            CountdownWidget2 ps = slots.get(activeSlots);
            // When the countdown calls back, the clock fades out if no countdown is still active,
            // and the slots are compacted.
            ps.addCallback(() -> {
                if (countActiveSlots() == 0) {
                    clockIcon.clearActions();
                    clockIcon.addAction(Actions.fadeOut(0.7f));
                }
                compactSlots();
            });
            ps.start(quest, prop, condition);
        }
    }

    private int countActiveSlots() {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            CountdownWidget2 ps = slots.get(i);
            if (ps.phase > 0) {
                result++;
            }
        }
        return result;
    }

    private Action createBlinkAction() {
        return Actions.forever(Actions.sequence(Actions.alpha(0.5f, 0.7f), Actions.alpha(1f, 0.7f)));
    }

    private void compactSlots() {
        // Each slot with a negative phase is swapped one step back, so one pass moves it to the
        // end. For example, phases [-1, 5, 0, 0] become [5, 0, 0, -1].
        for (int i = 0; i < 3; i++) {
            if (slots.get(i).phase < 0) {
                CountdownWidget2 ps = slots.get(i);
                CountdownWidget2 next = slots.get(i + 1);
                slots.set(i, next);
                slots.set(i + 1, ps);
            }
        }
        rebuildSlotTable();
    }

    private void rebuildSlotTable() {
        // The new table takes the old one's cell, so the layout keeps its place.
        Table newSlotTable = new Table();
        if (slotTable != null) {
            getCell(slotTable).setActor(newSlotTable);
        }
        slotTable = newSlotTable;

        for (CountdownWidget2 slot : slots) {
            slotTable.row().spaceBottom(5f);
            slotTable.add(slot.timeLabel).width(60);
            slotTable.add(slot.separatorLabel);
            slotTable.add(slot.titleLabel).growX();
        }
    }

    private int countMissingConditions(ConditionWidget source, ArrayList<Class<? extends ConditionWidget>> ignoreList) {
        // A node counts 1 unless its class is exactly one in ignoreList. Leaves return that value,
        // and other nodes add their children's counts.
        int i = 1;
        for (Class<? extends ConditionWidget> acc : ignoreList) {
            if (source.getClass().equals(acc)) {
                i = 0;
                break;
            }
        }
        if (source.getSubConditions() == null) {
            return i;
        }
        for (ConditionWidget condition : source.getSubConditions()) {
            i += countMissingConditions(condition, ignoreList);
        }
        return i;
    }
}
