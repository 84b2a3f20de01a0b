/*
 * Checks that ImQrCodeMgr hands each scanned string to the handler registered for its type. JSON
 * with qrtype 1 reaches the JOIN_GROUP handler, and a plain URL reaches the OTHER handler. A
 * qrtype with no handler, or one above MAXTYPE, is dropped.
 */
package com.alveren.modimbase.qrcode;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A scanned code goes to the handler registered for its qrtype. */
@RunWith(RobolectricTestRunner.class)
public class ImQrCodeMgrTest {

    @Test
    public void codesAreRoutedByQrType() {
        ImQrCodeMgr mgr = new ImQrCodeMgr();
        final List<String> seen = new ArrayList<>();
        mgr.registerQrCodeHanlder(ImQrCodeMgr.JOIN_GROUP, (type, content) -> seen.add("group:" + content));
        mgr.registerQrCodeHanlder(ImQrCodeMgr.OTHER, (type, content) -> seen.add("other:" + content));

        mgr.handleQrCode("{\"qrtype\":1,\"groupId\":\"g1\"}");
        mgr.handleQrCode("https://example.com/x");
        mgr.handleQrCode("{\"qrtype\":9}");

        assertEquals("group:{\"qrtype\":1,\"groupId\":\"g1\"}", seen.get(0));
        assertEquals("other:https://example.com/x", seen.get(1));
        // A type nobody registered for is dropped.
        assertEquals(2, seen.size());
    }

    @Test
    public void outOfRangeTypesCannotBeRegistered() {
        ImQrCodeMgr mgr = new ImQrCodeMgr();
        final List<Integer> seen = new ArrayList<>();
        // MAXTYPE + 1 is the smallest out-of-range type; the registration is refused, so the
        // matching code below finds no handler.
        mgr.registerQrCodeHanlder(ImQrCodeMgr.MAXTYPE + 1, (type, content) -> seen.add(type));
        mgr.handleQrCode("{\"qrtype\":" + (ImQrCodeMgr.MAXTYPE + 1) + "}");
        assertEquals(0, seen.size());
    }
}
