// Stand-in for Agora RTM 1.x RtmChannelAttribute: only named in RtmChannelListener; the in-process
// messenger keeps no channel attributes.
package io.agora.rtm;

public class RtmChannelAttribute {
}
