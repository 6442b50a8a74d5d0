/*
 * Runs one APK update at a time through a shared instance. with() sets the activity, and
 * download() shows a progress dialog and fetches the file with OkGo. The callback then checks the
 * file against the expected size and MD5 and hands it to the system installer. The updating flag
 * is set when a download starts and cleared in onFinish, so any download call made in between is
 * dropped.
 */
package ixlarex.siso.com.libupdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;

/**
 * Downloads a new version's APK into a folder with a progress dialog, checks it against the size
 * and the sign (the file's MD5 in hex, when it has that form) the server gave, then opens the
 * system installer. One download at a time.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    /**
     * The activity is held weakly so a closed activity can be collected; every use checks for
     * null.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private boolean updating;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public boolean isUpdating() {
        return updating;
    }

    /** The activity that shows the progress and starts the installer. */
    public UpdateManager with(Activity activity) {
        activityRef = new WeakReference<>(activity);
        return this;
    }

    public void download(String url, String saveDir, final String sign, final long size) {
        final Activity activity = activityRef.get();
        // With no activity or an empty url the call ends before any dialog is shown; a download
        // already running drops the new call too.
        if (updating || activity == null || TextUtils.isEmpty(url)) return;
        updating = true;
        // Toasts use the application context, so they still show if the activity closes during the
        // download.
        final Context app = activity.getApplicationContext();
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("正在下载新版本");
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
        OkGo.<File>get(url).tag(this).execute(new FileCallback(saveDir, "") {
            @Override
            public void downloadProgress(Progress progress) {
                // The fraction runs from 0 to 1 and is scaled to the dialog's maximum of 100, so
                // 0.375 shows as 37.
                dialog.setProgress((int) (progress.fraction * 100));
            }

            @Override
            public void onSuccess(Response<File> response) {
                File apk = response.body();
                if (!matches(apk, sign, size)) {
                    // A file that fails the check is deleted and never reaches the installer.
                    apk.delete();
                    Toast.makeText(app, "安装包校验失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                install(apk);
            }

            @Override
            public void onError(Response<File> response) {
                Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // This runs after both success and error, so the flag is always cleared and a
                // later download can start.
                updating = false;
                if (dialog.isShowing()) dialog.dismiss();
            }
        });
    }

    private static boolean matches(File apk, String sign, long size) {
        // A size of zero or less skips the length check. A sign that is not exactly 32 hex digits
        // skips the hash, so the file then passes on length alone.
        if (size > 0 && apk.length() != size) return false;
        if (sign == null || !sign.matches("[0-9a-fA-F]{32}")) return true;
        try (InputStream in = new FileInputStream(apk)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) md5.update(buffer, 0, n);
            StringBuilder hex = new StringBuilder();
            // Each byte becomes two lower-case hex digits; the comparison ignores case, so an
            // upper-case sign also matches.
            for (byte b : md5.digest()) hex.append(String.format("%02x", b));
            return hex.toString().equalsIgnoreCase(sign);
        } catch (Exception e) {
            return false;
        }
    }

    private void install(File apk) {
        Activity activity = activityRef.get();
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the file is shared through a FileProvider whose authority is the
            // package name plus ".updateprovider", and the installer is granted read access with
            // the intent.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".updateprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
