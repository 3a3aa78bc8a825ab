/*
 * Applies each game state packet to the local world. Collectables are synced first, and the first
 * packet sets the player id and logs analytics. Then the ship id and active configuration are
 * written. If the packet carries ships, actors are spawned for unknown ids, the own ship's entry
 * is handled, and finally changes are applied per actor; any non-player actor the packet no longer
 * lists is removed. The two first-update flags are one-shot state kept across packets, and
 * temp0/temp1 are scratch vectors for updatePosition. Spawning runs before updateShips, so a ship
 * first seen in a packet gets its changes in that same pass.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telnetia.commons.packets.ChangedParameter;
import com.telnetia.commons.packets.GameStateResponsePacket;
import com.telnetia.commons.packets.GameStateResponsePacket.ShipInResponse;

import javax.annotation.Nonnull;

/**
 * Game state update handler
 */
@SuppressWarnings("Duplicates")
class GameStateHandler {

    /**
     * Screen whose actors list, stage and hud this handler reads and changes.
     */
    private final WorldScreen context;

    /**
     * Synchronizes collectable objects.
     */
    private final CollectableSynchronizer collectableHandler;

    /**
     * True until the first game state packet is handled.
     */
    private boolean firstUpdate = true;
    /**
     * True until a packet lists the own ship; the faction greeting is attempted only in that one
     * packet.
     */
    private boolean firstShipUpdate = true;

    /**
     * Scratch vectors that updatePosition reuses for the absolute position (temp0) and the
     * steering point (temp1). Both are reset on each call, so nothing carries over from one ship
     * to the next.
     */
    private final Vector2 temp0 = new Vector2();
    private final Vector2 temp1 = new Vector2();

    GameStateHandler(final WorldScreen context) {
        this.context = context;
        this.collectableHandler = new CollectableSynchronizer(context);
    }

    /**
     * Called once per game state packet. The id and configuration are written before the ships
     * array is null-checked, so those updates also happen for packets without ships.
     */
    void handlePacket(final GameStateResponsePacket gameStateResponse) {

        // Collectables are synced before anything else, even when the packet has no ships.
        collectableHandler.syncCollectables(gameStateResponse.collectables, gameStateResponse.flushCollectables);

        // This block runs for the first packet only, even if its playerId is 0. In that case
        // registration and auth are never logged for this handler.
        if (firstUpdate) {
            firstUpdate = false;

            if (gameStateResponse.playerId != 0) {
                AppContext.setPlayerId(gameStateResponse.playerId);
                // Registration is logged only in a first session, while auth is logged whenever
                // the first packet has a non-zero id.
                if (WorldScreen.sessionData.firstSession) {
                    AppContext.analytics.logRegistration2(AppContext.getPlayerId());
                }
                AppContext.analytics.logAuth2(AppContext.getPlayerId());
                AppContext.purchaseView.showCount(AppContext.getPlayerId());
                AppContext.analytics.setConsent(context.isTutorialMode());
            }
        }

        // A playerId of 0 leaves the ship id alone. Otherwise the id is written only when it
        // differs, so an unchanged id is not set again.
        if (gameStateResponse.playerId != 0) {
            if (gameStateResponse.playerId != WorldScreen.playerShip.settings.id.getValue()) {
                WorldScreen.playerShip.settings.id.setValue(gameStateResponse.playerId);
            }
        }

        // The configuration is written on every packet, whatever its ships field holds.
        WorldScreen.playerShip.settings.activeConfiguration.setValue(gameStateResponse.confi);

        // Without a ships array, no ships are spawned, updated or removed for this packet.
        if (gameStateResponse.ships == null) {
            return;
        }

        spawnNewShips(gameStateResponse.ships);
        handleOwnShip(gameStateResponse.ships);
        updateShips(gameStateResponse.ships);
    }

