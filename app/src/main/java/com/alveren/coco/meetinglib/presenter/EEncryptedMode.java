/*
 * Lists the encryption modes as integer codes 0 to 4, each with agroaModeName, a cipher name
 * string that is empty for EEM_NONE.
 */
package com.alveren.coco.meetinglib.presenter;

public enum EEncryptedMode {
    EEM_NONE(0, ""),
    EEM_AES_128_XTS(1, "AES_128_XTS"),
    EEM_AES_128_ECB(2, "AES_128_ECB"),
    EEM_AES_256_XTS(3, "AES_256_XTS"),
    EEM_SM4_128_ECB(4, "SM4_128_ECB");

    public int value;
    public String agroaModeName; //agroa mode name;

	EEncryptedMode(int v,String n)
    {
        value = v;
        agroaModeName = n;
    }

    /**
     * Scans the constants in order; any unmatched code, such as 7, yields EEM_NONE.
     */
    public static EEncryptedMode getModeByIndex(int index) {
        for(EEncryptedMode mode:values()) {
            if (mode.value == index) {
                return mode;
            }
        }

        return EEM_NONE;
    }
}
