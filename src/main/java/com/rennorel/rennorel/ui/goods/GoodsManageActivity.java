/*
 * Shows a store's goods as a paged, pull-to-refresh list with keyword search, and lets each row
 * toggle two switches backed by server calls. searchByGoodsrange is the single loader. A refresh
 * comes from onResume, pull-down, the search action or clearing the search, and restarts at page
 * 1; a pull-up asks for the next page. Both fill dataList, which the adapter holds by reference,
 * so notifying the adapter is enough after a change. page, isLast, refreshGen and keywords are the
 * state the loader reads and updates. initView must run before any load, because it creates the
 * adapter that the loader notifies.
 */
package com.rennorel.rennorel.ui.goods;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GoodsManageListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.SwitchView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageActivity extends BaseActivity {

    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Bind(R.id.goods_manage_lv_goods)
    PullToRefreshListView goodsManageLvGoods;
    @Bind(R.id.goods_et_search)
    EditText goodsEtSearch;

    private GoodsManageAdapter goodsManageAdapter;
    /**
     * Last parsed reply; its rows are appended and its last-page flag is copied into isLast.
     */
    private GoodsManageListBean goodsManageListBeans;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the list view shows.
     */
    private List<GoodsManageListBean.RowsBean> dataList = new ArrayList<>();

    /**
     * 1-based page number sent with each request: a refresh resets it to 1, and a pull-up raises
     * it unless the last page was already reached.
     */
    private int page = 1;
    /**
     * Copied from the server's last-page flag after each successful reply; while true, a pull-up
     * keeps the same page and that reply's rows are not appended.
     */
    private boolean isLast = false;
    /**
     * Bumped on each refresh; each request captures it, and its reply is dropped if a newer
     * refresh has started. Example: a refresh starts with gen 1, then a search starts with gen 2;
     * the first reply arrives late with 1 != 2 and is ignored.
     */
    private int refreshGen = 0;
    /**
     * Search text sent with every request; it changes only on the search action or the clear
     * button, not while typing.
     */
    private String keywords = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("商品管理");

        // Runs after ButterKnife.bind, because initView uses the bound list view and search field.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the list shortly after the screen becomes visible
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The delay runs off the UI thread; the load is posted back with runOnUiThread
                    // because it clears dataList and notifies the adapter.
                    Thread.sleep(200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            searchByGoodsrange(true);
                        }
                    });
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, the reload is skipped for this resume.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Loads one page of goods for the current keywords, either restarting the list (isRefresh
     * true) or appending the next page (false).
     */
    public void searchByGoodsrange(final boolean isRefresh) {
        // Records whether this call moved page forward, so a failed reply undoes only that step.
        // Example: page 2 with isLast false becomes page 3 on pull-up; on failure it goes back to
        // 2. When isLast is true, page is unchanged and nothing is undone.
        final boolean advanced = !isRefresh && !isLast;
        if (isRefresh){
            refreshGen++;
            // The list is emptied before the request is sent, so old rows disappear at once rather
            // than when the reply arrives.
            dataList.clear();
            goodsManageAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        }else if (!isLast){
            page++;
        }
        // Captured after any bump above, so this request carries the generation current when it
        // started.
        final int gen = refreshGen;
        Log.e("shmshmshm","keywords = " + keywords);
        // Sends the page number, a page size of "10", the store id from MemberUtil.member.store
        // and the keywords; MemberUtil.member.store must already be set, or this line throws
        // before any request.
        RequestData.apiGoodsGetgoodslist(page + "", "10", MemberUtil.member.store.id + "", keywords, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm","status = " + status);
                Log.e("shmshmshm","response = " + response);
                Log.e("shmshmshm","isLast = " + isLast);
                try {
                    // Stops the pull indicator first, even for a stale reply, so the list never
                    // stays stuck in its refreshing state.
                    goodsManageLvGoods.onRefreshComplete();
                    if (gen != refreshGen) {
                        return;
                    }
                    if (status){
                        goodsManageListBeans = JSON.parseObject(response, GoodsManageListBean.class);
                        // isLast here still holds the value from before this reply, since it is
                        // updated only after this branch. A pull-up after the last page therefore
                        // shows a tip and does not append the repeated rows.
                        if (!isLast){
                            dataList.addAll(goodsManageListBeans.getRows());
                            Log.e("shmshmshm","dataList = " + JSON.toJSONString(dataList));
                            goodsManageAdapter.notifyDataSetChanged();
                        }else{
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        // Takes the flag from this reply, so the next pull-up either advances or
                        // stays on this page.
                        isLast = goodsManageListBeans.isLast();
                    } else if (advanced) {
                        page--;
                    }
                } catch (Exception e) {
                    if (advanced) {
                        page--;
                    }
                }
            }
        });
    }

    private void initView() {
        // The adapter receives dataList itself, which is what lets searchByGoodsrange update the
        // list by changing that list.
        goodsManageAdapter = new GoodsManageAdapter(dataList);
        goodsManageLvGoods.setAdapter(goodsManageAdapter);
        goodsManageAdapter.notifyDataSetInvalidated();

        // OnRefreshListener2 separates the two gestures: pull-down reloads from page 1, and
        // pull-up requests the next page.
        goodsManageLvGoods.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchByGoodsrange(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchByGoodsrange(false);
            }
        });

        goodsEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Keywords are read only here, so the query changes when the user submits, not
                    // on each keystroke.
                    keywords = goodsEtSearch.getText().toString();
                    searchByGoodsrange(true);
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.back, R.id.goods_et_search_clear})
    public void onViewClicked(View view) {
        // Both ids are wired to this method; back closes the screen, and clear empties the field
        // and reloads the full list.
        switch (view.getId()) {
            case R.id.back:
                    finish();
                break;
            case R.id.goods_et_search_clear:
                // Keywords are reset before the reload so the request goes out with no filter.
                keywords = "";
                goodsEtSearch.setText(keywords);
                searchByGoodsrange(true);
                break;
        }
    }

    /**
     * List adapter over the activity's dataList; each row shows a goods item with two switches
     * that call the server when toggled.
     */
    public class GoodsManageAdapter extends BaseAdapter {

        private LayoutInflater mInflater = LayoutInflater.from(GoodsManageActivity.this);
        /**
         * The empty list created here is replaced by the constructor with the list passed in.
         */
        private List<GoodsManageListBean.RowsBean> dataList = new ArrayList<>();

        public GoodsManageAdapter(List<GoodsManageListBean.RowsBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_goods_manage, null);
            holder.logoIV = (ImageView) convertView.findViewById(R.id.goods_iv_logo);
            holder.nameTV = (TextView) convertView.findViewById(R.id.goods_tv_name);
            holder.goodsNoTV = (TextView) convertView.findViewById(R.id.goods_tv_goodsno);
            holder.priceTV = (TextView) convertView.findViewById(R.id.goods_tv_price);
            holder.shangjiaSV = (SwitchView) convertView.findViewById(R.id.goods_sv_shangjia);
            holder.yinsiSV = (SwitchView) convertView.findViewById(R.id.goods_sv_yinsi);
            holder.goodsLl = (LinearLayout) convertView.findViewById(R.id.goods_manage_ll);
            holder.yinsiRL = (RelativeLayout) convertView.findViewById(R.id.goods_rl_yinsi);
            convertView.setTag(holder);
            // The listeners below capture this bean and holder, so a switch callback updates the
            // bean of the row it was toggled on.
            final GoodsManageListBean.RowsBean goodsManageListBean = dataList.get(position);
            holder.nameTV.setText(goodsManageListBean.getGname());
            holder.goodsNoTV.setText("商品编号: " + goodsManageListBean.getNumber());
            holder.priceTV.setText(goodsManageListBean.getPrice());

            // Both switches start from the bean's flags, which the switch callbacks update after
            // successful calls.
            if (goodsManageListBean.isBePrivate()) {
                holder.yinsiSV.setState(true);
            } else {
                holder.yinsiSV.setState(false);
            }

            if (goodsManageListBean.isOnShelf()) {
                holder.shangjiaSV.setState(true);
            } else {
                holder.shangjiaSV.setState(false);
            }

            holder.goodsLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The same drawable serves as placeholder while loading and as fallback when the logo
            // fails to load.
            Glide.with(GoodsManageActivity.this).load(goodsManageListBean.getLogoUrl())
                    .error(R.drawable.goodsone).placeholder(R.drawable.goodsone)
                    .into(holder.logoIV);
            holder.shangjiaSV.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn() {
                    holder.shangjiaSV.setState(true);
                    // Turning the switch on and turning it off both call the same endpoint with
                    // only the goods id. The switch flips at once, while the bean follows only
                    // when status is true; when status is false the switch flips back.
                    RequestData.apiGoodsSetonShelf(goodsManageListBean.getId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status) {
                                ToastUtil.showShortTip("商品上架成功");
                                goodsManageListBean.setOnShelf(true);
                            } else {
                                holder.shangjiaSV.setState(false);
                            }
                        }
                    });
                }

                @Override
                public void toggleToOff() {
                    holder.shangjiaSV.setState(false);
                    RequestData.apiGoodsSetonShelf(goodsManageListBean.getId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status) {
                                ToastUtil.showShortTip("商品下架成功");
                                goodsManageListBean.setOnShelf(false);
                            } else {
                                holder.shangjiaSV.setState(true);
                            }
                        }
                    });
                }
            });
            // Like the shelf switch, on and off call one endpoint with only the goods id. On
            // success a tip is shown and the bean's private flag follows; on failure the switch is
            // set back to its previous state.
            holder.yinsiSV.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn() {
                    RequestData.apiGoodsSetPrivate(goodsManageListBean.getId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status) {
                                ToastUtil.showShortTip("商品上架后仅好友可见");
                                goodsManageListBean.setBePrivate(true);
                            } else {
                                holder.yinsiSV.setState(false);
                            }
                        }
                    });
                    holder.yinsiSV.setState(true);
                }

                @Override
                public void toggleToOff() {
                    RequestData.apiGoodsSetPrivate(goodsManageListBean.getId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status) {
                                ToastUtil.showShortTip("商品上架后所有人可见");
                                goodsManageListBean.setBePrivate(false);
                            } else {
                                holder.yinsiSV.setState(true);
                            }
                        }
                    });
                    holder.yinsiSV.setState(false);
                }
            });
            return convertView;
        }

        public class ViewHolder {
            ImageView logoIV;
            TextView nameTV, goodsNoTV, priceTV;
            SwitchView shangjiaSV, yinsiSV;
            LinearLayout goodsLl;
            public RelativeLayout yinsiRL;
        }
    }
}
