/*
 * Exercises the parameter checks two ways. ParamCheck returns a result with a validity flag and a
 * description, while ParamValidator throws ParamInValidException with a message that states the
 * rule.
 */
package com.cm.android.infors.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParamValidatorTest {

    // The checks the validator makes find valid values correct
    @Test
    public void validProfileValuesPass() {
        // Age 0 is accepted, so the lower bound is inclusive; the phone number has 11 digits and
        // starts with 13.
        for (ParamCheckResult result : new ParamCheckResult[]{ParamCheck.checkGender("男"), ParamCheck.checkAge(0),
                ParamCheck.checkPhoneNum("13800000000")}) {
            assertTrue(result.isValid());
            assertEquals("param correct", result.getDescription());
        }
    }

    @Test
    public void invalidValuesThrowWithTheirDescription() {
        assertEquals("param invalid, gender Must be '男' or '女'",
                assertThrows(ParamInValidException.class, () -> ParamValidator.checkGender("male")).getMessage());
        // A null gender is rejected with the same exception type, not some other error.
        assertThrows(ParamInValidException.class, () -> ParamValidator.checkGender(null));
        // -1 is just below the accepted age.
        assertThrows(ParamInValidException.class, () -> ParamValidator.checkAge(-1));
        // Rejected in turn for the 12 prefix at the right length, for having only 10 digits, and
        // for being empty.
        assertThrows(ParamInValidException.class, () -> ParamValidator.checkPhoneNum("12800000000"));
        assertThrows(ParamInValidException.class, () -> ParamValidator.checkPhoneNum("1380000000"));
        assertThrows(ParamInValidException.class, () -> ParamValidator.checkPhoneNum(""));
    }
}
