/*
 * Validates gender, age and phone-number inputs. Each check method calls its boolean predicate and
 * wraps the outcome in a ParamCheckResult, pairing the flag with the shared success message or a
 * field-specific failure message. Gender is matched against a two-entry list built once at class
 * load, and phone numbers against a regex.
 */
package com.cm.android.infors.validator;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParamCheck {
    private final static String GENDER_INVALID_DES="param invalid, gender Must be '男' or '女'";
    private final static String AGE_INVALID_DES="param invalid，age Must > 0 ";
    private final static String PHONE_NUM_INVALID_DES="param invalid, please input correct phone number ";
    private final static String VALID_DES="param correct";
    /**
     * Holds the only accepted gender strings; filled in the static block below and only read
     * afterwards.
     */
    private static ArrayList<String> sGenderValue;

    static {
        sGenderValue= new ArrayList<>();
        sGenderValue.add("男");
        sGenderValue.add("女");
    }


    public static ParamCheckResult checkGender(String gender) {

        boolean isvalid=isGenderValid(gender);
        String resultDes=isvalid?VALID_DES:GENDER_INVALID_DES;

        return new ParamCheckResult(isvalid,resultDes);
    }

    /**
     *  if argument is empty，its invalid with gender arguments。
     * @param gender   '男' or '女'is valid
     */
    public static boolean isGenderValid(String gender) {
        // Null or empty input is rejected before the lookup; matching is exact, so added
        // whitespace makes a value invalid.
        if (!TextUtils.isEmpty(gender)) {
            if (sGenderValue.contains(gender)) {
                return true;
            }
        }
        return false;
    }



    public static ParamCheckResult checkAge(int age) {
        boolean isvalid= isAgeValid(age);
        String resultDes=isvalid?VALID_DES:AGE_INVALID_DES;
        return new ParamCheckResult(isvalid,resultDes);
    }

    public static ParamCheckResult checkPhoneNum(String phoneNum) {
         boolean isvalid= isPhoneNumValid( phoneNum);
        String resultDes=isvalid?VALID_DES:PHONE_NUM_INVALID_DES;
        return new ParamCheckResult(isvalid,resultDes);
    }

    private static boolean isPhoneNumValid(String phoneNum) {
        if(TextUtils.isEmpty(phoneNum))
            return false;
        else
        return  isMatchRule(phoneNum);
    }

    private static boolean isMatchRule(String phoneNum) {
        // Exactly 11 digits, starting with 1, second digit 3, 4, 5, 7 or 8; e.g. 13812345678
        // passes and 12812345678 fails.
        Pattern p = Pattern.compile("^[1][34578][0-9]{9}$"); // 验证手机号
        Matcher m = p.matcher(phoneNum);
        return m.matches();
    }


    /**
     * @param age  age is valid when it is not negative
     */
    public static boolean isAgeValid(int age){
        boolean isAgeValid=true;
        // Zero counts as valid; only negatives fail, e.g. -1 gives false.
        if(age<0){
            isAgeValid=false;
        }
        return isAgeValid;

    }



}
