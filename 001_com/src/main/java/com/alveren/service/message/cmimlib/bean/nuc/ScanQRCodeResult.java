package com.alveren.service.message.cmimlib.bean.nuc;

/**
 * Body of /LoginApp/v1/scanQrCode. No caller reads its fields yet.
 */
public class ScanQRCodeResult {
}
