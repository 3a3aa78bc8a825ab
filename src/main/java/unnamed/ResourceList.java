/*
 * Fills this TypeMap with one instance of each of nine resource entries, registered in ascending
 * level order from Cerium at 1 to Xureon at 9.
 */
package unnamed;

public class ResourceList extends TypeMap<ResourceType>
{
    public ResourceList()
    {
        register(new CeriumResource());
        register(new MercuryResource());
        register(new ErbiumResource());
        register(new PiritidResource());
        register(new DarkonitResource());
        register(new UranitResource());
        register(new AzuritResource());
        register(new DungidResource());
        register(new XureonResource());
    }
}
