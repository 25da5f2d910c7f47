/*
 * Shows one stock-return record fetched by id and lets the user cancel it. onCreate reads the id
 * from the launching intent, builds the goods adapter over a shared list, and then requests the
 * record. A successful reply fills the header text views and replaces the list contents. Clicking
 * the cancel text opens a confirmation dialog whose confirm button sends a cancel request for the
 * same id and closes the screen on success.
 */
package com.rennorel.rennorel.ui.stock;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.RestockGoodsAdapter;
import com.rennorel.rennorel.bean.RestockingDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/*进货退货单明细*/
public class RestockingDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.sales_return_tv_danhao)
    TextView salesReturnTvDanhao;
    @Bind(R.id.sales_return_tv_kehu)
    TextView salesReturnTvKehu;
    @Bind(R.id.restock_detail_lv)
    NoScrollListView restockDetailLv;
    @Bind(R.id.sales_return_tv_maker)
    TextView salesReturnTvMaker;
    @Bind(R.id.sales_return_tv_time)
    TextView salesReturnTvTime;
    @Bind(R.id.sales_return_tv_summary)
    TextView salesReturnTvSummary;
    @Bind(R.id.sales_return_tv_cancel)
    TextView salesReturnTvCancel;
    @Bind(R.id.restock_tv_jinhuodanhao)
    TextView restockTvJinhuodanhao;

    /**
     * The id arrives from the list screen under the key "id" and is 0 when that extra is missing;
     * both the detail request and the cancel request send it as a decimal string.
     */
    private long id;
    private RestockingDetailBean restockingDetailBean;
    /**
     * The adapter reads from this same list instance, so replies must change it in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<RestockingDetailBean.StockReturnsGoodBean> dataList = new ArrayList<>();
    private RestockGoodsAdapter restockGoodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restocking_detail);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("进货退货单明细");

        id = getIntent().getLongExtra("id", 0);
        // initView runs before initData so that restockGoodsAdapter already exists when the
        // request's reply calls notifyDataSetChanged on it.
        initView();
        initData();

    }

    private void initView() {
        restockGoodsAdapter = new RestockGoodsAdapter(context, dataList);
        restockDetailLv.setAdapter(restockGoodsAdapter);
    }

    private void initData() {
        Log.e("shmshmshm", "id = " + id);

        RequestData.apiStockStockreturns(id + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // Only a successful reply touches the views; on failure the fields and the list
                // stay empty and no message is shown. All header values come from the nested
                // getStockReturns() object, and the rows come from getStockReturnsGood().
                if (status) {
                    restockingDetailBean = JSON.parseObject(response, RestockingDetailBean.class);
                    salesReturnTvDanhao.setText(restockingDetailBean.getStockReturns().getDocNo());
                    salesReturnTvKehu.setText(restockingDetailBean.getStockReturns().getUnitName());
                    salesReturnTvMaker.setText(restockingDetailBean.getStockReturns().getOperatorName());
                    salesReturnTvTime.setText(restockingDetailBean.getStockReturns().getStrRecordTime());

                    // Clearing first means that loading again replaces the rows instead of
                    // appending duplicates.
                    dataList.clear();
                    dataList.addAll(restockingDetailBean.getStockReturnsGood());
                    restockGoodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Handles the two clickable views wired in the binder; any other id falls through to default
     * and is ignored.
     */
    @OnClick({R.id.back, R.id.sales_return_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sales_return_tv_cancel:
                new AlertDialog(this).builder()
                        .setMsg("确认作废此条订单")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The cancel request goes out only after the user confirms. On
                                // success a toast is shown and the activity finishes, returning to
                                // the list screen, whose onResume reloads its data. On failure the
                                // raw response text becomes the toast and the screen stays open.
                                RequestData.apiStockStockreturnsCancel(id + "", new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean status, String response) {
                                        Log.e("shmshmshm", "response = " + response);
                                        if (status) {
                                            ToastUtil.showShortTip("作废成功");
                                            finish();
                                        } else {
                                            ToastUtil.showShortTip(response);
                                        }
                                    }
                                });
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    // This listener does nothing itself, so declining sends no request.
                    @Override
                    public void onClick(View view) {

                    }
                }).show();

                break;
            default:
                break;
        }
    }
}
