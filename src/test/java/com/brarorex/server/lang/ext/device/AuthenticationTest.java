/*
 * Checks the login options a device receives and the responses to card and username/password
 * logins. AuthenticationOptions is built with chained allowing calls, and its derived flags choose
 * between direct auto login, guest access and guest auto login, and decide whether the card reader
 * setup is sent. The responses carry a status, a user name, an error text and an auto-release
 * count.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.cardreader.HpCommonCardReaderConfig;
import com.brarorex.server.lang.cardreader.HpCommonCardType;
import com.brarorex.server.lang.ext.device.CardIDAuthResponse.CardIDAuthStatus;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class AuthenticationTest {

    @Test
    void cardSwipeAsksForPinThenPasswordLoginSucceeds() {
        AuthenticationOptions options = new AuthenticationOptions().allowingLoginByCard().allowingLoginByUsernamePassword();
        options.setPinRequiredForCard(true);
        assertFalse(options.isEnableAutoLogin());

        // A PIN request is not a success. It leaves the user name empty, auto release disabled and
        // credential prompting off.
        CardIDAuthResponse card = new CardIDAuthResponse(CardIDAuthStatus.PIN_REQUIRED);
        assertFalse(card.isSuccess());
        assertEquals("", card.getUserName());
        assertEquals(AuthResponse.AUTO_RELEASE_DISABLED, card.getAutoReleasedJobs());
        assertFalse(card.isObtainCredentials());
        assertEquals("Enter the PIN for this card.", CardIDAuthStatus.PIN_REQUIRED.getDescription(Locale.ENGLISH));

        // A null error text falls back to the status's own text, here "Success.".
        UserPasswordAuthResponse login = new UserPasswordAuthResponse(GeneralAuthStatus.SUCCESS, null, "Alice", 2);
        assertTrue(login.isSuccess());
        assertEquals("Alice", login.getRealUserName());
        assertEquals("Success.", login.getError());
    }

    @Test
    void failuresCarryTheirTexts() {
        // The shared failure response has status FAILED and zero auto-released jobs, not the
        // disabled marker.
        AuthResponse failed = AuthResponse.failed();
        assertFalse(failed.isSuccess());
        assertEquals(GeneralAuthStatus.FAILED, failed.getStatus());
        assertEquals(0, failed.getAutoReleasedJobs());
        // A blank error text also falls back to the status text, while a non-blank one is returned
        // as given.
        assertEquals("User disabled.",
                new UserPasswordAuthResponse(GeneralAuthStatus.USER_DISABLED, "  ", "", 0).getError());
        assertEquals("Locked", new UserPasswordAuthResponse(GeneralAuthStatus.FAILED, "Locked", "", 0).getError());
        // For every card status, the description with no locale must equal the English one.
        for (CardIDAuthStatus s : CardIDAuthStatus.values()) {
            assertEquals(s.getDescription(Locale.ENGLISH), s.getDescription());
        }
    }

    @Test
    void loginModesFollowAutoLoginAndTheOtherMethods() {
        // With auto login as the only method, it is enabled directly and guest auto login is on,
        // but guest access is off.
        AuthenticationOptions auto = new AuthenticationOptions().allowingAutoLoginWith("guest");
        assertTrue(auto.isEnableAutoLogin());
        assertFalse(auto.isEnableGuestAccess());
        assertTrue(auto.isEnableGuestAutoLogin());

        AuthenticationOptions autoAndCard = new AuthenticationOptions().allowingAutoLoginWith("guest").allowingLoginByCard();
        // Adding card login turns direct auto login off and guest access on. Guest auto login
        // stays on, and guest access is not set to ignore card login.
        assertFalse(autoAndCard.isEnableAutoLogin());
        assertTrue(autoAndCard.isEnableGuestAccess());
        assertFalse(autoAndCard.isEnableGuestAccessIgnoreByCard());
        assertTrue(autoAndCard.isEnableGuestAutoLogin());

        // With ID login instead, guest access ignores card login and guest auto login is off.
        AuthenticationOptions autoAndId = new AuthenticationOptions().allowingAutoLoginWith("guest").allowingLoginById();
        assertTrue(autoAndId.isEnableGuestAccessIgnoreByCard());
        assertFalse(autoAndId.isEnableGuestAutoLogin());

        // A blank auto-login name is not valid, so direct and guest auto login stay off while
        // guest access still turns on.
        AuthenticationOptions blankName = new AuthenticationOptions().allowingAutoLoginWith(" ");
        assertFalse(blankName.isAutoLoginValid());
        assertFalse(blankName.isEnableAutoLogin());
        assertTrue(blankName.isEnableGuestAccess());
        assertFalse(blankName.isEnableGuestAutoLogin());
    }

    @Test
    void cardReaderTypesAreListedOnlyWhenCardLoginIsAllowed() {
        AuthenticationOptions options = new AuthenticationOptions();
        assertEquals("", options.getHpCommonCardReaderConfigAsString());
        options.setHpCommonCardReaderConfig(
                new HpCommonCardReaderConfig(true, HpCommonCardType.AWID, null, HpCommonCardType.CEPAS, null));
        // Setting a config is not enough. The list appears only once card login is allowed, and
        // then it is the same string the config writes itself.
        assertEquals("", options.getHpCommonCardReaderConfigAsString());
        options.allowingLoginByCard();
        assertEquals("FA02,7A01,0000,0000", options.getHpCommonCardReaderConfigAsString());
    }
}
