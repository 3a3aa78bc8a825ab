/*
 * Holds the client's text in public static String fields of nested group classes, plus lookup
 * methods for texts keyed by number or by kind. refresh() walks each nested class with reflection
 * and sets each static String field from the bundle key made of the class's simple name and the
 * field's name, so field names and bundle keys must stay in step. Every lookup goes through get(),
 * which reads the bundle loaded by the last refresh(); that bundle is null before the first call,
 * so refresh() must run before any lookup method. A missing key falls back to the key text, to
 * G.UNKNOWN or to a kind's own names, depending on the method.
 */
package com.telnetia.wu.appwu.i18n;

import com.telnetia.wu.appwu.i18n.strings.StringsReward;
import com.telnetia.wu.appwu.i18n.strings.StringsShips;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ResourceBundle;

import unnamed.AppContext;
import unnamed.Kind;
import unnamed.KindRegistry;

/**
 * The client's text. Each group below holds the strings of one part of the screen; refresh() fills
 * them from the bundle i18n/strings for the current locale, and a key the locale's bundle lacks
 * keeps the English text of the base bundle. The fields are null until the first refresh().
 */
public class S {
    /**
     * Base name given to ResourceBundle.getBundle; with FORMAT_PROPERTIES it resolves to files
     * such as i18n/strings.properties and i18n/strings_de.properties on the class path.
     */
    private static final String BUNDLE = "i18n.strings";

    /**
     * Held as instances of classes from another package rather than as nested classes, so the
     * getDeclaredClasses loop in refresh() does not reach their fields.
     */
    public static final StringsReward rewards = new StringsReward();

    /**
     * Like rewards, outside the reflection loop in refresh().
     */
    public static final StringsShips ships = new StringsShips();

    /**
     * Replaced on each refresh(). Lookup methods read the current bundle, so their results follow
     * a locale change at once, while a String a caller copied from a group field earlier keeps the
     * old language.
     */
    private static ResourceBundle bundle;

