package com.telnetia.wu.app.analytics.devtodev.object;

import java.util.List;

/**
 * Body of one POST to the devtodev report endpoint: {"reports": [...]}.
 */
public class DevToDevObject {
    /**
     * Renaming this field changes the "reports" key of the body.
     */
    private final List<Report> reports;

    public DevToDevObject(List<Report> reports) {
        this.reports = reports;
    }
}
