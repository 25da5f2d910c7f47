/*
 * Shows account entries in a RecyclerView with a header bar that stays at the top, showing the
 * date, week, expenses and income of the group that the first visible row belongs to. onCreateView
 * binds the views, builds the adapter and scroll listener, and then asks the hosting TallyActivity
 * to load accounts. getAccountList flattens TallyActivity's static grouped data into
 * accountFlowsList, which the adapter shares. The scroll listener tracks the first visible
 * position and pushes the bar up as the next group's first row reaches it. A long press deletes an
 * entry on the server and, on success, asks the activity to reload.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AccountFlowListBean;
import com.rennorel.rennorel.bean.AccountFlowsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.AddTallyActivity;
import com.rennorel.rennorel.ui.me.TallyActivity;
import com.rennorel.rennorel.ui.me.fixedheader.SortAdapter;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class TallyDetailFragment extends Fragment {

    @Bind(R.id.tally_tv_day)
    TextView tallyTvDay;
    @Bind(R.id.tally_tv_week)
    TextView tallyTvWeek;
    @Bind(R.id.tally_tv_expenses)
    TextView tallyTvExpenses;
    @Bind(R.id.tally_tv_income)
    TextView tallyTvIncome;
    private View view;
    private RecyclerView sortListView;
    private RelativeLayout mSuspensionBar;
    private TallyActivity tallyActivity;

    private SortAdapter adapter;
    /**
     * This object is created once and handed to the adapter in initViews. getAccountList clears
     * and refills the same object so the adapter sees the new rows; replacing it would leave the
     * adapter on the old list.
     */
    private List<AccountFlowsBean> accountFlowsList = new ArrayList<>();

    /**
     * Adapter position of the first visible row, whose group the bar shows; it starts at 0.
     */
    private int mCurrentPosition;
    /**
     * Height of the bar, read again on each scroll-state change; it stays 0 until the first such
     * change.
     */
    private int mSuspensionHeight;
    private List<AccountFlowListBean.AccountFlowsBeanX> accountFlowsBeanX;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tally_detail, null);
        ButterKnife.bind(this, view);

        // The cast throws if any other activity hosts the fragment. The same reference is used to
        // reload after a delete.
        tallyActivity = (TallyActivity) getActivity();

        // initViews creates the adapter that getAccountList notifies, so it must run before the
        // activity is asked to load.
        initViews(view);
        tallyActivity.getAccountList();
        return view;
    }

    /**
     * Worked example: two groups of 3 and 2 entries give 5 rows. Rows 0–2 carry the first group's
     * date, week and totals and rows 3–4 the second's, so the bar can read any row's group
     * directly. The list is cleared first, so repeated loads replace the rows instead of appending
     * to them.
     */
    public void getAccountList() {
        accountFlowsList.clear();
        accountFlowsBeanX = TallyActivity.accountFlowsBean;
        for (int i = 0; i < accountFlowsBeanX.size(); i++) {
            AccountFlowListBean.AccountFlowsBeanX accountFlows = accountFlowsBeanX.get(i);
            for (int j = 0; j < accountFlows.getAccountFlows().size(); j++) {
                AccountFlowListBean.AccountFlowsBeanX.AccountFlowsBean accountFlowsBean = accountFlows.getAccountFlows().get(j);
                AccountFlowsBean accountFlowsBean1 = new AccountFlowsBean();

                /*收支详情*/
                accountFlowsBean1.setAccountTime(accountFlowsBean.getAccountTime());
                accountFlowsBean1.setCatName(accountFlowsBean.getCatName());
                accountFlowsBean1.setId(accountFlowsBean.getId());
                accountFlowsBean1.setType(accountFlowsBean.getType());
                accountFlowsBean1.setRemarks(accountFlowsBean.getRemarks());
                accountFlowsBean1.setFileName2(accountFlowsBean.getFileName2());
                accountFlowsBean1.setMoney(accountFlowsBean.getMoney());
                /*所属分组的汇总*/
                accountFlowsBean1.setIncome(accountFlows.getIncome());
                accountFlowsBean1.setWeek(accountFlows.getWeek());
                accountFlowsBean1.setDate(accountFlows.getDate());
                accountFlowsBean1.setExpenses(accountFlows.getExpenses());

                accountFlowsList.add(accountFlowsBean1);
            }
        }
        // updateSuspensionBar then shows the group of the row at mCurrentPosition, or hides the
        // bar when that position no longer holds a row.
        adapter.notifyDataSetChanged();
        updateSuspensionBar();
    }

    private void initViews(View view) {
        sortListView = (RecyclerView) view.findViewById(R.id.country_lvcountry);
        mSuspensionBar = (RelativeLayout) view.findViewById(R.id.suspension_bar);

        adapter = new SortAdapter(getContext(), accountFlowsList);
        adapter.setOnItemLongClickListener(new SortAdapter.MyItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int postion) {

                new AlertDialog(getActivity()).builder().setMsg("您确定删除此条记账吗?").setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // postion is captured when the row is long-pressed and is read from the
                        // list when Confirm is pressed; the entry's id is sent as a string.
                        RequestData.accountFlowDelete("" + accountFlowsList.get(postion).getId(), new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {

                                if (status == true) {
                                    ToastUtil.showShortTip("删除成功");
                                    // The list reloads only after a successful delete; a failure
                                    // only shows a toast, and the row stays.
                                    tallyActivity.getAccountList();
                                } else {
                                    ToastUtil.showShortTip("删除失败");
                                }

                            }
                        });
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
        sortListView.setAdapter(adapter);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        sortListView.setLayoutManager(linearLayoutManager);
        sortListView.setHasFixedSize(true);
        sortListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mSuspensionHeight = mSuspensionBar.getHeight();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with row 4 first visible, row 5 is checked. If row 5 starts a group and
                // its top is 25px under a 40px bar, the bar is set to y = -15, so the next group's
                // first row appears to push the bar off the top.
                View view = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);

                // findViewByPosition returns null for a row that is not laid out, so the bar moves
                // only while that row is on screen.
                if (adapter.getItemViewType(mCurrentPosition + 1) == SortAdapter.TYPE_FIRST && view != null) {
                    if (view.getTop() <= mSuspensionHeight) {
                        mSuspensionBar.setY(-(mSuspensionHeight - view.getTop()));
                    } else {
                        mSuspensionBar.setY(0);
                    }

                }

                // When the first visible row changes, the bar returns to y = 0 and takes the new
                // row's group values. findFirstVisibleItemPosition gives -1 for an empty list,
                // which updateSuspensionBar treats as out of range.
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    mSuspensionBar.setY(0);
                    updateSuspensionBar();
                }
            }
        });
    }

    // 更新上拉悬停栏内容
    private void updateSuspensionBar() {
        // Checks that mCurrentPosition indexes an existing row, so an empty list or a position of
        // -1 hides the bar instead of throwing.
        if (accountFlowsList != null && accountFlowsList.size() > mCurrentPosition && mCurrentPosition >= 0){
            mSuspensionBar.setVisibility(View.VISIBLE);
            tallyTvDay.setText(accountFlowsList.get(mCurrentPosition).getDate());
            tallyTvWeek.setText(accountFlowsList.get(mCurrentPosition).getWeek());
            tallyTvExpenses.setText(""+accountFlowsList.get(mCurrentPosition).getExpenses());
            tallyTvIncome.setText(""+accountFlowsList.get(mCurrentPosition).getIncome());
        }else{
            mSuspensionBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tally_tv_add)
    public void onViewClicked() {

        // Started from the activity, so the result for request code 1 goes to the activity's
        // onActivityResult, not to this fragment.
        getActivity().startActivityForResult(new Intent(getActivity(), AddTallyActivity.class), 1);
    }
}
