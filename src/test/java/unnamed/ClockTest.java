package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class ClockTest {

    @Test
    void elapsedCheckPassesOnceTheWholeDurationHasGoneBy() {
        long now = Clock.now();
        assertTrue(Clock.hasElapsed(3000, now - 3000));
        assertTrue(Clock.hasElapsed(3000, now - 10000));
        assertFalse(Clock.hasElapsed(3000, now - 1000));
        assertFalse(Clock.hasElapsed(3000, now + 5000));
    }

    @Test
    void elapsedSinceCountsFromTheGivenTime() {
        long elapsed = Clock.elapsedSince(Clock.now() - 2000);
        assertTrue(elapsed >= 2000 && elapsed < 3000);
    }

    @Test
    void calendarIsInUtc() {
        assertEquals(TimeZone.getTimeZone("UTC"), Clock.calendar().getTimeZone());
    }
}
