/*
 * Static lookup tables that turn numeric codes into classes, one method for each base type:
 * Equipment2, Drone2, AmmoKind, BoxBase, MissionType, ResourceType and ShipType. Two-level lookups
 * switch first on the type and then on the id. An inner switch with no matching id falls to its
 * break, and the method then returns null, as it does for an unknown type. Callers must therefore
 * handle null for any code not listed. The methods only return Class objects and create no
 * instances.
 */
package unnamed;

import javax.annotation.Nullable;

public class DroneTypes
{
    /**
     * Maps type and id to an Equipment2 subclass. Type 1 takes ids 1 to 7, types 2 and 3 take ids
     * 1 to 6, type 4 takes ids 1 to 7 and type 5 takes ids 1 to 3. For example (2, 4) returns
     * SpeedGen4 and (2, 7) returns null.
     */
    @Nullable
    public static Class<? extends Equipment2> getPacketClass(int type, int id) {
        switch (type) {
            case 1:
                // Each type keeps its own id numbering, so the same id picks different classes
                // under different types.
                switch (id) {
                    case 1:
                        return LaserGun1.class;
                    case 2:
                        return LaserGun2.class;
                    case 3:
                        return LaserGun3.class;
                    case 4:
                        return LaserGun4.class;
                    case 5:
                        return LaserGun5.class;
                    case 6:
                        return LaserGun6.class;
                    case 7:
                        return LaserGun7.class;
                }
                break;
            case 2:
                switch (id) {
                    case 1:
                        return SpeedGen1.class;
                    case 2:
                        return SpeedGen2.class;
                    case 3:
                        return SpeedGen3.class;
                    case 4:
                        return SpeedGen4.class;
                    case 5:
                        return SpeedGen5.class;
                    case 6:
                        return SpeedGen6.class;
                }
                break;
            case 3:
                switch (id) {
                    case 1:
                        return ShieldGen1.class;
                    case 2:
                        return ShieldGen2.class;
                    case 3:
                        return ShieldGen3.class;
                    case 4:
                        return ShieldGen4.class;
                    case 5:
                        return ShieldGen5.class;
                    case 6:
                        return ShieldGen6.class;
                }
                break;
            case 4:
                switch (id) {
                    case 1:
                        return NuclearBombKind.class;
                    case 2:
                        return WallShieldKind.class;
                    case 3:
                        return EmpKind.class;
                    case 4:
                        return InvisKind.class;
                    case 5:
                        return FastRepKind.class;
                    case 6:
                        return EnergyTransferKind.class;
                    case 7:
                        return AutomaticCompressorKind.class;
                }
                break;
            // The order of cases here does not matter: id 1 maps to DroneCoverDamage, 2 to
            // DroneCoverShield and 3 to DroneCoverHull.
            case 5:
                switch (id) {
                    case 3:
                        return DroneCoverHull.class;
                    case 1:
                        return DroneCoverDamage.class;
                    case 2:
                        return DroneCoverShield.class;
                }
                break;
        }

        return null;
    }

    /**
     * Only types 1 and 2 have a Drone2 class; every other value reaches the default and gives
     * null.
     */
    @Nullable
    public static Class<? extends Drone2> getHandlerClass(int type)
    {
        switch (type)
        {
            case 1: return Ares2.class;
            case 2: return Nimbus2.class;

            default: return null;
        }
    }

    /**
     * Maps type and id to an AmmoKind subclass. Type 1 accepts ids 1 to 6, type 2 ids 1 to 3 and
     * type 3 ids 1 to 4; for example (3, 4) gives SpecialType4 and (2, 4) gives null.
     */
    @Nullable
    public static Class<? extends AmmoKind> getEventClass(int type, int id)
    {
        switch (type)
        {
            case 1:
                switch (id)
                {
                    case 1: return LaserType1.class;
                    case 2: return LaserType2.class;
                    case 3: return LaserType3.class;
                    case 4: return LaserType4.class;
                    case 5: return LaserType5.class;
                    case 6: return LaserType6.class;
                }
                break;
            case 2:
                switch (id)
                {
                    case 1: return RocketType1.class;
                    case 2: return RocketType2.class;
                    case 3: return RocketType3.class;
                }
                break;
            case 3:
                switch (id)
                {
                    case 1: return SpecialType1.class;
                    case 2: return SpecialType2.class;
                    case 3: return SpecialType3.class;
                    case 4: return SpecialType4.class;
                }
                break;
        }

        return null;
    }

