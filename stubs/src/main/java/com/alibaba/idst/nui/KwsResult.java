// Stand-in for the Alibaba Cloud NUI speech SDK KwsResult: a keyword-spotting result, passed
// through the event callback but never read by the app.
package com.alibaba.idst.nui;

public class KwsResult {
}
