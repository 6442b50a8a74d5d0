/*
 * Connects the order-confirmation view to EnterOrderModelImpl. Each request method calls the model
 * and passes a callback object, and that callback keeps this presenter so it can report the result
 * to the view.
 */
package com.cysarex.ixlarex.enterorder.presenter;

import com.cysarex.ixlarex.enterorder.contract.EnterOrderContract;
import com.cysarex.ixlarex.enterorder.model.EnterOrderModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.Map;

public class EnterOrderPresenter extends BasePresenter<EnterOrderModelImpl,EnterOrderContract.EnterOrderView>
        implements EnterOrderContract.EnterOrderPresenterActions {

    /**
     * CODE_ADDRESS_LIST is passed with the address request. CODE_SUBMIT's value 2 is the literal
     * that BaseResultCallback reports on success.
     */
    public static final int CODE_NONE=-1,CODE_ADDRESS_LIST=1,CODE_SUBMIT=2;
    public static final int CODE_PAY_ONE = 1;//第一次支付
    public static final int CODE_PAY_TWO = 2;//第二次支付
    public EnterOrderPresenter(EnterOrderContract.EnterOrderView view) {
        super(view);
    }

   /**
    * Public but outside the contract's actions interface, so callers need the concrete presenter
    * type.
    */
   public void requestAddressList() {
        getModel().loadAddressList(CODE_ADDRESS_LIST,new AddressListCallback(this));
    }

    @Override
    public void submitOrder(Map<String, String> params, boolean isPay) {
        // A new callback is made per submission, so each result goes back through this presenter
        // to its view.
        getModel().submitOrder(params,isPay,new BaseResultCallback(this));
    }

    @Override
    public void requestWaitOrder() {
        getModel().loadWaitOrder(new WaitOrderCallback(this));
    }
}
