/*
 * Shows a six-page ViewPager of listing fragments under a row of tab labels and a search box.
 * Tapping a tab label moves the pager through setSelect. The page-change listener then restyles
 * the tabs, swaps the search hint, empties the search box and clears the other fragments'
 * keywords. For pages 0 to 3 it also asks the selected fragment to reload. A keyboard search
 * action sends the typed text to the fragment on the current page. Page indices must agree across
 * the fragment list order, setSelect, the onPageSelected cases and the search branches.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.rennorel.ui.fragment.find.GovernmentFragment;
import com.rennorel.rennorel.ui.fragment.find.JobWantedFragment;
import com.rennorel.rennorel.ui.fragment.find.LeaseFragment;
import com.rennorel.rennorel.ui.fragment.find.LogisticsFragment;
import com.rennorel.rennorel.ui.fragment.find.QiuzuFragment;
import com.rennorel.rennorel.ui.fragment.find.RecruitFragment;
import com.rennorel.rennorel.ui.login.LoginActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one instance of each fragment in a field, so the same objects the pager shows can be
 * called directly for getData, setKeyword and search.
 */
public class FindActivity extends BaseActivity {

    /**
     * These fields are filled by the binder when ButterKnife.bind runs in onCreate and are null
     * before that call.
     */
    @Bind(R.id.file_et_search)
    EditText           fileEtSearch;
    @Bind(R.id.relativeLayout)
    LinearLayout       relativeLayout;
    @Bind(R.id.find_tv_zw)
    TextView           findTvZw;
    @Bind(R.id.find_tv_zp)
    TextView           findTvZp;
    @Bind(R.id.find_tv_qz)
    TextView           findTvQz;
    @Bind(R.id.find_tv_chuzu)
    TextView           findTvChuzu;
    @Bind(R.id.find_tv_qiuzu)
    TextView           findTvQiuzu;
    /**
     * Each image view pairs with a tab label; its background switches between white and nav_bg to
     * mark the selected tab.
     */
    @Bind(R.id.find_iv_zw)
    ImageView          findIvZw;
    @Bind(R.id.find_iv_zp)
    ImageView          findIvZp;
    @Bind(R.id.find_iv_qz)
    ImageView          findIvQz;
    @Bind(R.id.find_iv_cz)
    ImageView          findIvCz;
    @Bind(R.id.find_iv_qzu)
    ImageView          findIvQzu;
    @Bind(R.id.viewpager)
    ViewPager          viewpager;
    @Bind(R.id.files_iv_fabu)
    ImageView          filesIvFabu;
    @Bind(R.id.back)
    ImageView          back;
    @Bind(R.id.find_tv_wl)
    TextView           findTvWl;
    @Bind(R.id.find_iv_wl)
    ImageView          findIvWl;

    private FragmentStatePagerAdapter mAdapter;
    /**
     * The fragments are created once with the activity and reused. getItem hands out these exact
     * instances, so calls made through the fields reach the fragments the pager displays.
     */
    private GovernmentFragment        governmentFragment = new GovernmentFragment();
    private RecruitFragment           recruitFragment    = new RecruitFragment();
    private JobWantedFragment         jobWantedFragment  = new JobWantedFragment();
    private LeaseFragment             leaseFragment      = new LeaseFragment();
    private QiuzuFragment qiuzuFragment = new QiuzuFragment();
    private LogisticsFragment logisticsFragment=new LogisticsFragment();
    /**
     * A fragment's position in this list is its page index. initView fills it in the order
     * government, logistics, recruit, job wanted, lease, qiuzu.
     */
    private List<Fragment>            fragments          = new ArrayList<>();


