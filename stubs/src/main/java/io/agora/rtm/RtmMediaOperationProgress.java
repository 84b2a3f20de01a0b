// Stand-in for Agora RTM 1.x RtmMediaOperationProgress: only named in listener methods; the
// in-process messenger moves no media, so none is ever made.
package io.agora.rtm;

public class RtmMediaOperationProgress {
}
