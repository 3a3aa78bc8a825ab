package com.telnetia.commons.api.onboarding;

/**
 * Whether the player has opened the control panel yet.
 */
public class OnboardingCPanelViewedGetResponse {
    /**
     * Defaults to false, so an absent field reads as not yet viewed.
     */
    public boolean cPanelViewed;

    public OnboardingCPanelViewedGetResponse() {
    }
}
