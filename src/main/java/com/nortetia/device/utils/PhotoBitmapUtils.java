/*
 * Fixes photo orientation. readPictureDegree maps the EXIF orientation tag to 0, 90, 180 or 270
 * degrees. amendRotatePhoto decodes the file only when that is nonzero, rotates the pixels, and
 * writes a JPEG into the cache directory. Callers should use the returned path rather than the
 * original one.
 */
package com.nortetia.device.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoBitmapUtils {

    /**
     * Returns the path of the photo turned upright by its EXIF orientation: the path given when it
     * is upright already, else a new file in the cache.
     */
    public static String amendRotatePhoto(String originPath, Context context) {
        // Zero also covers a file whose EXIF can't be read, so such a photo is returned untouched.
        int degree = readPictureDegree(originPath);
        if (degree == 0) {
            return originPath;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(originPath);
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the rotated pixels; a 90 or 270 rotation swaps width and height.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The millisecond timestamp in the name makes each call write a new file rather than
        // overwrite an earlier one.
        File file = new File(context.getCacheDir(), "upright_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Rewritten as JPEG at quality 90, whatever the original's format.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // If the write fails, the unrotated original path is returned.
            return originPath;
        }
        return file.getPath();
    }

    private static int readPictureDegree(String path) {
        try {
            // A missing tag reads as ORIGINAL_NORMAL; mirrored and transposed orientations also
            // fall to the default and give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
