/*
 * Shows a paged list of outstanding orders for either a buyer or a supplier, chosen by
 * MemberUtil.userType. The user checks orders and enters amounts, and the checked ones are
 * totalled and handed to a confirmation screen. onResume rebuilds the adapter through initView and
 * reloads page 1 with initDataBuyer (buyer, keyed by the host PayForMeActivity's storeId) or
 * initData (otherwise, keyed by ReceivablesPageActivity's memberId). Both loaders share page,
 * isLast and dataList: a refresh resets them, a pull-up advances page unless the last page was
 * reached, and a failed pull-up rolls the advance back. The adapter's item callback recomputes the
 * totals, and onViewClicked validates the checked rows before starting the matching confirmation
 * activity.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.BusinessReceivablesAdapter;
import com.rennorel.rennorel.bean.PaymentOrderBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.home.ReceivablesConfirmationActivity;
import com.rennorel.rennorel.ui.home.ReceivablesPageActivity;
import com.rennorel.rennorel.ui.me.PayForMeActivity;
import com.rennorel.rennorel.ui.me.PaymentConfirmationActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentByOrderFragment extends Fragment {
    @Bind(R.id.order_ll_no)
    LinearLayout orderLlNo;
    @Bind(R.id.order_lv_list)
    NoScrollListView orderLvList;
    @Bind(R.id.order_sv)
    PullToRefreshScrollView orderSv;
    @Bind(R.id.payment_tv_shouldpay)
    TextView paymentTvShouldpay;
    @Bind(R.id.payment_tv_pay_con)
    TextView paymentTvPayCon;
    @Bind(R.id.payment_tv_pay)
    TextView paymentTvPay;
    @Bind(R.id.payment_tv_confirm)
    TextView paymentTvConfirm;
    @Bind(R.id.order_ll_list)
    LinearLayout orderLlList;
    /**
     * Host activity for non-buyer users; it is assigned in onResume, so its memberId is only read
     * after that.
     */
    private ReceivablesPageActivity activity;
    /**
     * One-based number of the page most recently requested; it is sent to the server as a string
     * with a fixed page size of 10.
     */
    private int page = 1;
    private BusinessReceivablesAdapter businessReceivablesAdapter;
    /**
     * The same list object is handed to the adapter in initView and is never replaced here, only
     * cleared and appended to, so the adapter and the loaders see the same rows.
     */
    private List<PaymentOrderBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Taken from each successful response. Once it is true, pull-ups stop advancing page, and
     * later responses are no longer appended.
     */
    private boolean isLast = false;
    /**
     * Host activity for buyers; its storeId and storeName feed both the request and the
     * confirmation intent.
     */
    private PayForMeActivity payForMeActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_payment_by_order, container, false);
        // The pan mode applies to the host activity's whole window: it pans rather than resizes
        // when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        // Binding must happen before any field is touched, and initView in onResume depends on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the list is cleared and a new adapter is built each time
        // the fragment returns; any checked rows and entered amounts are dropped before page 1 is
        // reloaded.
        initView();
        //buyer 1, otherwise supplier
        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
            // The cast assumes a buyer's fragment is hosted by PayForMeActivity; any other host
            // throws ClassCastException here.
            payForMeActivity = (PayForMeActivity) getActivity();
            initDataBuyer(true);
        } else {
            activity = (ReceivablesPageActivity) getActivity();
            initData(true);
        }
    }

    /**
     * With isRefresh, page resets to 1 and the list is emptied; otherwise page advances only while
     * isLast is false. For example, at page 2 a pull-up requests page 3; if isLast were already
     * true, page 2 would be requested again and its rows not appended.
     */
    public void initDataBuyer(final boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) page++;
        }
        // Records whether this call incremented page, so that only such a call undoes it on
        // failure.
        final boolean advanced = !isRefresh && !isLast;
        // This snapshot lets the callback tell whether another load changed page while the request
        // was in flight.
        final int requestedPage = page;
        RequestData.apiOrderDirectArrears(payForMeActivity.storeId, page + "", "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int responseCode, boolean isSuccess, String value) {
                Log.e("shmshmshm", "response = " + value);
                try {
                    // The pull indicator is stopped first, on success or failure. Any exception
                    // thrown in this block, such as a parse failure or a view already nulled by
                    // unbind, lands in the empty catch below.
                    orderSv.onRefreshComplete();
                    {
                        if (isSuccess) {
                            PaymentOrderBean paymentOrderBean = JSON.parseObject(value, PaymentOrderBean.class);
                            // isLast here still reflects the previous response, so repeated
                            // pull-ups past the end do not re-append the final page.
                            if (!isLast) {
                                dataList.addAll(paymentOrderBean.getRows());
                                businessReceivablesAdapter.notifyDataSetChanged();
                            }
                            // Updated only after appending, which lets the final page's own rows
                            // be added before further ones are blocked.
                            isLast = (paymentOrderBean).isLast();
                            // Toggles between the list and the empty-state layout based on the
                            // total rows held, not only this page.
                            if (dataList.size() == 0) {
                                orderLlList.setVisibility(View.GONE);
                                orderLlNo.setVisibility(View.VISIBLE);
                            } else {
                                orderLlList.setVisibility(View.VISIBLE);
                                orderLlNo.setVisibility(View.GONE);
                            }
                        } else {
                            // Undoes the increment only when page still equals the requested
                            // value. For example, a failed page 3 returns to 2, but if a refresh
                            // reset page to 1 meanwhile, it stays 1.
                            if (advanced && page == requestedPage) page--;
                            // On failure the raw response value is shown as the tip.
                            ToastUtil.showShortTip(value);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same paging and rollback scheme as initDataBuyer, but it calls apiOrderScanArrears with the
     * receivables host's memberId.
     */
    public void initData(final boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) page++;
        }
        final boolean advanced = !isRefresh && !isLast;
        final int requestedPage = page;
        // activity must have been set by onResume before a pull-up can reach this line.
        RequestData.apiOrderScanArrears(activity.memberId, page + "", "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int responseCode, boolean isSuccess, String value) {
                Log.e("shmshmshm", "response = " + value);
                try {
                    orderSv.onRefreshComplete();
                    {
                        if (isSuccess) {
                            PaymentOrderBean paymentOrderBean = JSON.parseObject(value, PaymentOrderBean.class);
                            // As in the buyer loader, rows are appended only while the previous
                            // response was not the last page.
                            if (!isLast) {
                                dataList.addAll(paymentOrderBean.getRows());
                                businessReceivablesAdapter.notifyDataSetChanged();
                            }
                            isLast = (paymentOrderBean).isLast();
                            if (dataList.size() == 0) {
                                orderLlList.setVisibility(View.GONE);
                                orderLlNo.setVisibility(View.VISIBLE);
                            } else {
                                orderLlList.setVisibility(View.VISIBLE);
                                orderLlNo.setVisibility(View.GONE);
                            }
                        } else {
                            // Rolls back only the increment this call made, and only if no other
                            // load has changed page since.
                            if (advanced && page == requestedPage) page--;
                            ToastUtil.showShortTip(value);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Labels and zeroed totals are chosen by user type: buyers see payment wording, and
        // everyone else sees receivables wording.
        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {

            paymentTvPayCon.setText("此次付款总金额");
        } else {
            paymentTvPayCon.setText("此次收款总金额");
        }
        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
            paymentTvShouldpay.setText("应付款总金额" + "0.00" + "元");
        } else {
            paymentTvShouldpay.setText("应收款总金额" + "0.00" + "元");
        }
        paymentTvPay.setText("0.00");
        // The list is cleared before the new adapter wraps it, so the fresh adapter starts empty
        // until a load appends rows.
        dataList.clear();
        businessReceivablesAdapter = new BusinessReceivablesAdapter(getContext(), dataList);
        orderLvList.setAdapter(businessReceivablesAdapter);
        businessReceivablesAdapter.notifyDataSetInvalidated();
        // The totals are summed over every checked row rather than adjusted by pos or isAdd. For
        // example, two checked rows with unpaid 100 and 50 and pay 30 and 50 show 150.00 owed and
        // 80.00 paying.
        businessReceivablesAdapter.setOnItemChangeListner(new BusinessReceivablesAdapter.OnItemChangeListner() {
            @Override
            public void onRefrash(View view, int pos, boolean isAdd) {
                double unPay = 0, pay = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isCheck()) {
                        unPay += dataList.get(i).getUnpaidAmount();
                        pay += dataList.get(i).getPayAmount();
                    }
                }
                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    paymentTvShouldpay.setText("应付款总金额" + MoneyUtil.doubleToString(unPay) + "元");
                } else {
                    paymentTvShouldpay.setText("应收款总金额" + MoneyUtil.doubleToString(unPay) + "元");
                }
                // This text is later read back by onViewClicked as the money extra, so it must
                // stay the formatted sum.
                paymentTvPay.setText(MoneyUtil.doubleToString(pay));
            }
        });
        // Pull-down reloads from page 1, and pull-up asks for the next page; both dispatch to the
        // loader for the current user type.
        orderSv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    initDataBuyer(true);
                } else {
                    initData(true);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    initDataBuyer(false);
                } else {
                    initData(false);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are null, so a network callback that arrives later hits the
        // guarded try in the loaders.
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.payment_tv_confirm)
    public void onViewClicked() {
        // Collects the checked rows in list order. The loop stops at the first checked row whose
        // pay amount is zero or exceeds its unpaid amount; for example, unpaid 50 and pay 60 shows
        // the incorrect-amount tip and starts nothing.
        List<PaymentOrderBean.RowsBean> checkList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                checkList.add(dataList.get(i));
                if (dataList.get(i).getPayAmount() == 0) {
                    if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                        ToastUtil.showShortTip("请输入此次付款金额");
                    } else {
                        ToastUtil.showShortTip("请输入此次收款金额");
                    }
                    return;
                }
                if (dataList.get(i).getPayAmount() > dataList.get(i).getUnpaidAmount()) {
                    ToastUtil.showShortTip("请输入正确的金额");
                    return;
                }
            }
        }
        // No checked rows means nothing to confirm, so only a prompt is shown.
        if (checkList.size() == 0) {
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                ToastUtil.showShortTip("请选择待付款订单并输入金额");
            } else {
                ToastUtil.showShortTip("请选择待收款订单并输入金额");
            }

        } else {
            //buyer 1, otherwise supplier
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                Intent buyIntent = new Intent(getContext(), PaymentConfirmationActivity.class);
                // money is the displayed total from the last item-change recompute, not a sum
                // recomputed from checkList.
                buyIntent.putExtra("money", paymentTvPay.getText().toString());
                // The cast compiles because checkList is an ArrayList; the rows in it also have to
                // be serializable when the intent is delivered.
                buyIntent.putExtra("checkList", (Serializable) checkList);
                buyIntent.putExtra("type", 1);
                // Only the buyer path adds the store id and name, both taken from the
                // PayForMeActivity host.
                buyIntent.putExtra("storeId", payForMeActivity.storeId);
                buyIntent.putExtra("storeName", payForMeActivity.storeName);
                startActivity(buyIntent);
            } else {
                // The supplier path sends the same money, checkList and type extras to the
                // receivables confirmation screen.
                Intent intent = new Intent(getContext(), ReceivablesConfirmationActivity.class);
                intent.putExtra("money", paymentTvPay.getText().toString());
                intent.putExtra("checkList", (Serializable) checkList);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

        }
    }


}
