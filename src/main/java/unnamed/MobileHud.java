/*
 * Builds and lays out the mobile in-game HUD: two draggable knobs fed by aim and steering input, a
 * radar toolbar, six container slots, control-panel and extended-panel buttons, and status, quest,
 * notification and tutorial widgets. The constructor adds actors in a fixed order, which fixes
 * their draw and hit order. It also registers the HUD on the event bus for CountHolder mode events
 * and listens to eagle mode to swap most widgets for the eye button stack. layout() places
 * everything from the stage's ScaledViewport safe insets, chaining positions off the toolbar, the
 * right-edge knob and the control-panel button.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

import org.greenrobot.eventbus.Subscribe;

public class MobileHud extends HudBase {

  public final CircleButton3 cpanelButton;
  public final DraggableKnob sidePanel;
  public final DraggableKnob rightPanel;
  public final TogglePanel backdrop;
  public final RadarWidget toolbar;
  /**
   * Shown only in eagle mode, opposite to the widgets hidden there.
   */
  private final EyeButtonStack offlineView;
  public final CircleButton extPanelButton;
  /**
   * Hidden until a CountHolder event arrives with a nonzero count.
   */
  private final NotifyingLabel modeLabel;
  public final SquadListTable statusBar;
  public final OnboardingHint pulseIcon;
  /**
   * Supplies slot actors by index; slots 14-16 sit beside the toolbar and 17-19 at the left
   * margin.
   */
  public final ContainerSlots actorFactory;
  public final NotificationPanel menuBar;
  public final ModuleGrid highlight;
  public final StatsPanel2 tooltip;
  public final QuestProgressHud banner;
  public final ContainerIndicatorPanel tutorialHint;
  public final SobButton fadeOverlay;

  public MobileHud(final MainStage mainStage) {
    super(mainStage);
    setName("Mobile HUD");
    modeLabel = new NotifyingLabel("", UiStyles.labelStyleOsans16);
    setDimVisible(false);
    actorFactory = new ContainerSlots(getGame());
    tooltip = new StatsPanel2(WorldScreen.sessionData, WorldScreen.playerShip.settings);
    addActor(tooltip);
    tooltip.setVisible(false);
    menuBar = new NotificationPanel().setTextAlignment(Align.left);
    addActor(menuBar);
    banner = new QuestProgressHud();
    addActor(banner);

    // Knob feeding AimInputHandler, placed at the right edge by layout: fixed in place, mode 1,
    // 25% dead zone, throttled by the primary limiter, locked, and touchable only through its
    // children.
    sidePanel = new DraggableKnob(new AimInputHandler(getGame()), new CircleBackground());
    sidePanel.setFollowPointer(false);
    sidePanel.getKnob().setMode(1);
    sidePanel.getKnob().setDeadZone(0.25f);
    sidePanel.getKnob().setLimiter(AppContext.rateLimiters.primaryLimiter);
    sidePanel.setLocked(true);
    sidePanel.setTouchable(Touchable.childrenOnly);
    sidePanel.setEnabled(true);
    addActor(sidePanel);
    toolbar = new RadarWidget(this, getGame());
    addActor(toolbar);
    addActor(actorFactory.getSlot(14));
    addActor(actorFactory.getSlot(15));
    addActor(actorFactory.getSlot(16));
    // Created here but added after tutorialHint, so it draws above the widgets added before it.
    backdrop = new TogglePanel(getGame());
    highlight = new ModuleGrid(actorFactory);
    addActor(highlight);
    extPanelButton = new CircleButton(getGame());
    extPanelButton.setIcon("icons/icon_extpanel.png");
    // Fills the HUD but takes touches only through its children, so its empty area doesn't block
    // input to the widgets drawn below it.
    EmptyWidgetGroup overlay = new ActionQueueGroup(this);
    addActor(overlay);
    overlay.setFillParent(true);
    overlay.setTouchable(Touchable.childrenOnly);
    overlay.addActor(extPanelButton);
    modeLabel.setAlignment(Align.right);
    modeLabel.setVisible(false);
    addActor(modeLabel);

    statusBar = new SquadListTable();
    addActor(statusBar);
    pulseIcon = new OnboardingHint();
    addActor(pulseIcon);
    cpanelButton = new CircleButton3();
    addActor(cpanelButton);
    cpanelButton.setLabel("icons/cpanel.png");
    cpanelButton.setLabelColor(UiStyles.orange);
    cpanelButton.addListener(new CPanelClickListener(this, mainStage));

    tutorialHint = new ContainerIndicatorPanel(actorFactory);
    addActor(tutorialHint);
    addActor(backdrop);

    // Steering knob homed on the left; it has a 20% dead zone but no limiter, lock or touchable
    // restriction.
    rightPanel = new DraggableKnob(new SteeringInput(), new CircleBackground());
    rightPanel.setFollowPointer(false);
    rightPanel.getKnob().setMode(1);
    rightPanel.getKnob().setDeadZone(0.2f);
    addActor(rightPanel);
    addActor(actorFactory.getSlot(17));
    addActor(actorFactory.getSlot(18));
    addActor(actorFactory.getSlot(19));

    setHudVisible(Settings.transparentPanelsBackground.getValue());
    fadeOverlay = new SobButton();
    addActor(fadeOverlay);
    offlineView = new EyeButtonStack(mainStage);
    addActor(offlineView);

    invalidateHierarchy();
    // Registration lets event(CountHolder) receive posts from the shared bus.
    AppContext.eventBus.register(this);

    // On eagle mode most widgets hide and the eye stack appears. The steering knob is tinted fully
    // transparent instead of hidden, so it still takes input. menuBar, tooltip, highlight,
    // modeLabel and the six slots are not touched here.
    Settings.eagleMode.addListener((oldValue, newValue) -> {
      banner.setVisible(!newValue);
      rightPanel.setColor(!newValue ? Color.WHITE : Color.CLEAR);
      sidePanel.setVisible(!newValue);
      toolbar.setVisible(!newValue);
      backdrop.setVisible(!newValue);
      overlay.setVisible(!newValue);
      statusBar.setVisible(!newValue);
      pulseIcon.setVisible(!newValue);
      cpanelButton.setVisible(!newValue);
      tutorialHint.setVisible(!newValue);
      fadeOverlay.setVisible(!newValue);
      offlineView.setVisible(newValue);
    });
  }

  @Subscribe
  public void event(CountHolder modeCount) {
    if (modeCount.getCount() == 0) {
      modeLabel.setVisible(false);
    }
    else {
      modeLabel.setVisible(true);
      if (modeCount.getCount() == 2) {
        modeLabel.setText(S.HUD.MOBILE_UI_EDIT_MODE);
        modeLabel.setColor(UiStyles.orange);
      }
      else {
        modeLabel.setText(S.HUD.MOBILE_UI_REMOVE_MODE);
        modeLabel.setColor(UiStyles.red);
      }
    }
  }

  public void setHudVisible(boolean flag) {
  }

  @Override
  public void saveState() {
  }

  @Override
  public void layout() {
    super.layout();
    // The cast requires a ScaledViewport; any other viewport type throws ClassCastException.
    ScaledViewport viewport = (ScaledViewport) getStage().getViewport();
    // Margins beyond the scaled safe insets: 20 px left and right, 10 px bottom, 15 px top.
    float hx = viewport.getSafeInsetLeftScaled() + 20;
    float by = viewport.getSafeInsetBottomScaled() + 10;
    float hr = viewport.getSafeInsetRightScaled() + 20;
    float ty = viewport.getSafeInsetTopScaled() + 15;

    backdrop.setSize(getWidth(), getHeight());
    // Its right edge sits 30 px past the right safe edge, so part of the knob extends beyond it.
    sidePanel.setPosition(getWidth() - viewport.getSafeInsetRightScaled() + 30, by, Align.bottomRight);
    // The steering area covers width/2.4 by height/2; for example, a 1920x1080 HUD gives 800x540.
    rightPanel.setSize(getWidth() / 2.4f, getHeight() / 2f);
    // Home is half its width in from the left safe edge, level with the aim knob's centre, so
    // sidePanel must already be positioned.
    rightPanel.setHomePosition(rightPanel.getWidth() / 2f + viewport.getSafeInsetLeftScaled(), sidePanel.getY(Align.center));
    toolbar.setPosition(getWidth() - hr, getHeight() - viewport.getSafeInsetTopScaled(), Align.topRight);
    // Slots 14-16 stack 60 px apart around the toolbar's centre line, right edges 30 px left of
    // the toolbar.
    actorFactory
            .getSlot(14)
            .setPosition(toolbar.getX(Align.left) - 30, toolbar.getY(Align.center) + 60, Align.right);
    actorFactory.getSlot(15).setPosition(toolbar.getX(Align.left) - 30, toolbar.getY(Align.center), Align.right);
    actorFactory
            .getSlot(16)
            .setPosition(toolbar.getX(Align.left) - 30, toolbar.getY(Align.center) - 60, Align.right);
    // Slots 17-19 stack 80 px apart on the aim knob's centre line at the left margin.
    actorFactory.getSlot(17).setPosition(hx, sidePanel.getY(Align.center), Align.left);
    actorFactory.getSlot(18).setPosition(hx, sidePanel.getY(Align.center) + 80, Align.left);
    actorFactory.getSlot(19).setPosition(hx, sidePanel.getY(Align.center) - 80, Align.left);
    // 60 px larger than the aim knob in each dimension and centred 25 px left of it.
    highlight.setSize(sidePanel.getWidth() + 60, sidePanel.getHeight() + 60);
    highlight.setPosition(sidePanel.getX(Align.center) - 25, sidePanel.getY(Align.center), Align.center);

    statusBar.setSize(333, 122);
    statusBar.setPosition(
            viewport.getSafeInsetLeftScaled() + getWidth() / 2f, by, Align.bottom);
    cpanelButton.setSize(70, 70);
    // Centred 40 px in from the right margin and 50 px below the toolbar's bottom edge.
    cpanelButton.setPosition(getWidth() - hr - 40, toolbar.getY(Align.bottomRight) - 50, Align.center);
    pulseIcon.setSize(100, 100);
    // Centred on the button with a -1, +0.5 px nudge, so it must follow the button's placement.
    pulseIcon.setPosition(
            cpanelButton.getX() + cpanelButton.getWidth() / 2f - 1,
            cpanelButton.getY() + cpanelButton.getHeight() / 2f + 0.5f,
            Align.center);
    extPanelButton.setPosition(cpanelButton.getX(Align.left) - 20, cpanelButton.getY(Align.center), Align.right);
    // Right-aligned 20 px left of the extended-panel button, on its centre line.
    modeLabel.setPosition(
            extPanelButton.getX() - 20, extPanelButton.getY() + extPanelButton.getHeight() / 2f, Align.right);
    // menuBar drops 80 px in tutorial mode.
    float y = getGame().isTutorialMode() ? 80 : 0;
    menuBar.setPosition(hx, getHeight() - ty - y, Align.topLeft);
    tutorialHint.setSize(300, 60);
    tutorialHint.setPosition(getWidth() / 2, getHeight() - ty, Align.top);
    // Starts at menuBar's right edge, so menuBar must be placed first; its y ignores the tutorial
    // drop.
    fadeOverlay.setPosition(menuBar.getX(Align.right), getHeight() - ty, Align.topLeft);
    banner.setSize(400, 150);
    // Hangs directly below the tutorial hint's bottom edge.
    banner.setPosition(getWidth() / 2, tutorialHint.getY(Align.bottom), Align.top);
    offlineView.setPosition(getWidth() / 2f, getHeight(), Align.top);
  }

  @Override
  public int getLayer() {
    return 0;
  }
}
