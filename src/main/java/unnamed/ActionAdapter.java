/*
 * Forwards each start and stop callback unchanged to the wrapped StartStopListener, so a listener
 * can be used wherever a StartStopCallback is expected.
 */
package unnamed;

public class ActionAdapter implements StartStopCallback
{
    //region Declarations
    private final StartStopListener listener;
    //endregion

    public ActionAdapter(StartStopListener listener)
    {
        this.listener = listener;
    }

    //region Logic
    @Override
    public void onStart()
    {
        listener.onStart();
    }

    @Override
    public void onStop()
    {
        listener.onStop();
    }
    //endregion
}
