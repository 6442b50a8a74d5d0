/*
 * Validates and submits activity forms, and passes list, detail and removal requests from the view
 * to the model. Each request method hands its arguments to one model call and returns at once. A
 * small callback object later calls the view with the result or the error. showApplyInfo checks
 * the form fields in a fixed order and builds a map of string parameters. It then uses info.state
 * to choose the upload URL and the poster file.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.info.ApplyActionNeedInfo;
import com.cysarex.ixlarex.main.mine.actionmanage.contract.ActionManageContract;
import com.cysarex.ixlarex.main.mine.actionmanage.model.ActionManageModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionManagePresenter extends BasePresenter<ActionManageModel, ActionManageContract.ActionManageView> implements ActionManageContract.ActionManagePresenter
{

    /**
     * Result codes passed to the view's onSucceed so it can tell which request finished:
     * CloseCallback sends KIND_2 (2), DeleteCallback sends KIND_3 (3) and ApplyCallback sends 0.
     */
    public static final int KIND_1 = 1;

    public static final int KIND_2 = KIND_1 + 1;

    public static final int KIND_3 = KIND_2 + 1;

    public ActionManagePresenter(ActionManageContract.ActionManageView view)
    {
        super(view);
    }

    @Override
    public void requestDeleteShow(int id)
    {
        // Calls the model's deleteActivity; DeleteCallback reports success to the view with code
        // KIND_3.
        getModel().deleteActivity(id, new DeleteCallback(this));
    }

    @Override
    public void requestDeleteActivity(int id)
    {
        // Fetches the activity detail for id; DetailCallback passes the ActionDetailInfo to the
        // view's showActionDetail rather than to onSucceed.
        getModel().getActionDetail(id, new DetailCallback(this));
    }

    @Override
    public void requestActionList(int kind, int position)
    {
        // kind goes both to the model and to ListCallback, which hands it back to showActionList
        // so the view knows which list the data belongs to; position goes only to the model.
        getModel().getActionList(kind, position, new ListCallback(this, kind));
    }

    @Override
    public void showApplyInfo(ApplyActionNeedInfo info, boolean dataRequest)
    {
        // Each check below shows a toast and returns on the first failure, so the user sees one
        // message at a time and nothing is sent.
        if (TextUtils.isEmpty(info.actionTitle))
        {
            showToast("请输入活动名称");
            return;
        }
        // State 1 may keep the existing poster, so an empty path is rejected only for other
        // states.
        if (info.state!=1&& TextUtils.isEmpty(info.adFilePath))
        {
            showToast("请上传活动海报");
            return;
        }
        if (TextUtils.isEmpty(info.descible))
        {
            showToast("请输入活动简介");
            return;
        }
        if (TextUtils.isEmpty(info.province) || TextUtils.isEmpty(info.city) || TextUtils.isEmpty(info.region))
        {
            showToast("请选择活动地区");
            return;
        }

        if (TextUtils.isEmpty(info.address))
        {
            showToast("请输入详细地址");
            return;
        }
        // Zero means the time was never picked; times are compared as raw numbers, so the sale
        // cutoff must be strictly earlier than the end time.
        if (info.actionlimitSaleTime == 0)
        {
            showToast("请选择售票截止时间");
            return;
        }
        if (info.actionEndTime == 0)
        {
            showToast("请选择活动结束时间");
            return;
        }
        if (info.actionlimitSaleTime >= info.actionEndTime)
        {
            showToast("活动结束时间不能小于售票截止时间");
            return;
        }
        // A zero price or a zero ticket count rejects the form; a negative value is not caught
        // here.
        if (info.actionPrice == 0 || info.actionTicketCount == 0)
        {
            showToast("请设置活动费用");
            return;
        }

        if (info.mActionDates == null || info.mActionDates.size() == 0)
        {
            showToast("请设置活动场次时间");
            return;
        }

        // Only the last date's end and the first date's start are compared, so the list is relied
        // on to be in order; for example, a sale cutoff of 5000 and a first start of 4000 reject
        // the form.
        if (info.actionEndTime < info.mActionDates.get(info.mActionDates.size() - 1).endTime)
        {
            showToast("活动结束时间不能小于场次结束时间");
            return;
        }
        if (info.actionlimitSaleTime > info.mActionDates.get(0).startTime)
        {
            showToast("活动开始时间不能小于售票截止时间");
            return;
        }

        // If state is neither 1 nor 2, this stays empty and file stays null, and only the common
        // fields below are put in the map.
        String requestUrl = "";

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("activity_name", info.actionTitle);
        paramsMap.put("activity_price", "" + info.actionPrice);
        paramsMap.put("province", info.province);
        paramsMap.put("city", info.city);
        paramsMap.put("region", info.region);
        paramsMap.put("address", info.address);
        // Times are divided by 1000 before sending, so 86400000 becomes 86400; other numbers are
        // sent as decimal strings.
        paramsMap.put("sales_end_time", info.actionlimitSaleTime / 1000 + "");
        paramsMap.put("ticket_count", "" + info.actionTicketCount);
        paramsMap.put("buy_max_count", "" + info.actionLimitPeople);
        paramsMap.put("activity_end_time", "" + info.actionEndTime / 1000);
        paramsMap.put("info", info.descible);

        paramsMap.put("province_id", "" + info.provinceId);
        paramsMap.put("city_id", "" + info.cityId);
        paramsMap.put("region_id", "" + info.regionId);


        File file = null;

        // New activity: every date goes into two comma-joined lists, and the poster path has
        // already been required by the check above.
        if (info.state == 2)//新增
        {
            String show_start_time = "";
            String show_end_time = "";

            for (ApplyActionNeedInfo.ActionDate date : info.mActionDates)
            {
                // Each value gets a leading comma, so starts of 2000000 and 3000000 give
                // ",2000,3000"; substring(1) then drops the first comma, which works because the
                // date list was checked to be non-empty.
                show_start_time = show_start_time + "," + date.startTime / 1000;
                show_end_time = show_end_time + "," + date.endTime / 1000;
            }

            paramsMap.put("shows_start_time", show_start_time.substring(1));
            paramsMap.put("shows_end_time", show_end_time.substring(1));

            file = new File(info.adFilePath);
            requestUrl = "http://www.shop.example/api/app_activity/yz_apply_activity.do";
        } else if (info.state == 1)//编辑
        {
            paramsMap.put("activity_id", "" + info.actionid);

            // A poster file is attached only when a path was chosen; otherwise null goes to the
            // model.
            if (!TextUtils.isEmpty(info.adFilePath))
            {
                file = new File(info.adFilePath);
            }

            String new_show_start = "";
            String new_show_end = "";
            for (ApplyActionNeedInfo.ActionDate date : info.mActionDates)
            {
                // Only dates flagged isNewData go into the new_show lists; the old lists below
                // carry the dates already stored.
                if (date.isNewData)
                {
                    new_show_start = new_show_start + "," + date.startTime / 1000;
                    new_show_end = new_show_end + "," + date.endTime / 1000;
                }
            }

            String old_show_start = "";
            String old_show_end = "";
            String old_show_id = "";
            List<ApplyActionNeedInfo.ActionOldDate> oldDates = info.mOldDates;
            // If mOldDates is null, the first entry of mActionDates, with its show_id, is sent as
            // the single old show.
            if (oldDates != null)
            {

                for (ApplyActionNeedInfo.ActionOldDate oldDate : oldDates)
                {
                    old_show_start = old_show_start + "," + oldDate.startTime / 1000;
                    old_show_end = old_show_end + "," + oldDate.endTime / 1000;
                    old_show_id = old_show_id + "," + oldDate.show_id;

                }
            } else
            {
                paramsMap.put("old_shows_start", "" + info.mActionDates.get(0).startTime / 1000);
                paramsMap.put("old_shows_end", "" + info.mActionDates.get(0).endTime / 1000);
                paramsMap.put("old_show_ids", "" + info.mActionDates.get(0).show_id);
            }

            // Each key is added only when its list has at least one value, so an edit with no new
            // dates sends no new_show fields, and an empty but non-null mOldDates sends no old
            // fields.
            if (!TextUtils.isEmpty(new_show_start))
            {
                paramsMap.put("new_show_start", new_show_start.substring(1));
            }
            if (!TextUtils.isEmpty(new_show_end))
            {
                paramsMap.put("new_show_end", new_show_end.substring(1));
            }
            if (!TextUtils.isEmpty(old_show_start))
            {
                paramsMap.put("old_shows_start", old_show_start.substring(1));
            }
            if (!TextUtils.isEmpty(old_show_end))
            {
                paramsMap.put("old_shows_end", old_show_end.substring(1));
            }
            if (!TextUtils.isEmpty(old_show_id))
            {
                paramsMap.put("old_show_ids", old_show_id.substring(1));
            }
            requestUrl = "http://www.shop.example/api/app_activity/yz_save_edit.do";
        }

        // When dataRequest is true, only the loading indicator is shown and nothing is uploaded;
        // otherwise the model uploads the map and file, and ApplyCallback reports back with code
        // 0.
        if (dataRequest)
        {
            getView().showLoading(true);
        } else
        {
            getModel().uploadActivity(paramsMap, file, requestUrl, new ApplyCallback(this));
        }
    }

    @Override
    public void requestActionDetail(int kind)
    {
        // Passes kind to the model's deleteShow; CloseCallback reports success with code KIND_2.
        getModel().deleteShow(kind, new CloseCallback(this));
    }
}
