package unnamed;

/**
 * Fired 4.6 s after the intro starts. It hides the primary tab content and stops the secondary tab
 * animation.
 */
class IntroCloseAction extends OneShotAction {
    final NicknameWindow window;

    IntroCloseAction(NicknameWindow nicknameWindow) {
        window = nicknameWindow;
    }

    @Override
    public void onFire() {
        super.onFire();
        window.context.hud.tabs.primaryTab.content.hide();
        window.context.hud.tabs.secondaryTab.content.animation.stop();
    }
}
