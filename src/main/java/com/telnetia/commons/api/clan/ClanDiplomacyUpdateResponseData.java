package com.telnetia.commons.api.clan;

/**
 * Carries nothing: its arrival means the step was taken.
 */
public class ClanDiplomacyUpdateResponseData {
    /**
     * Kept as a class so the endpoint has a type to decode.
     */
    public ClanDiplomacyUpdateResponseData() {
    }
}
