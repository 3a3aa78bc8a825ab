/*
 * Hosts the control panel: a fixed 1160 by 660 content area with eleven tabs, a 150 px tab bar on
 * the left, and close, log-out and help buttons, all built once in the constructor. Tabs change
 * through switchToTab, which shows the chosen tab, records it as currentTab and hides every other
 * tab. showTabAt and show route through switchToTab and make the panel visible first. Event-bus
 * handlers react to navigation, special-offer, ship-destroyed and tab-switch events. The help
 * button's visibility and click behaviour follow the TabId of the last NavigationEvent, looked up
 * in helpSections.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.wu.appwu.i18n.S;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Чтобы показать совершенно любую вкладку, используй конструкцию
 * cPanel.show(), чтобы открыть в cPanel сам список вкладок,
 * а потом cPanel.getTab(номер_вкладки).show()
 */
public class CPanel
        extends DebugGroup
        implements AuctionRefreshable, Disposable
{
        public ShapeRenderer shapeRenderer;
        /**
         * Help screen opened from the help button; the HelpScreen's close callback sets this back
         * to null.
         */
        public HelpScreen currentPopup;

        /**
         * The tab bar takes the left 150 px of this area, so each tab is sized to 1010 by 660 in
         * switchToTab.
         */
        static int contentWidth = 1160;
        static int contentHeight = 660;
        /**
         * Also used by HelpButton as its height.
         */
        public static int tabBarHeight = 42;

        public final MainGame game;
        public final WorldScreen gameState;

        private final TabBar tabBar;
        private final Tab[] tabs;
        private final DebugGroup content;
        private final CPanelView panelView;
        private final TextureImage background;
        private final TextureImage menuBackground;
        private final HelpButton helpButton;
        private final HashMap<TabId, HelpSection> helpSections = new HashMap<>();

        private Tab currentTab;
        /**
         * TabId from the last NavigationEvent; the help callback reads it when clicked, not when
         * it is installed.
         */
        private TabId lastTopic;

        /**
         * The constructor assigns these in order from 0 to 10; they are static, so they read as 0
         * until the first CPanel is built.
         */
        public static int hudTabIndex;
        public static int infoTabIndex;
        public static int equipmentTabIndex;
        public static int shopTabIndex;
        public static int auctionTabIndex;
        public static int questsTabIndex;
        public static int starMissionsTabIndex;
        public static int clanTabIndex;
        public static int statisticsTabIndex;
        public static int spaceMapTabIndex;
        public static int settingsTabIndex;

        /**
         * The same frame is handed to ExitListener, so the close button and closeNavigator both
         * close it.
         */
        private final ControlPanelFrame navigator;

        public CPanel(WorldScreen gameState, ShapeRenderer shapeRenderer,
                ControlPanelFrame controlPanelFrame)
        {
                this.gameState = gameState;
                navigator = controlPanelFrame;
                game = gameState.game;

                // The panel starts hidden; show() or showTabAt makes it visible.
                setVisible(false);

                background = new TextureImage ("ui/missions_bg.jpg");
                addActor (background);
                background.setScaling (Scaling.stretch);

                content = new DebugGroup();
                addActor (content);
                content.setSize (contentWidth, contentHeight);

                // Must be set before the tabs are created, because every Tab constructor copies
                // owner.shapeRenderer.
                this.shapeRenderer = shapeRenderer;

                // Вкладки
                tabs = new Tab[11];
                // Each slot stores the running counter in its static index and then increments it,
                // giving hudTabIndex 0 through spaceMapTabIndex 9; settings takes 10 without ++
                // because it fills the last of the 11 slots.
                int tabNum = 0;

                tabs[hudTabIndex=tabNum++] = new StoreScreen (new StoreButton(), this);
                tabs[infoTabIndex=tabNum++] = new OverviewPage (S.CPANEL.TAB_INFO, this);
                tabs[equipmentTabIndex=tabNum++] = new EquipmentScreen (S.CPANEL.TAB_EQUIPMENT, this);
                tabs[shopTabIndex=tabNum++] = new ShopScreen (S.CPANEL.TAB_SHOP, this);
                tabs[auctionTabIndex=tabNum++] = new AuctionScreen (S.CPANEL.TAB_AUCTION, this);
                tabs[questsTabIndex=tabNum++] = new MissionsScreen (S.CPANEL.TAB_QUESTS, this);
                tabs[starMissionsTabIndex=tabNum++] = new MissionsScreen2 (S.CPANEL.TAB_STAR_MISSIONS, this);
                tabs[clanTabIndex=tabNum++] = new ClanScrollWidget (S.CPANEL.TAB_CLAN, this);
                tabs[statisticsTabIndex=tabNum++] = new StatsScreen (S.CPANEL.TAB_STATISTICS, this);
                tabs[spaceMapTabIndex=tabNum++] = new MapPanel(S.CPANEL.TAB_SPACE_MAP, this);
                tabs[settingsTabIndex=tabNum] = new SettingsPanel (S.CPANEL.TAB_SETTINGS, this);

                // Tabs are added to content before menuBackground, tabBar and the buttons, so
                // those later children draw on top of the tabs.
                for (Tab tab : tabs) {
                        content.addActor (tab);
                }

                menuBackground = new TextureImage("ui/cpanel/menu_bg.png");
                content.addActor (menuBackground);
                tabBar = new TabBar (this, tabs);
                content.addActor (tabBar);

                // Claims every touch-down on the panel; see TouchBlockerListener.
                addListener (new TouchBlockerListener(this));

                final CloseButton closeButton = new CloseButton();
                content.addActor (closeButton);
                closeButton.addListener (new ExitListener(this, controlPanelFrame));

                ActionButton2 logOutButton = new ActionButton2 (S.CPANEL.BUTTON_LOG_OUT);
                content.addActor (logOutButton);
                logOutButton.setSize (150, 40);
                logOutButton.setBackgroundColor (Color.valueOf ("4d637cFF"));
                // The click calls AppContext.network.disconnect().
                logOutButton.addListener (new SettingsCloseListener(this));

                // The bar is 615 px tall (660 − 45), which leaves the top 45 px free for the close
                // and help buttons.
                tabBar.setSize (150, contentHeight-45);
                tabBar.setPosition (0, 0, Align.bottomLeft);
                // Every tab starts at x = 150, just right of the tab bar.
                for (Tab tab : tabs)
                        tab.setPosition (150, 0, Align.bottomLeft);
                closeButton.setPosition (contentWidth, contentHeight, Align.topRight);

                panelView = new CPanelView();
                addActor (panelView);

                // Needs tabBar, so it must run after the bar is created above.
                refreshTabVisibility();

                helpButton = new HelpButton();
                content.addActor (helpButton);
                // The help button's right edge sits 5 px right of the close button's left edge, on
                // the top edge of the content area.
                helpButton.setPosition (closeButton.getX (Align.left) + 5, contentHeight, Align.topRight);
                // Only topics with an entry here show the help button; any other TabId hides it in
                // onTabSubtabOpen.
                helpSections.put (TabId.INFO,
                        new HelpSection()
                                .addEntry (S.G.INFO, S.CPANEL.HELP_INFO_GENERAL)
                                .addEntry (S.G.LEVEL_LIST, S.CPANEL.HELP_INFO_LEVELS)
                );
                helpSections.put (TabId.AUCTION,
                        new HelpSection().addEntry(S.CPANEL.TAB_AUCTION, S.CPANEL.HELP_AUCTION_GENERAL)
                );
                helpSections.put (TabId.EQUIP_DRONE,
                        new HelpSection()
                                .addEntry (S.G.DRONE, S.CPANEL.HELP_EQUIP_DRONE_GENERAL)
                                .addEntry (S.G.DRONE_COVERS, S.CPANEL.HELP_EQUIP_DRONE_COVERS)
                );
                helpSections.put (TabId.EQUIP_RESOURCES, new HelpSection().addEntry (S.G.RESOURCES, S.CPANEL.HELP_EQUIP_RESOURCES_GENERAL));
                // Each reward entry title joins the reward text and the mission kind's title with
                // one space.
                helpSections.put (TabId.STAR_MISSIONS,
                        new HelpSection().addEntry (S.CPANEL.TAB_STAR_MISSIONS, S.CPANEL.HELP_STAR_MISSION_GENERAL)
                                .addEntry (S.G.REWARD_FOR_PASSING + " " + S.K.getKindTitle(ProtosMission.class), S.CPANEL.HELP_STAR_MISSION_PROTOS)
                                .addEntry (S.G.REWARD_FOR_PASSING + " " + S.K.getKindTitle(ZetaMission.class), S.CPANEL.HELP_STAR_MISSION_ZETA)
                                .addEntry (S.G.REWARD_FOR_PASSING + " " + S.K.getKindTitle(EastMission.class), S.CPANEL.HELP_STAR_MISSION_EAST_CONFLICT)
                                .addEntry (S.G.REWARD_FOR_PASSING + " " + S.K.getKindTitle(KratosMission.class), S.CPANEL.HELP_STAR_MISSION_KRATOS)
                                .addEntry (S.G.REWARD_FOR_PASSING + " " + S.K.getKindTitle(FuturiumMission.class), S.CPANEL.HELP_STAR_MISSION_FUTURIUM)
                );

                // Paired with the unregister call in dispose.
                AppContext.eventBus.register (this);

        }

        @Subscribe
        public void onTabSubtabOpen (NavigationEvent e) {
                // The callback is replaced only when the topic changes; it looks up lastTopic when
                // it runs and does nothing for a topic without a section.
                if (lastTopic != e.getTabId()) {
                        helpButton.setCallback(() -> {
                                if (helpSections.containsKey(lastTopic)) {
                                        final HelpScreen h = new HelpScreen (helpSections.get(lastTopic), () -> currentPopup = null);
                                        currentPopup = h;
                                        HudOverlay.showOverlay(h);
                                }
                        });
                }

                lastTopic = e.getTabId();
                // Zero-length fades switch visibility only on a change, and clearActions first
                // drops any pending fade so two sequences never compete.
                if (helpSections.containsKey(lastTopic) && !helpButton.isVisible()) {
                        helpButton.clearActions();
                        helpButton.addAction (Actions.sequence (Actions.visible(true), Actions.fadeIn(0.0f)));
                } else if (!helpSections.containsKey(lastTopic) && helpButton.isVisible()) {
                        helpButton.clearActions();
                        helpButton.addAction (Actions.sequence (Actions.fadeOut(0.0f), Actions.visible(false)));
                }
        }

        @Subscribe
        public void onOpenSpecialOfferGroup (SobClickedEvent event) {
                // Opens the frame before picking the store tab.
                gameState.hud.tabs.controlPanelFrame.open();
                StoreScreen store = (StoreScreen) getTab(hudTabIndex);
                AppContext.analytics.goldStoreOpened ("hud_icon");
                // The first time, the special offer item opens and the flag is saved; after that,
                // a click only switches to the store tab.
                if (!Settings.hasSeenSpecialOffer.getValue()) {
                        store.openItem("special");
                        Settings.hasSeenSpecialOffer.setValue(true);
                } else {
                        store.owner.switchToTab (store);
                }
        }

        @Subscribe
        public void updateTabOnDestroyEvent (ShipDestroyedEvent e) {
                final Tab infoTab = getTab (infoTabIndex);
                // If info is already current, switchToTab would only reselect it, so show() is
                // called directly. Otherwise showTabAt opens the panel and switches to info.
                if (getCurrentTab() != null && getCurrentTab().equals (infoTab)) {
                        infoTab.show();
                } else {
                        showTabAt(infoTabIndex);
                }
                // The danger message appears in both branches.
                HudOverlay.showOverlay (new MessageDialog3(MessageType.Danger, S.CPANEL.MESSAGE_SHIP_DESTROYED));
        }

        // Скрываем вкладки недоступных разделов и возвращаем их, когда они станут доступны
        void refreshTabVisibility () {
                // The buttons are fetched before any removal, so the level listener can put the
                // same actors back.
                final EmptyWidgetGroup auction = tabBar.tabFor (tabs[auctionTabIndex]);
                final EmptyWidgetGroup clan = tabBar.tabFor (tabs[clanTabIndex]);
                final EmptyWidgetGroup stars = tabBar.tabFor (tabs[starMissionsTabIndex]);
                if (!WorldScreen.mapController.canUseSecondFeature())
                        auction.remove();
                if (!WorldScreen.mapController.canUseThirdFeature())
                        clan.remove();
                if (!WorldScreen.mapController.canUseLevelTenFeature())
                        stars.remove();
                // Runs on every level change. The hasParent checks stop a button from being
                // inserted twice, and each button goes back at its tab's array index.
                WorldScreen.sessionData.level.addChangeListener ((previous, current) -> {
                        if (WorldScreen.mapController.canUseSecondFeature() && !auction.hasParent())
                                tabBar.addActorAt (auctionTabIndex, auction);
                        if (WorldScreen.mapController.canUseLevelTenFeature() && !stars.hasParent())
                                tabBar.addActorAt (starMissionsTabIndex, stars);
                        if (WorldScreen.mapController.canUseThirdFeature() && !clan.hasParent())
                                tabBar.addActorAt (clanTabIndex, clan);
                });
        }


        @Override
        public void onRefresh () {
                // The flash stays up until onLoaded runs; hide() also calls onLoaded, so closing
                // the panel clears the flash.
                HudOverlay.showFlash();
        }

        @Override
        public void onLoaded () {
                HudOverlay.hideFlash();
        }


        @Override
        public void setSize (float width, float height) {
                // The background gets the content size and is centred in the panel.
                super.setSize (width, height);
                background.setSize (contentWidth, contentHeight);
                background.setPosition (getWidth()/2, getHeight()/2, Align.center);
                // Puts the content group's lower-left corner at the panel's midpoint.
                content.setPosition (getWidth()/2, getHeight()/2);
                panelView.setPosition (content.getX(Align.center), content.getY(Align.center)+1, Align.center);
                // Offsets the menu background by (−12, −2) in content coordinates.
                menuBackground.setPosition (-12, -2, Align.bottomLeft);
        }

        /**
         * Example: showTabAt(auctionTabIndex) on a panel that has never been shown calls show().
         * Because currentTab is null, show() first switches to info (index 1), which runs info's
         * first-show setup. The method then switches to auction (index 4).
         */
        public void showTabAt (int tabNum) {
                if (!isVisible()) {
                        show();
                }
                switchToTab (tabs[tabNum]);
        }

        public void switchToTab (Tab item) {
                // The bar selection updates even when the tab is already current; everything below
                // runs only on an actual change.
                tabBar.selectItem (item);
                if (currentTab != item) {
                        currentTab = item;
                        item.show();
                        // Sizing comes after show() and triggers the tab's onResize with 1010 by
                        // 660.
                        item.setSize(contentWidth - 150, contentHeight);
                        for (Tab tab : tabs) {
                                if (tab != item) {
                                        tab.hide();
                                }
                        }
                }
        }

        @Subscribe
        public void showTab (TabSwitchEvent event) {
                // With a null item the event carries a tab index; otherwise the item is opened in
                // the store tab.
                if (event.getItem() == null) {
                        showTabAt (event.getTabIndex());
                } else {
                        ((StoreScreen)getTab(hudTabIndex)).openItem (event.getItem());
                }
        }

        public void show() {
                setVisible(true);
                // On the first open the panel falls back to the info tab.
                if (currentTab == null) {
                        showTabAt(infoTabIndex);
                } else {
                        currentTab.show();
                }
                // Raises the panel above its siblings so it draws and takes input on top.
                toFront();
        }

        public void hide() {
                // While the player ship is destroyed, closing is refused and the panel shows the
                // info tab.
                if (WorldScreen.playerShip.isDestroyed()) {
                        showTabAt (infoTabIndex);
                } else {
                        setVisible (false);
                        currentTab.hide();
                        onLoaded();
                }
        }

        public Tab getTab(int tabNum) {
                return tabs[tabNum];
        }

        public void closeNavigator () {
                navigator.close();
        }

        /**
         * Disposes every tab and removes this panel from the event bus.
         */
        @Override
        public void dispose () {
                for (Tab tab : tabs)
                        tab.dispose();
                AppContext.eventBus.unregister(this);
        }

        public Tab getCurrentTab() {
                return currentTab;
        }

}
