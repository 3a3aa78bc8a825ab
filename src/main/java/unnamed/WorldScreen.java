/*
 * The in-game screen: it builds the player ship, map stage, HUD and helper managers, wires network
 * and event handlers, and runs them every frame. The two-argument constructor sets up a live
 * session with packet listeners, an idle monitor and extension effects. The one-argument
 * constructor builds a tutorial on a fixed map with AutoAttackAi and TutorialFlow and no idle
 * monitor. Many collaborators are static fields, so each new WorldScreen replaces them for every
 * reader. actStages ticks the managers and raises the death screen, drawStages centers the camera,
 * and the @Subscribe methods handle login errors, disconnects and map changes.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification;
import com.telnetia.commons.packets.GameEvent;
import com.telnetia.commons.packets.MessageResponsePacket;
import com.telnetia.commons.packets.chat.ChatMessageData;
import com.telnetia.commons.packets.chat.ChatNetPacket;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public final class WorldScreen extends BaseScreen {
    public MainGame game;
    public static ShipActor playerShip;
    public boolean loaded;
    public static boolean debugMode;
    public ArrayList<ShipActor> actors;
    public static int currentMapId = -1;
    public MapStage stage;
    public HudOverlay hud;
    public static AiBehavior actionManager;
    public static ZmSession sessionData;
    public static TrackerHub userData;
    public static ChatAccessRules mapController;
    /**
     * Set when the player explodes with hasTarget true; actStages waits 3000 Clock units past it
     * before the death screen.
     */
    private long lastAttackTime;
    /**
     * Chooses the path in onPlayerExploded. The shown code only ever sets it to true, in map info
     * handling and the tutorial constructor, so before the first map info in a live session an
     * explosion opens the control panel at once.
     */
    private boolean hasTarget;
    private final boolean tutorialMode;
    /**
     * Set on each map info and read by the radiation events to decide whether the movement arrow
     * effect also plays.
     */
    private boolean pvpAllowed;
    private final TutorialFlow tutorialController;
    public static ScriptRunner effectsManager;
    public static ReviewManager cameraController;
    public static GraphicsQualityManager graphicsSettings;
    private final IdleKickMonitor idleMonitor;
    public static SpecialOfferManager eventHandler;
    public static StarterPackManager worldLoader;

    //========================================Constructor-1=======================================//

    public WorldScreen(MainGame game, boolean tp)
    {
        super("World");
        this.effectsManager = new ScriptRunner();
        this.cameraController = new ReviewManager(this);
        this.graphicsSettings = new GraphicsQualityManager();
        this.idleMonitor = new IdleKickMonitor();
        new ShipSpecRegistry(AppContext.config.configSet);

        AppContext.playlist.setPlaylist(Screen2.WORLD_SCREEN);
        this.tutorialMode = false;
        this.tutorialController = null;

        this.game = game;
        this.actors = new ArrayList<ShipActor>();
        this.sessionData = new ZmSession();
        // The teleport flag from the caller is kept in the new session data.
        this.sessionData.teleported = tp;
        this.userData = new TrackerHub();
        this.mapController = new ChatAccessRules(this.sessionData);
        this.playerShip = new ShipActor(this);
        this.playerShip.indicator.display.clearHeader();
        // The large z-index keeps the player ship drawn above other actors, and disabling touch
        // lets taps reach what lies beneath it.
        this.playerShip.setZIndex(100000);
        this.playerShip.setTouchable(Touchable.disabled);
        this.playerShip.settings.hullNumbersShown.setValue(Boolean.valueOf(true));
        this.playerShip.settings.local.setValue(Boolean.valueOf(true));
        // The player ship is the first entry in actors; clearActors restores it there after every
        // clear.
        this.actors.add(this.playerShip);
        this.stage = new MapStage(this);

        this.stage.addToActorLayer((Actor) this.playerShip);
        new PacketRouter(this);
        this.actionManager = new AiBehavior();
        // The hud must exist before the listeners below, which take its cargo panels.
        this.hud = new HudOverlay(this);

        // Cargo and capacity changes both redraw through a FrameUpdater into the ship display,
        // party panel and mobile tooltip.
        this.playerShip.settings.cargo.addChangeListener(new FrameUpdater(this.playerShip.indicator.display, this.hud.tabs.desktopHud.partyPanel, this.hud.tabs.mobileHud.tooltip));
        this.playerShip.settings.cargoCapacity.addChangeListener(new FrameUpdater(this.playerShip.indicator.display, this.hud.tabs.desktopHud.partyPanel, this.hud.tabs.mobileHud.tooltip));

        // Every name change is written to the nickname setting.
        this.playerShip.settings.name.addChangeListener((oldValue, newValue) -> {
            Settings.nickname.setValue(newValue);
        });
        InputMultiplexer multiplexer = new InputMultiplexer();
        // The HUD is added first, so an input event it handles never reaches the stage.
        multiplexer.addProcessor(this.hud);
        multiplexer.addProcessor(this.stage);
        Gdx.input.setInputProcessor(multiplexer);

        AppContext.network.addPacketListener(MessageResponsePacket.class, message -> {
            MessageResponsePacket packet = (MessageResponsePacket) message;
            // A positive id shows a localized message only for 100 and 110; other positive ids
            // show nothing. A zero or negative id shows the packet's own text when it is non-null.
            if (packet.msgId > 0) {
                if (packet.msgId == 100) {
                    this.hud.showMessage(com.telnetia.wu.appwu.i18n.S.MESSAGES.CANNOT_SWITCH_CONFIGURATION);
                } else if (packet.msgId == 110) {
                    this.hud.showMessage(com.telnetia.wu.appwu.i18n.S.MESSAGES.FAR_FROM_TELEPORT);
                }
            } else if (packet.msg != null) {
                this.hud.showMessage(packet.msg);
            }
        });

        AppContext.network.addPacketListener(GameEvent.class, message -> {

            int id = ((GameEvent) message).id;
            Object data = ((GameEvent) message).data;

            if (id == GameEventIds.PLAYER_EXPLODED) {
                onPlayerExploded();
            } else if (id == GameEventIds.PLAYER_REVIVED) {
                onPlayerRevived();
            } else if (id == GameEventIds.TELEPORTATION) {
                // All teleports are deactivated, then the one nearest the player ship is
                // activated; -1 marks that none is chosen yet. Ties keep the earlier teleport, so
                // distances 50, 30, 30 select the second.
                TeleportActor nearest = null;
                float nearestDistance = -1.0F;
                for (TeleportActor teleport : this.stage.buttons) {
                    teleport.deactivate();
                    float dst = teleport.getWorldPosition().dst(this.playerShip.getWorldPosition());
                    if (nearestDistance != -1.0F && !(dst < nearestDistance))
                        continue;
                    nearest = teleport;
                    nearestDistance = dst;
                }
                if (nearest != null)
                    nearest.activate();
                AppContext.soundManager.play(SoundEffect.TELEPORTATION);
            } else if (id == GameEventIds.TELEPORTATION_UNDER_ATTACK) {
                // Under attack, every teleport is deactivated and none is picked.
                for (TeleportActor teleport : this.stage.buttons)
                    teleport.deactivate();
                this.hud.showMessage(com.telnetia.wu.appwu.i18n.S.MESSAGES.TELEPORTATION_UNDER_ATTACK);
            } else if (id == GameEventIds.TELEPORTATION_NOT_ALLOWED) {
                this.hud.showMessage(com.telnetia.wu.appwu.i18n.S.MESSAGES.TELEPORTATION_NOT_ALLOWED_LEVEL_SMALL + " " + data);
            } else if (id == GameEventIds.RADIATION_ENTER) {
                this.hud.radiationLabel.setVisible(true);
                this.playerShip.indicator.effects.play(EffectManager2.RADIATION);
                if (this.pvpAllowed)
                    this.playerShip.indicator.effects.play(EffectManager2.MOVEMENT_ARROW);
                // The effects panel is shown only while the ship is not destroyed.
                if (!this.playerShip.isDestroyed())
                    this.hud.effects.showPulse();
            } else if (id == GameEventIds.RADIATION_LEAVE) {
                this.hud.radiationLabel.setVisible(false);
                this.playerShip.indicator.effects.stop(EffectManager2.RADIATION);
                if (this.pvpAllowed)
                    this.playerShip.indicator.effects.stop(EffectManager2.MOVEMENT_ARROW);
                this.hud.effects.hidePulse();
            } else if (id == GameEventIds.CHAT_MESSAGE) {
                // A malformed chat payload is printed and dropped, and messages from ignored
                // authors are filtered before reaching the cursor controller.
                try {
                    ChatMessageData chatData = ChatMessageData.parse(data);
                    if (!AppContext.chatHandler.isIgnored(chatData))
                        this.hud.tabs.cursorController.onChatMessage(chatData.roomId, chatData.author, chatData.msg, chatData.status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == GameEventIds.ANNOUNCEMENT) {
                this.hud.showColoredMessage(data.toString(), Color.YELLOW, 10000);
            } else if (id == GameEventIds.ATTACK_STARTED) {
                this.hud.showMessage(com.telnetia.wu.appwu.i18n.S.MESSAGES.ATTACK_STARTED + " " + data);
            } else if (id == GameEventIds.STATUS_REFRESH) {
                this.hud.tabs.desktopHud.partyPanel.updateProgress();
                this.hud.tabs.mobileHud.tooltip.updateBar();
            } else if (id == GameEventIds.NICKNAME) {
                HudOverlay.showOverlay(new NicknameOverlay(this));
                this.hud.tabs.mobileHud.tooltip.refresh();
                this.hud.tabs.desktopHud.partyPanel.refreshValues();
            }
        });
        AppContext.network.addPacketListener(ChatNetPacket.class, message -> {
            try {
                // Parse failures are printed and dropped, a history with null messages is skipped,
                // and the packet's synchronize flag is passed through.
                ChatHistory chat = AppContext.gson.fromJson(((ChatNetPacket) message).json, ChatHistory.class);
                if (chat.messages != null)
                    this.hud.tabs.cursorController.onChannelsUpdate(chat.messages, ((ChatNetPacket) message).synchronize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Extension ids 5 and 6 start or stop an effect on the player ship according to the
        // state's activated flag.
        this.userData.extensions.addListener(5, state -> {
            if (state.activated) {
                this.playerShip.indicator.effects.play(EffectManager2.FAST_REP);
            } else {
                this.playerShip.indicator.effects.stop(EffectManager2.FAST_REP);
            }
        });
        this.userData.extensions.addListener(6, state -> {
            if (state.activated) {
                this.playerShip.indicator.effects.play(EffectManager2.SPARK);
            } else {
                this.playerShip.indicator.effects.stop(EffectManager2.SPARK);
            }
        });
        addStage(this.stage);
        addStage(this.hud);
        // Shows the selected server's display name in yellow for 10000.
        this.hud.showColoredMessage(com.telnetia.wu.appwu.i18n.S.G.CURRENT_SERVER + " \"" + AppContext.network.getServerList().getSelectedServer().displayName + "\"", Color.YELLOW, 10000);
        this.eventHandler = new SpecialOfferManager(this);
        // A PlayerLevelChanged event is posted only when the new level differs from the old one.
        this.sessionData.level.addChangeListener((oldValue, newValue) -> {
            if (oldValue != newValue) {
                AppContext.eventBus.post(new PlayerLevelChanged(newValue));
            }
        });
        this.worldLoader = new StarterPackManager();
        // Posted last, so subscribers receive a fully built screen.
        AppContext.eventBus.post(new SourceHolder(this));
    }

    //========================================Constructor-2=======================================//

    public WorldScreen(MainGame game) {
        super("World");
        // No idle monitor here, so actStages skips the idle check.
        this.idleMonitor = null;
        this.cameraController = new ReviewManager(this);
        this.effectsManager = new ScriptRunner();
        this.graphicsSettings = new GraphicsQualityManager();
        new ShipSpecRegistry(AppContext.config.configSet);
        AppContext.playlist.setPlaylist(Screen2.LOGIN_SCREEN);
        this.game = game;
        this.actors = new ArrayList<ShipActor>();
        this.sessionData = new ZmSession();
        this.sessionData.teleported = false;
        this.userData = new TrackerHub();
        this.mapController = new ChatAccessRules(this.sessionData);
        this.playerShip = new ShipActor(this);
        // The tutorial ship gets equipment 91 before the stage is built.
        this.playerShip.equip(91);
        this.playerShip.indicator.display.clearHeader();
        this.playerShip.setZIndex(100000);
        this.playerShip.setTouchable(Touchable.disabled);
        this.playerShip.settings.hullNumbersShown.setValue(Boolean.valueOf(true));
        this.playerShip.settings.local.setValue(Boolean.valueOf(true));
        this.actors.add(this.playerShip);
        this.stage = new MapStage(this);

        this.stage.addToActorLayer((Actor) this.playerShip);
        this.actionManager = new AutoAttackAi(this);
        this.hud = new HudOverlay(this);


        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(this.hud);
        multiplexer.addProcessor(this.stage);
        Gdx.input.setInputProcessor(multiplexer);
        // The tutorial map is fixed at id 19 and 20000 by 12500 in size, instead of coming from
        // map info.
        this.stage.setScreen(19, 20000.0F, 12500.0F);
        this.playerShip.settings.interactive.setValue(Boolean.valueOf(false));
        MapUtil.mapName = com.telnetia.wu.appwu.i18n.S.G.TUTORIAL;
        this.tutorialMode = true;
        // hasTarget starts true, so a tutorial explosion takes the delayed death screen path.
        this.hasTarget = true;

        addStage(this.stage);
        addStage(this.hud);
        this.eventHandler = new SpecialOfferManager(this);
        // TutorialFlow is created after the stage and HUD it works with; this constructor adds no
        // network packet listeners.
        this.tutorialController = new TutorialFlow(this, game);
        this.worldLoader = new StarterPackManager();
    }

    @Subscribe
    public void onEvent(LoginErrorEvent event) {
        // Clears the access token and returns to the auth scene. The cast needs showAuthScene to
        // leave a LoginScreen as the current screen.
        AppContext.gameService.setAccessToken((String) null);
        game.showAuthScene();
        ((LoginScreen) (game).getScreen()).showScreen(ScreenId.AUTH_SCENE);
    }

    @Subscribe
    public void onMessageEvent(ConnectionState event) {
        // Only DISCONNECTED is handled. It stores the server name, hides the keyboard, unregisters
        // every bus subscriber, clears the token and moves to a new LoginScreen.
        if (event == ConnectionState.DISCONNECTED) {
            Settings.userSuccessServer.setValue(AppContext.network.getServerList().getSelectedServer().displayName);
            Gdx.input.setOnscreenKeyboardVisible(false);
            AppContext.log("ReLogin on NetStateEvent.DISCONNECTED");
            AppContext.eventBus.unregisterAll();
            AppContext.eventBus.logSubscribers();
            AppContext.gameService.setAccessToken(null);
            game.setScreen(new LoginScreen(game));
        }
    }

    @Subscribe
    public void onEvent(MapInfoEvent event) {
        MapInfoNotification notification = event.getNotification();
        // Map info resizes the stage, clears the right panel, every ship but the player and the
        // windows, and makes the player non-interactive before placing map objects.
        currentMapId = notification.getMapId();
        this.stage.setScreen(notification.getMapId(), notification.getWidth(), notification.getHeight());
        this.hud.tabs.desktopHud.rightPanel.clear();
        clearActors();
        this.playerShip.settings.interactive.setValue(Boolean.valueOf(false));

        List<MapInfoNotification.MapObject> mapObjects = notification.getMapObjects();
        MapUtil.mapName = notification.getName();
        this.stage.clearWindows();

        if (mapObjects != null) {
            // Teleports become clickable stage buttons; station types go into their own layers,
            // and types with no case are ignored.
            for (MapInfoNotification.MapObject mapObject : mapObjects) {
                MapInfoNotification.MapObjectType mapObjectType = mapObject.getType();
                switch (mapObjectType) {
                    case MISSION_TELEPORT:
                    case NORMAL_TELEPORT: {
                        TeleportActor teleport = new TeleportActor(mapObjectType, mapObject.getSubtype());
                        teleport.getPointer().addListener(new TeleportClickListener2(this));
                        teleport.setWorldPosition(mapObject.getX(), mapObject.getY());
                        this.stage.addButton(teleport);
                        break;
                    }
                    case SPACE_STATION: {
                        // The station's unit type comes from the map name, not from the object's
                        // subtype.
                        SpaceStation spaceStation = new SpaceStation(MapStage.parseUnitType(notification.getName()));
                        this.stage.addBackgroundPanel(spaceStation);
                        spaceStation.setWorldPosition(mapObject.getX(), mapObject.getY());
                        break;
                    }
                    case TRADE_STATION: {
                        TradeStationEntity widget = new TradeStationEntity();
                        this.stage.addTopWidget(widget);
                        widget.setWorldPosition(mapObject.getX(), mapObject.getY());
                        break;
                    }
                    case QUEST_STATION: {
                        QuestStation questStation = new QuestStation();
                        this.stage.addTopPanel(questStation);
                        questStation.setWorldPosition(mapObject.getX(), mapObject.getY());
                        break;
                    }
                }
            }
        }
        // PvP is allowed on every map whose id is not 62.
        this.pvpAllowed = (notification.getMapId() != 62);
        this.hasTarget = true;
    }

    private void onPlayerExploded() {
        this.playerShip.settings.destroyed.setValue(Boolean.valueOf(true));
        this.hud.effects.hidePulse();
        // With hasTarget, this records the time, plays the explosion and posts ShipDestroyedEvent
        // only if the control panel is already current; the death screen comes later from
        // actStages. Without it, the control panel opens on the info tab at once and the event is
        // always posted.
        if (this.hasTarget) {
            this.lastAttackTime = Clock.now();
            AppContext.soundManager.play(SoundEffect.PLAYER_EXPLOSION);
            this.stage.touchHandler.spawnExplosion(this.playerShip.getX(), this.playerShip.getY());
            if (this.hud.tabs.getCurrentFrame().equals(this.hud.tabs.controlPanelFrame))
                AppContext.eventBus.post(new ShipDestroyedEvent());
        } else {
            this.hud.tabs.controlPanelFrame.open();
            this.hud.tabs.controlPanelFrame.controlPanel.showTabAt(CPanel.infoTabIndex);
            AppContext.eventBus.post(new ShipDestroyedEvent());
        }
        // The death is reported only once the review events hold a map id.
        if (this.cameraController.events.intSignal.getValue() != null)
            AppContext.analytics.logProgress(this.cameraController.events.intSignal.getValue().intValue());
    }

    /**
     * Reviving clears the destroyed flag and shows the ship; its position is left as it was.
     */
    private void onPlayerRevived() {
        this.playerShip.settings.destroyed.setValue(Boolean.valueOf(false));
        this.playerShip.setVisible(true);
    }

    /**
     * Every ship except the player is taken off the stage, and the list is rebuilt holding only
     * the player ship.
     */
    private void clearActors() {
        for (ShipActor ship : this.actors) {
            if (ship != this.playerShip)
                ship.remove();
        }
        this.actors.clear();
        this.actors.add(this.playerShip);
    }

    @Override
    protected void actStages(float delta) {
        // Stages act first, then the managers tick, so they see this frame's actor updates.
        super.actStages(delta);
        this.effectsManager.onValue(delta);
        this.graphicsSettings.onValue(delta);
        // The death screen appears only once the ship is destroyed, the control panel is not the
        // current tab, and 3000 have passed since lastAttackTime.
        if (this.playerShip.isDestroyed() &&
                !this.hud.tabs.getCurrentFrame().equals(this.hud.tabs.controlPanelFrame) &&
                Clock.hasElapsed(3000L, this.lastAttackTime)) {
            this.hud.tabs.controlPanelFrame.open();
            this.hud.tabs.controlPanelFrame.controlPanel.showTabAt(CPanel.infoTabIndex);

            HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, com.telnetia.wu.appwu.i18n.S.CPANEL.MESSAGE_SHIP_DESTROYED));
            // The death screen also removes every other ship from the map.
            clearActors();
            AppContext.soundManager.play(SoundEffect.DEATH_SCREEN);
        }
        // The action manager, tutorial, camera and idle monitor tick after the death check, in
        // that order.
        this.actionManager.update();
        if (this.tutorialMode) {
            this.tutorialController.onValue(delta);
        }
        this.cameraController.onValue(delta);
        if (this.idleMonitor != null) {
            this.idleMonitor.onValue(delta);
        }
    }

    @Override
    protected void drawStages() {
        // Eagle mode fixes the camera at the view's scaled center; otherwise the camera follows
        // the player ship. The camera is set before super.drawStages so this frame uses it.
        if ((Boolean) Settings.eagleMode.getValue()) {
            this.stage.centerCamera(this.stage.getViewWidth() / 2.0F * MapStage.scale, this.stage.getViewHeight() / 2.0F * MapStage.scale);
        } else {
            this.stage.centerCamera(this.playerShip.getX(), this.playerShip.getY());
        }
        super.drawStages();
    }

    public boolean isTutorialMode() {
        return this.tutorialMode;
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dispose() {
        // The active tab is closed before the stages are disposed.
        this.hud.getActiveTab().close();
        super.dispose();
        this.cameraController.dispose();
        QuestProgressHud.refreshAllSlots();
        AppContext.setPlayerId(0);
        AppContext.purchaseView.refresh();
        AppContext.logger.info("WorldScreen dispose().");
        // Eagle mode is turned off before the settings are saved, so it is stored as off.
        Settings.eagleMode.setValue(Boolean.valueOf(false));
        Settings.minimapBgEnabled.save();
        Settings.hudEnhancedMobileInterface.save();
        Settings.chatOld.save();
        Settings.transparentPanelsBackground.save();
        Settings.minimapGrid.save();
        Settings.eagleMode.save();
        System.gc();
    }
}
