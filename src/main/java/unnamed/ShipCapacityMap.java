/*
 * Looks up a capacity limit by the numeric code of a ShipType2 constant. An instance initializer
 * fills a map from codes to limits, and getLimit reads it, returning 140 for any code not in the
 * map. Each instance builds its own map, and nothing in the class changes it afterwards.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

class ShipCapacityMap {
    /**
     * Keys come from ShipType2 getCode. If two constants share a code, the later put overwrites
     * the earlier limit.
     */
    private final Map<Integer, Integer> limits = new HashMap<>();

    {
        // Every entry from SHUTTLE through VOSTOK_MERCURY maps to 140.
        limits.put(ShipType2.SHUTTLE.getCode(), 140);
        limits.put(ShipType2.ZEPHYRUS.getCode(), 140);
        limits.put(ShipType2.THORUS.getCode(), 140);
        limits.put(ShipType2.VELES.getCode(), 140);
        limits.put(ShipType2.VELES_X.getCode(), 140);
        limits.put(ShipType2.CALIPSO.getCode(), 140);
        limits.put(ShipType2.HECATE.getCode(), 140);
        limits.put(ShipType2.SVAROG.getCode(), 140);
        limits.put(ShipType2.CAVIAR.getCode(), 140);
        limits.put(ShipType2.CAVIAR_LAMBDA.getCode(), 140);
        limits.put(ShipType2.CAVIAR_LAMBDA_GOLD.getCode(), 140);

        limits.put(ShipType2.HYPERION.getCode(), 140);
        limits.put(ShipType2.HYPERIONJ.getCode(), 140);
        limits.put(ShipType2.HYPERION_ADM_J.getCode(), 140);
        limits.put(ShipType2.HYPERION_G.getCode(), 140);
        limits.put(ShipType2.HYPERION_LAMBDA.getCode(), 140);
        limits.put(ShipType2.HYPERION_LAMBDA_GOLD.getCode(), 140);

        limits.put(ShipType2.HYPERION_VENOM.getCode(), 140);

        limits.put(ShipType2.PERUN.getCode(), 140);
        limits.put(ShipType2.STINGER.getCode(), 140);
        limits.put(ShipType2.HEAVYFALCON.getCode(), 140);

        limits.put(ShipType2.STINGER_ALPHA.getCode(), 140);
        limits.put(ShipType2.HEAVYFALCON_ALPHA.getCode(), 140);
        limits.put(ShipType2.PERUN_ALPHA.getCode(), 140);
        limits.put(ShipType2.PERUN_LAMBDA.getCode(), 140);
        limits.put(ShipType2.PERUN_LAMBDA_GOLD.getCode(), 140);
        limits.put(ShipType2.VOSTOK_MERCURY.getCode(), 140);

        // The NPCSHIP codes take mixed limits of 100, 110, 120 or 140, mixed in with further 140
        // entries for other types.
        limits.put(ShipType2.NPCSHIP110.getCode(), 100);
        limits.put(ShipType2.STINGER_LAMBDA.getCode(), 140);
        limits.put(ShipType2.STINGER_LAMBDA_GOLD.getCode(), 140);
        limits.put(ShipType2.NPCSHIP120.getCode(), 100);
        limits.put(ShipType2.HEAVYFALCON_LAMBDA.getCode(), 140);
        limits.put(ShipType2.HEAVYFALCON_LAMBDA_GOLD.getCode(), 140);
        limits.put(ShipType2.NPCSHIP130.getCode(), 110);
        limits.put(ShipType2.NPCSHIP140.getCode(), 120);
        limits.put(ShipType2.NPCSHIP150.getCode(), 140);
        limits.put(ShipType2.NPCSHIP160.getCode(), 110);
        limits.put(ShipType2.NPCSHIP170.getCode(), 140);
        limits.put(ShipType2.NPCSHIP190.getCode(), 140);
        limits.put(ShipType2.NPCSHIP220.getCode(), 140);
        limits.put(ShipType2.NPCSHIP240.getCode(), 140);
        limits.put(ShipType2.NPCSHIP310.getCode(), 140);
        // Every code from NPCSHIP320 through NPCSHIP460 maps to 100.
        limits.put(ShipType2.NPCSHIP320.getCode(), 100);
        limits.put(ShipType2.NPCSHIP330.getCode(), 100);
        limits.put(ShipType2.NPCSHIP400.getCode(), 100);
        limits.put(ShipType2.NPCSHIP410.getCode(), 100);
        limits.put(ShipType2.NPCSHIP420.getCode(), 100);
        limits.put(ShipType2.NPCSHIP430.getCode(), 100);
        limits.put(ShipType2.NPCSHIP440.getCode(), 100);
        limits.put(ShipType2.NPCSHIP450.getCode(), 100);
        limits.put(ShipType2.NPCSHIP460.getCode(), 100);
        limits.put(ShipType2.SPACEBALL.getCode(), 140);
        limits.put(ShipType2.FREIGHTER.getCode(), 140);
        limits.put(ShipType2.FREIGHTER_GUARD.getCode(), 140);
    }

    /**
     * Takes the numeric code, so callers pass the result of getCode rather than a ShipType2 value.
     */
    int getLimit(int shipCode) {
        Integer limit = limits.get(shipCode);
        // For example, the code of NPCSHIP130 returns 110, while a code never put into the map
        // returns 140.
        return limit == null ? 140 : limit;
    }
}