    /**
     * Picks the entry whose id equals the player ship's getId(). If several match, the last
     * one wins. With no match the player ship is left untouched.
     */
    private void handleOwnShip(ShipInResponse[] ships) {

        ShipInResponse ownShipResponse = null;

        for (ShipInResponse shipData : ships) {
            if (WorldScreen.playerShip.getId() == shipData.id) {
                ownShipResponse = shipData;
            }
        }

        if (ownShipResponse == null) {
            return;
        }

        WorldScreen.playerShip.settings.id.setValue(ownShipResponse.id);
        // own ship destroyed: drop the player's actions not sent yet
        if (ownShipResponse.destroyed) {
            WorldScreen.actionManager.clearQueue();
        }

        // first ship details
        if (firstShipUpdate) {
            // Cleared as soon as an own-ship entry is found, even if its changes are null or lack
            // id 14, so the greeting is never tried again.
            firstShipUpdate = false;

            if (ownShipResponse.changes != null) {
                for (ChangedParameter changedParameter : ownShipResponse.changes) {
                    // show faction greeting on the first ship update only.
                    if (changedParameter.id == 14) {
                        // The greeting sound takes the id 14 payload, which applyChanges also
                        // stores as the faction. The break stops at the first id 14 entry.
                        AppContext.soundManager.playWith(Announcement.FACTION_GREETING.toString(), changedParameter.data);
                        break;
                    }
                }
            }
        }
    }

    /**
     * For each local actor, applies the entry whose id equals getId(). If no entry matches and
     * the actor is not the player ship, it is removed and targets pointing at it are cleared.
     */
    private void updateShips(ShipInResponse[] ships) {

        // size is cached and adjusted by hand because actors are removed from the list while it is
        // being walked.
        boolean processed;
        int size = context.actors.size();
        for (int i = 0; i < size; i++) {
            final ShipActor actor = context.actors.get(i);
            processed = false;
            // handlePacket returns before this method when ships is null. If ships were null here
            // anyway, each actor would be skipped rather than removed.
            if (ships == null) {
                continue;
            }
            for (final ShipInResponse ship : ships) {
                // Only the first entry with the actor's id is applied; the break skips later
                // duplicates.
                if (ship.id == actor.getId()) {
                    // apply basic settings, position, etc
                    applyChanges(actor, ship);
                    // For the player ship, damages update its weapons. For any other ship, each
                    // value spawns one floating hit text at that ship's position.
                    if (ship.damages != null) {
                        if (WorldScreen.playerShip == actor) {
                            actor.setWeapons(ship.damages);
                        } else {
                            for (int weapon : ship.damages) {
                                // show indication about hit as local effect
                                context.stage.addActor(new FloatingTextActor(weapon, actor.getX(), actor.getY(), FloatingTextActor.hitColor, true));
                            }
                        }
                    }
                    // restores go to setWeaponsAlt for every ship, the player's included.
                    if (ship.restores != null) {
                        actor.setWeaponsAlt(ship.restores);
                    }

                    // An explosion sound and effect play for every packet that marks the ship
                    // destroyed. The player's target is cleared, and the ship set idle, only when
                    // that ship was the target.
                    if (ship.destroyed) {
                        actor.settings.destroyed.setValue(true);
                        AppContext.soundManager.playAt(SoundEffect.EXPLOSION, actor.getPosition());
                        context.stage.touchHandler.spawnExplosion(actor.getX(), actor.getY());
                        if (WorldScreen.playerShip.getTarget() == actor) {
                            WorldScreen.playerShip.setTarget(null);
                            actor.setIdleMode();
                        }
                    } else {
                        // An entry not marked destroyed clears the destroyed state, so a ship can
                        // come back.
                        actor.clearDestroyed();
                    }
                    processed = true;
                    break;
                }
            }
            // actor not exists on server. remove it locally
            if (!processed && WorldScreen.playerShip != actor) {
                // The actor leaves the stage and the list, and i is stepped back so the element
                // shifted into slot i is not skipped. Example: with actors [P, A, B] and no entry
                // for A, A is removed at i=1 and B moves to index 1. Then i becomes 0, and the
                // loop's i++ checks index 1 again.
                actor.remove();
                context.actors.remove(i);
                actor.remove();
                size--;
                i--;

                // Every remaining actor that targeted the removed one loses its target; the player
                // ship is checked separately below.
                for (int j = 0; j < size; j++)
                    if (context.actors.get(j).getTarget() == actor) {
                        context.actors.get(j).setTarget(null);
                    }
                if (WorldScreen.playerShip.getTarget() == actor) {
                    WorldScreen.playerShip.setTarget(null);
                }
            }
        }
    }

