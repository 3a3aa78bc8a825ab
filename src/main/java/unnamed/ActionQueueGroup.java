/*
 * Overlay group that, while the hotkey panel mode is not 0, queues a new binds-panel fade action
 * each frame it has none pending.
 */
package unnamed;

class ActionQueueGroup extends EmptyWidgetGroup {
  final MobileHud hud;

  ActionQueueGroup(MobileHud hud) {
    this.hud = hud;
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    if (!HotkeyPanel.mode.getValue().equals(0)) {
      if (getActions().size == 0) {
        addAction(hud.backdrop.content.bindsPanel.createFadeAction());
      }
    }
  }
}
