/*
 * Holds one user's and one device's event packages in fields set once by the constructor; a
 * DevToDevObject lists such reports.
 */
package com.telnetia.wu.app.analytics.devtodev.object;

import java.util.List;

/**
 * The packages of one user on one device.
 */
public class Report {
    private final String userId;
    private final String deviceId;
    private final List<Package> packages;

    public Report(String userId, String deviceId, List<Package> packages) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.packages = packages;
    }
}
