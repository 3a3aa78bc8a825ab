package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class LocalizationImpl implements Localization {
    private final List<Locale> locales = new SupportedLocales();

    private final DecimalFormat decimalFormat = new DecimalFormat();
    private Locale locale;

    private static String groupSeparator = ",";

    public LocalizationImpl() {
        locale = systemLocale();
        // Symbols come from formatLocale, so grouping uses English separators regardless of the
        // selected locale.
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(formatLocale()));
    }

    @Override
    public Locale formatLocale() {
        return Locale.ENGLISH;
    }

    @Override
    public Locale systemLocale() {
        return Locale.getDefault();
    }

    @Override
    public void setLocale(Locale locale) {
        this.locale = locale;
        AppContext.logger.writeWithValue("PREFERRED_LOCALE", AppContext.localization.getLocale().toString());
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public String formatNumber(long number) {
        return decimalFormat.format(number);
    }

    @Override
    public long parseNumber(String text) {
        // Every non-digit run is removed before parsing: "1,234" gives 1234, a minus sign is
        // dropped, and text with no digits throws NumberFormatException.
        return Long.parseLong(text.replaceAll("\\D+", ""));
    }

    // Numbers of a million and more are shortened with an M or B suffix
    @Override
    public String formatShortNumber(int number) {
        int replacements = 0;
        int num = number;
        // Counts groups of three digits: 1,234,567 divides to 1234, 1, then 0, giving 3.
        while (num > 0) {
            num /= 1000;
            replacements++;
        }

        // Zero, negatives and anything under a million keep the full formatted number.
        if (replacements < 3) {
            return formatNumber(number);
        }

        // Divides away all groups below the top one: 1,234,567 / 10^6 = 1.234567, formatted
        // "1.235", then "1.235M"; 2,000,000 gives "2.000", trimmed to "2M".
        final double rem = Math.pow(10, (replacements - 1) * 3);

        final double res = number / rem;
        String result = String.format(Locale.US, "%.3f", res);
        result = result.replaceAll("0*$", "");
        result = result.replaceAll("\\.$", "");

        if (replacements == 3) {
            result = result + "M";
        }

        // An int never reaches five groups, so B is the largest suffix.
        if (replacements == 4) {
            result = result + "B";
        }

        return result;
    }

    @Override
    public List<Locale> getLocales() {
        return locales;
    }
}
