/*
 * Builds and drives a floating music widget. init inflates the layout, wires clicks and registers
 * for progress callbacks from the shared setting manager, and onProgress then keeps the play icon
 * and the circular progress in step with playback. The widget switches between an expanded bar and
 * a collapsed circle. The bar shows the exit and play controls and a static logo, the circle an
 * animated GIF, and isExpandMore tracks which is shown. expandAniamtion, closeAniamtion and
 * packUpFloatWindow move between the two states. attach and deatch hand the view to
 * MusicViewAttachUtils for placement on an Activity. exit detaches it, stops playback through
 * MusicPlayerControl and resets the view to its expanded defaults.
 */
package com.cysarex.lib.music_float;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MusicFloatWindowView implements View.OnClickListener, MuiscSettingInfo.onMusicProgressListener {
    private static final String TAG = "MusicFloatWindowView";
    /**
     * Duration in milliseconds shared by the expand and collapse animator sets.
     */
    private final int REFRESH_ANIMATION_TIME = 250;

    private CircleProgressView mMusciProgressView; //音乐进度条
    private ImageView ivPlay;  //播放按钮
    private View windowView; //添加的view
    private LinearLayout llWidonwsViewRoot;
    private AnimatorSet mAnimatorSet; //展开动画
    private AnimatorSet mAnimatorSet2; //收缩动画
    private boolean isExpandMore = true;  // false收缩状态 true展开状态;
    private ImageView ivExit;  //退出
    private LinearLayout llHasExitPlay;  //展开状态时显示此view内容
    private ImageView ivLeftFlag;
    private ImageView ivLogo; // 左侧logo或播放动画
    private boolean isAddFlag; //是否已添加到window
    private boolean isShowLogo = false;//是否正在显示logo
    private MusicViewAttachUtils mViewAttachUtils; //兼容处理

    /**
     * All setup happens on construction, so MusicPlayerControl must already hold an Application
     * and a setting manager, since init reads both.
     */
    public MusicFloatWindowView() {
        init();
    }

    /**
     * Collapses the bar: the root width animates from 135dp down to 50dp while the left flag
     * shrinks from 15dp to 0, both over 250 ms with ease-in-out. The exit/play group is hidden and
     * the GIF loaded as soon as the set starts. The rounded background is removed only when it
     * ends, so the shrinking bar keeps its shape throughout.
     */
    private void closeAniamtion() {
        // The set is created once and reused, and it is this same object that onDestory cancels.
        if (mAnimatorSet2 == null) {
            mAnimatorSet2 = new AnimatorSet();
        }
        final int normalWidth = getResource().getDimensionPixelOffset(R.dimen.dp_50);
        final int maxWidth = getResource().getDimensionPixelOffset(R.dimen.dp_135);
        final int flagWidth = getResource().getDimensionPixelOffset(R.dimen.dp_15);

        // The state flips before the animation runs, so a tap on the progress view during the
        // collapse already takes the expand branch of onClick.
        isExpandMore = false;

        ValueAnimator mWidthAnit = ValueAnimator.ofInt(maxWidth, normalWidth);
        Log.d(TAG, "closeAniamtion: ");
        final ValueAnimator mFlagAnit = ValueAnimator.ofInt(flagWidth, 0);


        mWidthAnit.setInterpolator(new AccelerateDecelerateInterpolator());
        mFlagAnit.setInterpolator(new AccelerateDecelerateInterpolator());
        mWidthAnit.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = llWidonwsViewRoot.getLayoutParams();
                layoutParams.width = animatedValue;
                // Assigning the params back through setLayoutParams is what requests a relayout
                // for each new width value.
                llWidonwsViewRoot.setLayoutParams(layoutParams);
            }
        });
        mFlagAnit.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams1 = ivLeftFlag.getLayoutParams();
                layoutParams1.width = (int) animation.getAnimatedValue();
            }
        });
        mAnimatorSet2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llWidonwsViewRoot.setBackgroundResource(0);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                llHasExitPlay.setVisibility(View.GONE);
                loadLogoOrGif(false);
            }
        });
        // play(...).with(...) starts both animators together, and the duration set on the
        // AnimatorSet overrides each child's own duration.
        mAnimatorSet2.setDuration(REFRESH_ANIMATION_TIME).play(mWidthAnit).with(mFlagAnit);
        mAnimatorSet2.start();
    }


    /**
     * The view is detached from the current top Activity before playback is stopped. resetView
     * then clears isAddFlag and restores the expanded defaults, so a later attach starts from the
     * initial state.
     */
    private void exit() {
        deatch(ActivityUtils.getTopActivity());
        MusicPlayerControl.getInstance().exit();
        resetView();
    }

    /**
     * Reverse of closeAniamtion: the width grows from 50dp to 50dp + (135dp − 50dp) = 135dp and
     * the flag from 0 to 5dp. The background is applied at start so the growing bar is drawn
     * rounded. The exit/play group and the static logo appear only at the end, once the bar has
     * reached full width.
     */
    private void expandAniamtion() {
        final int originWidth = getResource().getDimensionPixelOffset(R.dimen.dp_50);
        final int widthChangedValue = getResource().getDimensionPixelOffset(R.dimen.dp_135) - originWidth;
        final int widthFlagChangedValue = getResource().getDimensionPixelOffset(R.dimen.dp_5) - 0;


        if (mAnimatorSet == null) {
            mAnimatorSet = new AnimatorSet();
        }
        // Set before starting, so another tap while expanding falls into the expanded branch of
        // onClick.
        isExpandMore = true;
        Log.d(TAG, "expandAniamtion: ");
        final ValueAnimator mWidthAnit = ValueAnimator.ofInt(originWidth, originWidth + widthChangedValue);
        final ValueAnimator mFlagAnit = ValueAnimator.ofInt(0, widthFlagChangedValue);

        mWidthAnit.setInterpolator(new AccelerateDecelerateInterpolator());
        mFlagAnit.setInterpolator(new AccelerateDecelerateInterpolator());
        mWidthAnit.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = llWidonwsViewRoot.getLayoutParams();
                layoutParams.width = animatedValue;
                llWidonwsViewRoot.setLayoutParams(layoutParams);

            }
        });
        mFlagAnit.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams1 = ivLeftFlag.getLayoutParams();
                layoutParams1.width = (int) animation.getAnimatedValue();
            }
        });

        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llHasExitPlay.setVisibility(View.VISIBLE);
                llWidonwsViewRoot.setBackgroundResource(R.drawable.shape_windows_music_bg);
                loadLogoOrGif(true);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                llWidonwsViewRoot.setBackgroundResource(R.drawable.shape_windows_music_bg);
            }
        });
        mAnimatorSet.setDuration(REFRESH_ANIMATION_TIME).play(mWidthAnit).with(mFlagAnit);
        mAnimatorSet.start();
    }

    /**
     * Resources come from the inflated view's context, so this only works between init and
     * onDestory, which nulls windowView.
     */
    private Resources getResource() {
        return windowView.getContext().getResources();
    }

    private void init() {
        // Inflated against the Application context with no parent, because the view is placed
        // later by MusicViewAttachUtils.
        windowView = View.inflate(MusicPlayerControl.getInstance().getApp(), R.layout.music_windows_view, null);
        ivPlay = windowView.findViewById(R.id.iv_play);
        llWidonwsViewRoot = windowView.findViewById(R.id.ll_view_bg);
        mMusciProgressView = windowView.findViewById(R.id.progressView);
        ivLeftFlag = windowView.findViewById(R.id.left_flag);


        llHasExitPlay = windowView.findViewById(R.id.ll_has_exit_play);
        ivLogo = windowView.findViewById(R.id.iv_logo);
        ivExit = windowView.findViewById(R.id.iv_exit);

        ivPlay.setOnClickListener(this);
        ivExit.setOnClickListener(this);
        mMusciProgressView.setOnClickListener(this);

        // From here on every progress update from the setting manager reaches onProgress, until
        // onDestory removes this listener.
        MusicPlayerControl.getInstance().getSettingManage().addListener(this);

        mViewAttachUtils = new MusicViewAttachUtils(windowView);

        // Starts with the static logo, matching the initial expanded value of isExpandMore.
        loadLogoOrGif(true);
    }

    /**
     * 加载logo或者动画
     *
     * @param isShowLogo
     */
    private void loadLogoOrGif(boolean isShowLogo) {
        RequestManager requestManager = Glide.with(windowView.getContext());
        Log.d(TAG, "loadLogoOrGif: " + isShowLogo);
        if (isShowLogo) {
            // true loads the logo resource through a circle-crop transformation. false loads the
            // animation resource as a GIF. Both cache the source data on disk.
            requestManager.load(Integer.valueOf(R.mipmap.logo)).
                    bitmapTransform(new Transformation[]{new GlideCircleTransform(windowView.getContext())}).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivLogo);
        } else {
            requestManager.load(Integer.valueOf(R.drawable.play_music_animation2)).
                    asGif().
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    into(ivLogo);
        }
        // Records which image was last requested, not whether loading has finished.
        this.isShowLogo = isShowLogo;
    }


    /**
     * Restores the state used after init: zero progress, rounded background, play icon, static
     * logo, not-added and expanded.
     */
    private void resetView() {
        mMusciProgressView.setCurrentDuration(0);
        llWidonwsViewRoot.setBackgroundResource(R.drawable.shape_windows_music_bg);
        isAddFlag = false;
        ivPlay.setImageResource(R.mipmap.ic_music_windows_play);
        loadLogoOrGif(true);
        isExpandMore = true;
    }


    /**
     * 添加到window
     */
    public void attach(Activity context) {
        // Without the helper nothing happens. Otherwise isAddFlag is set, which is what later lets
        // hideFloatWinodw act.
        if (mViewAttachUtils != null) {
            mViewAttachUtils.attach(context);
            isAddFlag = true;
            // The window is shown again after an exit hid it.
            llWidonwsViewRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detaching leaves isAddFlag unchanged; only resetView, reached through exit, clears it.
     */
    public void deatch(Activity activity) {
        if (mViewAttachUtils != null) {
            mViewAttachUtils.deatch(activity);
        }
    }


    /**
     * 隐藏悬浮球
     */
    public void hideFloatWinodw() {
        // Hiding applies to the inner root rather than windowView, and does nothing before attach
        // has set isAddFlag.
        if (isAddFlag) {
            llWidonwsViewRoot.setVisibility(View.GONE);
        }

    }

    /**
     * 关闭/恢复 悬浮球
     */

    @Override
    public void onClick(View v) {
        // Clicks are told apart by identity against the three views that registered this listener
        // in init.
        if (v == ivExit) {
            exit();
        } else if (v == ivPlay) {
            MusicPlayerControl.getInstance().play();
        } else if (v == mMusciProgressView) {

            // On the progress view, a tap on the collapsed widget only expands it, and a tap while
            // it is expanded opens the player screen.
            if (!isExpandMore) {
                expandAniamtion();
            } else {
                Intent intent;
                // Online lessons get a new Intent carrying lesson_type 7 and the stored lesson id.
                // Offline music reuses the Intent held by the setting manager, and only its target
                // class is set.
                if (!MusicPlayerControl.getInstance().getSettingManage().isOffLineMusic()) {
                    intent = new Intent();
                    intent.setClassName("com.cysarex.ixlarex", "com.cysarex.ixlarex.lesson.LessonActivity");
                    intent.putExtra("lesson_type", 7);
                    intent.putExtra("id", MusicPlayerControl.getInstance().getSettingManage().getLessonId());
                } else {
                    intent = MusicPlayerControl.getInstance().getSettingManage().getMusicInfo();
                    intent.setClassName("com.cysarex.ixlarex", "com.cysarex.ixlarex.main.mine.offlinefile.PlayerActivity");
                }
                // The launch goes through the current top Activity, so it runs in that Activity's
                // task.
                ActivityUtils.getTopActivity().startActivity(intent);

            }

        }
    }

    /**
     * 销毁
     */
    public void onDestory() {
        // Cancelling both sets ends their update callbacks before the views they resize are
        // dropped.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        if (mAnimatorSet2 != null) {
            mAnimatorSet2.cancel();
        }
        mMusciProgressView = null;
        windowView = null;
        llWidonwsViewRoot = null;
        // The helper is torn down and this listener removed last, so no further onProgress calls
        // arrive.
        mViewAttachUtils.onDestory();
        MusicPlayerControl.getInstance().getSettingManage().removeListener(this);
    }

    @Override
    public void onProgress(int playState, int currentPosition, int duration) {
        Log.d(TAG, "onProgress: " + currentPosition);

        // 设置播放按钮的状态
        try {
            // State 1 shows the pause image and states 2, 3 and 4 the play image; any other value
            // leaves the icon unchanged.
            if (playState == 1) {
                ivPlay.setImageResource(R.mipmap.ic_music_windows_pause);
            } else if (playState == 2) {
                ivPlay.setImageResource(R.mipmap.ic_music_windows_play);
            } else if (playState == 3) {
                ivPlay.setImageResource(R.mipmap.ic_music_windows_play);
            } else if (playState == 4) {
                ivPlay.setImageResource(R.mipmap.ic_music_windows_play);
            }
        }catch (Exception e){
            Log.d(TAG, "onProgress: "+e.getLocalizedMessage());
        }


        // The progress view takes the raw duration and position. The update is skipped only when
        // windowView itself is GONE.
        if (windowView.getVisibility() != View.GONE) {
            mMusciProgressView.setMaxDuration(duration);
            mMusciProgressView.setCurrentDuration(currentPosition);
        }


    }


    /**
     * Collapses only when the widget is expanded and the setting manager's play state is not -1.
     * With animation it delegates to closeAniamtion. Without animation it applies the collapsed
     * end state at once: hidden controls, a zero-width flag, no background, the GIF and a 50dp
     * root width.
     */
    public void packUpFloatWindow(boolean isAnimation) {
        if (isExpandMore && MusicPlayerControl.getInstance().getSettingManage().getPlayState() != -1) {
            if (isAnimation) {
                closeAniamtion();
            } else {
                llHasExitPlay.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams1 = ivLeftFlag.getLayoutParams();
                layoutParams1.width = 0;
                llWidonwsViewRoot.setBackgroundResource(0);
                loadLogoOrGif(false);
                ViewGroup.LayoutParams layoutParams = llWidonwsViewRoot.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(50);
            }
            // Set for both branches; closeAniamtion already sets it, so the result is the same
            // either way.
            isExpandMore = false;
        }
    }
}
