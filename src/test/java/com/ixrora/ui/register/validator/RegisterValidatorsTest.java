/*
 * Checks TCKNValidator and PhoneValidator directly. Valid input must pass without throwing, and
 * invalid input must throw a ValidatorException whose message or display type is then pinned. The
 * rejection helper runs one check and hands back the exception it threw, failing the test when the
 * input is accepted.
 */
package com.ixrora.ui.register.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the register form applies to the identity number and the phone before it posts. */
@RunWith(RobolectricTestRunner.class)
public class RegisterValidatorsTest {

    /**
     * A validation call that can throw the checked ValidatorException, so a lambda may wrap it
     * where Runnable would not compile.
     */
    interface Check {
        void run() throws ValidatorException;
    }

    private static ValidatorException rejection(Check check) {
        try {
            check.run();
        } catch (ValidatorException e) {
            return e;
        }
        // Reached only when run returned normally; fail throws, so the following return null only
        // satisfies the compiler.
        fail("accepted");
        return null;
    }

    @Test
    public void identityNumberRules() throws ValidatorException {
        TCKNValidator.INSTANCE.validate("12345678901");
        assertEquals("Lütfen T.C. kimlik numaranızı giriniz", rejection(() -> TCKNValidator.INSTANCE.validate("")).getMessage());
        assertEquals("Girdiğin T.C. kimlik numarası hatalı", rejection(() -> TCKNValidator.INSTANCE.validate("01234567890")).getMessage());
        assertEquals("T.C. kimlik numaran 11 haneli olmalı", rejection(() -> TCKNValidator.INSTANCE.validate("1234567890")).getMessage());
        ValidatorException same = rejection(() -> TCKNValidator.INSTANCE.validate("11111111111"));
        assertEquals(ValidatorException.DisplayType.TOAST, same.getDisplayType());
    }

    @Test
    public void phoneRules() throws ValidatorException {
        PhoneValidator.INSTANCE.validate("5321234567");
        assertEquals("Girdiğin telefon numarası hatalı", rejection(() -> PhoneValidator.INSTANCE.validate("532123456")).getMessage());
        assertEquals("Lütfen operatör kodunu 5 ile başlayacak şekilde gir.",
                rejection(() -> PhoneValidator.INSTANCE.validate("4321234567")).getMessage());
        // onChanged is tried on a partial entry: a leading 4 is already refused, while 53 passes
        // though it is far too short for validate.
        rejection(() -> PhoneValidator.INSTANCE.onChanged("4"));
        PhoneValidator.INSTANCE.onChanged("53");
    }
}
