/*
 * Lists card types, each tied to a fixed code string, and maps a code string back to its constant.
 * fromCardTypeBytes scans the values in declaration order for an exact match. Null or empty input
 * maps to NOT_CONFIGURED, and any other unmatched string throws IllegalArgumentException. Display
 * names come from a message bundle.
 */
package com.brarorex.server.lang.cardreader;

import biz.brarorex.pcng.util.Messages;

import com.brarorex.server.lang.Localized;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum HpCommonCardType implements Localized {

    /**
     * HpCommonCardReaderConfig writes this code for every empty slot, so a parsed list can hold it
     * several times and each copy maps back here.
     */
    NOT_CONFIGURED("0000"),
    ADVANT_CSN("7F31"),
    AWID("FA02"),
    CARDAX_UID("F602"),
    CASI_RUSCO("FC02"),
    CDVI("E912"),
    CEPAS("7A01"),
    COTAG("DF01"),
    DEISTER_UID("F401"),
    DESFIRE_CSN("7F01"),
    DIGITAG("FB11"),
    DIMPNA_UID("F101"),
    EM_410X("FB01"),
    EM_410X_ALTERNATE("FB02"),
    ETAG_CSN("7E31"),
    FARPOINTE_DATA_UID("EA21"),
    FARPOINTE_DATA_PYRAMID("EA22"),
    FELICA("7C02"),
    HID_ICLASS_CSN("7D01"),
    HID_ICLASS_ID("0100"),
    HID_PROX("EF04"),
    HID_PROX_UID("EF01"),
    HITAG_1_AND_S_RDR("F302"),
    HITAG_1_AND_S_ALTERNATE("F304"),
    HITAG_2_RDR("F201"),
    HITAG_2_ALTERNATE("F204"),
    GPROX_II_ID("F504"),
    GPROX_II_UID_HP("F503"),
    GPROX_II_UID_RDR("F502"),
    I_CODE_CSN("7E01"),
    I_TAG_CSN("7F11"),
    ICLASS_CSN("6F01"),
    ID_TECK_RDR("E401"),
    ID_TECK_ALTERNATE("E402"),
    INDALA_ASP_26_BIT("FD02"),
    INDALA_ASP_UID("FD01"),
    INDALA_ASP_CUSTOM("FD04"),
    INDALA_ASP_PLUS_UID("ED02"),
    INDALA_ASP_PLUS_CUSTOM("ED05"),
    INDALA_ECR_CUSTOM("FD05"),
    IOPROX("F902"),
    ISO_14443A_CSN("7F21"),
    ISO_14443B("7B01"),
    ISO_15693A_CSN("7E21"),
    ISONAS("FA03"),
    KERI_NXT_UID("EA01"),
    KERI_PSC_1_26_BIT("EA02"),
    KERI_UID_HP("F801"),
    KERI_UID_RDR("F802"),
    MIFARE_CSN("7F41"),
    MIFARE_ULTRALIGHT_CSN("7F51"),
    MY_D_CSN("7E11"),
    NEDAP("E301"),
    NEXKEY("F722"),
    NEXWATCH("F712"),
    PARADOX("E902"),
    POSTECH("E922"),
    PYRAMID("EA12"),
    PYRAMID_UID("EA11"),
    RADIO_KEY("EB02"),
    READYKEY_PRO_UID("F004"),
    ROSSLARE("FB21"),
    RUSSWIN_UID("F612"),
    SECURAKEY_01("EC01"),
    TAG_IT_CSN("7E41"),
    URMET("FC03");

    /**
     * Public and final, so callers read the code directly; it is compared with String.equals when
     * parsing.
     */
    public final String cardTypeBytes;

    HpCommonCardType(@Nonnull String cardTypeBytes) {
        this.cardTypeBytes = cardTypeBytes;
    }

    @Override
    public String getLocalizedMessage(@Nullable Locale locale) {
        // The bundle key is the simple class name, a dot, and the constant name, for example
        // "HpCommonCardType.AWID".
        return Messages.getString(getClass(), locale, getClass().getSimpleName() + "." + name());
    }

    @Nonnull
    public static HpCommonCardType fromCardTypeBytes(@Nullable String cardTypeBytes) {
        // Matching is case-sensitive, so "fa02" finds no constant and throws rather than falling
        // back to NOT_CONFIGURED.
        if (cardTypeBytes != null && !cardTypeBytes.isEmpty()) {
            for (HpCommonCardType value : HpCommonCardType.values()) {
                if (value.cardTypeBytes.equals(cardTypeBytes)) {
                    return value;
                }
            }
            throw new IllegalArgumentException("Unkown card type bytes: " + cardTypeBytes);
        }
        return NOT_CONFIGURED;
    }
}
