// Stand-in for the Tencent TBS document reader ITbsReaderCallback: actions the reader engine
// reports (for example 7002, the result of an asynchronous engine load, with the code in args).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {

    void onCallBackAction(Integer actionType, Object args, Object result);
}
