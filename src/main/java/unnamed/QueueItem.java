package unnamed;

/**
 * One entry of an ActorQueue. A click runs action; finish is called once when the queue moves
 * past the item, just before it fades out.
 */
public abstract class QueueItem extends EmptyWidgetGroup {
    /**
     * Must be set before the item can be clicked.
     */
    public Runnable action;

    protected QueueItem() {
        // Added in the constructor, so every subclass is clickable without a listener of its own.
        addListener(new QueueItemClickListener(this));
    }

    public abstract void finish();
}
