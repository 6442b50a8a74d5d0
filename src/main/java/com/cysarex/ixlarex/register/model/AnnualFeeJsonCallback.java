/*
 * Binds RenewCharge1Info for loadAnnualFee; unlike the dialog callbacks it takes no Activity, and
 * the model argument is not stored.
 */
package com.cysarex.ixlarex.register.model;

import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class AnnualFeeJsonCallback extends JsonCallback<RenewCharge1Info> {
    AnnualFeeJsonCallback(RegisterModelImpl model, Class<RenewCharge1Info> clazz, BaseCallback<RenewCharge1Info> callback) {
        super(clazz, callback);
    }
}
