/*
 * Converts tier codes to numeric indices and variant suffixes.
 */
package unnamed;

public class TierCodes {

    public static int parseTierIndex(String tierCode) {
        int index = 0;
        // All digits are joined, so "a1b2" gives 12, and a code without digits makes
        // Integer.valueOf throw NumberFormatException; "a3" gives 1130, "p5" gives 50, "p11" gives
        // 101, and "7" gives 7.
        int num = Integer.valueOf(tierCode.replaceAll("\\D+", ""));
        if (tierCode.charAt(0) == 'a') {
            index = 1100 + 10 * num;
        } else if (tierCode.charAt(0) == 'p') {
            if (num == 11) {
                index = 101;
            } else if (num == 12)
                index = 102;
            else
                index = num * 10;
        } else {
            index = num;
        }

        return index;
    }

    public static String variantSuffix(String tierCode) {
        String result = "";
        char lastChar = tierCode.charAt(tierCode.length() - 1);
        // Only a trailing 'h' ("p5h" gives "Hyper") or 'u' gives a suffix; a digit or any other
        // ending gives "".
        if (lastChar < '0' || lastChar > '9') {
            if (lastChar == 'h')
                result = "Hyper";
            else if (lastChar == 'u')
                result = "Ultra";
        }

        return result;
    }



}
