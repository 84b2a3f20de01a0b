/*
 * Callback that receives the barcode result once a QR scan finishes.
 */
package com.alveren.coco;

import com.journeyapps.barcodescanner.BarcodeResult;

public interface QrCodeScanListener {


    void onResult(BarcodeResult barcodeResult);
}
