/*
 * Butter Knife binding for AddAddressActivity. The constructor finds each bound view in the
 * inflated layout and stores it in the activity's fields. It attaches debouncing listeners on the
 * default toggle and the province row, both calling onViewClicked. unbind reverses all of this and
 * may run only once.
 */
package com.cysarex.ixlarex.main.mine.personal.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
    protected T target;
    private View viewAddressProvince;
    private View viewAddressDefault;

    @UiThread
    public AddAddressActivity_ViewBinding(final T target, View view) {
        this.target = target;

        target.mEdtAddressName = Utils.findRequiredViewAsType(view, R.id.edt_address_name, "field 'mEdtAddressName'", EditText.class);
        target.mEdtAddressPhone = Utils.findRequiredViewAsType(view, R.id.edt_address_phone, "field 'mEdtAddressPhone'", EditText.class);
        target.mTvAddressProvince = Utils.findRequiredViewAsType(view, R.id.tv_address_province, "field 'mTvAddressProvince'", TextView.class);
        target.mEdtAddressMore = Utils.findRequiredViewAsType(view, R.id.edt_address_more, "field 'mEdtAddressMore'", EditText.class);
        // findRequiredView throws with the quoted description if the id is missing, so a layout
        // lacking a bound id fails at bind time rather than later.
        View defaultView = Utils.findRequiredView(view, R.id.tv_address_default, "field 'mTvAddressDefault' and method 'onViewClicked'");
        target.mTvAddressDefault = Utils.castView(defaultView, R.id.tv_address_default, "field 'mTvAddressDefault'", TextView.class);
        // The raw view is kept so unbind can still detach its listener after the activity field
        // has been nulled.
        viewAddressDefault = defaultView;
        defaultView.setOnClickListener(new AddAddressClickListener(this, target));

        // The province row is bound only for clicks, as the activity has no field for it.
        View provinceView = Utils.findRequiredView(view, R.id.ll_address_province, "method 'onViewClicked'");
        viewAddressProvince = provinceView;
        provinceView.setOnClickListener(new AddAddressProvinceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mEdtAddressName = null;
            target.mEdtAddressPhone = null;
            target.mTvAddressProvince = null;
            target.mEdtAddressMore = null;
            target.mTvAddressDefault = null;
            viewAddressDefault.setOnClickListener(null);
            viewAddressDefault = null;
            viewAddressProvince.setOnClickListener(null);
            viewAddressProvince = null;
            this.target = null;
            return;
        }
    }
}
