package com.telnetia.commons.api.missions;

/**
 * Spins the miner of a mission the given number of times.
 */
public class MissionsMinerActivationRequest {
    public int missionId;
    /**
     * This class does not check it; zero and negative counts are sent as given.
     */
    public int spinCount;

    public MissionsMinerActivationRequest() {
    }

    public MissionsMinerActivationRequest(int missionId, int spinCount) {
        this.missionId = missionId;
        this.spinCount = spinCount;
    }
}
