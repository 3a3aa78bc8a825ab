/*
 * Registers sixteen ShipProduct instances into one type map, among them Caviar, Hyperion, Perun,
 * Stinger and Falcon variants. IapMap merges this map with the other purchase catalogs.
 */
package unnamed;

public class ExtraIapCatalog extends TypeMap<ShipProduct> {
    public ExtraIapCatalog() {
        register(new CaviarLambdaProduct());
        register(new CaviarLambdaMk2Product());
        register(new HyperionGProduct());
        register(new HyperionLambdaProduct());
        register(new HyperionLambdaMk2Product());
        // HyperionV lacks the Product suffix but is registered the same way.
        register(new HyperionV());
        register(new PerunAlphaProduct());
        register(new PerunLambdaProduct());
        register(new StingerAlphaProduct());
        register(new FreeStingerAlphaProduct());
        register(new FalconAlphaProduct());
        register(new PerunLambdaMk2Product());
        register(new StingerLambdaProduct());
        register(new StingerLambdaMk2Product());
        register(new FalconLambdaProduct());
        register(new FalconLambdaMk2Product());
    }
}