    /**
     * Maps type and id to a BoxBase subclass, where types 0 and 2 start their ids at 0. Type 0
     * takes ids 0 to 2, type 2 ids 0 to 3, and type 1 only id 1, so (1, 0) returns null.
     */
    @Nullable
    public static Class<? extends BoxBase> getTaskClass(int type, int id)
    {
        switch (type)
        {
            case 0:
                switch (id)
                {
                    case 0: return BonusBox.class;
                    case 1: return CoffinBox.class;
                    case 2: return PumpkinBox.class;
                }
                break;
            case 1:
                switch (id)
                {
                    case 1: return SpecialBox.class;
                }
                break;
            case 2:
                switch (id)
                {
                    case 0: return  BasicBox.class;
                    case 1: return  MercuryBox.class;
                    case 2: return  ErbiumBox.class;
                    case 3: return  PiritidBox.class;
                }
                break;
        }

        return null;
    }

    /**
     * Valid types are 1 to 4 and 11; types 5 to 10 and any other value return null.
     */
    @Nullable
    public static Class<? extends MissionType> getRequestClass(int type)
    {
        switch (type)
        {
            case 1: return ProtosMission.class;
            case 2: return ZetaMission.class;
            case 3: return EastMission.class;
            case 4: return KratosMission.class;
            case 11: return FuturiumMission.class;
        }

        return null;
    }

    /**
     * Covers the dense range 0 to 8 with one ResourceType class each; negative values and values
     * from 9 upward return null.
     */
    @Nullable
    public static Class<? extends ResourceType> getRewardClass(int type)
    {
        switch (type)
        {
            case 0: return CeriumResource.class;
            case 1: return MercuryResource.class;
            case 2: return ErbiumResource.class;
            case 3: return PiritidResource.class;
            case 4: return DarkonitResource.class;
            case 5: return UranitResource.class;
            case 6: return AzuritResource.class;
            case 7: return DungidResource.class;
            case 8: return XureonResource.class;
        }
        return null;
    }

    /**
     * Ship codes form separate groups: 10 to 96, 100 to 123, 1110 to 1460, and 2100 and 2200. Only
     * the listed values map, so there are gaps inside the groups; 41 gives VelesXType while 42
     * gives null, and 1180 gives null between 1170 and 1190.
     */
    @Nullable
    public static Class<? extends ShipType> getShipClass(int type)
    {
        switch (type)
        {
            // The cases are not in numeric order, but a switch matches by value, so their order
            // has no effect.
            case 1400: return ZolotarShip.class;
            case 1410: return FeniksarShip.class;
            case 1420: return GolemarShip.class;
            case 1430: return EtnoidShip.class;
            case 1440: return TrolonShip.class;
            case 1450: return KrakezonShip.class;
            case 1460: return HaosonShip.class;
            case 1110: return HydroShip.class;
            case 1120: return JentaShip.class;
            case 1130: return MaliShip.class;
            case 1140: return PlarionShip.class;
            case 1150: return XeonShip.class;
            case 1160: return BangoliourShip.class;
            case 1170: return ZavientosShip.class;
            case 1190: return MagmiusShip.class;
            case 1200: return RaiderShip.class;
            case 1240: return MotronShip.class;
            case 1310: return QuattroidShip.class;
            case 1320: return VortexShip.class;
            case 1330: return VortexTwoShip.class;
            case 2100: return FreighterShip.class;
            case 2200: return FreighterGuardShip.class;
            // Codes that share a tens digit return related class names; for example 90 to 96 all
            // return Hyperion types and 80 to 82 return Caviar types.
            case 10: return ShuttleShip.class;
            case 20: return ZephyrusShip.class;
            case 30: return ThorusShip.class;
            case 40: return VelesType.class;
            case 41: return VelesXType.class;
            case 50: return CalipsoType.class;
            case 60: return HecateType.class;
            case 70: return SvarogType.class;
            case 80: return CaviarType.class;
            case 81: return CaviarLambdaType.class;
            case 82: return CaviarLambdaMk2Type.class;
            case 90: return HyperionType.class;
            case 91: return HyperionJType.class;
            case 92: return HyperionAdmJType.class;
            case 93: return HyperionGType.class;
            case 94: return HyperionLambdaType.class;
            case 95: return HyperionLambdaMk2Type.class;
            case 96: return HyperionVType.class;
            // Codes 100 to 108 run consecutively, then 112, 113, 122 and 123 follow with gaps
            // between them.
            case 100: return PerunShip.class;
            case 101: return StingerShip.class;
            case 102: return HeavyFalconShip.class;
            case 103: return StingerAlphaShip.class;
            case 104: return FalconAlphaShip.class;
            case 105: return PerunAlphaShip.class;
            case 106: return PerunLambdaShip.class;
            case 107: return PerunLambdaMk2Ship.class;
            case 108: return VostokMercuryShip.class;
            case 112: return StingerLambdaShip.class;
            case 113: return StingerLambdaMk2Ship.class;
            case 122: return FalconLambdaShip.class;
            case 123: return FalconLambdaMk2Ship.class;
        }

        return null;
    }
}
