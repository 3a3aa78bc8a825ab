/*
 * Holds the loaded ship configurations, checks them, and converts them into ShipSpec objects.
 * validate compares every pair of ships for repeated ids and names, checks that each engine and
 * gun has 72 positions, and fills each ship's bounds from ShipCapacityMap. loadShipInfo fills one
 * caller-owned spec by id, and getAllShipInfos builds a new spec for each ship in list order; both
 * copy through copyToShipInfo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ShipRegistry
{
    private final List<ShipData> ships = new ArrayList<>();
    private final ShipCapacityMap boundsProvider = new ShipCapacityMap();

    ShipRegistry(List<ShipData> list)
    {
        // The list itself is copied, so later changes to the caller's list do not reach the
        // registry, but the ShipData objects are shared.
        ships.addAll(list);
    }

    void validate()
    {
        // Every ordered pair is visited, so a repeated id is reported twice. For example, two
        // ships with id 10 at indexes 0 and 3 are reported at (0,3) and at (3,0).
        for (int i = 0; i < ships.size(); i++)
        {
            ShipData sourceObj = ships.get(i);
            for (int i1 = 0; i1 < ships.size(); i1++)
            {
                if (i1 == i)
                {
                    continue;
                }
                ShipData compareObj = ships.get(i1);
                if (sourceObj.id == compareObj.id)
                {
                    AppContext.handleException(new JSONException("ShipConfig# Ships has identical parameter \"id\" : " + sourceObj.id));
                    // After an id clash the name check is skipped for that pair, so equal names
                    // are logged only for ships with different ids.
                    continue;
                }
                if ((sourceObj.name.equals(compareObj.name)))
                {
                    AppContext.logInternal("ShipConfig# Ships has identical \"name\" : " + sourceObj.name);
                    continue;
                }
            }
            for (int i2 = 0; ((sourceObj.engines != null) && (i2 < sourceObj.engines.size())); i2++)
            {
                EngineConfig engineConfig = sourceObj.engines.get(i2);

                // Only the number of position pairs is checked, not the length of each pair.
                if (engineConfig.positions.length != 72)
                {
                    AppContext.handleException(new JSONException("ShipConfig# Length of \"positions\" array " +
                            "of \"" + sourceObj.name + "\" ship (ID " + sourceObj.id + "), engine[" + i2 +
                            "] length != TARGET_POSITIONS_LENGTH : " +
                            engineConfig.positions.length + " != " + 72));
                }

            }
            for (int i2 = 0; ((sourceObj.guns != null) && (i2 < sourceObj.guns.size())); i2++)
            {
                GunConfig gunConfig = sourceObj.guns.get(i2);

                if (gunConfig.positions.length != 72)
                {
                    AppContext.handleException(new JSONException("ShipConfig# Length of \"positions\" array " +
                            "of \"" + sourceObj.name + "\" ship (ID " + sourceObj.id + "), gun[" + i2 +
                            "] length != TARGET_POSITIONS_LENGTH : " +
                            gunConfig.positions.length + " != " + 72));
                }

            }

            // bounds is set here, so specs built before validate carry whatever bounds the data
            // already held.
            updateBounds(sourceObj);
        }
    }

    private void updateBounds(ShipData shipData)
    {
        shipData.bounds = boundsProvider.getLimit(shipData.id);
    }


    private void copyToShipInfo(ShipData shipData, ShipSpec shipSpec)
    {
        shipSpec.shipId = shipData.id;
        shipSpec.damageScale = shipData.sizeMultiplier;
        shipSpec.scale = shipData.hullScale;
        shipSpec.playMode = shipData.playMode;
        shipSpec.label = shipData.image2D;
        shipSpec.attachedPath = shipData.image3D;
        shipSpec.simplePath = shipData.animation;
        shipSpec.locked = shipData.hasPreview;
        shipSpec.cost = shipData.hullOffsetY;
        shipSpec.hitScale = shipData.aimScale;
        shipSpec.aimSize = shipData.bounds;
        shipSpec.hidden = shipData.bringToBack;
        shipSpec.solid = shipData.aimOnTop;
        shipSpec.parked = shipData.withoutRotation;
        shipSpec.spinning = shipData.spining;
        shipSpec.fixedAim = shipData.shieldHitEffect;
        shipSpec.spinSpeed = shipData.spinSpeed;
        shipSpec.tier = shipData.customLaserType;
        shipSpec.offsetY = shipData.imageYOffset;

        if (shipData.engines != null)
        {
            // Engine and gun arrays are sized to the config lists, with one spec per config in the
            // same order.
            shipSpec.engines = new EngineSpec[shipData.engines.size()];
        }

        for (int j = 0; j < shipSpec.engines.length; j++)
        {
            final EngineConfig engineData = shipData.engines.get(j);

            shipSpec.engines[j] = new EngineSpec(engineData.positions, engineData.drawBottom,
                    engineData.flameType, engineData.trailType);
        }

        if (shipData.guns != null)
        {
            shipSpec.weapons = new ShotSpec[shipData.guns.size()];
        }

        for (int j = 0; j < shipSpec.weapons.length; j++)
        {
            final GunConfig gunData = shipData.guns.get(j);

            shipSpec.weapons[j] = new ShotSpec(gunData.delay, gunData.positions);
        }
    }

    public void loadShipInfo(ShipSpec shipInfoToLoad)
    {
        for (int i = 0; i < ships.size(); i++)
        {
            ShipData shipData = ships.get(i);

            // Only the first ship with a matching id is used; if none matches, the spec is left
            // unchanged.
            if (shipData.id == shipInfoToLoad.shipId)
            {
                copyToShipInfo(shipData, shipInfoToLoad);
                break;
            }
        }
    }

    public List<ShipSpec> getAllShipInfos()
    {
        // A new list and new ShipSpec objects are built on every call.
        List<ShipSpec> shipInfoList = new ArrayList<>();

        for (int i = 0; i < ships.size(); i++)
        {
            ShipData shipData = ships.get(i);

            ShipSpec shipInfo = new ShipSpec();
            shipInfo.shipId = shipData.id;

            copyToShipInfo(shipData, shipInfo);

            shipInfoList.add(shipInfo);
        }

        return shipInfoList;
    }
}
