/*
 * A map teleport marker. It shows one of two icons for the inactive and active states, bobs both
 * icons vertically with an Oscillator, and keeps a pointer button that PointerRotator aims every
 * act. The pointer is not added as a child here, so every position setter re-places it above the
 * marker, and remove() detaches it along with the event-bus subscription. The marker's size is
 * known only after onIcon loads, when TeleportLoadListener sizes the actor and lays out the icons.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification.MapObjectType;

import org.greenrobot.eventbus.Subscribe;

public class TeleportActor extends WorldActor {

    TextureImage onIcon;
    TextureImage offIcon;
    boolean active;
    TeleportEffect popup;
    MapButton pointer;
    private final Oscillator bobber;
    private final PointerRotator rotator;

    public TeleportActor(MapObjectType type, int objectId)
    {
        bobber  = new Oscillator();
        rotator = new PointerRotator(this);
        // These set the offset range and speed of the bobbing that updateBob applies to both
        // icons.
        bobber.setMaxOffset(10);
        bobber.setSpeed(3f);
        // Mission teleports load icons chosen by object id, and every other type uses a fixed
        // pair; in both cases the active-look path goes to offIcon, which activate() shows.
        if (type == MapObjectType.MISSION_TELEPORT)
        {
            onIcon = new TextureImage(GameAssets.getTeleportIconPath(objectId));
            offIcon =  new TextureImage(GameAssets.getActiveTeleportIconPath(objectId));
        }
        else
        {
            onIcon = new TextureImage("tps/tp1.png");
            offIcon =  new TextureImage("tps/tp1_active.png");
        }
        // Layout is triggered only by onIcon's load, so the actor's size follows that icon alone.
        onIcon.setLoadListener(new TeleportLoadListener(this));
        addActor(onIcon);
        addActor(offIcon);
        // The marker starts inactive, with onIcon visible and offIcon hidden.
        deactivate();
        pointer = new MapButton(GameAssets.getTexture("ui/map_btn/tpicon.png"));
        // Initial visibility comes from the setting, and later FlagHolder events override it.
        pointer.setVisible(Settings.tpBtnVisibleOnMap.getValue());
        // This registration is paired with the unregister in remove().
        AppContext.eventBus.register(this);
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        updateBob(delta);
        rotator.update();
    }

    public void activate()
    {
        active = true;
        onIcon.setVisible(false);
        offIcon.setVisible(true);
        // The effect is created and positioned once; later activations only replay it.
        if (popup == null)
        {
            popup = new TeleportEffect();
            addActor(popup);
            popup.setPosition(onIcon.getX(Align.center) - 10, onIcon.getY(Align.center), Align.center);
        }
        popup.play();
    }

    public void deactivate()
    {
        active = false;
        onIcon.setVisible(true);
        offIcon.setVisible(false);
    }

    @Override
    public boolean remove()
    {
        // The pointer is removed explicitly because it is not among this actor's children.
        pointer.remove();
        AppContext.eventBus.unregister(this);
        return super.remove();
    }

    public MapButton getPointer()
    {
        return pointer;
    }

    /**
     * Every position setter calls updatePointer so the detached pointer follows the marker.
     */
    @Override
    public void setPosition(float x, float y)
    {
        super.setPosition(x, y);
        updatePointer();
    }

    @Override
    public void setPosition(float x, float y, int alignment)
    {
        super.setPosition(x, y, alignment);
        updatePointer();
    }

    @Override
    public void setWorldPosition(float x, float y)
    {
        super.setWorldPosition(x, y);
        updatePointer();
    }

    void updatePointer()
    {
        // The pointer's bottom is placed 10 below the marker's top, centred horizontally. Its
        // origin is set to the marker centre in the pointer's local coordinates, so rotation
        // pivots around the marker. For example, a marker at y 0 with height 40 puts the pointer's
        // bottom at 30 and gives an origin y of 20 - 30 = -10.
        pointer.setPosition(getX(Align.center), getY(Align.top) - 10, Align.bottom);
        pointer.setOrigin(pointer.getWidth() / 2, -pointer.getY(Align.bottom) + getY(Align.center));
    }

    private void updateBob(float delta)
    {
        bobber.onValue(delta);
        // Both icons use the same centre Y, half the height plus the current offset, so switching
        // state causes no jump.
        onIcon.setY(getHeight() / 2 + bobber.getOffset(), Align.center);
        offIcon.setY(getHeight() / 2 + bobber.getOffset(), Align.center);
    }

    @Subscribe
    public void event(FlagHolder event)
    {
        pointer.setVisible(event.getFlag());
    }
}
