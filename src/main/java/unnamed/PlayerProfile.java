/*
 * Holds one profile's attack kind, nickname, placeholder text, flags, and a start and end value
 * and index, with getters but no setters.
 */
package unnamed;

public class PlayerProfile {

    AttackState kind = AttackState.NONE;
    String nickName = "NICK_NAME";
    String placeholder = "NULL";
    boolean enabled;
    boolean ready;

    /**
     * Values and indices start at -1 until package code assigns them.
     */
    float startValue = -1f;
    float endValue = -1f;

    int startIndex = -1;
    int endIndex = -1;

    public AttackState getKind() {
        return kind;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public float getStartValue() {
        return startValue;
    }

    public float getEndValue() {
        return endValue;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public boolean isReady() {
        return ready;
    }
}
