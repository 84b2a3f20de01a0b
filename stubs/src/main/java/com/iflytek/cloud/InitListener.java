// Stand-in for the iFlytek MSC speech SDK InitListener: told the result code of engine set-up
// (0 is success).
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
