/*
 * Maps each BindAction to the title shown for it. Weapon and extra entries pass a class to
 * K.getKindShortTitle, other actions return a single string constant, and control-panel tab binds
 * join the panel title with the tab name.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S.CPANEL;
import com.telnetia.wu.appwu.i18n.S.G;
import com.telnetia.wu.appwu.i18n.S.K;
import com.telnetia.wu.appwu.i18n.S.SETTINGS;

import javax.annotation.Nonnull;

class BindActionTitle {
    @Nonnull
    static String getTitle(BindAction bindAction) {
        // Called from BindAction.getTitle. Each constant declared there has its own case, so a
        // constant added to BindAction without a case here falls to the default branch.
        switch (bindAction) {
            case LASER_TYPE_1: return K.getKindShortTitle(LaserType1.class);
            case LASER_TYPE_2: return K.getKindShortTitle(LaserType2.class);
            case LASER_TYPE_3: return K.getKindShortTitle(LaserType3.class);
            case LASER_TYPE_4: return K.getKindShortTitle(LaserType4.class);
            case LASER_TYPE_5: return K.getKindShortTitle(LaserType5.class);
            case LASER_TYPE_6: return K.getKindShortTitle(LaserType6.class);

            case ROCKET_TYPE_1: return K.getKindShortTitle(RocketType1.class);
            case ROCKET_TYPE_2: return K.getKindShortTitle(RocketType2.class);
            case ROCKET_TYPE_3: return K.getKindShortTitle(RocketType3.class);

            case ROCKET_SHOT: return G.ROCKET_SHOT;

            case EXT_ENTRANS: return K.getKindShortTitle(EnergyTransferKind.class);
            case EXT_FASTREP: return K.getKindShortTitle(FastRepKind.class);
            case EXT_NBOMB: return K.getKindShortTitle(NuclearBombKind.class);
            case EXT_EMP: return K.getKindShortTitle(EmpKind.class);
            case EXT_WSHIELD: return K.getKindShortTitle(WallShieldKind.class);
            case EXT_INVIS: return K.getKindShortTitle(InvisKind.class);

            case CONFI_CHANGE: return G.CONFIGURATION;
            case ATTACK: return G.ATTACK;
            case TELEPORT: return G.TELEPORTATION;
            case TOGGLE_HUD: return SETTINGS.HOTKEY_TOGGLE_INTERFACE;
            case CONTROL_PANEL: return CPANEL.TITLE;

            // Tab titles have the form "<panel title> - <tab name>", built from CPANEL.TITLE, the
            // " - " separator and the tab's own CPANEL constant.
            case CP_TAB_INFO: return CPANEL.TITLE + " - " + CPANEL.TAB_INFO;
            case CP_TAB_EQUIP: return CPANEL.TITLE + " - " + CPANEL.TAB_EQUIPMENT;
            case CP_TAB_SHOP: return CPANEL.TITLE + " - " + CPANEL.TAB_SHOP;
            case CP_TAB_AUCTION: return CPANEL.TITLE + " - " + CPANEL.TAB_AUCTION;
            case CP_TAB_QUESTS: return CPANEL.TITLE + " - " + CPANEL.TAB_QUESTS;
            case CP_TAB_MISSIONS: return CPANEL.TITLE + " - " + CPANEL.TAB_STAR_MISSIONS;
            // Taken only for a BindAction constant with no case above.
            default: return G.UNKNOWN;
        }
    }
}