    /**
     * Loads the bundle of AppContext.localization's locale and sets every group field from the key
     * GROUP.FIELD. Runs again whenever the locale changes.
     */
    public static void refresh() {
        // No fallback to the JVM's default locale: a language without a bundle gets the base one.
        bundle = ResourceBundle.getBundle(BUNDLE, AppContext.localization.getLocale(),
                S.class.getClassLoader(),
                ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
        // getDeclaredClasses returns the member classes of S in no fixed order; the order does not
        // matter because each field is set on its own. K declares no fields and so adds no keys.
        for (Class<?> group : S.class.getDeclaredClasses()) {
            // Only fields declared in the group itself are seen, not inherited ones.
            for (Field field : group.getDeclaredFields()) {
                // Instance fields and fields of other types are skipped; set(null, ...) below
                // works only on static fields.
                if (field.getType() != String.class || !Modifier.isStatic(field.getModifiers())) continue;
                // For example G.ACCEPT is read from the key "G.ACCEPT" and SETTINGS.TAB_AUDIO from
                // "SETTINGS.TAB_AUDIO", so renaming a field changes its key.
                String key = group.getSimpleName() + "." + field.getName();
                try {
                    // The key doubles as the fallback, so a string absent from every bundle in the
                    // chain shows as its key, such as "G.ACCEPT", instead of null.
                    field.set(null, get(key, key));
                } catch (IllegalAccessException e) {
                    // Raised when the field cannot be written, as for a private or final field;
                    // the message names the key.
                    throw new IllegalStateException(key, e);
                }
            }
        }
    }

    /** An amount with the currency's short title, e.g. "1,500 PLT". */
    public static String getPriceString(Class<?> currency, long amount) {
        // The currency text falls back from its short title to its full title and then to the
        // kind's display name, as getKindShortTitle resolves it.
        return AppContext.localization.formatNumber(amount) + " " + K.getKindShortTitle(currency);
    }

    /**
     * containsKey also searches the parent bundles, so a key present only in the base bundle is
     * found there; the fallback is returned only when no bundle in the chain has the key.
     */
    private static String get(String key, String fallback) {
        return bundle.containsKey(key) ? bundle.getString(key) : fallback;
    }

    /** General words used all over the client. */
    public static class G {
        /**
         * Each name is both the field and the last part of its key, G.NAME; a new field here gets
         * its text on the next refresh() with no other change, provided the bundle has that key.
         */
        public static String ACCEPT, ACCEPTED, ACCEPTED_PLURAL, ACTIVATED, ACTIVE, ALL, ALLIANCE,
                ALL_PLURAL, AMMUNITION, ATTACK, AVAILABLE, AVAILABLE_IN, AVAILABLE_PLURAL, BUY,
                BUY_CURRENCY, CANCEL, CARGO_SHORT, CHANGE_ACCOUNT, CHAT, CLAN, COLLECT, COMPLETED_PLURAL,
                CONDITIONS, CONFIGURATION, CONFIGURATION_SHORT, CONFIRM, CONGRATULATIONS, CONTINUE, CONVOY,
                CREATE, CREATION_DATE, CREDENTIALS, CREDENTIAL_REQUIREMENTS, CURRENT_MAP, CURRENT_POSITION,
                CURRENT_SERVER, DAMAGE, DAY_SHORT, DEACTIVATED, DECLINE, DESCRIPTION, DIPLOMACY, DONE,
                DRONE, DRONES, DRONE_COVERS, ELITE, ENERGY_AMMUNITION, ENRICHMENT, ENTER, ENTER_AS, ERROR,
                EXCLUDE, EXPERIENCE, EXPERIENCE_SHORT, EXTENSIONS, EXTENSIONS_SHORT, FACTION, FIND, FREE,
                FULL_SCREEN, GENERAL, GENERATORS, GREETINGS_PILOT, GUNS, HANGAR, HANGARS, HELP, HISTORY,
                HIT_POINTS, HONOR, HONOR_SHORT, HOTKEYS, HOUR_SHORT, IMPOSSIBLE_UNDER_ATTACK, INFO,
                INTERFACE, KEYS, LASERS, LASER_AMMUNITION, LEADER, LEFT, LEVEL, LEVEL_LIST, LEVEL_SHORT,
                LIVES, LOGIN, MAP, MINER, MINIMAP, MINUTES, MINUTE_SHORT, MUSIC, NEED_HIGHER_LEVEL,
                NEED_MORE, NEUTRAL, NON_AGGRESSION_PACT, NOT_ENOUGH_MONEY, NO_DATA, OFF, ON, OPTIONS, OR,
                OTHER, OTHER_ACCOUNTS, PASSWORD, PENDING, PIECES_SHORT, PLAY, PLAYER, PLAYERS, POINTS,
                PREMIUM, PURCHASE_VERB, QUANTITY, QUESTS, RADIATION, RECEIVED, REFINEMENT, REFRESH, REJECT,
                RESET, RESOURCES, REWARD, REWARD_FOR_PASSING, ROCKETS, ROCKET_AMMUNITION, ROCKET_SHOT,
                SAFE_ZONE, SCORE, SECOND_SHORT, SELL, SERVER, SHIELD, SHIELDS, SHIP, SHIPS, SHOT, SHOTS,
                SKIP, SORT, SOUNDS, SPACEBALL, SPEED, SPEED_ACCELERATORS, SQUAD, STATUS, SUCCESSFULLY,
                SWITCH, SYSTEM, TAG, TELEPORTATION, TO_SIGN, TRADING, TUTORIAL, UNABLE_TO_CONNECT, UNKNOWN,
                UPDATE, WAR, WATCH, WILL_REPLACED, WINDOW;
    }

    /** Kinds (items, ships, currencies...), ranks, events and equipment types. */
    public static class K {
        /** The kind's title; a kind without one in the bundle keeps its own display name. */
        public static String getKindTitle(Class<?> kindClass) {
            // Resolves the class to its registered Kind, whose full name forms the key: a kind
            // with full name n is looked up as K.n.title.
            Kind kind = kind(kindClass);
            return get("K." + kind.getFullName() + ".title", kind.getDisplayName());
        }

        /** The kind's short title; a kind without one in the bundle shows its title. */
        public static String getKindShortTitle(Class<?> kindClass) {
            // The title argument is computed before get runs, so each call looks up the title, and
            // the registry twice, even when the short key exists.
            return get("K." + kind(kindClass).getFullName() + ".short", getKindTitle(kindClass));
        }

        /** The kind's description, empty for a kind without one. */
        public static String getKindDescription(Class<?> kindClass) {
            // Reads the key K.n.description for a kind whose full name is n.
            return get("K." + kind(kindClass).getFullName() + ".description", "");
        }

        public static String getValueForKind(Class<?> kindClass, String name) {
            // Resolves the kind and delegates, so the key is K.<full name>.<name>.
            return getValueForKind(kind(kindClass).getFullName(), name);
        }

        /** A value of a kind by its id (a kind's full name or a shop entry such as "special"). */
        public static String getValueForKind(String id, String name) {
            // For the id "special" and the name "title" the key is K.special.title; a missing key
            // is returned as the text, which makes the gap visible on screen.
            String key = "K." + id + "." + name;
            return get(key, key);
        }

        public static String getRank(int rank) {
            // Rank 5 reads K.rank.5; G.UNKNOWN is read at call time, so it holds the text from the
            // latest refresh().
            return get("K.rank." + rank, G.UNKNOWN);
        }

        public static String getEventName(int eventId) {
            // Same scheme with the key K.event.<id>.
            return get("K.event." + eventId, G.UNKNOWN);
        }

        public static String getEquipTypeName(int type) {
            // Same scheme with the key K.equip_type.<type>.
            return get("K.equip_type." + type, G.UNKNOWN);
        }

        /**
         * The cast is unchecked: because of erasure nothing verifies at runtime that kindClass is
         * a Kind class.
         */
        @SuppressWarnings("unchecked")
        private static Kind kind(Class<?> kindClass) {
            return KindRegistry.get((Class<Kind>) kindClass);
        }
    }

    /** The settings window. */
    public static class SETTINGS {
        /**
         * Keys SETTINGS.<NAME>, filled by refresh() like every group.
         */
        public static String ADDITIONAL_TELEPORT_BUTTON, AMMO_CLICK_TO_ATTACK, AUDIO_ENABLE_MUSIC,
                AUDIO_ENABLE_SOUNDS, AUDIO_MASTER_VOLUME, AUDIO_MUSIC_VOLUME, AUDIO_SOUNDS_VOLUME,
                AUTH_METHOD_LINK_SUCCESS, AUTH_METHOD_UNLINK_QUESTION, AUTH_METHOD_UNLINK_SUCCESS,
                AUTOLOGIN_SHORT, CHANGE, CHANGE_FACTION, CHANGE_FACTION_TO, CHANGE_NICKNAME,
                CHANGE_PASSWORD, CHAT_AS_PANEL, CREATE_LOGIN_AND_PASSWORD, DBL_CLICK_TO_ATTACK,
                DELETE_ACCOUNT, EAGLE_MODE, ENABLE_DRONES, ENGINE_TRACES, ENHANCED_MOBILE_INTERFACE,
                ERROR_SAME_FACTION, FACTION_CHANGED, FACTION_CHANGE_CONFIRMATION, GRAPHICS_LEVEL,
                GRAPHICS_LEVEL_HIGH, GRAPHICS_LEVEL_HIGHEST, GRAPHICS_LEVEL_LOW, GRAPHICS_LEVEL_LOWEST,
                GRAPHICS_LEVEL_NORMAL, HOTKEY_ALREADY_IN_USE, HOTKEY_BUTTON_DETECTION_TIP,
                HOTKEY_CLICK_TO_CHANGE, HOTKEY_DETECT_WAITING_INPUT, HOTKEY_NOT_ASSIGNED,
                HOTKEY_TOGGLE_INTERFACE, INTERFACE_SCALE, LAST_AUTH_METHOD_ERROR, LINKED_ACCOUNTS,
                MAP_OBJECTS_SCALE, MINIMAP_BACKGROUND, MINIMAP_GRID, MSGS_IN_LOG_FROM_CUR_CHAT_ONLY,
                MSGS_IN_LOG_IF_CHAT_MINIMIZED, NEW_NICKNAME, NEW_PASSWORD, NICKNAME_COOLDOWN_INFO_UPDATED,
                NICKNAME_COOLDOWN_LEFT, NICKNAME_NOT_AVAILABLE, NICKNAME_REQUIREMENTS, NICKNAME_WARNING,
                OLD_EXTENSIONS_PANEL, PASSWORDS_DO_NOT_MATCH, REMEMBER_LAST_ROOM, REPEAT_NEW_PASSWORD,
                RESET, RESET_SETTINGS_ACCEPTED, RESET_SETTINGS_ALERT, TAB_ACCOUNT, TAB_AUDIO, TAB_CONTROLS,
                TAB_GRAPHICS, TAB_INTERFACE, TELEPORT_BUTTON_ON_MAP, TEXT_INFO_UNDER_SHIP,
                TRANSPARENT_PANELS_BACKGROUND, WINDOW_RESOLUTION;
    }

    /** Clans: lists, members, diplomacy. */
    public static class CLAN {
        /**
         * Keys CLAN.<NAME>; role titles use the separate CLAN.ROLE.<role> keys, which refresh()
         * does not set.
         */
        public static String ACCEPT_REQUEST, CHANGE_CLAN_NAME, CHANGE_CLAN_TAG, CHANGE_DESCRIPTION,
                CLAN_DESCRIPTION, CLAN_IS_FULL, CLAN_NAME, CLAN_NAME_HINT, CLAN_TAG, CLAN_TAG_HINT,
                CLAN_TAG_OR_NAME_EXISTS, CLOSE, CLOSE_CONFIRMATION, CREATE, CREATION_INFO,
                END_WAR_REQUEST_RECEIVED, END_WAR_REQUEST_SENT, JOIN, JOIN_ANOTHER, LAST_ONLINE, LEAVE,
                LEAVE_CONFIRMATION, MAKE_LEADER, MAKE_LEADER_CONFIRMATION, MEMBERS, MEMBERSHIP_IN_CLAN,
                MEMBERSHIP_REJECTED, MEMBERSHIP_REQUESTED, NAME, POSITION_IN_RATING, REJECT_REQUEST,
                SEARCH_BY_CLAN_NAME, SELECT_FOR_DIPLOMACY, SEND_ALLIANCE, SEND_NAP, SEND_WAR,
                WRONG_TAG_OR_NAME;

        /** The title of a clan member's role; a role without one is unknown. */
        public static String getClanRole(int role) {
            // Role 2 reads CLAN.ROLE.2; a role without a key shows G.UNKNOWN.
            return get("CLAN.ROLE." + role, G.UNKNOWN);
        }
    }

    /** Quests and their conditions. */
    public static class QUESTS {
        /**
         * Keys QUESTS.<NAME>; the CONDITION_ fields are fixed labels, while names for each
         * condition type come from getConditionName.
         */
        public static String ACCEPTED, ALREADY_ACCEPTED, COMPLETED, CONDITION_BUY_EQUIP,
                CONDITION_COMPLETE_IN_ORDER, CONDITION_COMPLETE_ONE_OF, CONDITION_DEATH,
                CONDITION_DEATH_PROHIBITED, CONDITION_MAP, CONDITION_MAP_ON_FRIENDLY,
                CONDITION_MAP_ON_HOSTILE, CONDITION_MOUNT_EQUIP, CONDITION_TIMER_TIME,
                CONDITION_TIMER_TIME_LEFT, HINT, HUD_NO_ACCEPTED, LEVEL_IS_LOW, LEVEL_REQUIREMENT,
                MAX_AMOUNT_ACCEPTED, NO_QUESTS, QUESTS_LIST, REJECTED, REJECT_CONFIRMATION,
                SELECT_FOR_DETAILS, UPDATE_PRIORITY_BUTTON, UPDATE_PRIORITY_HINT;

        /** The name of a quest condition by its type code; an unnamed code shows as it is. */
        public static String getConditionName(String type) {
            // Takes a type code such as a parsed leaf's: "TM" reads QUESTS.CONDITION.TM, and
            // without that key the text is "TM" itself.
            return get("QUESTS.CONDITION." + type, type);
        }
    }

    /** The control panel: tabs and help. */
    public static class CPANEL {
        /**
         * Keys CPANEL.<NAME>.
         */
        public static String BUTTON_CLOSE, BUTTON_LOG_OUT, HELP_AUCTION_GENERAL,
                HELP_EQUIP_DRONE_COVERS, HELP_EQUIP_DRONE_GENERAL, HELP_EQUIP_RESOURCES_GENERAL,
                HELP_INFO_GENERAL, HELP_INFO_LEVELS, HELP_STAR_MISSION_EAST_CONFLICT,
                HELP_STAR_MISSION_FUTURIUM, HELP_STAR_MISSION_GENERAL, HELP_STAR_MISSION_KRATOS,
                HELP_STAR_MISSION_PROTOS, HELP_STAR_MISSION_ZETA, MESSAGE_SHIP_DESTROYED, TAB_AUCTION,
                TAB_CLAN, TAB_EQUIPMENT, TAB_INFO, TAB_QUESTS, TAB_SETTINGS, TAB_SHOP, TAB_SPACE_MAP,
                TAB_STAR_MISSIONS, TAB_STATISTICS, TITLE;
    }

    /** The login screen. */
    public static class LGSCREEN {
        /**
         * Keys LGSCREEN.<NAME>; they stay null until the first refresh(), so any screen reading
         * them needs refresh() to have run.
         */
        public static String APP_UPDATE_AVAILABLE, APP_UPDATE_NECESSARY, AUTH_FAILED,
                CREATE_A_NEW_ACCOUNT, CREATING_A_NEW_ACCOUNT, EULA_DESCRIPTION, EULA_LINK_BUTTON,
                EULA_TITLE, FACTION_NO_SELECTION_ERROR, FACTION_SELECTION_TIP, FACTION_TITLE,
                LOADING_AUTHORIZATION, LOADING_PACKETS, LOGIN_DETAILS_TIP, LOGIN_GAME_CENTER_ATTENTION,
                LOGIN_GOOGLE_PLAY_ATTENTION, LOG_IN_TO_YOUR_ACCOUNT, SAVED_DATA,
                SAVED_DATA_DELETE_CONFIRMATION, SELECT_LANGUAGE, SELECT_SERVER, SIGN_UP_SUCCESS;
    }

    /** The shop. */
    public static class SHOP {
        /**
         * Keys SHOP.<NAME>.
         */
        public static String BONUS_GOLD, BUY_HANGAR, FREE_IN, ITEM_PURCHASED, LAST_CHANCE,
                LOT_WITH_AD_NO_VIDEO, LOT_WITH_AD_REWARD_ADDED, LOT_WITH_AD_REWARD_FAILED, MAXED_OUT_DRONES,
                NOT_ENOUGH_GOLD, NO_HANGARS_AVAILABLE, NO_ITEMS_AVAILABLE, PURCHASE_CONFIRMATION,
                REPLACE_SHIP;
    }

    /** The equipment tab. */
    public static class EQUIP {
        /**
         * Keys EQUIP.<NAME>.
         */
        public static String CONFIRM_CHANGE_RESOURCE_ENRICHMENT, DRONES_HELP, DRONE_COVER_SHORT,
                EQUIP_ALL_MODULES, HANGAR_CHANGE_CONFIRMATION, MOUNTING_TIP, NO_DRONES,
                REMOVE_ALL_EQUIPMENT, REMOVE_ALL_MODULES, SAFE_ZONE_REQUIRED, SALE_CONFIRMATION,
                SHIP_REPAIR_REQUIRED, SOLD, UNABLE_TO_MOUNT, UNABLE_TO_SELL;
    }

    /** The statistics tab. */
    public static class STATS {
        /**
         * Keys STATS.<NAME>.
         */
        public static String FACTION_MEMBERS, FACTION_POINTS, FACTION_SCORES, MORE_AT_WEBSITE,
                NEXT_RANK, NEXT_SCORE, TAB_BATTLE_RANK, TAB_CLANS, TAB_DESTRUCTIONS, TAB_GENERAL,
                TAB_PLAYERS, TOP_10_PLAYERS, USER_INFO, YOUR_RANK, YOUR_SCORE;
    }

    /** Messages shown on the game screen. */
    public static class MESSAGES {
        /**
         * Keys MESSAGES.<NAME>.
         */
        public static String ACTION_IMPOSSIBLE_IN_STAR_MISSION, ATTACK_STARTED, CANNOT_ATTACK,
                CANNOT_SWITCH_CONFIGURATION, FAR_FROM_TELEPORT, IMPOSSIBLE_IN_CLAN, LEVEL_REACHED,
                MISS_SHOT, NO_AMMO, PURCHASE_FAILURE, TELEPORTATION_NOT_ALLOWED_LEVEL_SMALL,
                TELEPORTATION_UNDER_ATTACK, YOU_DESTROYED_SHIP;
    }

    /** Resources: refinement, enrichment, trade. */
    public static class RESES {
        /**
         * Keys RESES.<NAME>.
         */
        public static String AUTOMATIC_REFINEMENT, ENRICHMENT_MODAL_AMOUNT_SELECTION,
                ENRICHMENT_MODAL_CONFIRMATION, ENRICHMENT_MODAL_GENERATORS_BOOST_INFO,
                ENRICHMENT_MODAL_SHOTS_BOOST_INFO, ENRICHMENT_SELECTION_MODAL_TITLE, ENRICHMENT_TAB_HINT,
                REFINEMENT_MODAL_CONFIRMATION, REFINEMENT_MODAL_TITLE, REFINEMENT_TAB_HINT,
                SELECT_RES_FOR_AUTOREFINEMENT, TRADE_PANEL_INFO, TRADE_SALE_INFO;
    }

    /** The tutorial. */
    public static class TUTORIAL {
        /**
         * Keys TUTORIAL.<NAME>.
         */
        public static String CONCLUSION, FLYING_CLOSE_MAP, FLYING_FIRST_STEP_UPDATED,
                FLYING_RADAR_WIDGET, GREETINGS, GREETINGS_TITLE, NAVIGATION_TELEPORTATION, SKIP,
                TARGETS_COLLECT_RESOURCES, TARGETS_DRAG_JOYSTICK_UPDATED, TARGETS_PRESS_ON_JOYSTICK_UPDATED;
    }

    /** The info tab. */
    public static class INFO {
        /**
         * Keys INFO.<NAME>.
         */
        public static String ACCUMULATED, BUTTON_REPAIR, CURRENT_EVENTS, LOG, NICKNAME_ENTER_NAME,
                NICKNAME_INFO, NICKNAME_RULES, ONLINE_PLAYERS, PLATINUM_BANK, PREMIUM, SHIP_REPAIRED,
                YOUR_SHIP_DESTROYED;
    }

    /** The game screen overlay. */
    public static class HUD {
        /**
         * Keys HUD.<NAME>.
         */
        public static String AUTO_FIRE, BINDS_PANEL_EDIT, BINDS_PANEL_REMOVE, CHAT_ROOM_GLOBAL,
                CHAT_WELCOME_MESSAGE, MOBILE_UI_EDIT_MODE, MOBILE_UI_REMOVE_MODE, SQUAD_CREATE_NEW;
    }

    /** Star missions. */
    public static class MISSIONS {
        /**
         * Keys MISSIONS.<NAME>.
         */
        public static String JUMP_PARAMETERS, LIST, MISSION_ALREADY_PREPARED, MISSION_INFO,
                MISSION_PARAMETER, MISSION_PREPARED, MULTI_PARAM_CALCULATION, PREPARE_GATE,
                SINGLE_PARAM_CALCULATION, SPIN_FOR, SPIN_FOR_TICKET, UNABLE_TO_SPIN;
    }

    /** The auction. */
    public static class AUCTION {
        /**
         * Keys AUCTION.<NAME>.
         */
        public static String BID, FINISHED, LOT, LOT_UNAVAILABLE, START_TIME_HINT, TIME_LEFT,
                WINNER, YOUR_BID;
    }

    /** The tracking consent panels. */
    public static class TRACKING {
        /**
         * Keys TRACKING.<NAME>.
         */
        public static String APP_TRACKING_DESCRIPTION, APP_TRACKING_TEXT, CHANGE_OPTION_IN_SETTINGS,
                ID_TEXT, PURCHASES_TEXT, SUCCESS_PURCHASE_TEXT;
    }

    /** Local notifications. */
    public static class NOTIFICATIONS {
        /**
         * Keys NOTIFICATIONS.<NAME>; any further class nested in S with public static String
         * fields is picked up by refresh() the same way.
         */
        public static String DAILY_DIVIDENDS_TEXT, DAILY_DIVIDENDS_TITLE;
    }
}
