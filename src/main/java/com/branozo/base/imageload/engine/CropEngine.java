/*
 * Cuts a centred region of the requested aspect ratio from the source image and writes it as a
 * JPEG at quality 90 to the destination file. The result goes straight back through the fragment's
 * onActivityResult with PictureSelector's crop extras. An IOException or RuntimeException,
 * including an image that cannot be decoded, is reported through the same call with
 * RESULT_CROP_ERROR.
 */
package com.branozo.base.imageload.engine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 描述:PictureSelector 的裁剪引擎：从图片中间裁出最大的 ratioX:ratioY 区域，写入 PictureSelector 给出的目标文件，
 * 再把结果交回 PictureSelector 的界面
 */
public class CropEngine implements CropFileEngine {

    private final int ratioX;
    private final int ratioY;

    public static CropEngine createCropEngine(int ratioX, int ratioY) {
        return new CropEngine(ratioX, ratioY);
    }

    private CropEngine(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intent data = new Intent();
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(srcUri);
             OutputStream out = new FileOutputStream(destinationUri.getPath())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) {
                // A stream that cannot be decoded becomes an IOException, so it takes the error
                // branch.
                throw new IOException("无法读取图片");
            }
            int width = source.getWidth();
            int height = source.getHeight();
            int cropWidth = width;
            // The full width is tried first. For 4000x3000 at 1:1, cropHeight becomes 4000, which
            // is too tall, so the height is used instead: the crop is 3000x3000 with offsets 500
            // and 0. Integer division truncates: 1000 wide at 16:9 gives a height of 562.
            int cropHeight = width * ratioY / ratioX;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * ratioX / ratioY;
            }
            int offsetX = (width - cropWidth) / 2;
            int offsetY = (height - cropHeight) / 2;
            Bitmap.createBitmap(source, offsetX, offsetY, cropWidth, cropHeight)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY)
                    .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) ratioX / ratioY);
            // Called directly, so the result arrives before onStartCrop returns.
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (IOException | RuntimeException e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}
