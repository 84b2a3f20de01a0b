// Stand-in for the Alibaba Cloud NUI speech SDK AsrResult: the JSON text of a recognition result.
package com.alibaba.idst.nui;

public class AsrResult {

    public String asrResult;
}
