/*
 * Lesson screen that plays one video or audio lesson and lists its sections below the player.
 * getLayoutId fixes isVideo from the intent, bindListeners builds either a full Polyv video
 * controller or a music controller, then asks the presenter for the lesson and the give-money
 * list. Presenter callbacks fill lessonResult and price, rebuild the adapter's sections and,
 * through onSucceed's codes, finish comments, collecting, completion and purchase. Buying runs
 * from a confirm dialog through PayPasswordDialog to onPayResult. The playing and completeReported
 * flags drive resume on return and a single completion report per lesson.
 */
package com.cysarex.ixlarex.lesson;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.ixlarex.info.LessonCommentInfo;
import com.cysarex.ixlarex.info.LessonDownInfo;
import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.ixlarex.lesson.adapter.LessonMulAdapter;
import com.cysarex.ixlarex.lesson.contract.GiveMoneyContract;
import com.cysarex.ixlarex.lesson.download.LessonDownloadPresenter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.lib.music_float.MusicPlayViewSetting;
import com.cysarex.lib.music_float.MusicPlayerControl;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.InputUtils;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;

import java.util.ArrayList;
import java.util.List;

import ixlarex.siso.com.easefun.player.PolyvPlayerAuditionView;
import ixlarex.siso.com.easefun.player.PolyvPlayerAuxiliaryView;
import ixlarex.siso.com.easefun.player.PolyvPlayerLightView;
import ixlarex.siso.com.easefun.player.PolyvPlayerMediaController;
import ixlarex.siso.com.easefun.player.PolyvPlayerPreviewView;
import ixlarex.siso.com.easefun.player.PolyvPlayerProgressView;
import ixlarex.siso.com.easefun.player.PolyvPlayerQuestionView;
import ixlarex.siso.com.easefun.player.PolyvPlayerVolumeView;
import ixlarex.siso.com.easefun.util.PolyvScreenUtils;
import ixlarex.siso.com.libpay.PayPasswordDialog;

/**
 * 课程详情: plays a video lesson (lesson type 6) or an audio lesson (7) over its introduction, series, givers and
 * comments. A lesson not yet bought plays as a trial up to its time; buying, giving beans, notes, comments,
 * collecting and downloading start here. Extras: "id", "lesson_name", "goods_face", Constants.LESSON_TYPE.
 */
