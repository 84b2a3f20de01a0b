/*
 * Turns each ParamCheck result into a hard failure: an invalid result is logged through Logger.d
 * and then thrown as a ParamInValidException, while a valid one returns silently.
 */
package com.cm.android.infors.validator;

import com.cm.android.infors.core.Logger;

public class ParamValidator {
    public static void checkAge(int age){

        ParamCheckResult result=ParamCheck.checkAge(age);
        if(!result.isValid()){
            Logger.d(""+result.getDescription());
            handlerParamInValid(result);
        }
    }

    public static void checkGender(String gender){
        ParamCheckResult result=ParamCheck.checkGender(gender);
        if(!result.isValid()){
            Logger.d(""+result.getDescription());
            handlerParamInValid(result);
        }
    }

    public static void checkPhoneNum(String phoneNum){

        ParamCheckResult result=ParamCheck.checkPhoneNum(phoneNum);
        if(!result.isValid()){
            Logger.d(""+result.getDescription());
            handlerParamInValid(result);
        }

    }

    /**
     * Re-checks validity itself, so a valid result passed here never throws; the exception message
     * is the result's description.
     */
    private static void handlerParamInValid(ParamCheckResult result){
        if(!result.isValid()){
            throw new ParamInValidException(result.getDescription());
        }
    }
}
