/*
 * Lets the user pick a province, then a city, then a county, and hands the chosen address back to
 * the screen that started this one. Three lists share the screen and each tap hides one list and
 * shows the next. A province tap requests that province's cities, a city tap fills the third list
 * from data the city already carries, and a county tap returns the result and closes. An
 * AddressBean created on the province tap collects the name and id of each level, so the taps must
 * come in that order.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.AreaAdapter;
import com.rennorel.rennorel.adapter.CityAdapter;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.CityBean;
import com.rennorel.rennorel.bean.ProvinceBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;

import java.util.ArrayList;
import java.util.List;

public class AreaActivity extends BaseActivity {
    /**
     * Provinces for the first list; AreaAdapter is built on this same list, so adding to it and
     * refreshing updates the rows.
     */
    private List<ProvinceBean> dataList;
    private AreaAdapter adapter;

    private List<CityBean> cityList;
    private CityAdapter cityAdapter;

    /**
     * Counties for the chosen city; they use ProvinceBean and AreaAdapter like the province list.
     */
    private List<ProvinceBean> countryList;
    private AreaAdapter countryAdapter;

    /**
     * Created on a province tap and filled by the city and county taps; it is null until a
     * province is chosen.
     */
    private AddressBean addressBean;

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.listViewCity)
    ListView listViewCity;
    @Bind(R.id.listViewCountry)
    ListView listViewCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        // Runs after initView so the province list and its adapter exist when the callback fills
        // them.
        loadData();
    }

    private void initView() {
        tvHeaderTitle.setText("选择地区");

        dataList = new ArrayList<>();
        adapter = new AreaAdapter(this,dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataList directly because the province adapter was built on
                // that list.
                ProvinceBean bean = dataList.get(position);
                // The city list is shown at once and fills in when this request's callback adds
                // the rows.
                loadCityAndCountry(bean.id);
                // A new bean on each province tap drops any city or county from an earlier choice.
                addressBean = new AddressBean();
                addressBean.provinceName = bean.localName;
                addressBean.provinceId = bean.id;
                listView.setVisibility(View.GONE);
                listViewCity.setVisibility(View.VISIBLE);
                listViewCountry.setVisibility(View.GONE);
            }
        });
        cityList = new ArrayList<>();
        cityAdapter = new CityAdapter(this, cityList);
        listViewCity.setAdapter(cityAdapter);
        listViewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityBean bean = cityList.get(position);
                addressBean.cityName = bean.localName;
                addressBean.cityId = bean.id;
                listView.setVisibility(View.GONE);
                listViewCity.setVisibility(View.GONE);
                listViewCountry.setVisibility(View.VISIBLE);
                // The counties come from the tapped city's regionList, so no request is made at
                // this level.
                countryList.addAll(bean.regionList);
                countryAdapter.refresh(bean.regionList);
            }
        });
        countryList = new ArrayList<>();
        countryAdapter = new AreaAdapter(this, countryList);
        listViewCountry.setAdapter(countryAdapter);
        listViewCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProvinceBean bean = countryList.get(position);
                addressBean.countyName = bean.localName;
                addressBean.countyId = bean.id;
                // The result goes out under the "area" extra with result code 2 to whichever
                // activity started this one for a result; putExtra needs AddressBean to be
                // Serializable or Parcelable.
                Intent intent = new Intent(AreaActivity.this,EditAddressActivity.class);
                intent.putExtra("area",addressBean);
                setResult(2,intent);
                finish();
            }
        });

    }

    //获取市及区县
    private void loadCityAndCountry(int id) {
        RequestData.getCityAndCountry(id,new NetWorkCallBack(){
            @Override
            public void onResponse(int code, boolean status, String response) {
                // A failed request is ignored and the city list keeps whatever it held.
                if(status) {
                    List<CityBean> mdataList = JSON.parseArray(response,CityBean.class);
                    // The null check covers a response that does not parse to a list.
                    if(mdataList != null) {
                        cityList.addAll(mdataList);
                        cityAdapter.refresh(cityList);
                    }
                }
            }
        });
    }


    private void loadData() {
        RequestData.getProvince(new NetWorkCallBack(){
            @Override
            public void onResponse(int code, boolean status, String response) {
                // Same pattern as the city request: on failure or an unparsed response, the
                // province list stays empty.
                if(status) {
                    List<ProvinceBean> mdataList = JSON.parseArray(response,ProvinceBean.class);
                    if(mdataList != null) {
                        dataList.addAll(mdataList);
                        adapter.refresh(dataList);
                    }
                }
            }
        });
    }

    /**
     * Closes the screen without setting a result.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
