/*
 * Chooses whether a trigger consumes its quota at once or only arms it.
 */
package unnamed;

public enum TriggerType
{
    TRIGGER,
    DELAYED
}
