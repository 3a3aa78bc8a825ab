/*
 * Converts one server lot record into the client-side values read by the slot and the bid window.
 * Missing numbers become zero and missing flags become false. The currency label follows the elite
 * flag, and the icon path is chosen from kind, type and subtype. The creation time is recorded so
 * the countdown can later measure elapsed time against it.
 */
package unnamed;

import com.telnetia.commons.api.auction.AuctionLotsResponse;

public class AuctionLot {
    int lotId;
    boolean available;
    boolean elite;
    boolean ship;
    String title;
    String category;
    String description;
    String iconPath;
    int quantity;
    String leader;
    String bidText;
    String kindLabel;
    long serverTime;
    long endTime;

    /**
     * The end time arrives separately from the record, and a null end becomes 0. A missing leader
     * is shown as "---".
     */
    AuctionLot(AuctionLotsResponse.LotData data, Long endTime) {
        this.lotId = this.intOrZero(data.lotId);
        this.title = data.title;
        this.category = data.category;
        this.description = data.description;
        this.quantity = this.intOrZero(data.quantity);
        this.iconPath = this.iconPathFor(data.kind, data.type, data.subtype);
        this.elite = this.boolOrFalse(data.elite);
        this.kindLabel = elite
                ? com.telnetia.wu.appwu.i18n.S.K.getKindShortTitle(Platinum.class)
                : com.telnetia.wu.appwu.i18n.S.K.getKindShortTitle(Bitcoin.class);
        this.available = this.boolOrFalse(data.available);
        this.ship = data.kind.equals("SHIP");
        this.leader = data.leader == null ? "---" : data.leader;
        // For example, a bid of 1500 on a non-elite lot becomes the localized 1500 followed by the
        // bitcoin short title; a missing bid shows 0.
        this.bidText = AppContext.localization.formatNumber(this.intOrZero(data.bid)) + " " + this.kindLabel;
        // Local time at construction; it is the baseline for Clock.elapsedSince in the bid
        // window's countdown.
        this.serverTime = Clock.now();
        this.endTime = this.longOrZero(endTime);
    }

    /**
     * Maps the item kind and its numeric type and subtype to an image path. Unknown kinds return
     * null, which makes both the slot and the bid window skip the image.
     */
    private String iconPathFor(String kind, Integer type, Integer subtype) {
        switch (kind) {
            case "AMMO":
                switch (type) {
                    case 1:
                        return "objects/ammo/lammo" + subtype + ".png";
                    case 2:
                        return "objects/ammo/rammo" + subtype + ".png";
                    case 3:
                        return GameAssets.getEnergyIconPath(subtype);
                    default:
                        break;
                }
                // unknown ammo types fall back to the key icon
            case "KEY":
                return "objects/key/key" + type + ".png";
            case "SHIP":
                return GameAssets.resourcesA.shipPreviewPath(type);
            case "EQUIPMENT":
                switch (type) {
                    case 1:
                        return GameAssets.resourcesB.gunImagePath(subtype);
                    case 2:
                        return GameAssets.resourcesB.shieldImagePath(subtype);
                    case 3:
                        return GameAssets.resourcesB.speedImagePath(subtype);
                    case 4:
                        return GameAssets.getEquipmentIconPath(subtype);
                    case 5:
                        return GameAssets.resourcesB.drcoverPreviewPath(subtype);
                    // Unknown equipment types reuse the drone image.
                    default:
                        return "objects/drones/drone2.png";
                }
            case "DRONE":
                return "objects/drones/drone2.png";
            default:
                return null;
        }
    }

    boolean isAvailable() {
        return this.available;
    }

    /**
     * Checks only that bidText was set, not that the amount is above zero.
     */
    boolean hasBid() {
        return this.bidText != null;
    }

    /**
     * Decides whether a slot shows the quantity badge.
     */
    public boolean hasStock() {
        return this.quantity > 0;
    }

    public boolean isElite() {
        return this.elite;
    }

    /**
     * Null-safe unboxing helpers used only by the constructor.
     */
    private int intOrZero(Integer integer) {
        return integer == null ? 0 : integer;
    }

    private long longOrZero(Long value) {
        return value == null ? 0 : value;
    }

    private boolean boolOrFalse(Boolean value) {
        return value != null && value;
    }
}
