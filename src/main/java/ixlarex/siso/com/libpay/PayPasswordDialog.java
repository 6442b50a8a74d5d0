/*
 * Shows a non-cancelable payment password dialog with a built-in numeric keypad, after first
 * checking that a password is stored in SPUtils. startPayment stores the amount and shows a
 * CommonDialog, whose layout callback onDialogActionlistener binds the keypad, price and
 * PayEditText. Key taps go to onItemClick, which adds or removes digits. When the input view
 * reports a finished entry, the password and the parsed amount go to PayResultListener. release
 * dismisses the dialog and drops the activity reference, so the object should not be reused
 * afterwards.
 */
package ixlarex.siso.com.libpay;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * 支付弹框
 */
public class PayPasswordDialog implements CommonDialog.Builder.OnDialogActionListener,
        BaseQuickAdapter.OnItemClickListener, PayEditText.OnInputFinishedListener, View.OnClickListener {

    public final static String PAY_PASSWD_KEY = "pay_passwd";
    public final static String PHONE_KEY      = "phone";
    public final static String CONTENT_KEY    = "content";
    /**
     * Passed to startActivityForResult when no password is stored, so the host activity can
     * recognise the result in its onActivityResult.
     */
    public final static int REQUEST_SET_PASSWD = 10;

    //访问对象
    private WeakReference<Activity> activityRef;

    //键盘数字
    private List<String> keys = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "");

    //设备屏幕宽度
    private int screenWidth;

    //支付框
    private PayEditText payEdit;

    //对话弹框
    private CommonDialog dialog;

    //支付金额
    private String amount;

    private PayResultListener resultListener;

    public PayPasswordDialog(Activity activity){
        activityRef =new WeakReference<>(activity);

        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * 检测是否已设置支付密码,未设置则提示,手机号有效时跳转设置页面
     */
    private boolean hasPayPassword(){
        //检测是否含有支付密码,如果没有直接跳转设置页面

        String passwd = SPUtils.getInstance().getString(PAY_PASSWD_KEY);
        // Without a stored password the method returns false after a toast, which stops
        // startPayment before any dialog is built.
        if(TextUtils.isEmpty(passwd)){
            Toasty.normal(activityRef.get(),"请先设置支付密码").show();
            String phone = SPUtils.getInstance().getString(PHONE_KEY);
            // The settings activity is opened only when the stored phone value is exactly 11
            // characters long; otherwise the user sees only the toast.
            if(!TextUtils.isEmpty(phone) && phone.length() == 11) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("setting://settingPasswd:9831/ixlarex"));
                activityRef.get().startActivityForResult(intent,REQUEST_SET_PASSWD);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onInputFinished(String passwd) {
        // The last two characters of amount are cut off before parsing, so "100.00" becomes "100."
        // and is reported as 100.0.
        if(resultListener!=null) resultListener.onPayResult(passwd,Double.parseDouble(amount.substring(0,amount.length()-2)));
    }

    /**
     * 开始支付
     */
    public void startPayment(String amount){

        //先检查是否需要设置支付密码
        if(!hasPayPassword()) return;

        // Stored before showing because onDialogActionlistener later writes it into the price
        // view.
        this.amount = amount;
        // Outside touches and back presses cannot close it, so the tv_exit click in onClick is the
        // dismissal path offered here.
        dialog = new CommonDialog.Builder()
                .setCanceledOnTouchOutside2(false)
                .setCancelable2(false)
                .setLayoutId(R.layout.dialog_pay_passwd)
                .setWidthMode(1)
                .setStyleType(2)
                .setOnDialogActionListener(this)
                .createDialog()
                .show(activityRef.get().getFragmentManager());

    }

    @Override
    public void onClick(View v) {
        if(dialog!=null) dialog.dismiss();
    }

    @Override
    public void onDialogActionlistener(View view, Bundle data, DialogFragment dialog) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new PayKeyboardAdapter(keys);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(),3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(activityRef.get(),
                (int)activityRef.get().getResources().getDimension(R.dimen.dp_0_5),R.color.common_bg_color));

        TextView priceView = view.findViewById(R.id.tv_price);
        priceView.setText(amount);

        //设置数字点击事件
        adapter.setOnItemClickListener(this);
        payEdit = view.findViewById(R.id.pay_edit);
        // With a 1080 px screen and dp_96 at 288 px, the height is 792 / 6 = 132 px, one sixth of
        // the usable width.
        float normalWidth = screenWidth - activityRef.get().getResources().getDimension(R.dimen.dp_96);
        int inputHeight = (int)(normalWidth/6.0f);
        payEdit.getLayoutParams().height = inputHeight;
        payEdit.setOnInputFinishedListener(this);

        //取消支付
        view.findViewById(R.id.tv_exit).setOnClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 9 is the blank key and does nothing, position 11 deletes, and every other
        // position appends its label.
        switch (position){
            case 9:
                break;
            case 11:
                payEdit.remove();
                break;
            default:
                payEdit.add(keys.get(position));
        }
    }

    /**
     * 重置支付框
     */
    public void reset(){
        // Needs payEdit from onDialogActionlistener, so it can only be called after the dialog
        // layout has been bound and before release.
        payEdit.clear();
    }

    public void setPayResultListener(PayResultListener resultListener){
        this.resultListener = resultListener;
    }

    public void release(){
        if(activityRef!=null){
            activityRef.clear();
            activityRef = null;
        }


        payEdit = null;

        if(dialog!=null){
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface PayResultListener{
        void onPayResult(String password, double amount);
    }

}
