/*
 * Graphics settings contract: quality level with its gates, fullscreen toggle, and a shared
 * immediate-mode renderer released on dispose.
 */
package unnamed;

import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer20;
import com.badlogic.gdx.utils.Disposable;

public interface RenderSettings extends Disposable {

    void setQuality(Quality quality);

    Quality getQuality();

    QualityGates getGates();

    void setFullscreen(boolean fullscreen);

    ImmediateModeRenderer20 getRenderer();
}
