/*
 * A JobService that does no work of its own: on API level N and above, onStartJob and onDestroy
 * both ask the shared setting manager to start the job service again. onStartJob returns false, so
 * the system treats each job as finished.
 */
package com.cysarex.lib.music_float;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MusicJobService extends JobService {
    private static final String TAG = "MusicJobService";

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MusicPlayerControl.getInstance().getSettingManage().startJobService();
        }

    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d(TAG, "onStartJob: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d(TAG, "onStartJob: 24");
            MusicPlayerControl.getInstance().getSettingManage().startJobService();
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d(TAG, "onStopJob: ");
        // false tells the system not to reschedule a stopped job.
        return false;
    }
}
