/*
 * Condition row whose title lists the maps on a quest route. Each argument is a map code, and
 * known codes are rewritten to short display names. The row gets no value and has no progress
 * handling.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Shows the map route of a quest condition.
 */
public class MapRouteCondition extends LeafConditionWidget {

    public MapRouteCondition(QuestParsedCondition condition, boolean selected) {
        super(condition, selected);

        // All arguments are taken as route codes, so a condition with no arguments yields an empty
        // route after the colon.
        String title = "- " + S.QUESTS.CONDITION_MAP + ": " + formatRoute(condition.args);
        setTitle(title);
    }

    /**
     * Formats a route into user-friendly title.
     */
    String formatRoute(String[] codes) {
        // Codes are joined with " / " between them, for example ["V2","S3"] gives "U-2 / R-3".
        String res = "";
        for (int i = 0; i < codes.length; i++) {
            if (i > 0) {
                res += " / ";
            }
            res += formatMapCode(codes[i]);
        }
        return res;
    }

    /**
     * Returns a maps code name, e.g. 'V2' -> 'U-2'
     */
    String formatMapCode(String code) {
        String prefix = "";
        // An empty code makes charAt throw.
        char type = code.charAt(0);
        if (type == 'T') {
            // 'T' and 'G' codes map to fixed names whatever follows the first letter.
            return "T-1";
        } else if (type == 'G') {
            return "G-1";
        } else if (type == 'h') {
            // hostiles
            prefix = S.QUESTS.CONDITION_MAP_ON_HOSTILE.toLowerCase() + " X-";
        } else if (type == 'f') {
            // friendly
            prefix = S.QUESTS.CONDITION_MAP_ON_FRIENDLY.toLowerCase() + " X-";
        } else if (type == 'V') {
            prefix = "U-";
        } else if (type == 'S') {
            prefix = "R-";
        } else if (type == 'O') {
            prefix = "E-";
        } else {
            // no known shortcut
            return code;
        }

        // Only the second character is kept, so "S12" becomes "R-1"; a known one-character prefix
        // such as "V" alone makes charAt(1) throw.
        return prefix + code.charAt(1);
    }
}
