/*
 * Class-keyed map from each ship type class to one instance of it, filled when the registry is
 * constructed. Each new registry creates its own instances. Callers look up the shared instance by
 * class literal. The ship type constructors are package-private, so instances can only be created
 * from inside this package, as here.
 */
package unnamed;

import java.util.HashMap;

public class ShipTypeRegistry extends HashMap<Class<? extends ShipType>, ShipType> {
    /**
     * Keys are Class objects, so putting the same class twice would replace the earlier instance
     * rather than add a second one.
     */
    public ShipTypeRegistry() {
      put(ShuttleShip.class, new ShuttleShip());
      put(ZephyrusShip.class, new ZephyrusShip());
      put(ThorusShip.class, new ThorusShip());
      // HashMap does not keep insertion order, so iterating the registry does not follow the order
      // of these put calls.
      put(VelesType.class, new VelesType());
      put(VelesXType.class, new VelesXType());
      put(CalipsoType.class, new CalipsoType());
      put(HecateType.class, new HecateType());
      put(SvarogType.class, new SvarogType());
      put(CaviarType.class, new CaviarType());
      put(CaviarLambdaType.class, new CaviarLambdaType());
      put(CaviarLambdaMk2Type.class, new CaviarLambdaMk2Type());
      put(HyperionType.class, new HyperionType());
      put(HyperionJType.class, new HyperionJType());
      put(HyperionAdmJType.class, new HyperionAdmJType());
      put(HyperionGType.class, new HyperionGType());
      put(HyperionLambdaType.class, new HyperionLambdaType());
      put(HyperionLambdaMk2Type.class, new HyperionLambdaMk2Type());
      put(HyperionVType.class, new HyperionVType());
      put(PerunShip.class, new PerunShip());
      put(PerunAlphaShip.class, new PerunAlphaShip());
      put(PerunLambdaShip.class, new PerunLambdaShip());
      put(StingerAlphaShip.class, new StingerAlphaShip());
      put(FalconAlphaShip.class, new FalconAlphaShip());
      put(PerunLambdaMk2Ship.class, new PerunLambdaMk2Ship());
      put(VostokMercuryShip.class, new VostokMercuryShip());
      put(StingerLambdaShip.class, new StingerLambdaShip());
      put(StingerLambdaMk2Ship.class, new StingerLambdaMk2Ship());
      put(FalconLambdaShip.class, new FalconLambdaShip());
      put(StingerShip.class, new StingerShip());
      put(HeavyFalconShip.class, new HeavyFalconShip());
      put(FalconLambdaMk2Ship.class, new FalconLambdaMk2Ship());
      put(HydroShip.class, new HydroShip());
      put(JentaShip.class, new JentaShip());
      put(MaliShip.class, new MaliShip());
      put(PlarionShip.class, new PlarionShip());
      put(XeonShip.class, new XeonShip());
      put(BangoliourShip.class, new BangoliourShip());
      put(ZavientosShip.class, new ZavientosShip());
      put(MagmiusShip.class, new MagmiusShip());
      put(RaiderShip.class, new RaiderShip());
      put(MotronShip.class, new MotronShip());
      put(QuattroidShip.class, new QuattroidShip());
      put(VortexShip.class, new VortexShip());
      put(VortexTwoShip.class, new VortexTwoShip());
      put(ZolotarShip.class, new ZolotarShip());
      put(FeniksarShip.class, new FeniksarShip());
      put(GolemarShip.class, new GolemarShip());
      put(EtnoidShip.class, new EtnoidShip());
      put(TrolonShip.class, new TrolonShip());
      put(KrakezonShip.class, new KrakezonShip());
      put(HaosonShip.class, new HaosonShip());
      put(FreighterShip.class, new FreighterShip());
      put(FreighterGuardShip.class, new FreighterGuardShip());
    }
}
