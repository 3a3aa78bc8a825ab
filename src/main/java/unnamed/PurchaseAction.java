package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Starter pack offer in the special offer queue: the pack's card with its last-chance countdown,
 * and below it what the pack holds, one "count x title" line each. A click on the offer runs the
 * confirm callback. When the queue moves past it, the dismiss callback runs; by default that runs
 * the loader once the pack's time has run out, as closing the pack in the gold store does.
 */
class PurchaseAction extends QueueItem {
    private final ProductStoreItem pack;
    private final PlainTable layoutTable = new PlainTable();
    /**
     * Taken at construction, so the expiry check counts the pack's time left from this moment.
     */
    private final long shownAt = Clock.now();
    /**
     * setOnDismiss replaces this entirely, so a custom callback no longer runs the loader.
     */
    private Runnable onDismiss = this::runLoaderIfExpired;
    private Runnable loader;

    PurchaseAction(ActorQueue queue, ProductStoreItem pack, TargetEntry[] contents) {
        this.pack = pack;
        layoutTable.setFillParent(true);
        addActor(layoutTable);

        layoutTable.add(new LargeStoreCard(pack)).row();
        for (TargetEntry entry : contents) {
            Label line = new Label(entry.getAmount() + " x " + S.K.getKindTitle(entry.getTarget().getClass()),
                    UiStyles.labelStyleOsans16);
            layoutTable.add(line).align(Align.left).padTop(5).row();
        }
    }

    void setOnConfirm(Runnable onConfirm) {
        // Stored in the inherited action field that a click runs.
        action = onConfirm;
    }

    void setOnDismiss(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    void setLoader(Runnable loader) {
        this.loader = loader;
    }

    @Override
    public void finish() {
        // Runs whichever callback is set at the moment the queue moves on.
        onDismiss.run();
    }

    private void runLoaderIfExpired() {
        // Without a loader nothing runs, even once the time is up.
        if (loader != null && Clock.hasElapsed(pack.getTimeLeft(), shownAt)) {
            loader.run();
        }
    }

    @Override
    public float getPrefWidth() {
        return layoutTable.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return layoutTable.getPrefHeight();
    }
}
