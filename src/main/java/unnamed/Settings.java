/*
 * Static catalogue of named preferences with optional defaults, read by rendering, logging and
 * other code. Several defaults are computed when the class loads from AppContext (platform and
 * current locale), so AppContext must be ready first. reload wipes the preference store but first
 * snapshots the settings in persistedPrefs and writes them back afterwards; creating a Settings
 * instance forces eagle mode off and clears the nickname.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Settings {
    public static final BooleanSetting firstStart = new BooleanSetting("first_start");
    /**
     * Explicit defaults follow the key; settings such as firstStart pass only a key and take
     * whatever default their class gives.
     */
    public static final BooleanSetting tutorialDone = new BooleanSetting("tutorial_done", false);
    public static final BooleanSetting hasSeenSpecialOffer = new BooleanSetting("has_seen_special_offer", false);

    public static final BooleanSetting fullscreen = new BooleanSetting("fullscreen", false);
    public static final BooleanSetting drones = new BooleanSetting("drones");
    public static final BooleanSetting shipInfoOn = new BooleanSetting("ship_info_on", true);
    public static final BooleanSetting shipTracesOn = new BooleanSetting("ship_traces_on", true);
    /**
     * On by default except on mobile; hudEnhancedMobileInterface below uses the opposite default.
     */
    public static final BooleanSetting oldExtsPanelOn = new BooleanSetting("old_exts_panel_on", !AppContext.isMobile());

    public static final BooleanSetting transparentPanelsBackground =
            new BooleanSetting("transparent_panels_background", false);

    public static final BooleanSetting minimapBgEnabled = new BooleanSetting("minimap_bg_enabled", true);
    public static final BooleanSetting minimapGrid = new BooleanSetting("minimap_grid", false);
    public static final BooleanSetting tpBtnVisibleOnMap = new BooleanSetting("tp_btn_visible_on_map", true);
    public static final BooleanSetting hudTpBtn = new BooleanSetting("hud_tp_btn", false);
    public static final BooleanSetting hudEnhancedMobileInterface = new BooleanSetting("hud_enhanced_mobile_interface", AppContext.isMobile());
    public static final BooleanSetting eagleMode = new BooleanSetting("eagle_mode", false);

    public static final BooleanSetting dblClickAttack = new BooleanSetting("dbl_click_attack", true);
    public static final BooleanSetting ammoClickAttack = new BooleanSetting("ammo_click_attack", false);

    public static FloatSetting mapScale = new FloatSetting("map_scale", 1f);
    public static FloatSetting uiScale = new FloatSetting("ui_scale", 1f);

    /**
     * Holds a Quality; RenderSettingsImpl applies it on construction and StatsLogger reports it.
     */
    public static final PrioritySetting graphicsLevel = new PrioritySetting("graphics_level");

    public static final StringSetting uid = new StringSetting("uid");
    /**
     * Default is the language of AppContext.localization's locale at class load, such as "de" for
     * a German locale.
     */
    public static final StringSetting langStr = new StringSetting("langstr", AppContext.localization.getLocale().getLanguage());
    public static final StringSetting nickname = new StringSetting("nickname");
    public static final StringSetting login = new StringSetting("login");
    public static final StringSetting password = new StringSetting("password");

    public static final StringSetting loginToLink = new StringSetting("login_to_link");
    public static final StringSetting passwordToLink = new StringSetting("password_to_link");

    public static final EnumSetting lastAuthMethod = new EnumSetting("last_auth_method");
    public static final BooleanSetting autologinNew = new BooleanSetting("autologin_new", true);
    /**
     * Package-private and one of the settings kept across reload.
     */
    static final StringSetting credentials = new StringSetting("credentials");

    static final StringSetting hotkeys = new StringSetting("hotkeys");

    /**
     * Window size used by RenderSettingsImpl when leaving fullscreen.
     */
    public static final IntegerSetting windowWidth = new IntegerSetting("window_width",1280);
    public static final IntegerSetting windowHeight = new IntegerSetting("window_height", 720);

    public static final JsonObjectSetting hudPrefs = new JsonObjectSetting("hud_prefs");
    public static final HudBindsSetting hudPrefsBinds = new HudBindsSetting("hud_prefs_binds");

    public static BooleanSetting chatRememberLastRoom = new BooleanSetting("chat_remember_last_room", false);
    public static BooleanSetting chatWrMsgInLog = new BooleanSetting("chat_wr_msg_in_log", false);
    public static BooleanSetting chatWrMsgInLogCurTabOnly = new BooleanSetting("chat_wr_msg_in_log_cur_tab_only", false);
    public static BooleanSetting chatOld = new BooleanSetting("chat_old", false);
    /**
     * The default is null rather than an empty string.
     */
    public static StringSetting chatLastRoom = new StringSetting("chat_last_room", null);

    public static LongSetting freePackNextAvailableTime = new LongSetting("free_pack_next_available_time", Long.MAX_VALUE);

    public static final BooleanSetting music = new BooleanSetting("music", true);
    public static final BooleanSetting sounds = new BooleanSetting("sounds", true);
    public static FloatSetting masterVolume = new FloatSetting("master_volume", 0.7f);
    public static FloatSetting musicVolume = new FloatSetting("music_volume", 0.5f);
    public static FloatSetting soundsVolume = new FloatSetting("sounds_volume", 1f);

    public static final StringSetting serverIp = new StringSetting("server_ip", "203.0.113.10");
    public static final IntegerSetting serverPort = new IntegerSetting("server_port", 43431);

    public static final StringSetting testServerIp = new StringSetting("test_server_ip", "203.0.113.20");
    /**
     * The test server defaults to the same port as the main one.
     */
    public static final IntegerSetting testServerPort = new IntegerSetting("test_server_port", 43431);

    /**
     * Empty-string default, as for the other saved login and server fields below.
     */
    public static final StringSetting userSuccessLogin = new StringSetting("user_success_login", "");
    public static final StringSetting userSuccessPass = new StringSetting("user_success_pass", "");
    public static final StringSetting userSuccessServer = new StringSetting("user_success_server", "");
    /**
     * StatsLogger writes this value as GAME_SERVER.
     */
    public static final StringSetting gameServer = new StringSetting("game_server", "");
    public static final StringSetting debugServer = new StringSetting("debug_server", "");

    /**
     * The default is a new random UUID made when the class loads, so it differs between runs.
     */
    public static final StringSetting devtodevUserId = new StringSetting("devtodev_user_id", UUID.randomUUID().toString());

    public static final StringSetting tutorialUserId = new StringSetting("tutorial_user_id", "");
    public static final IntegerSetting tutorialCompletedStep = new IntegerSetting("tutorial_completed_step", -3);

    public static final StringSetting cachedCreatedAccounts = new StringSetting("cached_created_accounts", "");

    /**
     * Default is a colon-separated list of event names.
     */
    public static final StringSetting cachedTutorialEvents = new StringSetting("cached_tutorial_events",
            "new_player_login:faction_selected:game_map_loaded:nickname_changed");

    // Preferences whose values survive a reload of the preference store
    private static final List<PreferenceValue<?>> persistedPrefs = new ArrayList<>();
    static {
        // Only these three are kept by reload; to keep another setting across reload, add it here.
        persistedPrefs.add(tutorialCompletedStep);

        persistedPrefs.add(cachedTutorialEvents);

        persistedPrefs.add(credentials);
    }

    /**
     * Every construction overrides any stored values: eagle mode off and an empty nickname.
     */
    public Settings() {
        eagleMode.setValue(false);
        nickname.setValue("");
    }

    /**
     * Returns with the listed settings holding their old values and all other preferences wiped.
     */
    public static void reload() {
        Map<PreferenceValue<?>, Object> snapshot = snapshot();
        // Must come after the snapshot and before the restore, since clearAll drops the listed
        // settings too.
        PrefsStore.clearAll();
        restoreValues(snapshot);
    }

    private static Map<PreferenceValue<?>, Object> snapshot() {
        // Keyed by the setting objects and sized for the list, holding each current value via
        // peekValue.
        Map<PreferenceValue<?>, Object> result = new HashMap<>(persistedPrefs.size());
        for (int i = 0; i < persistedPrefs.size(); i++) {
            PreferenceValue<?> entry = persistedPrefs.get(i);
            result.put(entry, entry.peekValue());
        }
        return result;
    }

    /**
     * Persists each listed setting's snapshot value again, so only listed settings survive reload.
     */
    private static void restoreValues(Map<PreferenceValue<?>, Object> values) {
        for (int i = 0; i < persistedPrefs.size(); i++) {
            // Raw type, so persist() accepts the untyped Object from the map. A value missing from
            // the map arrives as null.
            PreferenceValue entry = persistedPrefs.get(i);
            entry.persist(values.get(entry));
        }
    }
}
