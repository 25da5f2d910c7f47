/*
 * Lists the user's orders in four tabs: all orders plus three order stages. Each page is a
 * fragment given a status string from "1" to "4". The page listener, the search box and the clear
 * icon reach the fragment of the current tab through the fragment fields, to reload it or to
 * filter it by a keyword. The right header item looks up the customer-service account in the
 * NetEase IM user cache and opens its profile when the account exists.
 */
package com.rennorel.rennorel.ui.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TabFragmentAdapter;
import com.rennorel.rennorel.ui.order.fragment.AllOrderListFragment;
import com.rennorel.rennorel.ui.order.fragment.OrderListFragment;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.KeyboardUtils;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.supplier_et_search)
    EditText supplierEtSearch;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    private TabFragmentAdapter adapter;
    /**
     * fragments and mTitles are parallel lists: index i of each belongs to tab i, and both are
     * handed to the adapter together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * The fragments are created once as fields so that the page listener and the search handlers
     * can call them directly by tab position. After a restore, onAttachFragment replaces them with
     * the restored instances the pager shows.
     */
    private AllOrderListFragment allOrderListFragment = new AllOrderListFragment();
    private OrderListFragment orderListFragmentTwo = new OrderListFragment();
    private OrderListFragment orderListFragmentThree = new OrderListFragment();
    private OrderListFragment orderListFragmentFour = new OrderListFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        // The right header item is used as a contact-support button; its clicks arrive in
        // onViewClicked under ll_right.
        tvHeaderTitle.setText("订单列表");
        ivRightLlTitle.setImageResource(R.drawable.kehu_right);
        tvRightLlTitle.setText("联系客服");
        initView();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The pager tags each page "android:switcher:<pager id>:<position>".
        String tag = fragment.getTag();
        if (fragment instanceof AllOrderListFragment) {
            // There is only one AllOrderListFragment, so it is matched by its class alone,
            // whatever its tag.
            allOrderListFragment = (AllOrderListFragment) fragment;
        } else if (fragment instanceof OrderListFragment && tag != null) {
            // The three OrderListFragment pages share one class, so the tag's position tells them
            // apart. For example, a tag ending in ":2" is page 2 and goes to
            // orderListFragmentThree. An OrderListFragment whose tag ends in some other position
            // is ignored.
            if (tag.endsWith(":1")) {
                orderListFragmentTwo = (OrderListFragment) fragment;
            } else if (tag.endsWith(":2")) {
                orderListFragmentThree = (OrderListFragment) fragment;
            } else if (tag.endsWith(":3")) {
                orderListFragmentFour = (OrderListFragment) fragment;
            }
        }
    }

    private void initView() {
        // Buyers search by seller name or phone, and every other user type searches by recipient
        // phone.
        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
            supplierEtSearch.setHint("按商家名称或卖家电话搜索");
        } else {
            supplierEtSearch.setHint("按收件人电话搜索");
        }
        // Status strings follow tab order, so page 0 gets "1", page 1 gets "2", and so on.
        allOrderListFragment.setStatus("1");
        orderListFragmentTwo.setStatus("2");
        orderListFragmentThree.setStatus("3");
        orderListFragmentFour.setStatus("4");

        mTitles.add("全部");
        mTitles.add("待收款");
        mTitles.add("待出库");
        mTitles.add("待签收");
        fragments.add(allOrderListFragment);
        fragments.add(orderListFragmentTwo);
        fragments.add(orderListFragmentThree);
        fragments.add(orderListFragmentFour);
        // setupWithViewPager builds one tab per adapter page and keeps the tab selection and the
        // pager position in step.
        adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // This single listener is kept apart from the one setupWithViewPager adds, so the tab sync
        // and this reload both run.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection calls getData(true) on that tab's fragment, so switching back to
                // a tab reloads it. For example, swiping to position 2 reloads
                // orderListFragmentThree. Positions outside 0 to 3 do nothing.
                switch (position) {
                    case 0:
                        allOrderListFragment.getData(true);
                        break;
                    case 1:
                        orderListFragmentTwo.getData(true);
                        break;
                    case 2:
                        orderListFragmentThree.getData(true);
                        break;
                    case 3:
                        orderListFragmentFour.getData(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //执行搜索
        supplierEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, by returning true. Other actions
                // return false and get the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard, which hides it while it is showing.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword goes as typed, empty included, to the current tab's fragment
                    // only. The other tabs keep whatever filter they had.
                    String keyword = supplierEtSearch.getText().toString();
                    if (viewPager.getCurrentItem() == 0) {
                        allOrderListFragment.search(keyword);
                    } else if (viewPager.getCurrentItem() == 1) {
                        orderListFragmentTwo.search(keyword);
                    } else if (viewPager.getCurrentItem() == 2) {
                        orderListFragmentThree.search(keyword);
                    } else if (viewPager.getCurrentItem() == 3) {
                        orderListFragmentFour.search(keyword);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * One handler serves the three ids wired in the view binder, and the branches below are chosen
     * by view id.
     */
    @OnClick({R.id.back, R.id.supplier_iv_search_clear,R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //清除搜索内容
            case R.id.supplier_iv_search_clear:
                // The keyboard is hidden and the box emptied before search("") resets the list of
                // the current tab only.
                KeyboardUtils.hintKeyboard(this);
                supplierEtSearch.setText("");
                //搜索框关闭，重置list
                if (viewPager.getCurrentItem() == 0) {
                    allOrderListFragment.search("");
                } else if (viewPager.getCurrentItem() == 1) {
                    orderListFragmentTwo.search("");
                } else if (viewPager.getCurrentItem() == 2) {
                    orderListFragmentThree.search("");
                } else if (viewPager.getCurrentItem() == 3) {
                    orderListFragmentFour.search("");
                }
                break;
            case R.id.ll_right:
                // The customer-service account is fetched from the remote side rather than taken
                // from a local copy.
                NimUserInfoCache.getInstance().getUserInfoFromRemote(AppContent.KEFU_SSID, new RequestCallback<NimUserInfo>() {
                    @Override
                    public void onSuccess(NimUserInfo param) {
                        DialogMaker.dismissProgressDialog();
                        // A success that carries no user shows a one-button alert, and only an
                        // existing user opens the profile screen.
                        if (param == null) {
                            EasyAlertDialogHelper.showOneButtonDiolag(OrderListActivity.this, R.string.user_not_exsit,
                                    R.string.user_tips, R.string.ok, false, null);
                        } else {
                            UserProfileActivity.start(OrderListActivity.this, AppContent.KEFU_SSID);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // The code 408 is shown as the network being unavailable, and any other
                        // code is shown raw in the toast.
                        if (code == 408) {
                            Toast.makeText(OrderListActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(OrderListActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception is reported by its message in a short toast.
                        DialogMaker.dismissProgressDialog();
                        Toast.makeText(OrderListActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }
}
