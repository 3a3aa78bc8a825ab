package com.telnetia.wu.appwu.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import unnamed.AppContext;
import unnamed.Bitcoin;
import unnamed.LocalizationImpl;
import unnamed.MinerTicketItem;
import unnamed.StingerShip;

class STest {
    private final Locale systemLocale = Locale.getDefault();

    @AfterEach
    void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    /** LocalizationImpl starts with the system locale; Japanese has no bundle, so English stands. */
    @Test
    void refreshFillsEnglishTextForALocaleWithoutBundle() {
        Locale.setDefault(Locale.JAPANESE);
        AppContext.localization = new LocalizationImpl();

        S.refresh();

        assertEquals("Select language", S.LGSCREEN.SELECT_LANGUAGE);
        assertEquals("Stinger", S.K.getKindTitle(StingerShip.class));
        assertEquals("Miner Ticket", S.K.getKindTitle(MinerTicketItem.class));
        assertEquals("BTC", S.K.getKindShortTitle(Bitcoin.class));
    }
}
