/*
 * Form screen for creating or editing a delivery address. The IS_ADD extra picks the mode: add
 * starts from an empty C2CAddAddressInfo, and edit loads the one passed as the ADDRESS extra and
 * fills the fields. That single info object collects the region from the picker callback and the
 * default flag from toggling. The text fields are copied into it only when the toolbar menu item
 * is clicked, and it is then handed to the presenter. On a successful save an AddAddressEvent is
 * posted and the screen closes.
 */
package com.cysarex.app.c2c.ui.mine.address;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.addresspicker.addressdata.AddressPicker;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.event.AddAddressEvent;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2CAddAddressInfo;
import com.cysarex.app.c2c.ui.mine.address.contract.AddressContract;
import com.cysarex.app.c2c.ui.mine.address.presenter.AddressPresenter;
import com.cysarex.libcommon.util.InputUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class C2CAddAddressActivity extends BaseActivity<AddressPresenter> implements Toolbar.OnMenuItemClickListener
        , AddressContract.View2, View.OnClickListener, AddressPicker.OnAddressListener {

    public static final String IS_ADD = "is_add";
    public static final String ADDRESS = "address";

    private EditText nameEdit;
    private EditText phoneEdit;
    private TextView provinceText;
    private EditText addressEdit;
    private TextView defaultText;
    private AddressPicker addressPicker;
    private C2CAddAddressInfo addressInfo;
    private boolean isAdd = true;
    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void onSaveSuccess(BaseInfo result) {
        // The address list subscribes to this event and reloads, so the new or edited entry shows
        // up after this screen finishes.
        EventBus.getDefault().post(new AddAddressEvent());
        finish();
    }

    @Override
    public void onOperationSuccess(BaseInfo result) {

    }

    @Override
    public void onLoadError(Throwable error, int current) {

    }

    @Override
    public void onDataLoaded(List data, int current) {

    }

    @Override
    public void clearData() {

    }

    @Override
    public void getAdddress(String province, String city, String region) {
        // The region is stored comma-separated for saving but shown hyphen-separated, matching how
        // initData converts a stored value for display.
        addressInfo.citys = province+","+city+","+region;
        provinceText.setText(province+"-"+city+"-"+region);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_add_address;
    }

    @Override
    public void onClick(View v) {
        int viewId =v.getId();
        if (viewId==R.id.ll_address_province){
            showPicker();
        }else if (viewId == R.id.tv_address_default){
            // Toggles between 0 and 1; any value other than 0 becomes 0, so 2 turns into 0, not 1.
            addressInfo.is_default=addressInfo.is_default==0?1:0;
            setDefaultIcon(addressInfo.is_default);
        }
    }

    @Override
    public void onFinish() {

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.c2c_menu_right_icon, menu);
        // The shared menu resource is reused: its add item gets a text title and no icon, so it
        // acts as the save button.
        menu.findItem(R.id.action_add).setTitle("保存").setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Runs for any menu item, because the item id is not checked. Only the three text fields
        // are read here; the region and the default flag are already in addressInfo from the
        // picker and the toggle.
        String name = nameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String address = addressEdit.getText().toString();
        addressInfo.contacts = name;
        addressInfo.phone = phone;
        addressInfo.address = address;
        presenter.saveAddress(addressInfo);
        return false;
    }

    @Override
    public void initViews() {
        nameEdit = findViewById(R.id.edt_address_name);
        phoneEdit = findViewById(R.id.edt_address_phone);
        provinceText = findViewById(R.id.tv_address_province);
        addressEdit = findViewById(R.id.edt_address_more);
        defaultText = findViewById(R.id.tv_address_default);
        findViewById(R.id.ll_address_province).setOnClickListener(this);
        findViewById(R.id.tv_address_default).setOnClickListener(this);
        // Read before initData because that method branches on it; a missing extra means add mode.
        isAdd = getIntent().getBooleanExtra(IS_ADD,true);
        initData();
    }

    private void initData(){
        InputUtils.openInput(nameEdit);
        if (isAdd){
            addressInfo = new C2CAddAddressInfo();
        }else {
            // In edit mode the extra must hold a C2CAddAddressInfo with a non-null citys, since
            // the lines below dereference both.
            addressInfo = (C2CAddAddressInfo) getIntent().getSerializableExtra(ADDRESS);
            nameEdit.setText(addressInfo.contacts);
            phoneEdit.setText(addressInfo.phone);
            addressEdit.setText(addressInfo.address);
            // Puts the cursor after the prefilled name.
            nameEdit.setSelection(nameEdit.length());
            String citys = addressInfo.citys.replace(",","-");
            setDefaultIcon(addressInfo.is_default);
            provinceText.setText(citys);
        }

    }

    private void setDefaultIcon(int isDefault){
        Drawable drawable = ContextCompat.getDrawable(this,isDefault==1?R.mipmap.ic_c2c_cart_checkbox_fill:R.mipmap.ic_c2c_cart_checkbox);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        defaultText.setCompoundDrawables(null,null,drawable,null);

    }

    @Override
    public void initListeners() {
        setToolbar("填写收货地址");
        toolbar.setOnMenuItemClickListener(this);
    }

    private void showPicker(){
        // Built once on first use and reused afterwards. It receives a freshly inflated copy of
        // this screen's layout, not the live view tree.
        if (addressPicker==null){
            addressPicker = new AddressPicker(this,View.inflate(this,getLayoutId(),null));
        }
        InputUtils.closeInput(this);
        addressPicker.show();
    }

    @Override
    public void getAddressID(int id, int type, int position) {

    }
}
