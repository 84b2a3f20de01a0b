// Stand-in for the Tencent TBS document reader TbsReaderView: only its ReaderCallback interface is
// used by the app.
package com.tencent.tbs.reader;

public class TbsReaderView {

    public interface ReaderCallback {

        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
