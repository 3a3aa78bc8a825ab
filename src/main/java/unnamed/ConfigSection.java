/*
 * Reflection-based configuration tree: public String fields hold values and public ConfigSection
 * fields hold nested sections. resetToDefaults writes the same placeholder into every such String
 * field recursively, and set routes an underscore-joined name down to the matching field.
 */
package unnamed;

import java.lang.reflect.Field;

import org.apache.commons.lang3.StringUtils;

public class ConfigSection {
    private static final String DEFAULT_VALUE = "Unknown";
    protected static final String SEPARATOR = "_";

    protected void resetToDefaults() {
        // getFields sees only public fields, including inherited ones; nested section fields must
        // be non-null or the recursive call throws.
        for (Field f : getClass().getFields()) {
            try {
                // Also true for fields typed Object or CharSequence, since a String can be
                // assigned to them.
                if (f.getType().isAssignableFrom(String.class)) {
                    f.set(this, DEFAULT_VALUE);
                    continue;
                }

                if (ConfigSection.class.isAssignableFrom(f.getType())) {
                    ((ConfigSection) f.get(this)).resetToDefaults();
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    // Fields of nested sections are addressed as "section_field"
    protected boolean set(String fieldName, String value) throws IllegalAccessException {
        // The full name is tried as a direct field first, so a field whose own name contains an
        // underscore still matches.
        if (setStringValue(fieldName, value)) {
            return true;
        }

        if (!fieldName.contains(SEPARATOR)) return false;

        // Splits at the first underscore: "a_b_c" looks up section a and passes "b_c" down, where
        // the same rules apply again.
        final String sectionName = StringUtils.substringBefore(fieldName, SEPARATOR);

        Field f;
        try {
            f = getClass().getField(sectionName);
        } catch (NoSuchFieldException e) {
            return false;
        }
        if (!ConfigSection.class.isAssignableFrom(f.getType())) return false;

        final ConfigSection subConfig = (ConfigSection) f.get(this);
        final String actualFieldName = StringUtils.substringAfter(fieldName, SEPARATOR);
        return subConfig.set(actualFieldName, value);
    }

    private boolean setStringValue(String fieldName, String value) throws IllegalAccessException {
        Field f;
        try {
            f = getClass().getField(fieldName);
        } catch (NoSuchFieldException e) {
            return false;
        }
        if (!f.getType().isAssignableFrom(String.class)) return false;

        f.set(this, value);
        return true;
    }
}
