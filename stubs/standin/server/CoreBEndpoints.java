// Part of the backend stand-in (stubs/standin/server): registering, the forgotten password, account
// safety, charging the balance and paying.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the register, forgot, safe and charge screens and of lib.pay. SMS codes are the
 * server's own (BackendServer.sendSms); the image code is not checked. Orders stay unpaid: the pay
 * endpoints answer with an order string that the Alipay and WeChat stand-ins don't pay.
 */
final class CoreBEndpoints {
    private static final double ANNUAL_FEE = 99.0;

    static void register(final BackendServer server) {
        final int[] nextOrder = {1};

        // register step 1: SMS to a phone not yet registered, then name and code are checked
        server.register("/app/appuser/verify_phone.do", call -> {
            if (server.find("users", "phone", call.param("phone")) != null) {
                throw new BackendServer.Failure("该手机号已注册");
            }
            server.sendSms(call.param("phone"));
            return null;
        });
        server.register("/app/appuser/verify_name.do", call -> {
            if (server.find("users", "username", call.param("username")) != null) {
                throw new BackendServer.Failure("用户名已存在");
            }
            if (!server.smsMatches(call.param("phone"), call.param("code"))) {
                throw new BackendServer.Failure("验证码错误");
            }
            return new JsonObject();
        });
        // register step 2 (multipart with the avatar "image"): the user is made and signed in
        server.register("/app/appuser/register.do", call -> {
            if (server.find("users", "username", call.param("username")) != null) {
                throw new BackendServer.Failure("用户名已存在");
            }
            JsonArray users = server.table("users");
            int id = 1;
            for (JsonElement user : users) {
                id = Math.max(id, user.getAsJsonObject().get("user_id").getAsInt() + 1);
            }
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("username", call.param("username"));
            user.addProperty("password", call.param("password"));
            user.addProperty("name", call.param("name"));
            user.addProperty("phone", call.param("phone"));
            user.addProperty("pay_password", "");
            user.addProperty("level", 1);
            user.addProperty("bd", 0);
            user.addProperty("end_time", "");
            user.addProperty("head", "user" + id + ".png");
            users.add(user);
            server.login(call, user);
            return CoreEndpoints.loginResult(server, user, call.session);
        });
        // the annual fee of a new member: an order number to pay
        server.register("/app/appuser/annual_fee.do", call -> {
            BackendServer.requireUser(call);
            JsonObject result = new JsonObject();
            result.addProperty("need_pay_money", ANNUAL_FEE);
            result.addProperty("sn", newSn(nextOrder));
            return result;
        });

        // forgotten password: the account, an SMS to its phone, the new password
        server.register("/api/appuser/forgetPwd.do", call -> {
            userNamed(server, call.param("username"));
            return new JsonObject();
        });
        server.register("/api/app/sendCodeByUname.do", call -> {
            server.sendSms(userNamed(server, call.param("username")).get("phone").getAsString());
            return null;
        });
        server.register("/api/appuser/resetPwd.do", call -> {
            JsonObject user = userNamed(server, call.param("username"));
            if (!server.smsMatches(user.get("phone").getAsString(), call.param("code"))) {
                throw new BackendServer.Failure("验证码错误");
            }
            if (!call.param("password").equals(call.param("password_verify"))) {
                throw new BackendServer.Failure("两次密码不一致");
            }
            user.addProperty("password", call.param("password"));
            return null;
        });

        // account safety: SMS codes to the current or a new phone, then the changes
        BackendServer.Endpoint sms = call -> {
            server.sendSms(call.param("phone"));
            return null;
        };
        server.register("/mall/app/yz_sendCode.do", sms);
        server.register("/shop/app/yz_sendCode.do", sms);
        server.register("/mall/appuser/verify_phone.do", call -> {
            if (server.find("users", "phone", call.param("phone")) != null) {
                throw new BackendServer.Failure("该手机号已注册");
            }
            server.sendSms(call.param("phone"));
            return null;
        });
        server.register("/api/appuser/yz_verify_code.do", call -> {
            BackendServer.requireUser(call);
            checkSms(server, call.param("phone"), call.param("code"));
            return null;
        });
        server.register("/api/appuser/yz_edit_phone.do", call -> {
            JsonObject user = BackendServer.requireUser(call);
            checkSms(server, call.param("phone"), call.param("code"));
            user.addProperty("phone", call.param("phone"));
            return null;
        });
        server.register("/api/appuser/yz_edit_pay_pwd.do", call -> {
            JsonObject user = BackendServer.requireUser(call);
            checkSms(server, user.get("phone").getAsString(), call.param("code"));
            user.addProperty("pay_password", call.param("password_new"));
            return null;
        });
        server.register("/api/appuser/yz_edit_log_pwd.do", call -> {
            JsonObject user = BackendServer.requireUser(call);
            if (!user.get("password").getAsString().equals(call.param("password"))) {
                throw new BackendServer.Failure("原密码错误");
            }
            user.addProperty("password", call.param("password_new"));
            return null;
        });

        // charging the balance: the amounts, and an order number for one of them
        server.register("/shop/appuser/yz_reg_bd_numlist.do", call -> charges());
        server.register("/shop/appuser/yz_recharge_bd.do", call -> {
            BackendServer.requireUser(call);
            for (JsonElement element : charges()) {
                JsonObject charge = element.getAsJsonObject();
                if (charge.get("id").getAsInt() == call.intParam("id", -1)) {
                    JsonObject result = new JsonObject();
                    result.addProperty("sn", newSn(nextOrder));
                    return result;
                }
            }
            throw new BackendServer.Failure("充值金额不存在");
        });

        // paying an order (lib.pay): what Alipay and WeChat need; the order stays unpaid
        BackendServer.Endpoint pay = call -> {
            String sn = call.param("sn");
            if (sn.isEmpty()) {
                throw new BackendServer.Failure("订单不存在");
            }
            JsonObject result = new JsonObject();
            // The order string is not what Alipay's app payment expects: it has no sign or
            // sign_type, and biz_content is the bare order number, where Alipay expects JSON
            // naming the trade number, amount and subject. The Alipay SDK would therefore refuse
            // it.
            result.addProperty("code", "app_id=standin&biz_content=" + sn + "&method=alipay.trade.app.pay");
            result.addProperty("app_id", "YOUR_WECHAT_APP_ID");
            result.addProperty("mch_id", "YOUR_WECHAT_MCH_ID");
            result.addProperty("prepay_id", "prepay_" + sn);
            result.addProperty("wx_pagckage", "Sign=WXPay");
            result.addProperty("nonce_str", Integer.toHexString(sn.hashCode()));
            result.addProperty("timestamp", System.currentTimeMillis() / 1000);
            // The sign is a fixed string. WeChat Pay's app payment needs a signature over appid,
            // partnerid, prepayid, package, noncestr and timestamp, made with the merchant key, so
            // a real WeChat client would reject this request. The app and merchant ids above are
            // unfilled placeholders as well.
            result.addProperty("sign", "standin");
            return result;
        };
        server.register("/shop/app_wxpay/apppay.do", pay);
        server.register("/b2b2c/app_order/yz_Aipayapp.do", pay);
        server.register("/b2b2c/app_order/yz_weixinAplay.do", pay);
    }

    private static JsonObject userNamed(BackendServer server, String username) {
        return server.require("users", "username", username, "账号不存在");
    }

    private static void checkSms(BackendServer server, String phone, String code) {
        if (!server.smsMatches(phone, code)) {
            throw new BackendServer.Failure("验证码错误");
        }
    }

    private static String newSn(int[] next) {
        return "SN" + System.currentTimeMillis() + (next[0]++);
    }

    /** The amounts of balance on sale (ChargeListInfo.ResultBean). */
    private static JsonArray charges() {
        JsonArray list = new JsonArray();
        int[][] rows = {{1, 60, 6}, {2, 300, 30}, {3, 980, 98}, {4, 1980, 198}};
        for (int[] row : rows) {
            JsonObject charge = new JsonObject();
            charge.addProperty("id", row[0]);
            charge.addProperty("bd", row[1]);
            charge.addProperty("price", (double) row[2]);
            charge.addProperty("discounts_price", row[0] == 4 ? 188.0 : (double) row[2]);
            charge.addProperty("is_discounts", row[0] == 4 ? 1 : 0);
            charge.addProperty("is_time_limit", 0);
            charge.addProperty("status", 1);
            list.add(charge);
        }
        return list;
    }
}
