/*
 * Links the activity detail request to JsonCallback by handing it the TeamOrSaleActionDetailInfo
 * class and the BaseCallback that receives the result.
 */
package com.cysarex.ixlarex.actiondetail.model;

import com.cysarex.ixlarex.info.TeamOrSaleActionDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

/**
 * 团购促销活动详情
 */
class TeamOrSaleActionDetailCallback extends JsonCallback<TeamOrSaleActionDetailInfo> {

    TeamOrSaleActionDetailCallback(ActionDetailModel model, Class<TeamOrSaleActionDetailInfo> clazz, BaseCallback callback) {
        super(clazz, callback);

    }


}
