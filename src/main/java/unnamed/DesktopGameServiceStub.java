package unnamed;

/**
 * The desktop has neither Play Games nor Game Center: every game service sign-in reports them
 * unavailable, and there is nothing to sign out of.
 */
public class DesktopGameServiceStub implements GameServiceListener {

    @Override
    public void reportUnavailable(MessageSink sink) {
        sink.showMessage("Play Games and Game Center are not available on this platform.");
    }

    /**
     * Nothing to start, as the desktop has no game service.
     */
    @Override
    public void onStart() {
    }
}
