/*
 * Sets up Umeng sharing and push from a single constructor call. initConfig registers the WeChat
 * and QQ credentials and initializes the SDK; initPush then builds a main-looper Handler,
 * configures the PushAgent and installs a message handler, a notification-click handler and a
 * registration callback. getGson parses custom payloads into PushMessageInfo. A custom message of
 * the logout type reaches the LoginStateListener, while for a notification opened through
 * launchApp the payload type chooses which activity of the fixed package to start. The listener
 * must be set before a logout message arrives, otherwise that message is dropped.
 */
package com.cysarex.base.libmeng;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import com.cysarex.base.libmeng.share.PushMessageInfo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.lang.ref.WeakReference;

public class UmengUtils {
    private static final String TAG = "UmengUtils";

    /**
     * Context used for SDK setup, the push Handler's looper, system services and starting
     * activities.
     */
    private Context mContext;
    private Handler handler;
    private NotificationManager manager;
    private WeakReference<Context> mWeakReference;
    private UmengUtils.LoginStateListener mListener;

    /***** 推送类型 *****/
    private final int PUSH_NOTIFICATION_TYPE_ACTION_PUSH = 2;
    /**
     * Notification type codes matched against PushMessageInfo.getType() in actionNotication; every
     * value from 2 to 10 is handled there, and any other value launches nothing.
     */
    private final int PUSH_NOTIFICATION_TYPE_CHECK_TICKET = 3;
    private final int PUSH_NOTIFICATION_TYPE_RADIO = 4;
    private final int PUSH_NOTIFICATION_TYPE_MONEY = 5;
    private final int PUSH_NOTIFICATION_TYPE_COMMENT = 6;
    private final int PUSH_NOTIFICATION_TYPE_GOOD = 7;
    private final int PUSH_NOTIFICATION_TYPE_COMPLAIN = 8;
    private final int PUSH_NOTIFICATION_TYPE_SERVICE = 9;
    private final int PUSH_NOTIFICATION_TYPE_AWARD = 10;

    /**
     * The logout code 1 lies outside the notification codes 2 to 10 and is checked only on the
     * custom-message path in actionMessage.
     */
    private final int PUSH_STATE_LOGIN_OUT = 1; //退出登陆


    /**
     * The context is read back from the weak reference at once and kept in mContext; both setup
     * steps then run, so constructing this class is what starts push registration.
     */
    public UmengUtils(Context context) {
        mWeakReference = new WeakReference<>(context);
        mContext = mWeakReference.get();
        init();
    }

    /**
     * 初始化推送、分享
     */
    private void init() {
        initConfig();
        initPush();
    }

    /**
     * 友盟点击消息后操作
     */
    private void actionNotication(final UMessage message1) {
        // An empty or unparsable payload yields null, so the click opens nothing beyond what the
        // default launchApp already did.
        PushMessageInfo msgInfo = getGson(message1.custom);
        if (null == msgInfo) return;

        int type = msgInfo.getType();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK lets the start succeed from a push callback even when mContext is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The message list stays the target for types 5 to 10; only types 2, 3 and 4 replace it,
        // and unknown types clear it so the method returns without launching.
        String action = ".message.MessageListActivity";
        if (type == PUSH_NOTIFICATION_TYPE_ACTION_PUSH) {
            action = ".main.mine.actionmanage.ActionManageActivity";
        } else if (type == PUSH_NOTIFICATION_TYPE_CHECK_TICKET) {
            intent.putExtra("type", 1);
            action = ".main.mine.actioncheck.ActionCheckActivity";
        } else if (type == PUSH_NOTIFICATION_TYPE_RADIO) {
            action = ".message.MessageRadioActivity";
        }else if (type == PUSH_NOTIFICATION_TYPE_MONEY || type == PUSH_NOTIFICATION_TYPE_AWARD || type == PUSH_NOTIFICATION_TYPE_SERVICE){
            // The boolean from_book_friend separates the MONEY, SERVICE and AWARD types (false)
            // from the COMMENT, GOOD and COMPLAIN types (true), and all six open the same message
            // list.
            intent.putExtra("from_book_friend",false);
        }else if (type == PUSH_NOTIFICATION_TYPE_COMMENT || type == PUSH_NOTIFICATION_TYPE_GOOD || type == PUSH_NOTIFICATION_TYPE_COMPLAIN){
            intent.putExtra("from_book_friend",true);
        }else {
            action = "";
        }

        if (TextUtils.isEmpty(action)) return;
        // The class name is the fixed package plus the relative name, e.g.
        // .message.MessageRadioActivity becomes com.cysarex.ixlarex.message.MessageRadioActivity.
        ComponentName cn = new ComponentName("com.cysarex.ixlarex", "com.cysarex.ixlarex" + action);
        intent.setComponent(cn);
        mContext.startActivity(intent);
    }

