package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telnetia.commons.api.platinumbank.PlatinumBankInfoResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PlatinumBankTest {

    /** The bank's answer reaches the panel as the platinum held and the most the bank can hold. */
    @Test
    void bankAnswerReachesThePanel() {
        AppContext.logger = new Logger() {
            @Override public void info(String msg) {}
            @Override public void error(String msg) {}
            @Override public void warning(String msg) {}
            @Override public void writeWithValue(String header, Object value) {}
            @Override public void logStats() {}
        };
        PlatinumBankController controller = new PlatinumBankController();
        List<PlatinumBankInfo> received = new ArrayList<>();
        controller.setBankInfoCallback(received::add);
        PlatinumBankInfoResponse response = new PlatinumBankInfoResponse();
        response.currentBankPlatinum = 250;
        response.maxBankPlatinum = 1000;
        response.buyoutPriceGold = 40;

        new PlatinumBankInfoCallback(controller).onSuccess(response);

        assertEquals(250, received.get(0).getCurrent());
        assertEquals(1000, received.get(0).getMax());
    }
}
