/*
 * Measures the difference between a time server's clock and the local clock over NTP and keeps it
 * in static state. getOffsetMillis starts a sync on each call until one succeeds. After a success
 * the offset is never refreshed, and after three failed tries no more are made and the offset
 * stays 0.
 */
package unnamed;

import java.net.InetAddress;
import java.net.SocketException;
import java.net.URI;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeInfo;

final class NtpClock
{
    private static boolean synced = false;
    private static long offsetMillis = 0;
    private static int attempts = 0;

    static void syncWithNtp()
    {
        // Attempts are counted before the request, so three failures, timeouts included, end all
        // retries.
        if(attempts >= 3)
        {
            return;
        }

        // The wu.servers setting points a run at other servers: its host answers the time request,
        // over UDP on the same port number.
        String servers = System.getProperty("wu.servers");
        URI server = URI.create(servers == null ? "ntp://pool.ntp.org:" + NtpV3Packet.NTP_PORT : servers);
        String TIME_SERVER = server.getHost();
        AppContext.logInternal("NTPTime: Requested TimeStamp from NTP server[" + TIME_SERVER + "]");
        NTPUDPClient timeClient = new NTPUDPClient();
        // Each request waits up to 2.5 seconds while getOffsetMillis holds its lock, so callers
        // can block for that long.
        timeClient.setDefaultTimeout(2500);
        attempts++;
        try {

            timeClient.open();
            try {
                InetAddress inetAddress = InetAddress.getByName(TIME_SERVER);
                AppContext.logInternal("NTPTime: " + inetAddress.getHostName() + "/" + inetAddress.getHostAddress());

                TimeInfo timeInfo = timeClient.getTime(inetAddress, server.getPort());
                long returnTime = timeInfo.getMessage().getReceiveTimeStamp().getTime();
                // The offset is the server's receive timestamp minus the local time now; for
                // example 1,000,500 against 1,000,000 gives +500 ms.
                offsetMillis = returnTime - System.currentTimeMillis();
                AppContext.logInternal("NTPTime: TimeStamp offset[" + offsetMillis + "]");

                synced = true;
            } catch (Exception e) {
                AppContext.logInternal("NTPTime: get time ERROR {" + e.getLocalizedMessage() + "}");
                e.printStackTrace();
            }

        } catch (SocketException e) {
            AppContext.logInternal("NTPTime: Socket ERROR {" + e.getLocalizedMessage() + "}");
            e.printStackTrace();
        }

        timeClient.close();
    }

    static synchronized long getOffsetMillis() {
        if (!synced) {
            syncWithNtp();
        }

        return offsetMillis;
    }
}
