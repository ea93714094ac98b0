// Stand-in for XQRCode's camera scanner (the camera is a device): it decodes the QR code in the picture
// file PICTURE_NAME of the app's cache dir with ZXing and hands the text back under XQRCode.RESULT_DATA;
// with no picture or no code in it, the result is RESULT_CANCELED.
package com.xuexiang.xqrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

public class ScanActivity extends Activity {
    /** the picture read in place of the camera, in getCacheDir() */
    public static final String PICTURE_NAME = "xqrcode_scan.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        Bitmap picture = BitmapFactory.decodeFile(new File(getCacheDir(), PICTURE_NAME).getPath());
        if (picture != null) {
            int width = picture.getWidth();
            int height = picture.getHeight();
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels)))).getText();
                setResult(RESULT_OK, new Intent().putExtra(XQRCode.RESULT_DATA, text));
            } catch (ReaderException e) {
                // no readable code in the picture
            }
        }
        finish();
    }
}