    private View inFlate(int layoutId) {
        return LayoutInflater.from(this).inflate(layoutId, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because bind looks the ids up in it.
        setContentView(R.layout.activity_find);
        ButterKnife.bind(this);
        // The pager starts on page 0 without calling onPageSelected for it, so the first tab is
        // highlighted here by hand.
        findTvZw.setTextColor(Color.parseColor("#12d9cb"));
        findIvZw.setBackgroundResource(R.color.nav_bg);
        initView();
    }

    /**
     * Must run once only: each call appends all six fragments again, and a second call would make
     * getCount return 12.
     */
    private void initView() {
        // The add order fixes the page numbers. For example, logistics is added second, so it sits
        // at index 1 and matches the find_tv_wl tab, setSelect(1), case 1 below and the search
        // branch for page 1.
        fragments.add(governmentFragment);
        fragments.add(logisticsFragment);
        fragments.add(recruitFragment);
        fragments.add(jobWantedFragment);
        fragments.add(leaseFragment);
        fragments.add(qiuzuFragment);
        // getItem always returns the stored instance rather than creating a new fragment. So even
        // when this adapter asks for a page again, the fields still point at the fragments on
        // screen.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()){

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // After initView this is 6, which limits the pages to indices 0 to 5.
                return fragments.size();
            }
        };
        viewpager.setAdapter(mAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Every case resets all six tabs with setWhite, then highlights the chosen
                    // label and its image. It sets the hint, empties the search box and clears the
                    // keyword of the five other fragments, so moving to another page drops any
                    // earlier search there.
                    switch (position) {
                        case 0:
                            viewpager.setCurrentItem(0);
                            setWhite();
                            findTvZw.setTextColor(Color.parseColor("#12d9cb"));
                            findIvZw.setBackgroundResource(R.color.nav_bg);
                            fileEtSearch.setHint("搜索政务");
                            // Pages 0 to 3 ask their fragment to reload with getData(true); cases
                            // 4 and 5 below make no such call.
                            governmentFragment.getData(true);
                            fileEtSearch.setText("");
                            recruitFragment.setKeyword("");
                            jobWantedFragment.setKeyword("");
                            leaseFragment.setKeyword("");
                            qiuzuFragment.setKeyword("");
                            logisticsFragment.setKeyword("");
                            break;
                        case 1:
                            viewpager.setCurrentItem(1);
                            setWhite();
                            findTvWl.setTextColor(Color.parseColor("#12d9cb"));
                            findIvWl.setBackgroundResource(R.color.nav_bg);
                            fileEtSearch.setHint("搜索物流");
                            fileEtSearch.setText("");
                            logisticsFragment.getData(true);
                            governmentFragment.setKeyword("");
                            jobWantedFragment.setKeyword("");
                            leaseFragment.setKeyword("");
                            qiuzuFragment.setKeyword("");
                            recruitFragment.setKeyword("");
                            break;
                        case 2:
                            viewpager.setCurrentItem(2);
                            setWhite();
                            findTvZp.setTextColor(Color.parseColor("#12d9cb"));
                            findIvZp.setBackgroundResource(R.color.nav_bg);
                            fileEtSearch.setHint("搜索招聘");
                            fileEtSearch.setText("");
                            recruitFragment.getData(true);
                            governmentFragment.setKeyword("");
                            jobWantedFragment.setKeyword("");
                            leaseFragment.setKeyword("");
                            qiuzuFragment.setKeyword("");
                            logisticsFragment.setKeyword("");
                            break;
                        case 3:
                            viewpager.setCurrentItem(3);
                            setWhite();
                            findTvQz.setTextColor(Color.parseColor("#12d9cb"));
                            findIvQz.setBackgroundResource(R.color.nav_bg);
                            fileEtSearch.setHint("搜索求职");
                            fileEtSearch.setText("");
                            jobWantedFragment.getData(true);
                            governmentFragment.setKeyword("");
                            recruitFragment.setKeyword("");
                            leaseFragment.setKeyword("");
                            logisticsFragment.setKeyword("");
                            qiuzuFragment.setKeyword("");
                            break;
                        case 4:
                            viewpager.setCurrentItem(4);
                            setWhite();
                            findTvChuzu.setTextColor(Color.parseColor("#12d9cb"));
                            findIvCz.setBackgroundResource(R.color.nav_bg);
                            fileEtSearch.setHint("搜索出租");
                            fileEtSearch.setText("");
                            governmentFragment.setKeyword("");
                            recruitFragment.setKeyword("");
                            jobWantedFragment.setKeyword("");
                            qiuzuFragment.setKeyword("");
                            logisticsFragment.setKeyword("");
                            break;
                        case 5:
                            viewpager.setCurrentItem(5);
                            setWhite();
                            findTvQiuzu.setTextColor(Color.parseColor("#12d9cb"));
                            findIvQzu.setBackgroundResource(R.color.nav_bg);
                            fileEtSearch.setHint("搜索求租");
                            fileEtSearch.setText("");
                            governmentFragment.setKeyword("");
                            recruitFragment.setKeyword("");
                            leaseFragment.setKeyword("");
                            jobWantedFragment.setKeyword("");
                            logisticsFragment.setKeyword("");
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        fileEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returns true only for the search action, which consumes it. Other editor
                    // actions return false and fall through to the default handling.
                    boolean isSearch = false;
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        isSearch = true;
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // While the user types the soft keyboard is showing, so this toggle closes
                        // it before the search runs.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        String keyword = fileEtSearch.getText().toString();
                        // The current page index picks the fragment, using the same order as
                        // initView. For example, on page 4 the text goes to leaseFragment.search.
                        // An empty box sends an empty keyword.
                        if (viewpager.getCurrentItem() == 0) {
                            governmentFragment.search(keyword);
                        }
                        else if (viewpager.getCurrentItem() == 1) {
                            logisticsFragment.search(keyword);
                        }
                        else if (viewpager.getCurrentItem() == 2) {
                            recruitFragment.search(keyword);
                        }
                        else if (viewpager.getCurrentItem() == 3) {
                            jobWantedFragment.search(keyword);
                        }
                        else if (viewpager.getCurrentItem() == 4) {
                            leaseFragment.search(keyword);
                        }
                        else if (viewpager.getCurrentItem() == 5) {
                            qiuzuFragment.search(keyword);
                        }
                    }
                    return isSearch;
                }
            });
    }

    /**
     * Puts every tab back to grey text (#656162) and a white image background. Callers then
     * highlight one tab, so a new tab needs a line here as well.
     */
    private void setWhite() {
        findTvZw.setTextColor(Color.parseColor("#656162"));
        findTvZp.setTextColor(Color.parseColor("#656162"));
        findTvQz.setTextColor(Color.parseColor("#656162"));
        findTvChuzu.setTextColor(Color.parseColor("#656162"));
        findTvQiuzu.setTextColor(Color.parseColor("#656162"));
        findTvWl.setTextColor(Color.parseColor("#656162"));
        findIvZw.setBackgroundResource(R.color.white);
        findIvZp.setBackgroundResource(R.color.white);
        findIvQz.setBackgroundResource(R.color.white);
        findIvCz.setBackgroundResource(R.color.white);
        findIvQzu.setBackgroundResource(R.color.white);
        findIvWl.setBackgroundResource(R.color.white);
    }


    /**
     * All eight clicks the binder wires land here. Each tab label maps to its page index, for
     * example find_tv_wl to 1, so the id names don't have to follow page order.
     */
    @OnClick({ R.id.back, R.id.find_tv_zw, R.id.find_tv_zp, R.id.find_tv_qz, R.id.find_tv_chuzu, R.id.find_tv_qiuzu, R.id.files_iv_fabu ,R.id.find_tv_wl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.find_tv_zw:
                //政务
                setSelect(0);
                break;
            case R.id.find_tv_wl:
                //物流
                setSelect(1);
                break;
            case R.id.find_tv_zp:
                //招聘
                setSelect(2);
                break;
            case R.id.find_tv_qz://求职
                setSelect(3);
                break;
            case R.id.find_tv_chuzu://出租
                setSelect(4);
                break;
            case R.id.find_tv_qiuzu://求租
                setSelect(5);
                break;
            // Publishing needs a logged-in member. When MemberUtil.member is set, WebViewActivity
            // opens with the title and url extras; otherwise LoginActivity starts with request
            // code 1.
            case R.id.files_iv_fabu:
                if(MemberUtil.member!=null){
                    Intent intent=new Intent(this,WebViewActivity.class);
                    intent.putExtra("title","我要发布");
                    intent.putExtra("url","https://www.app-server.example:5443/api/v1.0.0/to-release");
                    startActivity(intent);
                } else {
                    Intent intent=new Intent(this,LoginActivity.class);
                    startActivityForResult(intent,1);
                }
                break;
        }
    }


    /**
     * Only values 0 to 5 move the pager; any other value is ignored. Choosing the page already
     * shown fires no onPageSelected, so the hint, keywords and data stay as they are.
     */
    public void setSelect(int select) {
        switch (select) {
            case 0:
                viewpager.setCurrentItem(0);
                break;
            case 1:
                viewpager.setCurrentItem(1);
                break;
            case 2:
                viewpager.setCurrentItem(2);
                break;
            case 3:
                viewpager.setCurrentItem(3);
                break;
            case 4:
                viewpager.setCurrentItem(4);
                break;
            case 5:
                viewpager.setCurrentItem(5);
                break;
        }
    }
}
