/*
 * Checks that a MessageProtocol.Message, a protobuf type, comes back unchanged from its byte form
 * and from that byte form wrapped in Base64. It also checks that MsgGenerate hands out distinct
 * message ids when many are made at once.
 */
package com.alveren.coco.message.protocol;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.alveren.service.message.core.util.MsgGenerate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * A message frame as the SDK builds it (MsgGenerate) survives the WebSocket binary frame and the
 * Base64 text form that history replies and ChatSessionEntity.rcvSource use.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageProtocolTest {

    /**
     * Builds one fully populated text message. Its mixed Chinese and ASCII text checks that UTF-8
     * string fields survive, and both round-trip tests compare against a fresh build of it.
     */
    private MessageProtocol.Message textMessage() {
        return MessageProtocol.Message.newBuilder()
                .setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                .setReceiverType(MessageProtocol.ReceiverType.PERSON)
                .setReceiverId("u2")
                .setSessionId(7)
                .setSendTime(1700000000000L)
                .setFromPlatform("android")
                .setMessageId(101L)
                .setSenderId("u1")
                .setContentType(MessageProtocol.ContentType.TEXT_MESSAGE)
                .setTextContent("你好 hello")
                .setRcvSeq(42)
                .build();
    }

    // The binary frame
    @Test
    public void binaryFrameRoundTrip() throws Exception {
        MessageProtocol.Message sent = textMessage();

        MessageProtocol.Message received = MessageProtocol.Message.parseFrom(sent.toByteArray());

        // Generated message equality compares all set fields, so this one check covers the whole
        // frame.
        assertEquals(sent, received);
        assertEquals(MessageProtocol.MessageType.P2P_MESSAGE, received.getMessageType());
        assertEquals("u1", received.getSenderId());
        assertEquals("u2", received.getReceiverId());
        assertEquals("你好 hello", received.getTextContent());
        assertEquals(42, received.getRcvSeq());
    }

    // The Base64 form
    @Test
    public void base64FormDecodesToTheSameMessage() throws Exception {
        MessageProtocol.Message sent = textMessage();
        // NO_WRAP keeps the text free of line breaks; decoding uses the same flag.
        String text = Base64.encodeToString(sent.toByteArray(), Base64.NO_WRAP);

        MessageProtocol.Message decoded = MessageProtocol.Message.parseFrom(Base64.decode(text, Base64.NO_WRAP));

        assertEquals(sent, decoded);
    }

    // message ids made in one burst stay distinct, also past ten in one millisecond
    @Test
    public void idsMadeInABurstAreDistinct() {
        Set<Long> ids = new HashSet<>();
        // Makes 2000 ids in a tight loop. The HashSet drops repeats, so any clash makes the size
        // come out below 2000.
        for (int i = 0; i < 2000; i++) {
            ids.add(MsgGenerate.getMsgId());
        }

        assertEquals(2000, ids.size());
    }
}
