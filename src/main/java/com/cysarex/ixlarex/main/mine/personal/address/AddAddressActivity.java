/*
 * Form screen for creating or editing one shipping address. bindListeners creates the presenter,
 * reads add_address and fills addressInfo, either fresh or from the serialized content extra. The
 * picker callback and the default toggle update addressInfo as the user works, and the menu item
 * copies the text fields in before presenter.saveAddress. On success the screen returns RESULT_OK.
 */
package com.cysarex.ixlarex.main.mine.personal.address;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.addresspicker.addressdata.AddressPicker;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.AddAddressInfo;
import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.ixlarex.main.mine.personal.address.contract.AddressContract;
import com.cysarex.ixlarex.main.mine.personal.address.presenter.AddressPresenter;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.InputUtils;

public class AddAddressActivity extends BaseActivity<AddressPresenter> implements
        AddressContract.View2, AddressPicker.OnAddressListener, Toolbar.OnMenuItemClickListener {


    @BindView(R.id.edt_address_name)
    EditText mEdtAddressName;
    @BindView(R.id.edt_address_phone)
    EditText mEdtAddressPhone;
    @BindView(R.id.tv_address_province)
    TextView mTvAddressProvince;
    @BindView(R.id.edt_address_more)
    EditText mEdtAddressMore;
    @BindView(R.id.tv_address_default)
    TextView mTvAddressDefault;

    private AddressPicker addressPicker;

    /**
     * Defaults to true, so a launch without the add_address extra starts from a new, empty
     * AddAddressInfo.
     */
    private boolean isNewAddress = true;
    /**
     * Collects the whole form. Its citys field is stored comma-separated, while the province
     * TextView shows the same parts joined with hyphens.
     */
    private AddAddressInfo addressInfo;

    /**
     * Must run after bindListeners has read isNewAddress. In edit mode a missing content extra
     * makes addressInfo null, and the next line throws a NullPointerException.
     */
    private void initData() {

        InputUtils.openInput(mEdtAddressName);

        if (isNewAddress)
            addressInfo = new AddAddressInfo();
        else {

            addressInfo = (AddAddressInfo) getIntent().getSerializableExtra("content");
            mEdtAddressName.setText(addressInfo.contacts);
            mEdtAddressPhone.setText(addressInfo.phone);
            mEdtAddressMore.setText(addressInfo.address);
            // Puts the cursor after the prefilled name, the field where the keyboard has just been
            // opened.
            mEdtAddressName.setSelection(mEdtAddressName.length());
            String str = addressInfo.citys.replace(",", "-");

            updateDefaultIcon(addressInfo.is_default);
            mTvAddressProvince.setText(str);
        }

    }

    /**
     * The picker is built on the first tap and reused, so later taps only close the keyboard and
     * show it again.
     */
    private void showAddressPicker() {

        if (addressPicker == null) {
            View layoutAddress = View.inflate(activity, getLayoutId(), null);
            addressPicker = new AddressPicker(this, layoutAddress);
        }
        InputUtils.closeInput(this);
        addressPicker.show();

    }


    @Override
    public void getAddressID(int provinceId, int cityId, int regionId) {

    }

    @Override
    public void showAddressList(AddressListInfo info) {

    }

    /**
     * An is_default of 1 picks the checked icon and any other value the unchecked one. setBounds
     * is required because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private void updateDefaultIcon(int is_default) {
        Drawable drawable = ContextCompat.getDrawable(activity,
                is_default == 1 ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvAddressDefault.setCompoundDrawables(null, null, drawable, null);

    }

    @Override
    public void getAdddress(String provinceStr, String cityStr, String districtStr) {
        // For example, parts P, C and D are stored as P,C,D and shown as P-C-D.
        addressInfo.citys = provinceStr + "," + cityStr + "," + districtStr;
        mTvAddressProvince.setText(provinceStr + "-" + cityStr + "-" + districtStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        menu.findItem(R.id.action_add).setTitle("保存").setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void bindListeners() {
        presenter = new AddressPresenter(this);
        // Read before initData, which branches on it.
        isNewAddress = getIntent().getBooleanExtra("add_address", true);
        initData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initViews() {
        setToolbar("填写收货地址");
        toolbar.setOnMenuItemClickListener(this);


    }


    /**
     * 确定保存
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Text fields reach addressInfo only here, whereas citys and is_default were already set
        // when the user picked them.
        String contact = mEdtAddressName.getText().toString();
        String phone = mEdtAddressPhone.getText().toString();
        String addressMore = mEdtAddressMore.getText().toString();
        addressInfo.contacts = contact;
        addressInfo.phone = phone;
        addressInfo.address = addressMore;
        presenter.saveAddress(addressInfo);
        return false;
    }

    @Override
    public void onSucceed(BaseResultInfo info, int requestCode) {
        // The empty Intent only carries RESULT_OK back to the caller.
        showMessage(info.getMessage());
        setResult(RESULT_OK, new Intent());
        finish();

    }

    @OnClick({R.id.ll_address_province, R.id.tv_address_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_province:

                showAddressPicker();

                break;
            case R.id.tv_address_default:

                // Toggles 0 to 1 and 1 to 0. Any other value also becomes 0, since only 0 maps to
                // 1.
                addressInfo.is_default = addressInfo.is_default == 0 ? 1 : 0;
                updateDefaultIcon(addressInfo.is_default);
                break;
        }
    }
}
