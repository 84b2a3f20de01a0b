// Stand-in for the Alibaba Cloud NUI speech SDK Constants: the enum values the app passes in or
// switches on.
package com.alibaba.idst.nui;

public class Constants {

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }

    public enum VadMode {
        TYPE_P2T
    }

    public enum NuiEvent {
        EVENT_ASR_RESULT,
        EVENT_ASR_ERROR,
        EVENT_FILE_TRANS_UPLOADED,
        EVENT_FILE_TRANS_RESULT
    }

    public enum NuiVprEvent {
    }

    public enum AudioState {
        STATE_OPEN,
        STATE_CLOSE,
        STATE_PAUSE
    }
}
