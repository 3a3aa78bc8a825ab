/*
 * Desktop analytics client held as one static instance. initialize records the user, level and a
 * random session id, sends a session-start report with device info, and starts a background thread
 * that posts an alive event whenever five minutes pass without a send. Every event is wrapped into
 * a package, a report and a top-level object, serialized with the shared Gson and POSTed as JSON,
 * with replies going to ReportResponseListener. The background thread posts sends to the
 * application thread, while stopped and lastSendTime are volatile because both threads read them.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.math.RandomXS128;
import com.badlogic.gdx.utils.SharedLibraryLoader;
import com.telnetia.wu.app.analytics.devtodev.object.DevToDevObject;
import com.telnetia.wu.app.analytics.devtodev.object.Report;
import com.telnetia.wu.app.analytics.devtodev.object.event.AliveEvent;
import com.telnetia.wu.app.analytics.devtodev.object.event.CustomEvent;
import com.telnetia.wu.app.analytics.devtodev.object.event.DeviceInfoEvent;
import com.telnetia.wu.app.analytics.devtodev.object.event.Event;
import com.telnetia.wu.app.analytics.devtodev.object.event.SessionStartEvent;
import com.telnetia.wu.app.analytics.devtodev.object.event.UserEngagementEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

class DevToDevClient {
    static final DevToDevClient instance = new DevToDevClient();

    /**
     * One listener is shared by every request.
     */
    private final Net.HttpResponseListener responseListener = new ReportResponseListener(this);

    /**
     * Stays empty until sendSessionStart computes it, so any event sent before then carries an
     * empty device id.
     */
    private String deviceId = "";
    private String userId = "";
    private int level;
    private long sessionId;

    private String appId;
    private String endpointUrl;

    private boolean initialized = false;
    /**
     * The session thread polls this flag; once it is true, the loop exits within about five
     * seconds.
     */
    private volatile boolean stopped = false;

    private long lastEngagementTime;
    /**
     * Written on the application thread in sendRequest and read by the session thread.
     */
    private volatile long lastSendTime;

    private void startSessionThread() {
        Runnable sessionTask = () -> {
            // Checks every five seconds. For example, with the last send at t=0 ms, the first
            // alive goes out on the first check at or after t=300000 ms; because sendRequest
            // resets lastSendTime, no further alive follows until another five quiet minutes.
            while (!stopped) {
                long now = TimeUtils2.nowMillis();

                long timeout = now - lastSendTime;
                if (timeout >= 5 * 60 * 1000) { // send alive every 5 mins
                    // The send runs on the application thread, and sessionId is read when the
                    // runnable executes, so a session switched in between is used.
                    Gdx.app.postRunnable(() -> sendEvent(new AliveEvent(sessionId)));
                }

                try {
                    Thread.sleep(5000);
                } catch (Exception e) {
                    Gdx.app.postRunnable(() -> AppContext.logInternal("[DTD Desktop] session thread error: " + e.getLocalizedMessage()));
                }
            }
        };
        final Thread thread = new Thread(sessionTask);
        thread.setName("DTDSessionHandler");
        thread.start();
    }

    void initialize(String inUserId, String inAppId, int inUserLevel) {
        // First call: set up the endpoint and session and send the session start, then mark the
        // client initialized and start the thread. The thread is started only here, so later user
        // switches reuse it.
        if (!initialized) {
            appId = inAppId;
            // The server base can be overridden with the wu.servers system property; the app id is
            // appended as a query parameter.
            endpointUrl = System.getProperty("wu.servers", "https://api.devtodev.com") + "/v2/analytics/report?appId=" + appId;
            // nextLong(Long.MAX_VALUE) yields a non-negative id below Long.MAX_VALUE.
            sessionId = new RandomXS128().nextLong(Long.MAX_VALUE);
            level = inUserLevel;
            lastEngagementTime = TimeUtils2.nowMillis();
            userId = inUserId;

            sendSessionStart();
            AppContext.logInternal("[DTD Desktop]: initialized to {" + userId + "}, level {" + inUserLevel + "}, for appId {" + appId + "}, with sessionId {" + sessionId + "}");

            initialized = true;
            startSessionThread();
        } else if (!userId.equals(inUserId)) {
            sendUserEngagement();
            sessionId = new RandomXS128().nextLong(Long.MAX_VALUE);
            level = inUserLevel;
            lastEngagementTime = TimeUtils2.nowMillis();
            userId = inUserId;

            sendSessionStart();
            AppContext.logInternal("[DTD Desktop]: reinitialized to {" + userId + "}, level {" + inUserLevel + "}, with new sessionId {" + sessionId + "}");
        } else {
            // Same user: nothing is sent and the current session continues.
            AppContext.logInternal("[DTD Desktop] reinitialized to the same user: " + sessionId);
        }
    }

    /**
     * Builds a device fingerprint by concatenating OS name and architecture, user name, Windows
     * processor and computer environment values, and a hardware address, then MD5-hashes it to 32
     * lowercase hex characters. Missing variables concatenate as "null".
     */
    String computeDeviceId() {
        String osName = System.getProperty("os.name");
        String osArch = System.getProperty("os.arch");
        String userName = System.getProperty("user.name");

        String windowsProcessorIdentifier = System.getenv("PROCESSOR_IDENTIFIER");
        String windowsProcessorArchitecture = System.getenv("PROCESSOR_ARCHITECTURE");
        String windowsProcessorArchitecture6432 = System.getenv("PROCESSOR_ARCHITEW6432");
        String windowsNumberOfProcessors = System.getenv("NUMBER_OF_PROCESSORS");
        String windowsProcessorLevel = System.getenv("PROCESSOR_LEVEL");
        String windowsComputerName = System.getenv("COMPUTERNAME");

        String macAddress = getMacAddress();

        String combinedValue = osName + osArch + userName + windowsNumberOfProcessors
                + windowsProcessorIdentifier + windowsProcessorArchitecture
                + windowsProcessorArchitecture6432 + windowsComputerName
                + windowsProcessorLevel + macAddress;

        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(combinedValue.getBytes());

            StringBuilder sb = new StringBuilder();
            for (final byte b : digest.digest()) {
                // b & 0xff maps the signed byte to 0-255. For example, byte -1 gives "ff" and byte
                // 10 gives "a", which the check below pads to "0a".
                final String hexByte = Integer.toHexString(b & 0xff);
                if (hexByte.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexByte);
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            AppContext.logInternal("[DTD Desktop] Can't encode deviceId: " + e.getLocalizedMessage());
        }

        // Reached only if MD5 is unavailable; the unhashed concatenation then becomes the id.
        return combinedValue;
    }

    /**
     * On macOS, reads ifconfig output and returns the token after the first line containing
     * "ether". Elsewhere, returns the first interface with a non-empty hardware address as
     * hyphen-separated uppercase hex pairs, e.g. bytes 0A 1B become "0A-1B". Returns null if
     * nothing is found or an exception occurs.
     */
    private String getMacAddress() {
        try {
            if (SharedLibraryLoader.isMac) {
                Process process = Runtime.getRuntime().exec("ifconfig");
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                String line;
                String macAddress = null;
                while ((line = reader.readLine()) != null) {
                    if (line.contains("ether")) {
                        // ifconfig indents lines with a tab, so splitting "\tether xx:xx..." on a
                        // space puts the address at index 1.
                        macAddress = line.split(" ")[1];
                        break;
                    }
                }
                reader.close();

                return macAddress;
            } else {
                Enumeration<NetworkInterface> nwInterface = NetworkInterface.getNetworkInterfaces();
                while (nwInterface.hasMoreElements()) {
                    NetworkInterface nis = nwInterface.nextElement();
                    byte[] mac = nis.getHardwareAddress();
                    if (mac != null && mac.length > 0) {
                        StringBuilder macAddress = new StringBuilder();
                        for (int i = 0; i < mac.length; i++) {
                            macAddress.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
                        }

                        return macAddress.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    void sendSessionStart() {
        // The device id is recomputed at each session start and reused by every later event.
        deviceId = computeDeviceId();

        final List<Event> packageEvents = new ArrayList<>();

        final DeviceInfoEvent deviceEvent = new DeviceInfoEvent(
                System.getProperty("os.version"),
                System.getProperty("os.name"),
                Calendar.getInstance().getTimeZone().getRawOffset() / 1000
        );

        final SessionStartEvent sessionEvent = new SessionStartEvent(level, sessionId);
        packageEvents.add(deviceEvent);
        packageEvents.add(sessionEvent);

        final com.telnetia.wu.app.analytics.devtodev.object.Package pkg =
                new com.telnetia.wu.app.analytics.devtodev.object.Package(packageEvents);

        final Report report =
                new Report(userId, deviceId, Collections.singletonList(pkg));

        final DevToDevObject object =
                new DevToDevObject(Collections.singletonList(report));

        sendRequest(object);
    }

    void sendUserEngagement() {
        // Seconds since the last engagement mark, truncated by integer division, e.g. 90500 ms
        // elapsed gives 90.
        final Event event = new UserEngagementEvent(level, (int) ((TimeUtils2.nowMillis() - lastEngagementTime) / 1000L), sessionId);
        final com.telnetia.wu.app.analytics.devtodev.object.Package pkg =
                new com.telnetia.wu.app.analytics.devtodev.object.Package(Collections.singletonList(event));

        final Report report =
                new Report(userId, deviceId, Collections.singletonList(pkg));

        final DevToDevObject object =
                new DevToDevObject(Collections.singletonList(report));

        sendRequest(object);
        // Resetting the mark after sending starts timing the next interval from now.
        lastEngagementTime = TimeUtils2.nowMillis();
    }

    private void sendEvent(Event event) {
        final com.telnetia.wu.app.analytics.devtodev.object.Package pkg =
                new com.telnetia.wu.app.analytics.devtodev.object.Package(Collections.singletonList(event));

        final Report report =
                new Report(userId, deviceId, Collections.singletonList(pkg));

        final DevToDevObject object =
                new DevToDevObject(Collections.singletonList(report));

        sendRequest(object);
    }

    private void sendRequest(final DevToDevObject object) {
        String json = AppContext.gson.toJson(object);
        AppContext.logInternal("[DTD Desktop] sending request to devtodev with json content: \n" + json);

        Net.HttpRequest httpGet = new Net.HttpRequest("POST");
        httpGet.setUrl(endpointUrl);

        httpGet.setHeader("Content-type", "application/json");
        httpGet.setContent(json);

        // The send is asynchronous; the outcome arrives later through responseListener.
        Gdx.net.sendHttpRequest(httpGet, responseListener);
        // Stamped when the request is handed off rather than when the reply arrives, so the alive
        // timer counts from the last attempt.
        lastSendTime = TimeUtils2.nowMillis();
    }

    void sendCustomEvent(AnalyticsEvent eventStringId, Map<String, Object> eventParams) {
        final Event event = new CustomEvent(
                level,
                eventStringId.name(),
                eventParams,
                sessionId
        );

        sendEvent(event);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setStopped(boolean stopped) {
        // Setting false after the thread has exited does not restart it, because only the first
        // initialize starts the thread.
        this.stopped = stopped;
    }
}
