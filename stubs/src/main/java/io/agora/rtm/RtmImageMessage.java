// Stand-in for Agora RTM 1.x RtmImageMessage: only named in listener methods; the in-process
// messenger sends text only, so none is ever made.
package io.agora.rtm;

public class RtmImageMessage {
}
