/*
 * Lists logistics orders for transport as a pull-to-refresh list fetched page by page. Each row
 * can dial the company or open the order. getData fills the rows list that TransportAdapter reads
 * by reference, so the list is changed in place and the adapter is notified after each change.
 * Resume and pull-down restart at page one, and pull-up moves to the next page until a response
 * marks the last page. onCreateView builds the adapter that getData later uses, so it must run
 * before onResume calls getData.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ReleaseListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.logistics.LogisticsTransportActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class LogisticsTransportFragment extends Fragment {

    @Bind(R.id.transport_lv_order)
    PullToRefreshListView transportLvOrder;
    private View view;
    /**
     * Copied from each successful response. Once it is true, pull-up stops advancing the page and
     * further results are not appended.
     */
    private boolean isLast = false;
    private int page;
    private TransportAdapter transportAdapter;
    private ArrayList<ReleaseListBean.RowsBean> rows = new ArrayList<>();

    public LogisticsTransportFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_logistics_transport, container, false);
        ButterKnife.bind(this, view);
        initView();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts paging at page one and replaces whatever rows were shown.
        getData( true );
    }

    private void initView() {
        transportAdapter = new TransportAdapter(getContext(), rows);
        transportLvOrder.setAdapter(transportAdapter);
        transportAdapter.notifyDataSetInvalidated();
        transportLvOrder.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        getData(true);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        getData(false);
                    }
                });
        transportLvOrder.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Positions from the list are one ahead of the rows index, so a tap at position 1
                // opens rows.get(0).
                ReleaseListBean.RowsBean rowsBean = rows.get(i-1);
                Intent intent = new Intent(getContext(), LogisticsTransportActivity.class);
                // The id is sent as a String extra, unlike in the release list, so the receiving
                // screen has to read it as a string.
                intent.putExtra("requestInfoId",rowsBean.getId() + "");
                startActivity(intent);
            }
        } );
    }
    private void getData(final boolean isRefresh){
        // A refresh empties the visible list at once and resets page and isLast so paging begins
        // again.
        if(isRefresh){
            rows.clear();
            transportAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        }else {
            if(!isLast){
                page++;
            }
        }
        // The page is sent as text. Example: the second pull-up after a refresh sends "3".
        RequestData.logisticalOrderRequestList("" + page,"0", new NetWorkCallBack() {
            @Override
            public void onResponse(int responseCode, boolean success, String data) {
                try{
                    Log.e("shmshmshm", "getRecruitmentPlatformList = " + data);
                    // Runs before the success check, so the refresh indicator also stops on a
                    // failed request.
                    transportLvOrder.onRefreshComplete();
                    if(success){
                        ReleaseListBean releaseListBean = JSON.parseObject( data,ReleaseListBean.class );
                        // Results are applied only while more pages are expected. On a refresh the
                        // rows are cleared a second time so that late results from earlier
                        // requests do not stay on screen.
                        if(!isLast) {
                            if(isRefresh){
                                rows.clear();
                            }
                            rows.addAll(releaseListBean.getRows());
                            transportAdapter.notifyDataSetChanged();
                        }
                        isLast = releaseListBean.isLast();

                    }
                }catch (Exception e){
                    Log.e("shmshmshm", "getRecruitmentPlatformList failed", e);
                }

            }
        } );
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind( this );
    }
}