    /**
     * Applies one ship entry in two stages: first the position, then each parameter by id in list
     * order, so a later entry with the same id overwrites an earlier one.
     */
    @SuppressWarnings("unchecked")
    private void applyChanges(final ShipActor shipActor, final ShipInResponse shipInResponse) {
        // With null or empty changes, neither position nor settings are touched, but the mrs flag
        // below is still honoured.
        if (shipInResponse.changes != null && shipInResponse.changes.length > 0) {

            final boolean playerShipUpdated = WorldScreen.playerShip == shipActor;

            // Position is read from the whole list before the loop, so ids 17 and 18 have no
            // branch inside it.
            updatePosition(shipActor, shipInResponse);

            // Each id expects a fixed payload type, as the casts show: strings for 12 and 13, int
            // arrays for 32, booleans for the toggles, numbers otherwise.
            for (ChangedParameter changedParameter : shipInResponse.changes) {
                if (changedParameter.id == 12) {
                    shipActor.settings.name.setValue((String) changedParameter.data);
                } else if (changedParameter.id == 13) {
                    shipActor.settings.clanTag.setValue((String) changedParameter.data);
                    // The relation values come from the entry itself, not from the payload, and
                    // are never written for the player ship.
                    if (shipActor != WorldScreen.playerShip) {
                        shipActor.settings.relation.setValue(shipInResponse.relation);
                        shipActor.settings.clanRelation.setValue(shipInResponse.clanRelation);
                    }
                } else if (changedParameter.id == 15) {
                    shipActor.settings.typeId.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 16) {
                    shipActor.settings.variant.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 14) {
                    shipActor.settings.faction.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 33) {
                    shipActor.settings.laserType.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 34) {
                    shipActor.settings.engineLevel.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 24) {
                    // Id 24 passes the payload to equip() instead of storing it in a setting.
                    shipActor.equip((int) changedParameter.data);
                } else if (changedParameter.id == 31) {
                    shipActor.settings.tier.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 25) {
                    shipActor.settings.hull.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 26) {
                    shipActor.settings.maxHull.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 27) {
                    shipActor.settings.shieldPoints.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 28) {
                    shipActor.settings.maxShieldPoints.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 29) {
                    shipActor.settings.cargo.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 30) {
                    shipActor.settings.cargoCapacity.setValue((Integer) changedParameter.data);
                } else if (changedParameter.id == 37) {
                    shipActor.settings.weapons.setValue(((Float) changedParameter.data));
                } else if (changedParameter.id == 39) {
                    // For the player ship the combat flag goes through setCombatMode; other ships
                    // only have the setting written.
                    if (playerShipUpdated) {
                        //noinspection Duplicates
                        shipActor.setCombatMode((boolean) changedParameter.data);
                    } else {
                        shipActor.settings.combatMode.setValue((Boolean) changedParameter.data);
                    }
                } else if (changedParameter.id == 20) {
                    // A targetId of 0 untargets. Any other value is matched against the
                    // getId() of the other actors.
                    final int targetId = (int) changedParameter.data;
                    // target/untarget
                    if (targetId == 0) {
                        // if had target
                        if (shipActor.getTarget() != null) {
                            // This block runs only when a target existed, so a repeated 0 changes
                            // nothing.
                            shipActor.clearTarget();

                            // When the player drops its target, every other ship goes idle. The
                            // four stats are reset to -1 only when the player's getRank() is not
                            // -1.
                            if (playerShipUpdated) {
                                for (final ShipActor ship : context.actors) {
                                    if (ship == WorldScreen.playerShip) {
                                        continue;
                                    }
                                    ship.setIdleMode();
                                    if (shipActor.getRank() != -1) {
                                        ship.settings.hull.setValue(-1);
                                        ship.settings.maxHull.setValue(-1);
                                        ship.settings.shieldPoints.setValue(-1);
                                        ship.settings.maxShieldPoints.setValue(-1);
                                    }
                                }
                            }
                        }
                    } else {
                        // the current target has no parent any more, so it must be replaced
                        final boolean targetDetached = shipActor.getTarget() != null && !shipActor.getTarget().hasParent();
                        // Re-targets only when there is no target, the target has no parent, or
                        // its getId() differs from targetId. Otherwise no modes change.
                        if (shipActor.getTarget() == null || targetDetached || shipActor.getTarget().getId() != targetId) {
                            // Every other actor is visited. Example: the player targets id 7 among
                            // ships 5, 7 and 9. Ship 7 becomes the target, goes passive and, if in
                            // combat mode, shows "<name> Locked". Ships 5 and 9 go idle.
                            for (final ShipActor ship : context.actors) {
                                if (ship == shipActor) {
                                    continue;
                                }

                                if (ship.getId() == targetId) {// set target
                                    // If no actor has targetId, setTarget is not called and the
                                    // previous target stays. For the player ship, all other actors
                                    // still go idle.
                                    shipActor.setTarget(ship);

                                    if (playerShipUpdated) {
                                        // Only the player's targeting changes other ships' modes;
                                        // another ship's targeting just sets its own target.
                                        ship.setPassiveMode();
                                        if (ship.settings.combatMode.getValue()) {
                                            context.hud.showMessage(ship.settings.name.getValue() + " Locked");
                                        }
                                    }
                                } else {// lost target lock
                                    if (playerShipUpdated) {
                                        ship.setIdleMode();
                                        if (shipActor.getRank() != -1) {
                                            ship.settings.hull.setValue(-1);
                                            ship.settings.maxHull.setValue(-1);
                                            ship.settings.shieldPoints.setValue(-1);
                                            ship.settings.maxShieldPoints.setValue(-1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (changedParameter.id == 22) {
                    // The boost setting is stored, then the boost effect is switched on or off to
                    // match.
                    shipActor.settings.boost.setValue((boolean) changedParameter.data);
                    if ((boolean) changedParameter.data) {
                        shipActor.enableBoost();
                    } else {
                        shipActor.disableBoost();
                    }
                } else if (changedParameter.id == 21) {
                    // Id 21 matters only for the player ship with a target; it toggles the hull
                    // numbers shown on that target.
                    if (playerShipUpdated) {
                        if (shipActor.getTarget() != null) {
                            shipActor.getTarget().setHullNumbersShown((boolean) changedParameter.data);
                        }
                    }
                } else if (changedParameter.id == 23) {
                    shipActor.settings.hidden.setValue((Boolean) changedParameter.data);
                } else if (changedParameter.id == 38) {
                    if ((boolean) changedParameter.data) {
                        // Ids 38 and 40 start or stop an indicator effect instead of storing a
                        // setting.
                        shipActor.indicator.effects.play(EffectManager2.WALL_SHIELD);
                    } else {
                        shipActor.indicator.effects.stop(EffectManager2.WALL_SHIELD);
                    }
                } else if (changedParameter.id == 32) {
                    // Id 32 carries a two-dimensional int array handed to DroneLoadout.
                    DroneLoadout.applyDroneLoadout(shipActor, (int[][]) changedParameter.data);
                } else if (changedParameter.id == 40) {
                    if ((boolean) changedParameter.data) {
                        shipActor.indicator.effects.play(EffectManager2.PYRAMID);
                    } else {
                        shipActor.indicator.effects.stop(EffectManager2.PYRAMID);
                    }
                } else if (changedParameter.id == 42) {
                    shipActor.settings.rank.setValue(((int) changedParameter.data));
                } else if (changedParameter.id == 44) {
                    shipActor.settings.weaponRank.setValue((int) changedParameter.data);
                }
            }
        }

        // refresh weapons
        if (shipInResponse.mrs) {
            // Runs even when changes is null or empty.
            shipActor.refreshWeapons();
        }
    }

    /**
     * Id 17 is an absolute position. Id 18 is a steering point multiplied by MapStage.scale.
     * Either one sets positionChanged; if only 18 is present, temp0 stays (0, 0) and the ship is
     * not moved.
     */
    private void updatePosition(@Nonnull final ShipActor shipActor, @Nonnull ShipInResponse shipInResponse) {
        boolean playerShipUpdated = WorldScreen.playerShip == shipActor;
        boolean positionChanged = false;
        boolean absolutePosition = false;

        // Both vectors are cleared on each call, so values from the previous ship never leak in.
        temp0.set(0, 0);
        temp1.set(0, 0);

        for (ChangedParameter changedParameter : shipInResponse.changes) {
            if (changedParameter.id == 17) {
                int[] pos = (int[]) changedParameter.data;
                positionChanged = true;
                absolutePosition = true;
                temp0.set(pos[0], pos[1]);// set position
                continue;
            }
            if (changedParameter.id == 18) {
                int[] pos = (int[]) changedParameter.data;
                positionChanged = true;
                temp1.set(pos[0] * MapStage.scale, pos[1] * MapStage.scale);// set steering point
            }
        }

        if (positionChanged) {// position in packet
            // The distance is measured from temp0. With only id 18, temp0 is (0, 0), but
            // absolutePosition is false, so the distance is not used.
            float distance = temp0.dst(shipActor.getWorldPosition());// distance between the local and the server position
            // An absolute position snaps the ship only when the entry marks it important or the
            // local position is more than 500 away. Example: server (1000, 0) and local (1400, 0)
            // are 400 apart, so there is no snap unless posImportant is set.
            if (absolutePosition && (shipInResponse.posImportant || distance > 500)) {
                shipActor.setWorldPosition(temp0.x, temp0.y);// set ship position
                if (shipActor.isAutoAim()) {
                    // immediately set the steering to the controller position
                    shipActor.steerToInstant(shipActor.controller.position.x, shipActor.controller.position.y);
                }
            }

            // Only ships other than the player are steered here, and only when id 17 or 18 was
            // present.
            if (!playerShipUpdated) {
                shipActor.steerToInstant(temp1.x, temp1.y);
            }
        }
    }

    /**
     * Creates an actor for each entry whose id is neither the player's nor already in actors.
     * Duplicate ids in one packet still produce one actor, because the new actor joins the list
     * before the next entry is checked.
     */
    private void spawnNewShips(ShipInResponse[] ships) {
        // add ships
        for (final ShipInResponse shipData : ships) {
            if (shipData.id == WorldScreen.playerShip.getId()) {
                continue;
            }

            boolean spawnNewShip = true;
            for (final ShipActor actor : context.actors) {
                if (actor.getId() == shipData.id) {
                    spawnNewShip = false;
                    break;
                }
            }

            if (spawnNewShip) {
                final ShipActor shipActor = new ShipActor(context);
                // New ships become visible and interactive only when the player's getRank() is
                // -1; otherwise these flags keep their defaults.
                if (WorldScreen.playerShip.getRank() == -1) {
                    shipActor.settings.visible.setValue(true);
                    shipActor.settings.interactive.setValue(true);
                }
                // The id is set before the actor joins the list, so the duplicate check for later
                // entries and updateShips find it.
                shipActor.settings.id.setValue(shipData.id);
                shipActor.addInputListeners(WorldScreen.actionManager);
                context.actors.add(shipActor);
                context.stage.addToActorLayer((Actor) shipActor);
                shipActor.setZIndex(200);
                // make sure your own ship locates above
                WorldScreen.playerShip.toFront();
            }
        }
    }
}