    /**
     * 代码强制退出登录，利用别名
     */
    private void actionMessage(String message, PushAgent agent) {
        // Same JSON parsing as for clicks; here the payload comes from a custom message, and only
        // the logout type leads to any action.
        PushMessageInfo info = getGson(message);
        if (null == info) return;

        String message1 = info.getMessage();
        if (info.getType() == PUSH_STATE_LOGIN_OUT) {
            // Without a listener the logout message is ignored entirely, including the alias
            // removal.
            if (mListener != null) {
                // The alias delete runs with a callback that does nothing, and the listener is
                // told right away without waiting for its result.
                agent.deleteAlias("", "", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                    }
                });
                mListener.onLoginOutState(message1);
            }
        }
    }

    /**
     * 初始化配置
     */
    private void initConfig() {
        PlatformConfig.setWeixin(UmengConfig.Wechat.APPID, UmengConfig.Wechat.SECRET);
        PlatformConfig.setQQZone(UmengConfig.QQ.APPID, UmengConfig.QQ.SCREET);

        /***** *****
         * 注册初始化，关闭Log
         ****** ******/
        UMConfigure.init(mContext, UMConfigure.DEVICE_TYPE_PHONE, UmengConfig.UMENG_KEY);
        UMConfigure.setLogEnabled(false);
    }

    /**
     * 消息推送设置
     */
    private void initPush() {
        // Handler on the main looper; the custom-message and notification callbacks post their
        // work here, so tracking, listener calls and the notification check run on the main
        // thread.
        handler = new Handler(mContext.getMainLooper());

        //创建PushAgent单例
        final PushAgent mPushAgent = PushAgent.getInstance(mContext);
        // 免打扰时长设为0
        mPushAgent.setMuteDurationSeconds(0);

        //应用在前台时也显示通知栏
        mPushAgent.setNotificaitonOnForeground(true);

        manager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        //创建实现消息接收处理接口的Handler,接收从服务器推过来的消息，匹配自定义消息
        UmengMessageHandler mMessageHandler = new UmengMessageHandler() {
            /**
             * 自定义消息处理
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Records the message as clicked, then checks whether it is a logout command; both
                // steps run later on the main thread, not inside the SDK callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "run: ");
                        //友盟点击回调
                        UTrack.getInstance(mContext).trackMsgClick(msg);
                        actionMessage(msg.custom,mPushAgent);
                    }
                });
            }

            /**
             * 通知栏引导，通知栏的通知消息
             */
            @Override
            public void dealWithNotificationMessage(Context context, final UMessage message) {
                // The super call keeps the SDK's default handling of the notification before the
                // display check is queued.
                super.dealWithNotificationMessage(context, message);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //检查状态栏显示是否打开
                        NotificationUtils.checkNotification(context);
                    }
                });
                Log.e(TAG, "dealWithNotificationMessage: ");
            }

            /**
             * 构建通知栏消息
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // From API 26 a notification needs a channel; channel "1" is created before every
                // build, and creating it again with the same id does not add a second channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    //8.0新增属性：channelId
                    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationChannel channel = new NotificationChannel("1","推送",NotificationManager.IMPORTANCE_HIGH);
                    if (notificationManager!=null){
                        notificationManager.createNotificationChannel(channel);
                    }

                    Notification.Builder builder = new Notification.Builder(context,"1");
                    builder.setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)
                            .setWhen(System.currentTimeMillis())
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher))
                            .setContentTitle(msg.title)
                            .setContentText(msg.text)
                            .setTicker(msg.ticker)
                            .setColor(Color.parseColor("#3455BF"))
                            .setAutoCancel(true);
                    return builder.build();
                }else {
                    // Below API 26 there is no channel, so this builder matches the one above
                    // except for the channel and the accent color.
                    Notification.Builder builder = new Notification.Builder(context);
                    builder.setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)
                            .setWhen(System.currentTimeMillis())
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher))
                            .setContentTitle(msg.title)
                            .setContentText(msg.text)
                            .setTicker(msg.ticker)
                            .setAutoCancel(true);
                    return builder.build();
                }
            }
        };

        //创建实现通知点击处理接口的Handler。当用户点击通知或自定义行为时，
        //SDK会回调接口中对应的方法处理预设行为或自定义行为
        UmengNotificationClickHandler mNotificationClickHandler = new UmengNotificationClickHandler() {
            /**
             * 此方法是启动应用的方法
             */
            @Override
            public void launchApp(Context context, UMessage message) {
                // The default app launch runs first; actionNotication may then open a specific
                // screen on top of it, chosen by the payload type.
                super.launchApp(context, message);
                actionNotication(message);
            }

            /**
             * 此方法跳转activity
             */
            @Override
            public void openActivity(Context context, UMessage message) {
                super.openActivity(context, message);
                Log.e(TAG, "openActivity: ");
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage message) {
                //我们不使用此方法
            }

            /**
             * 打开App内部的URL网页
             */
            @Override
            public void openUrl(Context context, UMessage message) {
                super.openUrl(context, message);
                Log.e(TAG, "openUrl: ");
            }
        };

        // 注册推送服务，设定消息推送回调函数（失败，成功）
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onFailure(String s, String s1) {
                Log.e("umeng ","onFailure: "+s+",s1="+s1 );
            }

            @Override
            public void onSuccess(String deviceToken) {
                // The device token is only logged here; it is neither stored nor passed on.
                Log.e(TAG, "onSuccess: " );
            }
        });

        //点击回调，消息回调
        mPushAgent.setNotificationClickHandler(mNotificationClickHandler);
        mPushAgent.setMessageHandler(mMessageHandler);
    }

    /**
     * 使用Gson解析自定义消息
     */
    private PushMessageInfo getGson(String custom) {
        // Empty input returns null without calling Gson, and a parse error also returns null, so
        // callers treat null as a message to ignore.
        if (TextUtils.isEmpty(custom)) return null;
        PushMessageInfo info;
        try {
            Gson gson = new Gson();
            info = gson.fromJson(custom, PushMessageInfo.class);
        } catch (Exception e) {
            return null;
        }
        return info;
    }

    /**
     * 登陆状态的监听
     */
    public void setLoginStateListener(UmengUtils.LoginStateListener listener) {
        // Only one listener is kept; setting a new one replaces the old, and null turns off logout
        // handling.
        this.mListener = listener;
    }

    public interface LoginStateListener {
        void onLoginOutState(String msg);
    }
}
