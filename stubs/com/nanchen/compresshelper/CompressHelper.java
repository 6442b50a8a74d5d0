// Stand-in for nanchen's CompressHelper (not served here): scales and re-encodes an image into the cache dir, or copies it.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CompressHelper {
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;
    private static final int QUALITY = 80;
    private static volatile CompressHelper instance;

    private final Context context;

    private CompressHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) instance = new CompressHelper(context);
            }
        }
        return instance;
    }

    /**
     * Returns a copy in cacheDir/compress, scaled to fit 720x960 and re-encoded (PNG stays PNG,
     * others become JPEG at quality 80). A file that is no image is copied; one that cannot be
     * read is returned as it is.
     */
    public File compressToFile(File file) {
        if (file == null || !file.isFile()) return file;
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) return file;
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName());
        try {
            if (!compress(file, out)) copy(file, out);
            return out;
        } catch (IOException | RuntimeException e) {
            return file;
        }
    }

    private boolean compress(File in, File out) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(in.getPath(), options);
        int w = options.outWidth, h = options.outHeight;
        if (w <= 0 || h <= 0) return false;
        int sample = 1;
        while (w / (sample * 2) >= MAX_WIDTH && h / (sample * 2) >= MAX_HEIGHT) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(in.getPath(), options);
        if (bitmap == null) return false;
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        boolean png = in.getName().toLowerCase().endsWith(".png");
        try (OutputStream os = new FileOutputStream(out)) {
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
    }

    private static void copy(File in, File out) throws IOException {
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) os.write(buf, 0, n);
        }
    }
}
