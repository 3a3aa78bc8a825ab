package stubs;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

/**
 * A stand-in for the time server, not a real one: it answers each NTP request (UDP) with this
 * machine's clock. StandInServers runs it on the HTTP port's number, where the client's NtpClock
 * asks when wu.servers points at this machine.
 */
public final class NtpStandIn extends Thread implements AutoCloseable {
    public final DatagramSocket socket;
    /** How many requests were answered. */
    public volatile int answered;

    public NtpStandIn(int port) throws SocketException {
        super("stand-in time server");
        setDaemon(true);
        socket = new DatagramSocket(new InetSocketAddress(StandInServers.HOST, port));
        start();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try {
                NtpV3Packet request = new NtpV3Impl();
                socket.receive(request.getDatagramPacket());
                TimeStamp now = TimeStamp.getCurrentTime();
                NtpV3Packet answer = new NtpV3Impl();
                answer.setMode(NtpV3Packet.MODE_SERVER);
                answer.setVersion(request.getVersion());
                answer.setStratum(1);
                // The client checks that its own transmit time comes back as the originate time.
                answer.setOriginateTimeStamp(request.getTransmitTimeStamp());
                // Receive and transmit times are one instant here, unlike a real NTP server, which
                // stamps a request's arrival and the reply's departure separately.
                answer.setReceiveTimeStamp(now);
                answer.setTransmitTime(now);
                DatagramPacket reply = answer.getDatagramPacket();
                reply.setSocketAddress(request.getDatagramPacket().getSocketAddress());
                answered++;
                socket.send(reply);
                StandInServers.log("time server: " + reply.getSocketAddress() + " asked, answered "
                        + now.getTime() + " (" + now.toUTCString() + ")");
            } catch (IOException e) {
                if (!socket.isClosed()) StandInServers.log("time server: " + e);
            }
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
