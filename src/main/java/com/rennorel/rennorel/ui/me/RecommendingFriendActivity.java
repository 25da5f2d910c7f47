/*
 * Shows a list of recommended friends. onCreate inflates the layout and binds its views, sets the
 * title, then builds the adapter before fetching data, because the network callback refreshes that
 * adapter. The response is parsed into phoneList, and each entry's name is taken from any entry in
 * list whose phone number matches.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ContactsBean;
import com.rennorel.rennorel.bean.PhoneContactBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;

import java.util.ArrayList;
import java.util.List;

public class RecommendingFriendActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.contact_list_view)
    ListView contactListView;
    private Context mContext;
    private List<ContactsBean> list = new ArrayList<>();
    private RecommendAdapter recommendAdapter;
    private List<PhoneContactBean> phoneList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommending_friend);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("推荐好友");
        mContext = this;
        // initView must run before getData, since the callback calls notifyDataSetChanged on
        // recommendAdapter and would fail on a null adapter.
        initView();
        getData();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
    }

    private void initView() {

        // The adapter is given phoneList itself, and the callback refills that same list with
        // clear and addAll rather than assigning a new one.
        recommendAdapter = new RecommendAdapter(mContext, phoneList);
        contactListView.setAdapter(recommendAdapter);
        recommendAdapter.notifyDataSetInvalidated();

    }

    private void getData() {

        RequestData.imRecommendfriends(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (status) {
                    // A successful but null or empty response keeps the rows already shown, but
                    // the adapter is still notified below.
                    if (response != null && !response.isEmpty()) {
                        phoneList.clear();
                        phoneList.addAll(JSON.parseArray(response, PhoneContactBean.class));
                        for (int j = 0; j < phoneList.size(); j++) {
                            for (int k = 0; k < list.size(); k++) {
                                // Spaces are removed only from the contact number, so "123 45"
                                // matches a mobile of "12345". When several entries match, the
                                // last one's name wins.
                                if (phoneList.get(j).getMobile().equals(list.get(k).getNumber().replace(" ", ""))) {
                                    phoneList.get(j).setName(list.get(k).getName());
                                }
                            }
                        }

                    }
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        });


    }


}
