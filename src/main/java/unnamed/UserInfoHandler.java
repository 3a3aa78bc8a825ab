/*
 * Applies a user info packet's changed parameters to session data, user data and the player ship,
 * one at a time in packet order. Each parameter id selects a target. The ammo ids use the
 * parameter's type to pick a slot. Currency changes post a ResourcesChangedEvent only when
 * something subscribes. Experience changes derive the level and fire level-up effects and
 * analytics. A null params array makes the packet a no-op, and unknown ids are ignored.
 */
package unnamed;

import com.telnetia.commons.packets.ChangedParameter;
import com.telnetia.commons.packets.UserInfoResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

class UserInfoHandler {

    private final WorldScreen context;

    UserInfoHandler(final WorldScreen context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    void handleUserInfo(final UserInfoResponsePacket userInfoResponse) {
        // changed parameters
        if (userInfoResponse.params == null) {
            return;
        }

        for (final ChangedParameter param : userInfoResponse.params) {
            // resource A
            if (param.id == 3) {
	            //noinspection Duplicates
	            WorldScreen.sessionData.bitcoin.setValue((Long) param.data);
	            // The event is posted only when a subscriber exists, so no event goes out with no
	            // receiver.
	            if (AppContext.eventBus.hasSubscriber(ResourcesChangedEvent.class)) {
		            AppContext.eventBus.post(new ResourcesChangedEvent());
	            }
            } else if (param.id == 4) { // resource B
	            //noinspection Duplicates
	            WorldScreen.sessionData.platinum.setValue((Long) param.data);
	            if (AppContext.eventBus.hasSubscriber(ResourcesChangedEvent.class)) {
		            AppContext.eventBus.post(new ResourcesChangedEvent());
	            }
            } else if (param.id == 41) { // resource C
	            WorldScreen.sessionData.gold.setValue((Long) param.data);
	            if (AppContext.eventBus.hasSubscriber(ResourcesChangedEvent.class)) {
		            AppContext.eventBus.post(new ResourcesChangedEvent());
	            }
            } else if (param.id == 5) { // level value
	            // Id 5 carries total experience. The level is derived only when it differs from
	            // the stored experience, so repeating the same value triggers nothing.
	            final long nextLevelEXP = (long) param.data;
	            if (WorldScreen.sessionData.experience.getValue() != nextLevelEXP) {
                    int level;
                    try {
                        // levelForValue throws ArrayIndexOutOfBoundsException for a value beyond
                        // its table, and the level is then taken as 24.
                        level = LevelThresholds.levelForValue(nextLevelEXP);
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        level = 24;
                    }

		            // Requires a higher level and a stored level above 0, so the initial -1 never
		            // shows a level-up. Example: stored 5 and new 7 give one effect, one message
		            // and one analytics call, all for level 7 only.
		            if (WorldScreen.sessionData.level.getValue() < level && WorldScreen.sessionData.level.getValue() > 0) {
                        this.context.hud.effects.addLevelUp(level);
			            context.hud.showMessage(S.MESSAGES.LEVEL_REACHED + " " + level);

			            // report the level reached
			            AppContext.analytics.logLevelAchieved2(WorldScreen.playerShip.getId(), level);
                        WorldScreen.cameraController.events.levelEvents.fire(level);
                    }
                    // level not set yet: track every level up to the current one
                    if (WorldScreen.sessionData.level.getValue() == -1 & level > 1) {
                        // With a derived level of 4 this logs levels 2, 3 and 4; level 1 logs
                        // none.
                        for (int levelDiff = 2; levelDiff <= level; levelDiff++) {
                            AppContext.analytics.logLevelAchieved2(WorldScreen.playerShip.getId(), levelDiff);
                        }
                    }

		            // update level
		            WorldScreen.sessionData.level.setValue(level);
	            }
                // Experience is stored even when unchanged, and only after the level logic, so the
                // comparison above always sees the previous value.
                WorldScreen.sessionData.experience.setValue(nextLevelEXP);
            } else if (param.id == 6) { // pvp rating
	            WorldScreen.sessionData.honor.setValue((Long) param.data);
            } else if (param.id == 15) { // rank
                // Rank is assigned directly to a plain field rather than through setValue.
                WorldScreen.sessionData.rank = (Integer) param.data;
            } else if (param.id == 8) {
                int val = (int) param.data;

                // The tracker is updated before the ammo field, so its listeners receive the old
                // and new value. Types outside 1 to 6 reach only the tracker.
                WorldScreen.userData.primaryValues.updateValue(param.type, val);// update tracker.

		        //noinspection Duplicates
		        switch (param.type) {
			        case 1:
				        WorldScreen.sessionData.laserAmmo1 = val;
				        break;
			        case 2:
				        WorldScreen.sessionData.laserAmmo2 = val;
				        break;
			        case 3:
				        WorldScreen.sessionData.laserAmmo3 = val;
				        break;
			        case 4:
				        WorldScreen.sessionData.laserAmmo4 = val;
				        break;
			        case 5:
				        WorldScreen.sessionData.laserAmmo5 = val;
				        break;
			        case 6:
				        WorldScreen.sessionData.laserAmmo6 = val;
				        break;
		        }
            } else if (param.id == 9) {

                int val = (int) param.data;

                // Types outside 1 to 3 reach only the secondary tracker, not a rocket ammo field.
                WorldScreen.userData.secondaryValues.updateValue(param.type, val);

                // show specified parameter by its type
		        //noinspection Duplicates
		        switch (param.type) {
			        case 1:
				        WorldScreen.sessionData.rocketAmmo1 = val;
				        break;
			        case 2:
				        WorldScreen.sessionData.rocketAmmo2 = val;
				        break;
			        case 3:
				        WorldScreen.sessionData.rocketAmmo3 = val;
				        break;
		        }
            } else if (param.id == 10) {

                // Energy ammo has no tracker, and types other than 1 to 4 are ignored.
                int val = (int) param.data;

                // show specified parameter by its type
		        //noinspection Duplicates
		        switch (param.type) {
			        case 1:
				        WorldScreen.sessionData.energyAmmo1 = val;
				        break;
			        case 2:
				        WorldScreen.sessionData.energyAmmo2 = val;
				        break;
			        case 3:
				        WorldScreen.sessionData.energyAmmo3 = val;
				        break;
			        case 4:
				        WorldScreen.sessionData.energyAmmo4 = val;
				        break;
		        }
            } else if (param.id == 33) { // laser type
	            // Applied only for values of at least 1, and only when getLaserType() is -1 or
	            // differs from selectedShipId.
	            final int newLaserType = (int) param.data;
	            //noinspection Duplicates
	            if ((WorldScreen.playerShip.getLaserType() == -1 && newLaserType >= 1)
	                || (WorldScreen.playerShip.getLaserType() != WorldScreen.userData.primarySetting.getValue() && newLaserType >= 1)) {
		            // Both the user setting and the ship's laser type get the new value, which
		            // makes them equal for the check on later packets.
		            WorldScreen.userData.primarySetting.setValue(newLaserType);
                    WorldScreen.playerShip.settings.laserType.setValue(newLaserType);
                }
            } else if (param.id == 35) {// Shield level.
                final int newDisplayHullLevel = (int) param.data;

                int newLevel = newDisplayHullLevel;

	            // Only a value of at least 1 arriving while shieldLevel is still -1 is applied.
	            // Later id 35 values are ignored unless shieldLevel returns to -1.
	            if (WorldScreen.playerShip.settings.shieldLevel.getValue() == -1 && newLevel >= 1) {// setup during initialization
		            WorldScreen.userData.secondarySetting.setValue(newLevel);
		            WorldScreen.playerShip.settings.shieldLevel.setValue(newLevel);
                    context.hud.tabs.desktopHud.logPanel.tertiaryPanel.selectById(newLevel);
                }
            } else if (param.id == 36) {// rocket auto-fire
                final boolean autoFire = (boolean) param.data;

		        WorldScreen.userData.booleanSetting.setValue(autoFire);
            } else if (param.id == 2) {
                final Long userOwnerID = (Long) param.data;

                WorldScreen.sessionData.userId = userOwnerID;

                // Any positive user id switches debugMode on; zero or negative switches it off.
                if (userOwnerID > 0) {
                    WorldScreen.debugMode = true;
                } else {
                    WorldScreen.debugMode = false;
                }
            } else if (param.id == 43) {
                final Long unionExp = (Long) param.data;
                WorldScreen.sessionData.expValue.setValue(unionExp);
            } else if (param.id == 44) { // premium time left
                // Stored as a plain field with no change notification.
                WorldScreen.sessionData.premiumMillis = (Long) param.data;
            }
        }
    }
}
