/*
 * Shows a bottom popup with province, city and district wheels whose lists are fetched level by
 * level through AddressPresenter. Each province response selects its first entry and requests that
 * province's cities, and each city response does the same for districts unless the district level
 * is hidden. Wheel changes start the next request, and the tag field stamps each request so that
 * responses to selections the user has since scrolled past are dropped. The confirm button reports
 * the current names and ids to the context, which must implement OnAddressListener, and both
 * buttons cancel pending requests and close the popup.
 */
package com.example.addresspicker.addressdata;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import com.example.addresspicker.R;
import com.example.addresspicker.adapters.AreaAdapter;
import com.example.addresspicker.adapters.CitysAdapter;
import com.example.addresspicker.adapters.ProvinceAdapter;
import com.example.addresspicker.url.AddressUrConfig;
import com.example.addresspicker.view.OnWheelChangedListener;
import com.example.addresspicker.view.WheelView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker implements View.OnClickListener, OnWheelChangedListener, AddressContract.AddressView {

    private View view;

    private PopupWindow mPopupWindow;

    private TextView btn_myinfo_sure;
    private TextView btn_myinfo_cancel;

    private WheelView provinceView;
    private WheelView cityView;
    private WheelView districtView;

    private OnAddressListener mListener;

    private AddressPresenter mPresenter;

    /**
     * Each response replaces the whole list for its level, and onChanged indexes the current list
     * with the wheel's new position.
     */
    private List<ProvinceInfo.ResultBean> provinceDatas =new ArrayList<>();
    private List<ProvinceInfo.ResultBean> cityDatas =new ArrayList<>();
    private List<ProvinceInfo.ResultBean> districtDatas=new ArrayList<>();

    private AreaAdapter areaAdapter;
    private CitysAdapter citysAdapter;
    private ProvinceAdapter provinceAdapter;

    /**
     * The context is only weakly held; it also serves as the listener and as the tag of every
     * network request, so cancelTag on it stops pending lookups.
     */
    private WeakReference<Context> mWeakReference;

    /**
     * Text size applied to each adapter once it is created from a response.
     */
    private int TEXTSIZE = 17;

    private String mCurrentProvince;
    private String mCurrentCity;
    private String mCurrentDistrict;

    /**
     * -1 marks a level with no loaded selection; onClick checks the city id against it before
     * reporting.
     */
    private int mCurrentProvinceId = -1;
    private int mCurrentCityId = -1;
    private int mCurrentDistId = -1;

    //Records the user's latest province or city selection
    private int tag=0;

    //Whether the city list for the selected province is still loading
    private boolean mCityLoading = false;

    /**
     * Request type codes passed through the presenter and returned with each response to pick the
     * level it fills.
     */
    private final int GET_PROVINCE_DATA_STATE = 0;
    private final int GET_CITY_DATA_STATE = 1;
    private final int GET_AREA_DATA_STATE = 2;

    //Whether the district level is shown
    private boolean isShowRegion = true;

    public interface OnAddressListener {
        /**
         * Callback for the selected address
         *
         * @param province province
         * @param city     city (district/county)
         * @param county   district/county
         */
        void getAdddress(String province, String city, String county);

        /**
         * Callback for the selected region IDs
         *
         * @param province
         * @param city
         * @param county
         */
        void getAddressID(int province, int city, int county);
    }


    /**
     * Throws ClassCastException if the context does not implement OnAddressListener.
     */
    public AddressPicker(Context context, View view) {
        mWeakReference = new WeakReference<>(context);
        this.view = view;
        mListener = (OnAddressListener) mWeakReference.get();
        mPresenter = new AddressPresenter(this, mWeakReference.get());
    }

    /**
     * Builds a new popup each time show() runs, so isShowRegion must be set before show().
     */
    private void initPicker() {
        View popupView = View.inflate(mWeakReference.get(), R.layout.popup_locationchoose, null);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popup_locationchoose_bottom);

        provinceView = popupView.findViewById(R.id.provinceView);
        cityView = popupView.findViewById(R.id.cityView);
        districtView = popupView.findViewById(R.id.districtView);


        if (!isShowRegion) {
            districtView.setVisibility(View.GONE);
        }

        citysAdapter = new CitysAdapter(mWeakReference.get(), cityDatas);
        areaAdapter = new AreaAdapter(mWeakReference.get(), districtDatas);


        btn_myinfo_sure = popupView.findViewById(R.id.btn_myinfo_sure);
        btn_myinfo_cancel = popupView.findViewById(R.id.btn_myinfo_cancel);
        btn_myinfo_cancel.setOnClickListener(this);
        btn_myinfo_sure.setOnClickListener(this);


        // Set the number of visible items
        provinceView.setVisibleItems(7);
        cityView.setVisibleItems(7);
        districtView.setVisibleItems(7);

        // All three wheels report to onChanged, which tells them apart by identity.
        provinceView.addChangingListener(this);
        cityView.addChangingListener(this);
        districtView.addChangingListener(this);

        //Request the initial province data
        getProvinceData();

        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches released above the top of the child container count as taps outside the
                // picker, so requests are cancelled and the popup closes. Returning true consumes
                // every touch on the root view.
                int height = popupView.findViewById(R.id.ly_myinfo_changeaddress_child).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        OkGo.getInstance().cancelTag((Object) mWeakReference.get());
                        mPopupWindow.dismiss();
                    }
                }
                return true;
            }
        });


    }

    /**
     * Requests the initial province data
     */
    public void getProvinceData() {
       // Uses the current tag, so the response passes the tag check; on the first show the tag is
       // 0.
       mPresenter.getProvinceByModel(0, false, AddressUrConfig.GET_PROVINCE_ADDRESS, GET_PROVINCE_DATA_STATE,tag);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The province or city wheel's new index becomes the tag, so a later change on either makes
        // earlier pending responses stale. City changes are ignored while a city list is loading.
        // The old city and district names and ids stay in place until the new city list arrives.
        if (wheel == provinceView) {
            // Example: moving the province wheel to index 3 sets tag to 3, and only a city
            // response requested with tag 3 will be applied.
            this.tag=newValue;
            mCityLoading = true;
            //Save the current province and its ID, then request its cities
            mCurrentProvince = provinceDatas.get(newValue).getLocal_name();
            mCurrentProvinceId = provinceDatas.get(newValue).getRegion_id();

            mPresenter.getProvinceByModel(mCurrentProvinceId, true, AddressUrConfig.GET_CITY_ADDRESS, GET_CITY_DATA_STATE,tag);

        }

        if (wheel == cityView && !mCityLoading) {
            this.tag=newValue;
            //Save the current city and its ID, then request its districts
            mCurrentCity = cityDatas.get(newValue).getLocal_name();
            mCurrentCityId = cityDatas.get(newValue).getRegion_id();


            mPresenter.getProvinceByModel(mCurrentCityId, true, AddressUrConfig.GET_REGION_ADDRESS, GET_AREA_DATA_STATE,tag);

        }

        // District changes need no request; they only update the selection.
        if (wheel == districtView) {
            //Save the current district and its ID
            mCurrentDistrict = districtDatas.get(newValue).getLocal_name();
            mCurrentDistId = districtDatas.get(newValue).getRegion_id();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_myinfo_sure) {
            if (mListener != null) {
                // Returning here reports nothing and leaves the popup open.
                if (mCurrentCityId == -1) {
                    //No city has been loaded yet
                    return;
                }
                // The district name and id may still be null and -1 when the district level is
                // hidden.
                mListener.getAdddress(mCurrentProvince, mCurrentCity, mCurrentDistrict);
                mListener.getAddressID(mCurrentProvinceId, mCurrentCityId, mCurrentDistId);
            }
        }
        // Runs for both buttons, dropping any pending lookups before closing.
        OkGo.getInstance().cancelTag(mWeakReference.get());
        mPopupWindow.dismiss();
    }


    @Override
    public void onSucceedGetAddress(ProvinceInfo provinceInfo,int type,int operateTag) {
       // Null responses and empty result lists are dropped without changing the wheels.
       if (provinceInfo==null){
           return;
       }
       List<ProvinceInfo.ResultBean> resultBeans=provinceInfo.getResult();

       if (resultBeans==null || resultBeans.size()==0){
           return;
       }

       //Ignore responses to outdated selections when the user scrolls quickly
        if (operateTag!=tag){
            return;
        }
            // Each case replaces the level's list, selects its first entry and sets a new adapter;
            // the province and city cases then chain the next request with the same tag.
            switch (type){
                case GET_PROVINCE_DATA_STATE:
                    // The list is replaced rather than filled, so the new adapter and onChanged
                    // index the same list.
                    provinceDatas=resultBeans;
                    mCurrentProvince = resultBeans.get(0).getLocal_name();
                    mCurrentProvinceId = resultBeans.get(0).getRegion_id();
                    provinceAdapter=new ProvinceAdapter(mWeakReference.get(),provinceDatas);
                    provinceAdapter.setTextSize(TEXTSIZE);
                    provinceView.setViewAdapter(provinceAdapter);
                    // Blocks city wheel changes until the new city list has been applied.
                    mCityLoading = true;
                    //Request the city data
                    mPresenter.getProvinceByModel(mCurrentProvinceId, true, AddressUrConfig.GET_CITY_ADDRESS, GET_CITY_DATA_STATE,tag);
                    break;
                case GET_CITY_DATA_STATE:
                    mCityLoading = false;
                    cityDatas=resultBeans;
                    mCurrentCity = resultBeans.get(0).getLocal_name();
                    mCurrentCityId = resultBeans.get(0).getRegion_id();
                    citysAdapter=new CitysAdapter(mWeakReference.get(),cityDatas);
                    citysAdapter.setTextSize(TEXTSIZE);
                    cityView.setViewAdapter(citysAdapter);

                    // With districts hidden, the chain stops at cities.
                    if (!isShowRegion) {
                        return;
                    }

                    mPresenter.getProvinceByModel(mCurrentCityId, true, AddressUrConfig.GET_REGION_ADDRESS, GET_AREA_DATA_STATE,tag);

                    break;
                case GET_AREA_DATA_STATE:
                    districtDatas =resultBeans;
                    mCurrentDistrict = resultBeans.get(0).getLocal_name();
                    mCurrentDistId = resultBeans.get(0).getRegion_id();

                    areaAdapter=new AreaAdapter(mWeakReference.get(),resultBeans);
                    areaAdapter.setTextSize(TEXTSIZE);
                    districtView.setViewAdapter(areaAdapter);
                    break;
            }

    }

    /**
     * Failed lookups change no state and show nothing.
     */
    @Override
    public void onErrorGetAddress(String errorMsg) {

    }


    /**
     * Read when the popup is built and when each city list arrives; set it before show().
     */
    public void setShowRegion(boolean isShowRegion) {
        this.isShowRegion = isShowRegion;
    }

    /**
     * Shows the address picker
     */
    public void show() {
        initPicker();
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }




}
