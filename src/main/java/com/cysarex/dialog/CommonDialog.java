/*
 * Builds and runs a DialogFragment from settings collected on a Builder, which the fragment keeps
 * as config and reads throughout its lifecycle. onCreate turns styleType into a theme.
 * onCreateView sets the title, cancel and dim behaviour and inflates layoutId. onStart sizes the
 * window by widthMode and then hands the inflated view, the arguments and the fragment to the
 * action listener. A Builder needs build or createDialog before show, and each such call makes a
 * new fragment.
 */
package com.cysarex.dialog;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A DialogFragment set up by Builder. Style, width, dim and layout are all read from its
 * config.
 */
public class CommonDialog extends DialogFragment {

    /**
     * Values for styleType, each mapped to a theme in applyStyle; the Builder default of 0 matches
     * none of them and falls to BottomDialog_Normal.
     */
    public static final int STYLE_CENTER = 1;
    public static final int STYLE_BOTTOM = 2;
    public static final int STYLE_BOTTOM_TO_TOP = 3;
    public static final int STYLE_CUSTOM = 4;

    /**
     * Values for widthMode, read in applyLayoutMode; WIDTH_PERCENT and WIDTH_CENTER_FIXED take the
     * same path, so both size the window by widthPercent.
     */
    public static final int WIDTH_MATCH_PARENT = 1;
    public static final int WIDTH_PERCENT = 2;
    public static final int WIDTH_CENTER_FIXED = 3;

    /**
     * The Builder that created this instance. Each dialog keeps its own settings.
     */
    private Builder config;

    protected View contentView;

    /**
     * Context used for the screen width in applyCenterLayout; set in onAttach and again in
     * onCreateView, and cleared in onDismiss.
     */
    protected Context activity;

    private static Application application;

    /**
     * The Builder is held as a plain field and is not written into the arguments Bundle, so a
     * fragment the system re-creates has a null config.
     */
    private static CommonDialog newInstance(Builder builder) {

        CommonDialog dialog = new CommonDialog();
        dialog.setArguments(builder.arguments);

        dialog.config = builder;
        return dialog;
    }

    /**
     * Setters return the builder for chaining. The builder object itself becomes the dialog's
     * config, so a setter called after build still changes what the lifecycle callbacks read
     * later.
     */
    public static class Builder {

        private int layoutId;
        private boolean dimEnabled = true;
        private Bundle arguments;
        private boolean cancelable = true;
        private int widthMode;
        /**
         * Fraction of the screen width used by the centered width modes; with a 1080 px screen the
         * default gives 864 px.
         */
        private float widthPercent = 0.8f;
        private int styleType = 0;
        /**
         * Fragment made by the last build or createDialog call, which show displays; onDismiss
         * sets it back to null.
         */
        private CommonDialog dialog;
        private OnDialogActionListener actionListener;
        private boolean canceledOnTouchOutside = true;
        private boolean keepOnBack = true;
        private int styleRes;


        /**
         * 点击弹窗外部是否可取消
         */
        public Builder setCanceledOnTouchOutside2(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置keepOnBack 默认是true
         */
        public Builder setKeepOnBack(boolean keepOnBack) {
            this.keepOnBack = keepOnBack;
            return this;
        }


        /**
         * 设置dialog之外的背景是否变暗
         */
        public Builder setDimEnabled(boolean dimEnabled) {
            this.dimEnabled = dimEnabled;
            return this;
        }

        /**
         * set the view res id for dialog
         */
        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }


        /**
         * 设置弹窗样式style
         */
        public Builder setStyleRes(int styleRes) {
            // Also switches styleType to STYLE_CUSTOM so applyStyle uses this theme; a later
            // setStyleType call replaces that choice.
            this.styleRes = styleRes;
            this.styleType = STYLE_CUSTOM;
            return this;
        }

