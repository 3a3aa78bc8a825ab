package unnamed;

import java.util.List;

/**
 * One member row of a squad update. Every field is optional: a null field keeps the value shown.
 */
public class MemberData {
    public String nickName;
    /** Text shown instead of the bars while the member is not ready. */
    public String placeholder;
    /**
     * Boxed types let null mean "unchanged"; a primitive would always overwrite the shown value.
     */
    public Boolean enabled;
    public Boolean ready;
    /** The two bars, from 0 to 1. */
    public Float startValue;
    public Float endValue;
    public AttackState kind;
    /** The actions the player may take on this row. */
    public List<SquadAction> buttons;
    /** The row's place in the list. */
    public Integer startIndex;
}
