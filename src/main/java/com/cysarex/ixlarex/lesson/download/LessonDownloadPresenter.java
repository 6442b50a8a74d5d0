/*
 * Presenter for a lesson screen. Each request method hands a matching callback to the LessonModel,
 * and that callback reports back to the view with a result code from the CODE_ constants.
 * Downloads take a separate path: startDownload loads the video's metadata through the SDK,
 * BitRateDialogLoader shows a bit-rate dialog, BitRateClickListener records and starts the
 * download, and DownloadProgressListener writes the final size on success. The download database
 * helper is a static field shared by presenters and listeners. The constructor and startDownload
 * reassign it, and onDestory closes it.
 */
package com.cysarex.ixlarex.lesson.download;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import ixlarex.siso.com.easefun.util.PolyvDownloadInfo;
import ixlarex.siso.com.easefun.util.PolyvDownloadSQLiteHelper;
import ixlarex.siso.com.easefun.util.PolyvErrorMessageUtils;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.cysarex.ixlarex.info.LessonDownInfo;
import com.cysarex.ixlarex.lesson.contract.GiveMoneyContract;
import com.cysarex.ixlarex.lesson.http.LessonModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.lang.ref.WeakReference;

public class LessonDownloadPresenter extends BasePresenter<LessonModel, GiveMoneyContract.GiveMoneyView> implements GiveMoneyContract.LessonPresenterContract {
    /**
     * Result codes passed to the view's onSucceed: 1 for note submission, 2 for the collect-type
     * update, 3 for lesson completion, 4 for a reward, 5 for an evaluation and 6 for a lesson-info
     * error.
     */
    public static final int CODE_FIVE = 5;
    public static final int CODE_FOUR = 4;
    public static final int CODE_ONE = 1;
    public static final int CODE_SIX = 6;
    public static final int CODE_THREE = 3;
    public static final int CODE_TWO = 2;
    /**
     * Static and shared by all presenters and download listeners. The latest constructor (or startDownload) sets it,
     * and any onDestory closes it and clears it for everyone, so users must check it for null.
     */
    static PolyvDownloadSQLiteHelper dbHelper;

    /**
     * Progress listener attached to each started download. It holds the context weakly, so a
     * running download does not keep the screen's context reachable.
     */
    static class DownloadProgressListener implements IPolyvDownloaderProgressListener {
        private static final String TAG = "MyDownloadListener";
        private WeakReference<Context> contextRef;
        private PolyvDownloadInfo downloadInfo;
        /**
         * Holds the last totalLength reported by onDownload, and stays 0 if no progress arrived
         * before success.
         */
        private long downloaded;

        DownloadProgressListener(Context context, PolyvDownloadInfo downloadInfo) {
            this.contextRef = new WeakReference<>(context);
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void onDownload(long downloadedLength, long totalLength) {
            // Records the reported total length. onDownloadSuccess later passes this value as both
            // size arguments to update.
            this.downloaded = totalLength;
            Log.d(TAG, "onDownload: " + downloadedLength);
        }

        @Override
        public void onDownloadFail(@NonNull PolyvDownloaderErrorReason reason) {
            String msg = PolyvErrorMessageUtils.getDownloaderErrorMessage(reason.getType());
            Log.d(TAG, "onDownloadFail: " + msg);
            // The toast is skipped once the context has been collected. A duration of 1 is
            // Toast.LENGTH_LONG.
            if (this.contextRef.get() != null) {
                Toast.makeText(this.contextRef.get(), msg, 1).show();
            }
        }

        @Override
        public void onDownloadSuccess() {
            Log.d(TAG, "onDownloadSuccess:start ");
            // a zero length is stored as 1
            if (this.downloaded == 0) {
                this.downloaded = 1;
            }
            // If a screen was destroyed and the shared helper was cleared, the final size is not
            // written.
            if (LessonDownloadPresenter.dbHelper != null) {
                Log.d(TAG, "onDownloadSuccess: ");
                PolyvDownloadSQLiteHelper polyvDownloadSQLiteHelper = LessonDownloadPresenter.dbHelper;
                PolyvDownloadInfo polyvDownloadInfo = this.downloadInfo;
                long size = this.downloaded;
                polyvDownloadSQLiteHelper.update(polyvDownloadInfo, size, size);
            }
        }
    }

    public LessonDownloadPresenter(GiveMoneyContract.GiveMoneyView view) {
        super(view);
        // Reassigns the shared helper from this screen's context, so a helper cleared by another
        // presenter's onDestory is available again.
        dbHelper = PolyvDownloadSQLiteHelper.getInstance(getModel().getContext());
    }

    @Override
    public void getNoteList(int pageIndex, int pageSize) {
        getModel().getNoteList(pageIndex, pageSize, new NoteListCallback(this));
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Closing here affects every user of the static helper, including downloads still running
        // for other screens, whose success updates are then skipped.
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }

    @Override
    public void getCommentList(int classId, int pageIndex) {
        getModel().getCommentList(classId, pageIndex, new CommentListCallback(this));
    }

    @Override
    public void getGiveMoneyList() {
        getModel().getGiveMoneyList(new GiveMoneyListCallback(this));
    }

    @Override
    public void completeLesson(String classId) {
        getModel().getCompleteInfo(classId, new LessonCompleteCallback(this));
    }

    @Override
    public void getLessonInfo(int classId, int userId) {
        getModel().getLessonDetail(classId, userId, new LessonInfoCallback(this));
    }

    @Override
    public void updateType(int classId, int type) {
        // The requested type is passed to the callback so it can be stamped on the result.
        getModel().collectVideo(classId, type, new TypedResultCallback(this, type));
    }

    @Override
    public void submitLessonState(int classId, boolean isCompleted, String state) {
        getModel().submitNote(classId, isCompleted, state, new SimpleResultCallback(this));
    }

    @Override
    public void submitReward(double amount, String password, String remark) {
        getModel().setMoney(amount, password, remark, new RewardResultCallback(this));
    }

    @Override
    public void submitEvaluation(int classId, int shopId, String comment, double score) {
        getModel().saveShopClass(classId, shopId, comment, score, new EvaluationResultCallback(this));
    }

    public void startDownload(LessonDownInfo video) {
        // An empty vid is ignored with no feedback. Metadata loading is asynchronous and continues
        // in BitRateDialogLoader.onloaded.
        if (!(TextUtils.isEmpty(video.vid) || TextUtils.isEmpty(video.vid))) {
            // Another screen's presenter may have closed and cleared the shared helper.
            dbHelper = PolyvDownloadSQLiteHelper.getInstance(getModel().getContext());
            PolyvVideoVO.loadVideo(video.vid, new BitRateDialogLoader(this, video));
        }
    }
}
