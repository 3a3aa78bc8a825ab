/*
 * The answer of CLAN_EDIT: whether the edit was applied and, when it was not, a message saying
 * why.
 */
package com.telnetia.commons.api.clan;

public class ClanEditResponse {
    private boolean success;
    private String errorMessage;

    public ClanEditResponse() {
    }

    public ClanEditResponse(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
