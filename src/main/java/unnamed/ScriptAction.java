/*
 * Base type for scripts driven by ScriptRunner, which removes a script once isDone or isFinished
 * returns true.
 */
package unnamed;

public abstract class ScriptAction {
    private boolean finished;

    abstract boolean isDone();

    abstract void update(float delta);

    boolean isFinished() {
        return finished;
    }
}
