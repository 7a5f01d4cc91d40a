/*
 * Holds an on/off flag and four optional card-type slots, and renders them as a comma-separated
 * list of each type's code string. selectedCardTypesAsString feeds every slot through
 * addCardTypeBytes, which treats null and NOT_CONFIGURED alike as an empty slot. The setters
 * change the object in place, so the string reflects whatever the slots hold when it is called.
 */
package com.brarorex.server.lang.cardreader;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class HpCommonCardReaderConfig {

    private boolean enabled;
    private HpCommonCardType card1;
    private HpCommonCardType card2;
    private HpCommonCardType card3;
    private HpCommonCardType card4;

    public HpCommonCardReaderConfig(boolean enabled,
                                    @Nullable HpCommonCardType card1,
                                    @Nullable HpCommonCardType card2,
                                    @Nullable HpCommonCardType card3,
                                    @Nullable HpCommonCardType card4) {
        this.enabled = enabled;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public HpCommonCardType getCard1() {
        return card1;
    }

    @Nullable
    public HpCommonCardType getCard2() {
        return card2;
    }

    @Nullable
    public HpCommonCardType getCard3() {
        return card3;
    }

    @Nullable
    public HpCommonCardType getCard4() {
        return card4;
    }

    public void setCard1(HpCommonCardType cardType) {
        this.card1 = cardType;
    }

    public void setCard2(HpCommonCardType cardType) {
        this.card2 = cardType;
    }

    public void setCard3(HpCommonCardType cardType) {
        this.card3 = cardType;
    }

    public void setCard4(HpCommonCardType cardType) {
        this.card4 = cardType;
    }

    /**
     * Worked example: with card1=AWID, card2=null, card3=COTAG and card4=NOT_CONFIGURED, the list
     * grows ["0000"], then ["DF01","0000"], then ["DF01","0000","0000"], then
     * ["FA02","DF01","0000","0000"], giving "FA02,DF01,0000,0000". When enabled the list always
     * has four entries; when disabled it stays empty and the result is "".
     */
    public String selectedCardTypesAsString() {
        List<String> cards = new ArrayList<>(4);
        if (isEnabled()) {
            // Walked from card4 to card1: configured types end up first in card1..card4 order,
            // unconfigured slots are appended at the end.
            addCardTypeBytes(getCard4(), cards);
            addCardTypeBytes(getCard3(), cards);
            addCardTypeBytes(getCard2(), cards);
            addCardTypeBytes(getCard1(), cards);
        }
        return String.join(",", cards);
    }

    /**
     * Inserting at index 0 (rather than appending) is what reverses the card4-to-card1 walk back
     * into card1-first order; empty slots are appended, so they keep trailing the configured ones.
     */
    private void addCardTypeBytes(HpCommonCardType cardType, List<String> cards) {
        if (cardType == HpCommonCardType.NOT_CONFIGURED || cardType == null) {
            cards.add(HpCommonCardType.NOT_CONFIGURED.cardTypeBytes);
        } else {
            cards.add(0, cardType.cardTypeBytes);
        }
    }
}
