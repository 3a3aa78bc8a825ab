/*
 * Routes the repeater's hold and release callbacks to the handler's shouldHandleActor and
 * shouldHandleKey hooks, passing the tap count as the argument.
 */
package unnamed;

class KeyPressCallbacks extends DefaultKeyCallbacks {
    final KeyPressHandler owner;

    KeyPressCallbacks(KeyPressHandler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onHold() {
        return owner.shouldHandleActor(owner.listenerActor);
    }

    @Override
    public boolean onRelease(int repeatCount) {
        return owner.shouldHandleKey(repeatCount);
    }

}
