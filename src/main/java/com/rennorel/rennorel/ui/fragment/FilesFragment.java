/*
 * Hosts five list fragments in a ViewPager, with a row of tab labels and indicator images above it
 * and one shared search field. Tapping a label calls setSelect, which moves the pager.
 * onPageSelected then restyles the tabs through setWhite, swaps the search hint, empties the field
 * and clears the other pages' keywords, and it refreshes data on the first three pages. The
 * keyboard's search action hides the soft input and sends the typed text to the fragment at the
 * current pager index. The publish image opens a web page for a logged-in member and the login
 * screen otherwise.
 */
package com.rennorel.rennorel.ui.fragment;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.rennorel.ui.fragment.find.GovernmentFragment;
import com.rennorel.rennorel.ui.fragment.find.JobWantedFragment;
import com.rennorel.rennorel.ui.fragment.find.LeaseFragment;
import com.rennorel.rennorel.ui.fragment.find.QiuzuFragment;
import com.rennorel.rennorel.ui.fragment.find.RecruitFragment;
import com.rennorel.rennorel.ui.login.LoginActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FilesFragment extends Fragment {

    /**
     * Set in onActivityCreated; the login intent uses it as its context.
     */
    private Activity activity;
    private View view;
    @Bind(R.id.find_tv_zw)
    TextView findTvZw;
    @Bind(R.id.find_tv_zp)
    TextView findTvZp;
    @Bind(R.id.find_tv_qz)
    TextView findTvQz;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.find_iv_zw)
    ImageView findIvZw;
    @Bind(R.id.find_iv_zp)
    ImageView findIvZp;
    @Bind(R.id.find_iv_qz)
    ImageView findIvQz;
    @Bind(R.id.file_et_search)
    EditText fileEtSearch;
    @Bind(R.id.tv_files_location)
    TextView tvFilesLocation;
    @Bind(R.id.find_tv_chuzu)
    TextView findTvChuzu;
    @Bind(R.id.find_tv_qiuzu)
    TextView findTvQiuzu;
    @Bind(R.id.find_iv_cz)
    ImageView findIvCz;
    @Bind(R.id.find_iv_qzu)
    ImageView findIvQzu;
    /**
     * Each child fragment is created once with this fragment and reused. Their order in fragments
     * fixes the pager indices 0 to 4 that onPageSelected and the search listener hard-code.
     */
    private GovernmentFragment governmentFragment = new GovernmentFragment();
    private RecruitFragment recruitFragment = new RecruitFragment();
    private JobWantedFragment jobWantedFragment = new JobWantedFragment();
    private LeaseFragment leaseFragment = new LeaseFragment();
    private QiuzuFragment qiuzuFragment = new QiuzuFragment();

    private List<Fragment> fragments = new ArrayList<>();
    private FragmentStatePagerAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes from the XML are not
        // applied against the container.
        view = inflater.inflate(R.layout.fragment_files, null);
        ButterKnife.bind(this, view);
        //默认选中政务
        findTvZw.setTextColor(Color.parseColor("#12d9cb"));
        findIvZw.setBackgroundResource(R.color.nav_bg);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        initView();
        findIvZw.setBackgroundResource(R.color.nav_bg);



    }

    /**
     * Copies MemberUtil.location into the label, and does nothing while the label is unbound
     * (before onCreateView or after unbind).
     */
    public void setLocation(){
        if (tvFilesLocation != null){
            tvFilesLocation.setText(MemberUtil.location);
        }
    }
    private void initView() {

        // Clearing first keeps a repeated initView from appending the same five fragments again;
        // without it getCount would grow to 10, 15 and so on.
        fragments.clear();
        fragments.add(governmentFragment);
        fragments.add(recruitFragment);
        fragments.add(jobWantedFragment);
        fragments.add(leaseFragment);
        fragments.add(qiuzuFragment);
         // The child fragment manager makes the pages belong to this fragment. getItem hands back
         // the pre-made instances rather than creating new ones.
         mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }


        };
        viewpager.setAdapter(mAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //Fragment1   政务
                //Fragment2   招聘
                //Fragment3   求职
                //Fragment4   出租
                //Fragment5   求租
            }

            @Override
            public void onPageSelected(int position) {
                // Each case highlights one tab after setWhite, resets the hint and text, and
                // blanks the keyword of the four other pages. Only cases 0 to 2 call
                // getData(true); pages 3 and 4 are not refreshed on selection. For example, going
                // from page 1 to page 3 clears the recruit keyword but keeps the lease fragment's
                // own.
                switch (position) {
                    case 0:
                        viewpager.setCurrentItem(0);
                        setWhite();
                        findTvZw.setTextColor(Color.parseColor("#12d9cb"));
                        findIvZw.setBackgroundResource(R.color.nav_bg);
                        fileEtSearch.setHint("搜索政务");
                        //刷新数据
                        governmentFragment.getData(true);
                        // Emptying the shared field keeps the previous tab's search text from
                        // showing under the new hint.
                        fileEtSearch.setText("");
                        recruitFragment.keyword = "";
                        jobWantedFragment.keyword = "";
                        leaseFragment.keyword = "";
                        qiuzuFragment.keyword = "";
                        break;
                    case 1:
                        viewpager.setCurrentItem(1);
                        setWhite();
                        findTvZp.setTextColor(Color.parseColor("#12d9cb"));
                        findIvZp.setBackgroundResource(R.color.nav_bg);
                        fileEtSearch.setHint("搜索招聘");
                        fileEtSearch.setText("");
                        //刷新数据
                        recruitFragment.getData(true);
                        governmentFragment.keyword = "";
                        jobWantedFragment.keyword = "";
                        leaseFragment.keyword = "";
                        qiuzuFragment.keyword = "";
                        break;
                    case 2:
                        viewpager.setCurrentItem(2);
                        setWhite();
                        findTvQz.setTextColor(Color.parseColor("#12d9cb"));
                        findIvQz.setBackgroundResource(R.color.nav_bg);
                        fileEtSearch.setHint("搜索求职");
                        fileEtSearch.setText("");
                        //刷新数据
                        jobWantedFragment.getData(true);
                        governmentFragment.keyword = "";
                        recruitFragment.keyword = "";
                        leaseFragment.keyword = "";
                        qiuzuFragment.keyword = "";
                        break;
                    case 3:
                        viewpager.setCurrentItem(3);
                        setWhite();
                        findTvChuzu.setTextColor(Color.parseColor("#12d9cb"));
                        findIvCz.setBackgroundResource(R.color.nav_bg);
                        fileEtSearch.setHint("搜索出租");
                        fileEtSearch.setText("");
                        governmentFragment.keyword = "";
                        recruitFragment.keyword = "";
                        jobWantedFragment.keyword = "";
                        qiuzuFragment.keyword = "";
                        break;
                    case 4:
                        viewpager.setCurrentItem(4);
                        setWhite();
                        findTvQiuzu.setTextColor(Color.parseColor("#12d9cb"));
                        findIvQzu.setBackgroundResource(R.color.nav_bg);
                        fileEtSearch.setHint("搜索求租");
                        fileEtSearch.setText("");
                        governmentFragment.keyword = "";
                        recruitFragment.keyword = "";
                        jobWantedFragment.keyword = "";
                        leaseFragment.keyword = "";
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        fileEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean res = false;
                // Only the search action is handled. Other actions return false, so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //点击搜索的时候隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS asks the input method to hide the keyboard unless it was
                    // shown forcibly.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = fileEtSearch.getText().toString();
                    // The pager index picks which fragment runs the search, using the same 0 to 4
                    // order as the fragments list.
                    if (viewpager.getCurrentItem() == 0) {
                        governmentFragment.search(keyword);
                    } else if (viewpager.getCurrentItem() == 1) {
                        recruitFragment.search(keyword);
                    } else if (viewpager.getCurrentItem() == 2) {
                        jobWantedFragment.search(keyword);
                    } else if (viewpager.getCurrentItem() == 3) {
                        leaseFragment.search(keyword);
                    } else if (viewpager.getCurrentItem() == 4) {
                        qiuzuFragment.search(keyword);
                    }
                    // Returning true consumes the action.
                    res = true;
                }
                return res;
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same page name, so each visible stretch is
        // tracked as one page view.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * 重置状态
     */
    private void setWhite() {
        findTvZw.setTextColor(Color.parseColor("#656162"));
        findTvZp.setTextColor(Color.parseColor("#656162"));
        findTvQz.setTextColor(Color.parseColor("#656162"));
        findTvChuzu.setTextColor(Color.parseColor("#656162"));
        findTvQiuzu.setTextColor(Color.parseColor("#656162"));
        findIvZw.setBackgroundResource(R.color.white);
        findIvZp.setBackgroundResource(R.color.white);
        findIvQz.setBackgroundResource(R.color.white);
        findIvCz.setBackgroundResource(R.color.white);
        findIvQzu.setBackgroundResource(R.color.white);
    }

    /**
     * Five tab labels and the publish image share this handler, told apart by view id.
     */
    @OnClick({R.id.find_tv_zw, R.id.find_tv_zp, R.id.find_tv_qz, R.id.find_tv_chuzu, R.id.find_tv_qiuzu, R.id
            .files_iv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_tv_zw: // 政务
                setSelect(0);
                break;
            case R.id.find_tv_zp: // 招聘
                setSelect(1);
                break;
            case R.id.find_tv_qz: // 求职
                setSelect(2);
                break;
            case R.id.find_tv_chuzu://出租
                setSelect(3);
                break;
            case R.id.find_tv_qiuzu: // 求租
                setSelect(4);
                break;
            case R.id.files_iv_fabu: // 发布
                //需要判断是否登录
                if (MemberUtil.member != null) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "我要发布");
                    intent.putExtra("url", "https://www.service-host.example:5443/api/v1.0.0/to-release");
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // Opened for a result, with request code 1.
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    /**
     * Values outside 0 to 4 are ignored. Moving the pager fires onPageSelected only when the page
     * actually changes, so tapping the current tab does not refresh or clear anything.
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
        }
    }

}
