/*
 * Holds the time of one click, as set from Clock.now() by ClickSpeedMonitor.
 */
package unnamed;

class ClickSample {
	long timestamp;
}
