/*
 * Builds the address header for the order-creation screen and keeps the region id of the address
 * it shows. The constructor inflates the layout and wires both clickable views to this helper.
 * bindAddressList fills the header from the default entry of a fetched list, and bindAddress fills
 * it from one chosen entry. Either click opens the address screen, and getRegionId hands the
 * stored region to the code that places the order.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.app.c2c.ui.mine.address.C2CAddressActivity;

public class AddressHeaderHelper implements View.OnClickListener{
    private TextView createAddressText;
    private TextView personText;
    private TextView addressText;
    private LinearLayout selectAddressLayout;

    private Activity activity;
    private View headerView;

    /**
     * Stays -1 until an address is bound. It also stays -1 when the list is non-empty but has no
     * entry with def_addr 1.
     */
    private int regionId = -1;

    public AddressHeaderHelper(Activity activity){
        this.activity = activity;
        // Inflated with a null parent, so the caller must attach the returned view, for example as
        // an adapter header.
        headerView = LayoutInflater.from(activity).inflate(R.layout.header_c2c_create_order, null);
        initViews();
    }

    private void initViews(){
        createAddressText = headerView.findViewById(R.id.tv_order_close_create_address);
        personText = headerView.findViewById(R.id.tv_order_close_person);
        addressText = headerView.findViewById(R.id.tv_order_close_address);
        selectAddressLayout = headerView.findViewById(R.id.ll_order_close_select_address);
        selectAddressLayout.setOnClickListener(this);
        createAddressText.setOnClickListener(this);
    }

    /**
     * Only the first entry whose def_addr is 1 is shown, because the loop breaks there. A null or
     * empty result list hides the address block and shows the create prompt instead. A non-empty
     * list with no default leaves both views as they were. The info argument itself must be
     * non-null.
     */
    public void bindAddressList(MyAddressListInfo info){
        //获取默认地址
        if (info.getResult() != null && info.getResult().size() != 0) {
            for (MyAddressListInfo.ResultBean result : info.getResult()) {
                if (result.getDef_addr() == 1) {
                    selectAddressLayout.setVisibility(View.VISIBLE);
                    createAddressText.setVisibility(View.GONE);
                    personText.setText(result.getName() + " " + result.getMobile());
                    // The parts are joined with no separator, so province, city, region and street
                    // run together.
                    addressText.setText(result.getProvince() + result.getCity() + result.getRegion() + result.getAddr());
                    regionId = result.getRegion_id();
                    break;
                }
            }
        } else {
            selectAddressLayout.setVisibility(View.GONE);
            createAddressText.setVisibility(View.VISIBLE);
        }
    }

    public View getView(){
        return headerView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.tv_order_close_create_address||id==R.id.ll_order_close_select_address){
            Intent intent = new Intent(activity, C2CAddressActivity.class);
            // Both clickable views open the same screen with select_address set to true.
            intent.putExtra("select_address", true);
            activity.startActivity(intent);
        }
    }


    /**
     * Performs the same fill as the default-address branch. A null entry changes nothing, so the
     * previous address and region id remain.
     */
    public void bindAddress(MyAddressListInfo.ResultBean result) {
        if (result != null) {
            selectAddressLayout.setVisibility(View.VISIBLE);
            createAddressText.setVisibility(View.GONE);
            personText.setText(result.getName() + " " + result.getMobile());
            addressText.setText(result.getProvince() + result.getCity() + result.getRegion() + result.getAddr());
            regionId = result.getRegion_id();
        }
    }

    public int getRegionId(){
        return regionId;
    }
}
