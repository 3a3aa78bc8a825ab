package com.telnetia.wu.appwu.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import unnamed.AppContext;
import unnamed.Bitcoin;
import unnamed.LocalizationImpl;
import unnamed.MinerTicketItem;
import unnamed.NullLogSink;
import unnamed.StatsLogger;
import unnamed.StingerShip;

class STest {
    /**
     * Captured when the test instance is built, so every test can restore the default.
     */
    private final Locale systemLocale = Locale.getDefault();

    @AfterEach
    void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    /**
     * LocalizationImpl starts with the system's language, here one with a bundle (test resources):
     * its text, English for the keys it lacks. English chosen then is English, not the system's.
     */
    @Test
    void refreshFillsTheChosenLanguage() {
        // The chosen language has a bundle among the test resources.
        Locale.setDefault(new Locale("eo"));
        AppContext.logger = new StatsLogger(new NullLogSink());
        AppContext.localization = new LocalizationImpl();

        S.refresh();

        assertEquals("Elektu lingvon", S.LGSCREEN.SELECT_LANGUAGE);
        assertEquals("Stinger", S.K.getKindTitle(StingerShip.class));
        assertEquals("Miner Ticket", S.K.getKindTitle(MinerTicketItem.class));
        assertEquals("BTC", S.K.getKindShortTitle(Bitcoin.class));

        // S changes only on refresh, so refresh is called again after the locale switch.
        AppContext.localization.setLocale(Locale.ENGLISH);
        S.refresh();

        assertEquals("Select language", S.LGSCREEN.SELECT_LANGUAGE);
    }
}
