/*
 * Callback interface that delivers a single float through onValue.
 */
package unnamed;

public interface FloatCallback
{
    public void onValue(float value);
}