public class LessonActivity extends BaseActivity<LessonDownloadPresenter> implements GiveMoneyContract.GiveMoneyView,
        PlayerController.PlayerCallback, PayPasswordDialog.PayResultListener, LessonMulAdapter.OnVideoClickListener,
        BaseQuickAdapter.OnItemChildClickListener, MusicPlayViewSetting.OnMusicPlayStateListener {
    /**
     * Request code for the give-beans screen; an OK result reloads the lesson so the givers
     * section refreshes.
     */
    private static final int REQUEST_GIVE_MONEY = 11;
    /**
     * Section types match LessonItem's numbering; TYPE_MUSIC is only added for audio lessons.
     */
    private static final int TYPE_INTRODUCE = 1;
    private static final int TYPE_ALBUM = 2;
    private static final int TYPE_GIFT_HEAD = 3;
    private static final int TYPE_COMMENT = 4;
    private static final int TYPE_MUSIC = 5;

    RecyclerView mRecycler;
    LinearLayout mLlCommentNormal;
    EditText mEdtCommentContent;
    TextView mTvCommentEnter;
    LinearLayout mLlCommentPush;
    TextView mTvBuyLesson;
    FrameLayout mFlBottom;
    ImageView mIvVideoImg;
    ImageView mIvLessonPlay;
    TextView mTvLessonTitle;
    TextView mTvCommentModel;
    ImageView mIvWriteNote;
    ImageView mIvNoteTree;
    ImageView mIvGiveMoney;
    ImageView mLogo;
    PolyvPlayerLightView mPolyvPlayerLightView;
    PolyvPlayerVolumeView mPolyvPlayerVolumeView;
    PolyvPlayerProgressView mPolyvPlayerProgressView;
    PolyvMarqueeView mPolyvMarqueeView;
    PolyvPlayerMediaController mPolyvPlayerMediaController;
    ProgressBar mLoadingProgress;
    PolyvPlayerQuestionView mPolyvPlayerQuestionView;
    PolyvPlayerAuditionView mPolyvPlayerAuditionView;
    PolyvAuxiliaryVideoView mPolyvAuxiliaryVideoView;
    ProgressBar mAuxiliaryLoadingProgress;
    PolyvPlayerAuxiliaryView mPolyvPlayerAuxiliaryView;
    TextView mCountDown;
    PolyvPlayerPreviewView mPolyvPlayerFirstStartView;
    RelativeLayout mViewLayout;
    TextView mTvCommentLayoutTitle;

    /** Price of the lesson in beans; the buy dialog shows it. */
    double price;
    /**
     * Replaced by onVideoClick when another lesson of the same kind is picked; every presenter
     * call uses the current value.
     */
    private int lessonId;
    /**
     * Defaults to 6 when the extra is missing; any value other than 7 counts as video.
     */
    private int lessonType;
    private boolean isVideo;
    /**
     * Set by openInput; it decides whether a submit is a note or a comment and whether a
     * successful submit reloads the lesson.
     */
    private boolean isNote;
    /**
     * Whether playback is meant to be running; onResume only restarts a video when it is true.
     */
    private boolean playing;
    /**
     * Keeps completeLesson to one call per lesson; onVideoClick clears it when the lesson changes.
     */
    private boolean completeReported;
    /**
     * Null until the first load succeeds; most handlers return early while it is null.
     */
    private LessonInfo.ResultBean lessonResult;
    private GiveMoenyListInfo giveMoneyInfo;
    private LessonMulAdapter adapter;
    private PolyvVideoView videoView;
    private PlayerController playerController;
    private MusicPlayViewSetting musicSetting;
    /**
     * Created lazily by showPayDialog; released after a successful purchase or on destroy.
     */
    private PayPasswordDialog payHelper;

    @Override
    public int getLayoutId() {
        // isVideo is fixed here and read by bindListeners and later code; for example extra 7
        // gives audio, and no extra gives 6 and video.
        lessonType = getIntent().getIntExtra(Constants.LESSON_TYPE, 6);
        isVideo = lessonType != 7;
        return R.layout.activity_lesson;
    }

    @Override
    public void initViews() {
        // A missing extra gives 0, and the lesson request is then made for id 0.
        lessonId = getIntent().getIntExtra("id", 0);
        mTvLessonTitle.setText(nullToEmpty(getIntent().getStringExtra("lesson_name")));
        // The intent cover is shown at once; onLessonLoaded only loads the server image when no
        // intent cover was given, so the intent cover wins.
        String cover = getIntent().getStringExtra("goods_face");
        if (!TextUtils.isEmpty(cover)) {
            GlideImageLoader.loadRectangleHorRequest(this, cover).into(mIvVideoImg);
        }
        // onConfigurationChanged restores this height when leaving landscape.
        mViewLayout.getLayoutParams().height = PolyvScreenUtils.generateHeight16_9(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty; onLessonLoaded swaps in the sections with setNewData.
        adapter = new LessonMulAdapter(new ArrayList<LessonItem>());
        adapter.setVideoListener(this);
        adapter.setOnItemChildClickListener(this);
        mRecycler.setAdapter(adapter);
        // Hidden until a load shows the lesson is not bought.
        mTvBuyLesson.setVisibility(View.GONE);
        closeInput();
    }

    @Override
    public void bindListeners() {
        // The presenter only exists from here on, so no presenter call may come before
        // bindListeners.
        presenter = new LessonDownloadPresenter(this);
        videoView = findViewById(R.id.polyv_video_view);
        if (isVideo) {
            // a video stops the music that may still play
            if (MusicPlayerControl.getInstance().getSettingManage() != null) {
                MusicPlayerControl.getInstance().realse();
            }
            playerController = new PlayerController(mPolyvPlayerQuestionView, mPolyvPlayerAuditionView, mPolyvAuxiliaryVideoView,
                    mPolyvPlayerAuxiliaryView, mPolyvPlayerFirstStartView, videoView, mPolyvPlayerMediaController, mAuxiliaryLoadingProgress,
                    mViewLayout, mLoadingProgress, mPolyvPlayerLightView, mPolyvPlayerVolumeView, mPolyvPlayerProgressView, true, this);
        } else {
            // Audio locks portrait, hides the video view and reuses the media controller's play
            // button, seek bar and time labels for the music player; the landscape button is
            // hidden since there is no full screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoView.setVisibility(View.GONE);
            MusicPlayerControl.getInstance().init(getApplication());
            playerController = new PlayerController(this);
            ImageView playView = mPolyvPlayerMediaController.findViewById(R.id.iv_play);
            mPolyvPlayerMediaController.findViewById(R.id.iv_land).setVisibility(View.INVISIBLE);
            musicSetting = new MusicPlayViewSetting(playView, (SeekBar) mPolyvPlayerMediaController.findViewById(R.id.sb_play),
                    (TextView) mPolyvPlayerMediaController.findViewById(R.id.tv_curtime),
                    (TextView) mPolyvPlayerMediaController.findViewById(R.id.tv_tottime));
            musicSetting.setPlayStateListener(this);
            musicSetting.init();
            mPolyvPlayerMediaController.setVisibility(View.VISIBLE);
        }
        // Both requests go out together; the give-money list is only cached for the give button.
        loadLesson();
        presenter.getGiveMoneyList();
    }

    private void loadLesson() {
        presenter.getLessonInfo(1, lessonId);
    }

    // ---- the lesson ----

    @Override
    public void onLessonLoaded(LessonInfo info) {
        // A reply without result or detail is ignored, and the previous lessonResult and price
        // stay as they were.
        LessonInfo.ResultBean result = info.getResult();
        if (result == null || result.getVideodatail() == null) {
            return;
        }
        // Must be set before isBought is called below, or it would report not bought.
        lessonResult = result;
        LessonInfo.ResultBean.VideodatailBean detail = result.getVideodatail();
        // Set before isBought too, since a price of 0 or less counts as bought.
        price = detail.getPrice();
        mTvLessonTitle.setText(nullToEmpty(detail.getTitle()));
        if (!TextUtils.isEmpty(detail.getImage()) && TextUtils.isEmpty(getIntent().getStringExtra("goods_face"))) {
            GlideImageLoader.loadRectangleHorRequest(this, detail.getImage()).into(mIvVideoImg);
        }
        mTvBuyLesson.setVisibility(isBought() ? View.GONE : View.VISIBLE);
        // Text is set even when the button stays hidden.
        mTvBuyLesson.setText("购买课程 " + PriceFormatter.formatBeans(price));
        if (playerController != null && isVideo) {
            // Only a bought lesson gets a usable seek bar; audio has no Polyv controller bar to
            // change.
            playerController.setSeekBarEnabled(isBought());
        }

        // Order: music (audio only), introduce, then series, givers and comments only when their
        // lists are non-empty. Example: a video with no series, two members and no comments gives
        // [INTRODUCE, GIFT_HEAD].
        List<LessonItem> items = new ArrayList<>();
        if (!isVideo) {
            items.add(new LessonItem(TYPE_MUSIC, result));
        }
        items.add(new LessonItem(TYPE_INTRODUCE, result));
        if (result.getSerieslist() != null && !result.getSerieslist().isEmpty()) {
            items.add(new LessonItem(TYPE_ALBUM, result));
        }
        if (result.getMemberlist() != null && !result.getMemberlist().isEmpty()) {
            items.add(new LessonItem(TYPE_GIFT_HEAD, result));
        }
        if (result.getData() != null && !result.getData().isEmpty()) {
            items.add(new LessonItem(TYPE_COMMENT, result));
        }
        adapter.setNewData(items);
    }

    /** Bought, or free to everyone. */
    private boolean isBought() {
        // False before any load. Example: isget 0 with price 0 gives true; isget 0 with price 30
        // gives false.
        return lessonResult != null && (lessonResult.getVideodatail().getIsget() == 1 || price <= 0);
    }

    /**
     * The music section binds: the float window leaves this screen, which plays the lesson itself. Returns whether the
     * lesson is sold here (it has a price), so that the section offers its buy button.
     */
    public boolean detachMusicFloat() {
        MusicPlayerControl.getInstance().deathFloatView(this);
        // Tests the price only, not the purchase; price is 0 before the first load, so this
        // returns false then.
        return price > 0;
    }

    @Override
    public void onSucceed(BaseResultInfo info, int code) {
        switch (code) {
            case -1:
                // Code -1 shows the renew dialog with the server message instead of a toast.
                showRenewDialog(info.getMessage());
                break;
            case LessonDownloadPresenter.CODE_ONE:
                showMessage(info.getMessage());
                // A successful note or comment clears and closes the input; only a comment reloads
                // the lesson, since comments appear in its sections.
                mEdtCommentContent.setText("");
                closeInput();
                if (!isNote) {
                    loadLesson();
                }
                break;
            case LessonDownloadPresenter.CODE_TWO:
                showMessage(info.getMessage());
                if (lessonResult != null) {
                    // The new collect state comes from info.getType() and is written into the
                    // shared result, so notifyDataSetChanged redraws the icon.
                    lessonResult.getVideodatail().setIscollect(info.getType());
                    adapter.notifyDataSetChanged();
                }
                // the caller's list (collections, history) shows the change
                finishWithResult = true;
                break;
            case LessonDownloadPresenter.CODE_THREE:
                // Shows the beans earned when bd is present, otherwise the plain message.
                showMessage(TextUtils.isEmpty(info.bd) ? info.getMessage() : "学习完成,获得" + info.bd + "豆");
                break;
            case LessonDownloadPresenter.CODE_FIVE:
                showMessage(info.getMessage());
                // The dialog is dropped so the next purchase builds a new one.
                if (payHelper != null) {
                    payHelper.release();
                    payHelper = null;
                }
                long beans = SPUtils.getInstance().getLong("bd");
                // The cached balance is only lowered when it covers the price, so it never goes
                // negative. Example: 100 and price 29.5 gives (long) 70.5 = 70; 20 and price 30
                // leaves 20.
                if (beans >= price) {
                    SPUtils.getInstance().put("bd", (long) (beans - price));
                }
                finishWithResult = true;
                // Reloads so the buy button hides and the seek bar unlocks.
                loadLesson();
                break;
            default:
                showMessage(info.getMessage());
                break;
        }
    }

    @Override
    public void onGiveMoneyListLoaded(GiveMoenyListInfo info) {
        giveMoneyInfo = info;
    }

    @Override
    public void onCommentLoaded(LessonCommentInfo info) {
    }

    @Override
    public void onNoteListLoaded(LessonNoteListInfo info) {
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Any failed request resets the pay dialog, not just a failed payment.
        if (payHelper != null) {
            payHelper.reset();
        }
    }

    // ---- clicks ----

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_comment_enter) {
            // Trimmed, so whitespace-only input is rejected before any request.
            String content = mEdtCommentContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage(isNote ? "请输入笔记内容" : "请输入评论内容");
                return;
            }
            presenter.submitLessonState(lessonId, isNote, content);
        } else if (id == R.id.tv_buy_lesson) {
            // The dialog cannot be dismissed by tapping outside; BuyLessonDialogListener handles
            // its buttons.
            new CommonDialog.Builder()
                    .setWidthMode(2)
                    .setLayoutId(R.layout.dialog_check)
                    .setStyleType(1)
                    .setCancelable2(false)
                    .setOnDialogActionListener(new BuyLessonDialogListener(this))
                    .createDialog()
                    .show(getFragmentManager());
        } else if (id == R.id.iv_video_img) {
            startPlay();
        } else if (id == R.id.tv_lesson_title) {
            // Tapping the title acts as the back key.
            onBackPressed();
        } else if (id == R.id.tv_comment_model) {
            openInput(false);
        } else if (id == R.id.iv_write_note) {
            openInput(true);
        } else if (id == R.id.iv_note_tree) {
            startActivity(new Intent(this, LessonNoteListActivity.class).putExtra("id", lessonId));
        } else if (id == R.id.iv_give_money) {
            // The list was not loaded yet: it is requested again and the user must tap again, with
            // no automatic retry.
            if (giveMoneyInfo == null || giveMoneyInfo.getResult() == null) {
                presenter.getGiveMoneyList();
                showMessage("正在获取赠豆信息,请稍后重试");
                return;
            }
            Intent intent = new Intent(this, GiveMoneyActivity.class);
            intent.putExtra("id", lessonId);
            intent.putExtra("content", giveMoneyInfo);
            startActivityForResult(intent, REQUEST_GIVE_MONEY);
        } else if (id == R.id.tv_exit_comment) {
            closeInput();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Section clicks are ignored until the lesson has loaded.
        if (lessonResult == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_buy_lesson) {
            // The section's buy button takes the same path as the bottom button.
            onViewClicked(view);
        } else if (id == R.id.iv_lesson_collect) {
            // Toggles 1 to 0 and anything else to 1.
            presenter.updateType(lessonId, lessonResult.getVideodatail().getIscollect() == 1 ? 0 : 1);
        } else if (id == R.id.iv_lesson_down) {
            // Download needs a bought or free lesson; on wifi it starts at once, otherwise a
            // confirm dialog comes first.
            if (!isBought()) {
                showMessage("购买课程后才能下载");
            } else if (isWifi()) {
                downloadLesson();
            } else {
                new CommonDialog.Builder()
                        .setWidthMode(2)
                        .setLayoutId(R.layout.dialog_check)
                        .setStyleType(1)
                        .setCancelable2(false)
                        .setOnDialogActionListener(new NonWifiDownloadDialogListener(this))
                        .createDialog()
                        .show(getFragmentManager());
            }
        }
    }

    /** Another lesson of the series: one of the same kind opens here, the other kind in its own screen. */
    @Override
    public void onVideoClick(int bwvideoId, String title, int videoType, ImageView imageView) {
        // videoType 2 is audio, anything else video. A lesson of the other kind opens in a new
        // screen with type 6 or 7, and this screen finishes.
        boolean video = videoType != 2;
        if (video != isVideo) {
            Intent intent = new Intent(this, LessonActivity.class);
            intent.putExtra("id", bwvideoId);
            intent.putExtra("lesson_name", title);
            intent.putExtra(Constants.LESSON_TYPE, video ? 6 : 7);
            startActivity(intent);
            finish();
            return;
        }
        // Picking the lesson already shown does nothing.
        if (bwvideoId == lessonId) {
            return;
        }
        if (isVideo) {
            if (videoView != null) {
                // Stops the current media, then shows the cover again for video before the new
                // lesson loads.
                videoView.release();
            }
            mIvVideoImg.setVisibility(View.VISIBLE);
            mIvLessonPlay.setVisibility(View.VISIBLE);
        } else {
            MusicPlayerControl.getInstance().realse();
        }
        // Reset so the next lesson starts paused and can report completion again.
        playing = false;
        completeReported = false;
        lessonId = bwvideoId;
        mTvLessonTitle.setText(nullToEmpty(title));
        loadLesson();
    }

    private void openInput(boolean note) {
        isNote = note;
        mTvCommentLayoutTitle.setText(note ? "取消笔记" : "取消评论");
        mEdtCommentContent.setHint(note ? "记录学习笔记" : "写下你的评论");
        mLlCommentNormal.setVisibility(View.GONE);
        mLlCommentPush.setVisibility(View.VISIBLE);
        mEdtCommentContent.requestFocus();
        showKeyboard(mEdtCommentContent);
    }

    private void closeInput() {
        mLlCommentPush.setVisibility(View.GONE);
        mLlCommentNormal.setVisibility(View.VISIBLE);
        InputUtils.closeInput(this);
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network counts as not wifi.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Queues the lesson's file for the offline list (the bit rate is asked first). */
    void downloadLesson() {
        // No-op before the first load.
        if (lessonResult == null) {
            return;
        }
        LessonInfo.ResultBean.VideodatailBean detail = lessonResult.getVideodatail();
        LessonDownInfo info = new LessonDownInfo();
        info.vid = detail.getVid();
        info.title = detail.getTitle();
        info.img = detail.getImage();
        // Same 6/7 codes as the LESSON_TYPE extra.
        info.type = isVideo ? 6 : 7;
        info.authorFace = detail.getThumb_head_image();
        info.authorName = detail.getAuthor();
        info.authorIntroduce = detail.getDescription();
        info.authorSign = detail.getRemark();
        presenter.startDownload(info);
    }

    /** Confirm of the non-wifi download dialog; the download itself follows. */
    @Override
    protected void onCheckEnter() {
        super.onCheckEnter();
    }

    // ---- buying ----

    void showPayDialog() {
        // One dialog is reused across attempts until a purchase succeeds.
        if (payHelper == null) {
            payHelper = new PayPasswordDialog(this);
            payHelper.setPayResultListener(this);
        }
        payHelper.startPayment(PriceFormatter.formatBeans(price));
    }

    @Override
    public void onPayResult(String password, double amount) {
        // Sends 1 for video and 2 for audio, the same split as videoType in onVideoClick; amount
        // is passed on unchanged.
        presenter.submitEvaluation(lessonId, isVideo ? 1 : 2, password, amount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PayPasswordDialog.REQUEST_SET_PASSWD) {
            // After a pay password is set, the pay dialog opens again.
            showPayDialog();
        } else if (requestCode == REQUEST_GIVE_MONEY) {
            loadLesson();
        }
    }

    // ---- playing ----

    private void startPlay() {
        // Tapping the cover before the lesson loads does nothing.
        if (lessonResult == null) {
            return;
        }
        String vid = lessonResult.getVideodatail().getVid();
        if (TextUtils.isEmpty(vid)) {
            showMessage("暂无可播放的内容");
            return;
        }
        if (isVideo) {
            mIvVideoImg.setVisibility(View.GONE);
            mIvLessonPlay.setVisibility(View.GONE);
            // Passes the lesson time and the bought flag so an unbought lesson plays as a trial.
            playerController.playVid(vid, lessonId, lessonResult.getVideodatail().getTime(), isBought());
        } else {
            MusicPlayerControl.getInstance().setOffLineMusic(false).setLessonId(lessonId);
            playerController.playMusic(vid);
        }
    }

    @Override
    public void onTouchPlay(boolean needLoad, boolean play) {
        // Only a request that both needs loading and wants to play starts playback; playing
        // follows play either way.
        if (needLoad && play) {
            startPlay();
        }
        playing = play;
    }

    /** Playing. */
    @Override
    public void onMusicPlay() {
        playing = true;
        mIvLessonPlay.setVisibility(View.GONE);
    }

    @Override
    public void onPlayPaused() {
        playing = false;
    }

    /** Played to the end: a bought lesson counts as learnt (once). */
    @Override
    public void onPlayStart() {
        playing = false;
        // Only a bought lesson reports, and only once until the lesson changes.
        if (isBought() && !completeReported) {
            completeReported = true;
            presenter.completeLesson(String.valueOf(lessonId));
        }
    }

    @Override
    public void onMusicPlayState(int state) {
        // 1 is play, 2 pause, 3 end; any other state is ignored.
        if (state == 1) {
            onMusicPlay();
        } else if (state == 2) {
            onPlayPaused();
        } else if (state == 3) {
            onPlayStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only video resumes here; audio playback is left to MusicPlayerControl.
        if (isVideo && playing && playerController != null) {
            playerController.resumePlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isVideo && playerController != null && videoView != null) {
            // The watched duration is stored before pausing.
            playerController.setDuration(videoView.getWatchTimeDuration());
            playerController.pausePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isVideo && playerController != null) {
            playerController.stopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerController != null) {
            playerController.release();
        }
        // Only an audio lesson has a music setting.
        if (musicSetting != null) {
            musicSetting.onDestory();
        }
        if (payHelper != null) {
            payHelper.release();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Landscape gives the player the whole screen and hides the list, bottom bar and title;
        // portrait restores the 16:9 height.
        mViewLayout.getLayoutParams().height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT : PolyvScreenUtils.generateHeight16_9(this);
        mViewLayout.requestLayout();
        mRecycler.setVisibility(landscape ? View.GONE : View.VISIBLE);
        mFlBottom.setVisibility(landscape ? View.GONE : View.VISIBLE);
        mTvLessonTitle.setVisibility(landscape ? View.GONE : View.VISIBLE);
        if (playerController != null) {
            playerController.setFullScreen(landscape);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back returns to portrait instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && PolyvScreenUtils.isLandscape(this)) {
            mPolyvPlayerMediaController.changeToPortrait();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