        /**
         * 弹出窗口是否可取消
         */
        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * set the dialog width mode, one of {@link #WIDTH_MATCH_PARENT},
         * {@link #WIDTH_CENTER_FIXED},{@link #WIDTH_PERCENT}
         */
        public Builder setWidthMode(int widthMode) {
            this.widthMode = widthMode;
            return this;
        }

        public Builder setWidthPercent(float widthPercent) {
            this.widthPercent = widthPercent;
            return this;
        }

        /**
         * Creates a new fragment on every call and records it for show, returning the fragment;
         * createDialog does the same but returns the builder so a chain can end in show.
         */
        public CommonDialog build() {
            dialog = newInstance(this);
            return dialog;
        }

        /**
         * set the dialog style, one of {@link #STYLE_CENTER}, {@link #STYLE_BOTTOM},
         * {@link #STYLE_BOTTOM_TO_TOP}, {@link #STYLE_CUSTOM}
         */
        public Builder setStyleType(int styleType) {
            this.styleType = styleType;
            return this;
        }

        public Builder setArguments(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        public Builder createDialog() {
            dialog = newInstance(this);
            return this;
        }

        /**
         * Shows the fragment from the latest build or createDialog under an empty tag, so one of
         * those must have run and not been dismissed since.
         */
        public CommonDialog show(FragmentManager fm) {

            dialog.show(fm, "");
            return dialog;
        }

        public Builder setOnDialogActionListener(OnDialogActionListener dialogActionListener) {
            this.actionListener = dialogActionListener;
            return this;
        }

        /**
         * Called from onStart, so it runs each time the fragment starts again, not only on first
         * show.
         */
        public interface OnDialogActionListener {
            void onDialogActionlistener(View contentView, Bundle args, DialogFragment fragment);
        }
    }

    @Override
    public View getView() {
        return contentView;
    }


    private void notifyActionListener() {
        if (null != config.actionListener) {
            config.actionListener.onDialogActionlistener(contentView, getArguments(), this);
        }
    }

    private void dispatchActionListener() {
        notifyActionListener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system, as when the phone turns: the Builder and its listener stayed
        // with the old screen, which builds its dialog anew, so this copy is dropped unshown.
        if (config == null) {
            setShowsDialog(false);
            dismiss();
            return;
        }
        // setStyle has to run here, before DialogFragment creates its Dialog, or the chosen theme
        // would not apply.
        applyStyle();
    }

    private void applyStyle() {
        switch (config.styleType) {

            case STYLE_CENTER:
                setStyle(STYLE_NORMAL, R.style.CenterDialog);
                break;

            case STYLE_BOTTOM:
                setStyle(STYLE_NORMAL, R.style.BottomDialog);
                break;

            case STYLE_BOTTOM_TO_TOP:
                setStyle(STYLE_NORMAL, R.style.BottomToTopDialog);
                break;

            case STYLE_CUSTOM:
                setStyle(STYLE_NORMAL, config.styleRes);
                break;

            default:
                setStyle(STYLE_NORMAL, R.style.BottomDialog_Normal);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reached for a re-created fragment whose onCreate already dismissed it; returning no view
        // keeps the code below from reading the missing config.
        if (config == null) {
            return null;
        }

        // force activity on dialog show
        this.activity = getActivity();

        // A window feature must be requested before content is added, which is why this comes
        // before the inflation below.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(config.cancelable);
        getDialog().setCanceledOnTouchOutside(config.canceledOnTouchOutside);

        Dialog dg = getDialog();

        // On API 19 and below, a Dialog that is a ProgressDialog or DatePickerDialog gets a fully
        // transparent window background.
        if (null != dg && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (dg instanceof ProgressDialog || dg instanceof DatePickerDialog) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
        }

        applyDimAmount();
        // A layoutId of 0 means setLayoutId was never called, and the dialog will not show without
        // a layout.
        if (config.layoutId == 0) {
            throw new IllegalStateException("layout must be not null");
        }
        // Inflating with no parent drops the root's XML layout params, so the window size comes
        // from the theme and applyLayoutMode rather than from the layout file.
        contentView = inflater.inflate(config.layoutId, null);
        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the builder's handle on this fragment and the context, so the builder has to
        // build again before another show.
        config.dialog = null;
        activity = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Layout runs before the listener, so the listener sees the window at its final width.
        applyLayoutMode();
        dispatchActionListener();
    }

    private void applyDimAmount() {
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Dim is all or nothing: 1.0 darkens fully behind the dialog, 0 leaves the background
        // untouched.
        windowParams.dimAmount = config.dimEnabled ? 1.0f : 0f;
        window.setAttributes(windowParams);
    }

    private void applyLayoutMode() {
        // A widthMode of 0, the Builder default, matches no case, so the window keeps the size its
        // theme gives.
        switch (config.widthMode) {
            case WIDTH_MATCH_PARENT:
                applyBottomLayout();
                break;

            case WIDTH_CENTER_FIXED:
            case WIDTH_PERCENT:
                applyCenterLayout();
                break;
        }
    }

    public static void setApplication(Application application) {
        CommonDialog.application = application;
    }

    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    protected void applyCenterLayout() {
        Window normalWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = normalWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Screen width times widthPercent, truncated to whole pixels: 1080 × 0.8 = 864; the height
        // follows the content.
        layoutParams.width = (int) (getScreenWidth(activity) * config.widthPercent);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        normalWindow.setAttributes(layoutParams);
    }

    protected void applyBottomLayout() {
        Window bottomWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = bottomWindow.getAttributes();
        // Pins the window to the bottom edge at full width; its height stays as the theme sets it.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        bottomWindow.setAttributes(layoutParams);
    }
}
