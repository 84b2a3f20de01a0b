package com.alveren.service.message.cmimlib.bean.nuc;

/**
 * Reply envelope of the NUC QR-code login service (/LoginApp/v1/*); data is T. No caller reads its fields yet.
 */
public class BaseQRCodeResult<T> {
}
