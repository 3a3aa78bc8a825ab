/*
 * Treats chat messages starting with "//" as script commands. runCommand builds the script through
 * ScriptType and keeps it, and each onValue call passes its float to every kept script's update.
 * Scripts that are null, done or finished are removed when they are reached.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

public class ScriptRunner implements FloatCallback {
    private final String prefix = "//";
    private final ArrayList<ScriptAction> scripts = new ArrayList<>();

    @Override public void onValue(float value) {
        for (Iterator<ScriptAction> iterator = scripts.iterator(); iterator.hasNext();) {
            ScriptAction script = iterator.next();
            // A null entry comes from ScriptType.create failing reflection. Removal goes through
            // the iterator so the list can change while it is being walked.
            if (script == null || script.isDone() || script.isFinished()) {
                iterator.remove(); continue;
            }
            try {
                script.update(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Detects if a given message is a script command. A command starts with
     * the prefix followed by the script name and arguments: [script_name, arg1, arg2, ...argN] */
    public boolean isCommand(String message) {
        if (message.startsWith(prefix)) {
            Array<String> args = new Array<>();
            // Example: "//ship_overview" gives ["ship_overview"]. A bare "//" gives [""], which
            // matches no type.
            args.addAll(message.replaceFirst(prefix, "").split(" "));
            return ScriptType.exists(args.get(0));
        }
        return false;
    }

    public void runCommand(String message) {
        // Callers check isCommand first; an unknown name makes ScriptType.valueOf throw
        // IllegalArgumentException out of this method.
        if (message.startsWith(prefix)) {
            Array<String> args = new Array<>();
            args.addAll(message.replaceFirst(prefix, "").split(" "));
            String scriptName = args.get(0);
            // Only the words after the name reach the script constructor.
            args.removeIndex(0);
            ScriptAction script = ScriptType.create(scriptName, args);
            scripts.add(script);
        }
    }
}
