/*
 * Builds a one-screen entry form. The expense/income switch picks a type and loads that type's
 * categories from the server into a four-column grid, and the save button posts the type, the
 * selected category, today's date and the typed amount. setType is the one place that changes
 * type. It rebuilds the adapter over the shared catList and starts a load, and each load drops its
 * reply if type has changed in the meantime. A successful save returns RESULT_OK and closes the
 * screen.
 */
package com.rennorel.rennorel.ui.me;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TallyAdapter;
import com.rennorel.rennorel.bean.AccountCatListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 记一笔: records one bookkeeping entry of today, an expense (type 1) or an income (type 2), in a
 * category of that type. TallyActivity reloads the month when this screen returns.
 */
public class AddTallyActivity extends BaseActivity implements View.OnClickListener {

    private TextView expenseTV, incomeTV;
    private EditText moneyET;
    private RecyclerView catRV;
    private TallyAdapter adapter;
    /**
     * Owned by this activity and handed to each new TallyAdapter by reference. Loads refill it in
     * place and then notify the adapter, so it must not be replaced with a new list.
     */
    private List<AccountCatListBean> catList = new ArrayList<>();
    /**
     * Either "1" (expense) or "2" (income). The load callback and save both read it, so it should
     * change only through setType.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tally);
        ((TextView) findViewById(R.id.tv_header_title)).setText("记一笔");
        expenseTV = (TextView) findViewById(R.id.add_tally_tv_expense);
        incomeTV = (TextView) findViewById(R.id.add_tally_tv_income);
        moneyET = (EditText) findViewById(R.id.add_tally_et_money);
        catRV = (RecyclerView) findViewById(R.id.add_tally_rv_cat);
        catRV.setLayoutManager(new GridLayoutManager(this, 4));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.add_tally_btn_save).setOnClickListener(this);
        expenseTV.setOnClickListener(this);
        incomeTV.setOnClickListener(this);
        // Starts on expense, which also triggers the first category load.
        setType("1");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_tally_tv_expense:
                setType("1");
                break;
            case R.id.add_tally_tv_income:
                setType("2");
                break;
            case R.id.add_tally_btn_save:
                save();
                break;
        }
    }

    /** Shows the categories of this type with nothing selected. */
    private void setType(String type) {
        this.type = type;
        // The chosen tab gets white text on the accent color and the other tab gets the reverse.
        // Both pairs are recomputed, so switching back restores the first look.
        expenseTV.setTextColor("1".equals(type) ? Color.WHITE : Color.parseColor("#12d9cb"));
        expenseTV.setBackgroundColor("1".equals(type) ? Color.parseColor("#12d9cb") : Color.WHITE);
        incomeTV.setTextColor("2".equals(type) ? Color.WHITE : Color.parseColor("#12d9cb"));
        incomeTV.setBackgroundColor("2".equals(type) ? Color.parseColor("#12d9cb") : Color.WHITE);
        // A fresh adapter over the emptied list drops any earlier selection, so a category picked
        // under expense can't be saved as an income category.
        catList.clear();
        adapter = new TallyAdapter(this, catList);
        adapter.setType(type);
        adapter.setOnItemClickListener(new TallyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                loadCategories();
            }
        });
        catRV.setAdapter(adapter);
        loadCategories();
    }

    private void loadCategories() {
        // Captures the type at request time. For example, tapping income while the expense list is
        // loading leaves loadType "1" but type "2", so the late expense reply is ignored instead
        // of filling the income grid.
        final String loadType = type;
        RequestData.getAccountCatList(loadType, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (!loadType.equals(type)) {
                    return;
                }
                if (status) {
                    catList.clear();
                    // Replaces the list contents rather than appending, so repeated loads never
                    // duplicate categories.
                    catList.addAll(JSON.parseArray(response, AccountCatListBean.class));
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    private void save() {
        String money = moneyET.getText().toString();
        // A value of 9999 from the adapter is taken as no category chosen. This is checked before
        // the amount, so an empty form asks for the category first.
        if (adapter.getSelect() == 9999) {
            ToastUtil.showShortTip("请选择类别");
        } else if (TextUtils.isEmpty(money)) {
            ToastUtil.showShortTip("请输入金额");
        } else {
            // The entry is always dated the device's current day, formatted yyyy-MM-dd.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            // The adapter's selected value is sent as the category, converted to a string.
            RequestData.addAccountFlowList(type, adapter.getSelect() + "", today, money, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    if (status) {
                        ToastUtil.showShortTip("记账成功");
                        // Set before finish so the caller learns the entry was saved. A failed
                        // save keeps the screen open and shows the server's message.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showShortTip(response);
                    }
                }
            });
        }
    }
}
