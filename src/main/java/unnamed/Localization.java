/*
 * Locale and number formatting contract: current and system locales, the supported list, and
 * formatting or parsing of whole and shortened numbers.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public interface Localization {

    Locale formatLocale();

    Locale systemLocale();

    void setLocale(Locale locale);

    Locale getLocale();

    String formatNumber(long number);

    long parseNumber(String text);

    String formatShortNumber(int number);

    List<Locale> getLocales();
}
