/*
 * Per-ship config data held by ShipRegistry; validate overwrites bounds from the capacity map, and
 * copyToShipInfo copies every field except name into a ShipSpec.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;

import java.util.List;

public class ShipData
{
    int id;
    String name;
    Animation.PlayMode playMode;
    float hullScale;
    float sizeMultiplier;
    List<EngineConfig> engines;
    List<GunConfig> guns;
    String image2D;
    String image3D;
    String animation;
    boolean hasPreview;
    int hullOffsetY;
    float aimScale;
    int bounds;
    boolean bringToBack;
    boolean aimOnTop;
    boolean withoutRotation;
    boolean spining;
    boolean shieldHitEffect;
    float spinSpeed;
    int customLaserType;
    int imageYOffset;
}
