/*
 * Checks that a RegisterRequest whose birth date was written with the form's own date format
 * converts into the verification request the server expects. The result is compared as the exact
 * JSON Gson writes.
 */
package com.ixrora.domain.usecase.register;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixrora.domain.usecase.register.model.RegisterForm;
import com.ixrora.domain.usecase.register.model.RegisterRequest;

import java.util.GregorianCalendar;

import org.junit.Test;

/** What the register form sends: the birth date written by the form and split into its parts, the identity, the code and the consents. */
public class RegisterRulesTest {

    @Test
    public void registerRequestBecomesTheVerificationTheServerExpects() {
        // GregorianCalendar months are zero-based, so month 2 is March. The expected JSON shows
        // the date as the zero-padded strings "07", "03" and "1990".
        String birthdate = RegisterForm.Companion.getDateFormat().format(new GregorianCalendar(1990, 2, 7).getTime());
        RegisterRequest request = new RegisterRequest(birthdate, 123456, true, true, "ayse@example.com", "Ayşe", "Sifre.123",
                "5321234567", "REF1", "Yılmaz", "10000000146", null, 4);

        // The agreement version 10 is not a constructor argument, so the conversion supplies it.
        // The null argument leaves no field in the output, because Gson skips null fields by
        // default. The one-time code stays a number, while the birth date parts are strings.
        assertEquals("{\"email\":\"ayse@example.com\",\"identityInfo\":{\"birthDate\":{\"day\":\"07\",\"month\":\"03\",\"year\":\"1990\"},"
                        + "\"citizenshipNumber\":\"10000000146\",\"firstName\":\"Ayşe\",\"lastName\":\"Yılmaz\",\"occupationId\":4},"
                        + "\"mobilePhoneNumber\":\"5321234567\",\"oneTimePassword\":{\"code\":123456,\"referenceId\":\"REF1\"},"
                        + "\"password\":\"Sifre.123\",\"signedSubscriptionAgreementVersion\":10,\"userAllowPermission\":true}",
                new Gson().toJson(request.toVerificationRequest()));
    }
}
