/*
 * Full-screen modal for choosing a nickname. The constructor hides the HUD, turns HUD input off,
 * adds a black dimmer at 80% alpha and a NicknameWindow, then fades in; the window becomes visible
 * once its textures report ready. close fades the overlay out, removes it and toggles the HUD
 * back. The overlay stays registered on the event bus until close, so a LayoutRefreshEvent
 * triggers a relayout.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import org.greenrobot.eventbus.Subscribe;

public class NicknameOverlay extends EmptyWidgetGroup {
    final NicknameWindow window;
    private final WorldScreen context;
    private final TextureImage dimmer;
    boolean ignoreClick;

    public NicknameOverlay(WorldScreen context) {
        this.context = context;
        setFillParent(true);
        getColor().a = 0.f;
        // toggleHidden flips the HUD state, so close must run exactly once to restore it.
        context.hud.toggleHidden();
        HudOverlay.setInputEnabled(false);
        dimmer = new TextureImage("icons/dot.png");
        dimmer.setLoadListener(this::invalidate);
        dimmer.setColor(Color.BLACK);
        dimmer.getColor().a = 0.8f;
        addActor(dimmer);
        window = new NicknameWindow(context, this);
        addActor(window);
        AppContext.eventBus.register(this);
        addAction(Actions.fadeIn(0.2f));
        this.addListener(new OverlayClickListener(this));
        window.setOnReady(() -> window.addAction(Actions.sequence(Actions.visible(true), Actions.fadeIn(0.2f))));
    }

    void close() {
        AppContext.eventBus.unregister(this);
        addAction(Actions.sequence(Actions.fadeOut(0.3f), Actions.removeActor()));
        context.hud.toggleHidden();
    }

    @Subscribe
    public void onMessageEvent(LayoutRefreshEvent event) {
        invalidate();
    }

    @Override
    public void layout() {
        super.layout();
        dimmer.setSize(getWidth(), getHeight());
        dimmer.setPosition(0, 0, Align.bottomLeft);
        window.setSize(window.getPrefWidth(), window.getPrefHeight());
        window.setPosition((getWidth() / 2.f), (getHeight() / 2.f), Align.center);
        // When the height scaler reports a positive inset, the window's bottom is moved to that
        // height instead of staying centered.
        var insetTop = AppContext.heightScaler.getScaledHeight(getStage());
        if (insetTop > 0) {
            window.setY(insetTop, Align.bottom);
        }
    }
}
