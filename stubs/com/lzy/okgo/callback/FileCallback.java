// Stand-in for OkGo 3.x (not served here): real HTTP through okhttp, only the members this app calls.
package com.lzy.okgo.callback;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/** Saves the body as destFileDir/destFileName (name from the URL when empty), posting downloadProgress. */
public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");
        String name = destFileName;
        // This stub takes the name only from the last URL path segment. OkGo first looks at the
        // Content-Disposition header, and only when that gives nothing does it use the URL.
        if (TextUtils.isEmpty(name)) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.get(segments.size() - 1);
            if (name.isEmpty()) name = "download";
        }
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, name);
        long total = body.contentLength();
        long current = 0;
        long lastPost = 0;
        long posted = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.nanoTime() / 1000000L;
                if (now - lastPost >= 200) {
                    lastPost = now;
                    posted = current;
                    postProgress(current, total);
                }
            }
        }
        if (posted != current || total < 0) postProgress(current, total < 0 ? current : total);
        return file;
    }

    private void postProgress(long current, long total) {
        final Progress progress = new Progress(current, total);
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }
}
