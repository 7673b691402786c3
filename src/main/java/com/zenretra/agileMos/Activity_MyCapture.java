/*
 * Barcode capture screen that ignores the back button while scanning.
 */
package com.zenretra.agileMos;

import com.journeyapps.barcodescanner.CaptureActivity;

public class Activity_MyCapture extends CaptureActivity {

    @Override
    public void onBackPressed() {
        // 禁用返回按钮
        return;
    }
}
