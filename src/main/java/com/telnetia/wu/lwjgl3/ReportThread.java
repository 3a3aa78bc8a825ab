/*
 * Posts one crash report off the calling thread, to the server named by system property wu.servers
 * or to a default.
 */
package com.telnetia.wu.lwjgl3;

class ReportThread extends Thread {
	final CrashReporter owner;
	final String report;
	
	ReportThread(CrashReporter owner, String report) {
		super();
		this.owner = owner;
		this.report = report;
	}
	
	@Override
	public void run() {
		CrashReporter.sendReport(System.getProperty("wu.servers", "http://crash-reports.example") + "/bugs/report.html", report);
	}
}
