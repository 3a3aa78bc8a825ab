/*
 * Event that tells whether meta-info loading succeeded; MetaInfoLoader posts it on the event bus.
 */
package unnamed;

public class MetaInfoStatus
{
    private boolean success;

    public boolean getSuccess()
    {
        return success;
    }

    public MetaInfoStatus(boolean success)
    {
        this.success = success;
    }
}
