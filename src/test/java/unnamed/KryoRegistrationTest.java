/*
 * Checks that packets whose untyped data field holds another object survive being written by one
 * Kryo instance and read by a different one. Both instances are built the same way, with
 * registration required, references off and KryoRegistration.register. The round trip therefore
 * works only if both sides give every class the same ID, including the nested ClanInPacket and
 * int[].
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import com.telnetia.commons.packets.clan.ClanInPacket;
import com.telnetia.commons.packets.missions.MissionsActionResponsePacket;
import org.junit.jupiter.api.Test;

class KryoRegistrationTest {

    /** A Kryo set up as KryoNet sets it up, with the packets registered. */
    private static Kryo registeredKryo() {
        Kryo kryo = new Kryo();
        // With registration required, writing any unregistered class, nested ones included, throws
        // instead of writing the class name.
        kryo.setRegistrationRequired(true);
        // References are off, so no object-graph IDs are written and both sides must agree on this
        // setting.
        kryo.setReferences(false);
        KryoRegistration.register(kryo);
        return kryo;
    }

    private static Object roundTrip(Object packet) {
        // Output(4096) sets its maximum size to the same value, so a packet longer than 4096 bytes
        // fails to write; toBytes copies only the bytes written.
        Output output = new Output(4096);
        registeredKryo().writeClassAndObject(output, packet);
        return registeredKryo().readClassAndObject(new Input(output.toBytes()));
    }

    @Test
    void packetsWithUntypedDataCrossBetweenTwoRegisteredKryos() {
        ClanInPacket clan = new ClanInPacket();
        clan.tag = "ABC";
        clan.name = "Alpha";
        ClanActionResponsePacket clanAnswer = new ClanActionResponsePacket();
        clanAnswer.actionId = 7;
        clanAnswer.data = clan;
        MissionsActionResponsePacket missions = new MissionsActionResponsePacket();
        missions.data = new int[]{3, 1, 2};

        ClanActionResponsePacket clanRead = (ClanActionResponsePacket) roundTrip(clanAnswer);
        MissionsActionResponsePacket missionsRead = (MissionsActionResponsePacket) roundTrip(missions);

        assertEquals(7, clanRead.actionId);
        // assertInstanceOf checks that the nested data came back as a ClanInPacket and returns it
        // already cast.
        assertEquals("Alpha", assertInstanceOf(ClanInPacket.class, clanRead.data).name);
        assertArrayEquals(new int[]{3, 1, 2}, (int[]) missionsRead.data);
    }
}
