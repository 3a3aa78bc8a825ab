/*
 * Splits one line of delimited text into fields with a two-state scanner. State 0 is outside a
 * quoted section; state 1 is inside one, where separators are kept as text. Parsing stops at the
 * first newline, and a doubled markup character becomes one literal character in either state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CsvParser {

    /**
     * Uses a comma and a double quote; for example a,"b,c",d""e yields a, then b,c, then d"e.
     */
    public static List<String> parseCsv(String src) {
        return parseCsvLine(src, ',', '"');
    }

    public static List<String> parseCsvLine(String src, char separator, char markupChar) {
        List<String> tokens = new ArrayList<String>();
        // Null or empty input gives an empty list; any other input gives at least one token.
        if (src == null || src.isEmpty()) {
            return tokens;
        }
        // A space cannot serve as markup or separator, because it is replaced with the default.
        if (markupChar == ' ') {
            markupChar = '"';
        }
        if (separator == ' ') {
            separator = ',';
        }

        int state = 0;
        StringBuilder token = new StringBuilder();
        char[] chars = src.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // only the first line is parsed
            if (chars[i] == '\n') {
                break;
            }
            switch (state) {
                case 0: {
                    if (chars[i] == markupChar) {
                        //if between markupChars used inline " : escaped so ("", '""', """")
                        if ((i + 1) < chars.length && chars[i + 1] == markupChar) {
                            token.append(markupChar);
                            i++;
                        } else {
                            state = 1;
                        }
                    } else if (chars[i] == separator) {
                        tokens.add(token.toString());
                        token = new StringBuilder();
                    } else {
                        token.append(chars[i]);
                    }
                    break;
                }
                case 1: {
                    if (chars[i] == markupChar) {
                        //if between markupChars used inline " : escaped so ("", '""', """")
                        if ((i + 1) < chars.length && chars[i + 1] == markupChar) {
                            token.append(markupChar);
                            i++;
                        } else {
                            state = 0;
                        }
                    } else {
                        token.append(chars[i]);
                    }
                    break;
                }
            }
        }
        // The last field is added after the loop, so a trailing separator yields a trailing empty
        // field: "a," gives "a" and "". An unclosed quote keeps the rest of the line.
        tokens.add(token.toString());

        return tokens;
    }
}
