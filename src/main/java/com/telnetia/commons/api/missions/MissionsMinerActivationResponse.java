package com.telnetia.commons.api.missions;

import java.util.Map;

/**
 * What the spins paid out: mission parameters by packet class id, hit points, and items by kind
 * id.
 */
public class MissionsMinerActivationResponse {
    /**
     * Maps are stored and returned as given, not copied; keys of this one are packet class ids.
     */
    private Map<Integer, Integer> ptReward;
    private int hpReward;
    /**
     * Keys are item kind ids, as in itemKindId of the shop and store items.
     */
    private Map<String, Integer> kindRewards;

    public MissionsMinerActivationResponse() {
    }

    public MissionsMinerActivationResponse(Map<Integer, Integer> ptReward, int hpReward, Map<String, Integer> kindRewards) {
        this.ptReward = ptReward;
        this.hpReward = hpReward;
        this.kindRewards = kindRewards;
    }

    public Map<Integer, Integer> getPtReward() {
        return ptReward;
    }

    public int getHpReward() {
        return hpReward;
    }

    public Map<String, Integer> getKindRewards() {
        return kindRewards;
    }
}
