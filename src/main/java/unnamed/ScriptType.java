/*
 * Registry of runnable scripts: each constant names a ScriptAction class that is built by
 * reflection with the command's arguments. create upper-cases the name before lookup, and exists
 * compares names ignoring case.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Constructor;
import com.badlogic.gdx.utils.reflect.ReflectionException;

import javax.annotation.Nullable;

public enum ScriptType {
    SHIP_OVERVIEW(ShipOverviewScript.class);

    private Class<? extends ScriptAction> scriptClass;
    ScriptType(Class<? extends ScriptAction> scriptClass) {
        this.scriptClass = scriptClass;
    }

    @Nullable
    static ScriptAction create(String type, Array<String> arguments) {
        try {
            // valueOf throws IllegalArgumentException for an unknown name, and it is not caught
            // here.
            Class<? extends ScriptAction> clazz = ScriptType.valueOf(type.toUpperCase()).scriptClass;
            // The script class needs a public constructor that takes an Array.
            Constructor constructor = ClassReflection.getConstructor(clazz, Array.class);
            return (ScriptAction) constructor.newInstance(arguments);
        } catch (ReflectionException e) {
            e.printStackTrace();
            return null;
        }
    }

    static boolean exists(String type) {
        ScriptType[] values = ScriptType.values();
        for (ScriptType value : values) {
            if (value.name().equalsIgnoreCase(type)) return true;
        }
        return false;
    }
}
