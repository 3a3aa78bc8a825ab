/*
 * Turns a numeric response status into a localized user message by checking it, in order, against
 * the ResponseStatus constants.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

public class ErrorMessages
{
    public static String getMessage(int responseCode)
    {
        // Starts empty, so a status that matches none of the six checked constants, including any
        // unknown code, returns an empty string rather than null.
        String message = "";

        if (responseCode == ResponseStatus.ERROR)
        {
            message = S.G.ERROR;
        }
        else if (responseCode == ResponseStatus.SUCCESS)
        {
            message = S.G.SUCCESSFULLY;
        }
        else if (responseCode == ResponseStatus.NOT_ENOUGH_MONEY)
        {
            message = S.G.NOT_ENOUGH_MONEY;
        }
        else if (responseCode == ResponseStatus.IMPOSSIBLE_UNDER_ATTACK)
        {
            message = S.G.IMPOSSIBLE_UNDER_ATTACK;
        }
        else if (responseCode == ResponseStatus.ACTION_IMPOSSIBLE_IN_STAR_MISSION)
        {
            message = S.MESSAGES.ACTION_IMPOSSIBLE_IN_STAR_MISSION;
        }
        else if (responseCode == ResponseStatus.IMPOSSIBLE_IN_CLAN)
        {
            message = S.MESSAGES.IMPOSSIBLE_IN_CLAN;
        }

        return message;
    }
}
