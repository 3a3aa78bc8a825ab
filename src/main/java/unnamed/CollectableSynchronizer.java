/*
 * Keeps the collectable entities on the map stage in step with arrays of collectable packets.
 * syncCollectables drives the work: on a total sync it first drops stage entities whose value
 * matches no packet id, or clears every entity when the array is null, and then each packet entry
 * either adds a new actor through addCollectable and createCollectable or removes the entity with
 * that id. Entities are matched to packet entries only by the actor's value, which
 * createCollectable sets to the packet id. The stage is read from the game once, in the
 * constructor, so the game's stage must already exist then.
 */
package unnamed;

import com.telnetia.commons.packets.CollectableInPacket;

import java.util.ArrayList;
import java.util.List;

public class CollectableSynchronizer
{
    WorldScreen game;
    MapStage stage;

    public CollectableSynchronizer(WorldScreen game)
    {
        this.game = game;
        this.stage = game.stage;
    }

    public void syncCollectables(CollectableInPacket[] collectablesData, boolean totalSync)
    {
        if (totalSync) {
            if (collectablesData == null) {
                this.stage.clearEntities();
            } else {
                removeStaleCollectables(collectablesData);
            }
        }
        // A null array ends here in both modes: after a total sync the stage has just been
        // emptied, and a partial sync with null changes nothing.
        if (collectablesData == null) {
            return;
        }
        for (CollectableInPacket data : collectablesData) {
            // Entries with existOnMap false are removed by id whether or not the stage holds such
            // an entity.
            if (data.existOnMap) {
                addCollectable(data);
            } else {
                this.stage.removeEntity(data.id);
            }
        }
    }

    void addCollectable(CollectableInPacket data)
    {
        CollectibleActor existing = this.stage.findEntityById(data.id);
        // A known id is skipped, so a repeated packet never moves or retypes an actor already on
        // the stage.
        if (existing == null)
        {
            CollectibleActor collectable = createCollectable(data);
            this.stage.addEntity(collectable);
        }
    }

    void removeStaleCollectables(CollectableInPacket[] collectablesData)
    {
        // The list is built lazily, only once a stale entity turns up, and removal happens in a
        // single call after the scan has finished.
        List<CollectibleActor> toRemove = null;
        for (CollectibleActor entity : this.stage.getEntities())
        {
            boolean found = false;
            // Linear search, so the cost grows with entities times packet entries.
            for (CollectableInPacket data : collectablesData) {
                if (entity.getValue() == data.id) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                if (toRemove == null) {
                    toRemove = new ArrayList<CollectibleActor>();
                }
                toRemove.add(entity);
            }
        }
        if (toRemove != null) {
            this.stage.removeEntities(toRemove);
        }
    }

    CollectibleActor createCollectable(CollectableInPacket data)
    {
        CollectibleActor collectable;
        // Type is tested before subtype, and subtype is used only when type is not 1, 2 or 3. For
        // example, type 2 with subtype 5 gives Type2Collectable(5), type 0 with subtype 5 gives
        // Subtype5Collectable, and type 0 with subtype 9 gives DefaultCollectable.
        if (data.type == 3)
            collectable = new CollectEffect();
        else if (data.type == 1) {
            collectable = new Type1Collectable();
        } else if (data.type == 2) {
            collectable = new Type2Collectable(data.subtype);
        } else if (data.subtype == 2) {
            collectable = new Subtype2Collectable();
        } else if (data.subtype == 1) {
            collectable = new Subtype1Collectable();
        } else if (data.subtype == 4) {
            collectable = new Subtype4Collectable();
        } else if (data.subtype == 3) {
            collectable = new Subtype3Collectable();
        } else if (data.subtype == 5) {
            collectable = new Subtype5Collectable();
        } else if (data.subtype == 6) {
            collectable = new Subtype6Collectable();
        } else {
            collectable = new DefaultCollectable();
        }
        // removeStaleCollectables and the stage's id lookups compare against this value.
        collectable.setValue(data.id);
        collectable.setWorldPosition(data.x, data.y);
        collectable.addListener(new TouchHandler(collectable));
        return collectable;
    }
}
