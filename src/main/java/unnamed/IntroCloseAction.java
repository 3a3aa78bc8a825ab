package unnamed;

/**
 * Fired 4.6 s after the intro starts. It closes the greetings frame and stops the onboarding hint's
 * pulse.
 */
class IntroCloseAction extends OneShotAction {
    final NicknameWindow window;

    IntroCloseAction(NicknameWindow nicknameWindow) {
        window = nicknameWindow;
    }

    @Override
    public void onFire() {
        super.onFire();
        window.context.hud.tabs.greetingsFrame.close();
        window.context.hud.tabs.mobileHud.pulseIcon.stopPulse();
    }
}
