/*
 * Hosts the app's four-tab main screen. onCreate binds views, registers for EventBus messages,
 * asks for storage access before the version check, and adds four fragments to main_container,
 * picking the store set or the buyer set from MemberUtil. A tab is switched by hiding three
 * fragments and showing one. This happens either from bottomBtnClick through itemIndex and
 * replaceFragment, or from events and results through changingFragment, while currentFrameIndex
 * keeps the buttons in step. Login and logout messages swap the store-only and buyer-only
 * fragments in place and leave the shared friends fragment at index 1.
 */
package com.rennorel.rennorel;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.bean.ServiceBean;
import com.rennorel.rennorel.bean.VersionBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.fragment.BusinessFragment;
import com.rennorel.rennorel.ui.fragment.FriendsFragment;
import com.rennorel.rennorel.ui.fragment.HomeFragment;
import com.rennorel.rennorel.ui.fragment.Mine1Fragment;
import com.rennorel.rennorel.ui.fragment.MineFragment;
import com.rennorel.rennorel.ui.fragment.ShoppingCarFragment;
import com.rennorel.rennorel.ui.fragment.StoreDetailFragment;
import com.rennorel.rennorel.ui.home.DecoderActivity;
import com.rennorel.rennorel.ui.home.GatheringTypeActivity;
import com.rennorel.rennorel.ui.login.LoginActivity;
import com.rennorel.rennorel.ui.me.StoreNotExitActivity;
import com.rennorel.rennorel.utils.DownLoadVersionDialogUtil;
import com.rennorel.rennorel.utils.LocationUtil;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.NetworkUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.callback.LocationCallBack;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled by MainActivity$$ViewBinder.bind and set back to null by its unbind.
     */
    @Bind(R.id.main_container)
    FrameLayout mainContainer;
    @Bind(R.id.main_friend_tv_redpoint)
    TextView mainFriendTvRedpoint;
    @Bind(R.id.rb_scan)
    TextView rbScan;
    @Bind(R.id.iv_scan)
    ImageView ivScan;


    /**
     * The four tab fragments in bottom-button order. Index 1 is always friendsFragment, while 0, 2
     * and 3 differ between the store set and the buyer set. Every index passed to changingFragment
     * or replaceFragment must therefore be 0 to 3.
     */
    private Fragment[] fragments;
    /**
     * All seven fragments are created once with the activity and reused, so a login or logout swap
     * moves these same instances in and out of main_container.
     */
    private HomeFragment homeFragment = new HomeFragment();
    private BusinessFragment businessFragment = new BusinessFragment();
    private FriendsFragment friendsFragment = new FriendsFragment();
    private MineFragment mineFragment = new MineFragment();
    private ShoppingCarFragment shoppingCarFragment = new ShoppingCarFragment();
    private StoreDetailFragment storeDetailFragment = new StoreDetailFragment();
    private Mine1Fragment mineFragment1 = new Mine1Fragment();


    // 存放底部导航的数组
    private RadioButton[] listBottomButtons = new RadioButton[4];
    // 当前的界面Index
    private int currentFrameIndex = 0;
    /**
     * itemIndex is the tab last chosen in bottomBtnClick and is what replaceFragment shows.
     * currentFrameIndex is the tab whose button is checked, and changingFragment moves only
     * currentFrameIndex.
     */
    private int itemIndex = 0;
    private FragmentManager fm;
    private FragmentTransaction ft;
    private LoadingGreenDialog dialog;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static AppCompatActivity activity;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 puts
     * the first press outside the 2000 ms window.
     */
    private long firstPressedTime;
    /**
     * Camera permission request code, which onRequestPermissionsResult tells apart from the
     * storage request's code 1.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;


    private Application appContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //防止键盘遮蔽输入框
        activity = this;
        // Binding has to follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so onMessageEvent gets login, logout and tab
        // messages while the activity lives.
        EventBus.getDefault().register(this);

        NetworkUtil.checkNetworkState(this); // 判断网络状态
        appContext = this.getApplication();
        StatusBarCompat.setStatusBarColor(activity, Color.parseColor("#1BC5BB"));
        // The version check waits for storage read access. If access is missing, a request with
        // code 1 is made, and onRequestPermissionsResult runs loadUpdateVersionData once it is
        // granted.
        if (ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            loadUpdateVersionData();
        }

        dialog = new LoadingGreenDialog.Builder(activity).create();
        init();
        initData();
    }

    private void init() {
        fm = this.getSupportFragmentManager();
        ft = fm.beginTransaction();
        // Store members get the business, friends, store detail and mine tabs. Everyone else,
        // including a logged-out user, gets the buyer set.
        if (MemberUtil.member != null && MemberUtil.userType == MemberUtil.STORE_TYPE) {
            fragments = new Fragment[]{businessFragment, friendsFragment, storeDetailFragment, mineFragment};
            for (int i = 0; i < fragments.length; i++) {
                ft.add(R.id.main_container, fragments[i]);
            }
        } else {
            fragments = new Fragment[]{homeFragment, friendsFragment, shoppingCarFragment, mineFragment1};
            for (int i = 0; i < fragments.length; i++) {
                ft.add(R.id.main_container, fragments[i]);
            }
        }
        // replaceFragment opens its own transaction. Both commits are queued in order, so its hide
        // and show run after these four adds.
        ft.commit();
        replaceFragment();

        // Button slots follow the fragments order, so a button's position equals the tab index it
        // shows.
        listBottomButtons[0] = (RadioButton) findViewById(R.id.rb_home);
        listBottomButtons[1] = (RadioButton) findViewById(R.id.rb_friends);
        listBottomButtons[2] = (RadioButton) findViewById(R.id.rb_find);
        listBottomButtons[3] = (RadioButton) findViewById(R.id.rb_mine);
        if (MemberUtil.member != null && MemberUtil.userType == MemberUtil.STORE_TYPE) {
            listBottomButtons[2].setText("店铺");
            Drawable drawableAdd = getResources().getDrawable(R.drawable.tab_selector_store);
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized 69 by
            // 69 pixels first.
            drawableAdd.setBounds(0, 0, 69, 69);
            listBottomButtons[2].setCompoundDrawables(null, drawableAdd, null, null);
            rbScan.setText("收款");
            ivScan.setImageResource(R.drawable.shoukuan_main);
        }
        // Checks only the button at currentFrameIndex, which is 0 after replaceFragment on a fresh
        // start.
        resetBottomButtons();
    }


    private void initData() {
        // The service list is fetched only for a logged-in member. showFragment fetches it again
        // after a later login.
        if (MemberUtil.member != null) {
            getServiceList();
        }

        initLocation(); // 定位
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired, with onResume here and onPause below.
        MobclickAgent.onResume(MainActivity.this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(MainActivity.this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cleared only while it still points at this instance, so a newer MainActivity that has
        // already replaced it keeps its reference.
        if (activity == this) activity = null;
        super.onDestroy();
    }


    /**
     * Zero hides the badge. Any other value, negative included, is shown as its decimal text.
     */
    public void setFriendRedPoint(int num) {
        if (num == 0) {
            mainFriendTvRedpoint.setVisibility(View.GONE);
        } else {
            mainFriendTvRedpoint.setVisibility(View.VISIBLE);
            mainFriendTvRedpoint.setText(num + "");
        }
    }

    private void loadUpdateVersionData() {
        RequestData.updateVertion(new NetWorkCallBack() {
            @Override
            public void onResponse(int state, boolean isSueecc, String data) {
                Log.e("shmshmshm", "updateVertion response = " + data);
                if (isSueecc) {
                    VersionBean versionBean = JSON.parseObject(data, VersionBean.class);
                    // Dots are removed and the rest is read as one integer, so versionName 1.2.3
                    // becomes 123. An update dialog then opens only when the server's versionDigit
                    // is larger, for example 124.
                    String version = getVersion().replace(".", "");
                    if (versionBean.versionDigit > Integer.parseInt(version)) {
                        // The instance is not kept. It receives the activity, the parsed bean and
                        // the bean's url.
                        new DownLoadVersionDialogUtil(MainActivity.this, versionBean, versionBean.url);
                    }
                }
            }
        });
    }

    public String getVersion() {
        PackageInfo info = getPackageInfo();
        return info.versionName;
    }

    /**
     * Never returns null. When the lookup fails, the error is printed and an empty PackageInfo is
     * returned instead.
     */
    public PackageInfo getPackageInfo() {
        // 通过包的管理器，获得指定包名包含信息的 PackageInfo 对象
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {  // getPackageName() 获得当前的包的名字
            // Flags 0 asks for the basic package record, which includes versionName.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (packageInfo == null) {
            // 如果没有获得相应的 PackageInfo 对象，就new一个出来
            packageInfo = new PackageInfo();
        }
        return packageInfo;
    }


    /**
     * On success the parsed list replaces the contents of MemberUtil.serviceList in place, and a
     * null parse leaves the old entries. On failure the returned text is shown as a short tip
     * unless it is empty.
     */
    private void getServiceList() {
        RequestData.imService(new NetWorkCallBack() {
            @Override
            public void onResponse(int state, boolean isSueecc, String data) {

                if (isSueecc) {
                    List<ServiceBean> dataList = JSON.parseArray(data, ServiceBean.class);
                    if (dataList != null) {
                        MemberUtil.serviceList.clear();
                        MemberUtil.serviceList.addAll(dataList);
                    }
                } else {
                    if (!data.isEmpty()) {
                        ToastUtil.showShortTip(data);
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from the login screen, launched with request code 1, returns the user to
        // tab 0. Result code 2 with any other request code is ignored. Other result codes go to
        // UMShareAPI.
        if (resultCode == 2) {
            switch (requestCode) {
                case 1: // 从登录页返回后跳到首页
                    changingFragment(0, 1, 2, 3);
                    break;

            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Delivered on the main thread, so the fragment transactions and view changes below run on the
     * UI thread. Each check compares against a different constant, so one message matches at most
     * one branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.message.equals("MEMBER_USER_LOGIN")) {
            showFragment();
        }

        if (messageEvent.message.equals("MAIN_HOME")) {
            changingFragment(0, 1, 2, 3);
        }

        // JIAN_DAN reloads the store detail fragment's data and then shows index 2 with 1, 0 and 3
        // hidden.
        if (messageEvent.message.equals("JIAN_DAN")) {
            storeDetailFragment.initData();
            changingFragment(2, 1, 0, 3);
        }

        if (messageEvent.message.equals("MAIN_MINE")) {
            // MAIN_MINE shows tab 3 and hides the other three.
            changingFragment(3, 0, 1, 2);
        }


        if (messageEvent.message.equals("USER_LOGOUT")) {
            // logout already clears the badge, so the following setFriendRedPoint(0) changes
            // nothing more.
            logout();
            setFriendRedPoint(0);
        }
    }


    /**
     * The buyer array is set first, so the changingFragment call at the end indexes buyer
     * fragments. The fragment swap runs only when the old userType is store, which is why
     * BUYER_TYPE is written after that check. friendsFragment stays attached through the swap, and
     * commitAllowingStateLoss lets the swap go ahead even after the activity state was saved.
     */
    private void logout() {
        fragments = new Fragment[]{homeFragment, friendsFragment, shoppingCarFragment, mineFragment1};
        if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
            fm = this.getSupportFragmentManager();
            ft = fm.beginTransaction();
            ft.remove(businessFragment);
            ft.remove(storeDetailFragment);
            ft.remove(mineFragment);
            ft.add(R.id.main_container, homeFragment);
            ft.add(R.id.main_container, shoppingCarFragment);
            ft.add(R.id.main_container, mineFragment1);
            ft.commitAllowingStateLoss();

            ivScan.setImageResource(R.drawable.scan_green);
            rbScan.setText("扫一扫");
            listBottomButtons[2].setText("购物车");
            Drawable drawableAdd = getResources().getDrawable(R.drawable.tab_selector_car);
            drawableAdd.setBounds(0, 0, 69, 69);
            listBottomButtons[2].setCompoundDrawables(null, drawableAdd, null, null);
        }

        MemberUtil.userType = MemberUtil.BUYER_TYPE;
        setFriendRedPoint(0);

        // Resetting itemIndex stops a later replaceFragment from showing the tab chosen before
        // logout.
        itemIndex = 0;
        changingFragment(0, 1, 2, 3);
        homeFragment.setLocation();

    }

    /**
     * Runs on the login message. A store login swaps the buyer-only fragments for the store ones
     * and relabels the scan button and tab 2, mirroring logout. A buyer login keeps the buyer set
     * and only refreshes the home location. Both cases reload the service list and show tab 0.
     */
    private void showFragment() {
        if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
            fm = this.getSupportFragmentManager();
            ft = fm.beginTransaction();

            ft.remove(homeFragment);
            ft.remove(shoppingCarFragment);
            ft.remove(mineFragment1);
            ft.add(R.id.main_container, businessFragment);
            ft.add(R.id.main_container, storeDetailFragment);
            ft.add(R.id.main_container, mineFragment);
            ft.commitAllowingStateLoss();
            rbScan.setText("收款");
            ivScan.setImageResource(R.drawable.shoukuan_main);
            fragments = new Fragment[]{businessFragment, friendsFragment, storeDetailFragment, mineFragment};
            listBottomButtons[2].setText("店铺");
            Drawable drawableAdd = getResources().getDrawable(R.drawable.tab_selector_store);
            drawableAdd.setBounds(0, 0, 69, 69);
            listBottomButtons[2].setCompoundDrawables(null, drawableAdd, null, null);
        } else {
            homeFragment.setLocation();
        }

        getServiceList();
        changingFragment(0, 1, 2, 3);
    }

    //切换显示的界面并同步底部导航
    private void changingFragment(int indexBtn, int hideOne, int hideTwo, int hideThree) {
        // Callers pass the tab to show followed by the other three indexes, so (2, 1, 0, 3) shows
        // tab 2. The checked button moves to indexBtn, but itemIndex is left unchanged.
        resetBottomButtons(indexBtn);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragments[hideOne]);
        transaction.hide(fragments[hideTwo]);
        transaction.hide(fragments[hideThree]);
        transaction.show(fragments[indexBtn]);
        transaction.commitAllowingStateLoss();
    }

    //底部导航的显示页面
    private void replaceFragment() {
        // Shows fragments[itemIndex] and hides the rest, then records that index as
        // currentFrameIndex so resetBottomButtons checks the matching button.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[0]);
        transaction.hide(fragments[1]);
        transaction.hide(fragments[2]);
        transaction.hide(fragments[3]);
        transaction.show(fragments[itemIndex]);
        transaction.commit();
        currentFrameIndex = itemIndex;
    }

    //底部导航状态恢复
    private void resetBottomButtons() {
        // Exactly one button ends up checked, the one at currentFrameIndex.
        for (int i = 0; i < listBottomButtons.length; i++) {
            listBottomButtons[i].setChecked(i == currentFrameIndex);
        }
    }

    private void resetBottomButtons(int itemIndex) {
        currentFrameIndex = itemIndex;
        resetBottomButtons();
    }


    /**
     * The view tag holds the tab index as text and is used directly to index listBottomButtons and
     * fragments, so it must be 0 to 3. Tab 2 needs a login, and for store users it also needs a
     * store. Every other tab except 0 needs a login.
     */
    public void bottomBtnClick(View view) {
        if (Integer.parseInt(view.getTag().toString()) == 2) {
            Log.e("shmshmshm", "itemIndex = " + itemIndex);
            Log.e("shmshmshm", "currentFrameIndex = " + currentFrameIndex);
            // Re-checks the button of the tab last chosen, so tab 2 does not stay checked when no
            // switch follows, as in the store-missing branch.
            listBottomButtons[itemIndex].setChecked(true);
            if (MemberUtil.member != null) {
                if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
                    // A store user without a store record is sent to StoreNotExitActivity, and the
                    // visible tab stays as it was.
                    if (MemberUtil.member.store != null) {
                        itemIndex = Integer.parseInt(view.getTag().toString());
                        if (currentFrameIndex != itemIndex) {
                            // Marks the previous button selected and the new one unselected before
                            // the switch. The checked state is set afterwards by
                            // resetBottomButtons.
                            listBottomButtons[itemIndex].setSelected(false);
                            listBottomButtons[currentFrameIndex].setSelected(true);
                        }
                        replaceFragment();
                        resetBottomButtons();
                        // The store detail tab reloads its data on each tap.
                        storeDetailFragment.initData();
                    } else {
                        startActivity(new Intent(MainActivity.this, StoreNotExitActivity.class));
                    }
                } else {
                    itemIndex = Integer.parseInt(view.getTag().toString());
                    if (currentFrameIndex != itemIndex) {
                        listBottomButtons[itemIndex].setSelected(false);
                        listBottomButtons[currentFrameIndex].setSelected(true);
                    }
                    replaceFragment();
                    resetBottomButtons();
                }
            } else {
                // Request code 1 lets onActivityResult return to tab 0 after a login, and
                // resetBottomButtons puts the check back on the visible tab.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, 1);
                resetBottomButtons();
            }
        } else {
            itemIndex = Integer.parseInt(view.getTag().toString());
            //点击其他导航按钮 判断用户是否登陆
            if (MemberUtil.member == null) {
                // A logged-out tap on tab 0 only updates itemIndex and switches nothing.
                if (itemIndex != 0) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                    resetBottomButtons();
                }
            } else {
                //商家点击首页时刷新
                if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
                    // A store user tapping tab 0 also triggers a refresh of the business fragment.
                    if (Integer.parseInt(view.getTag().toString()) == 0) {
                        businessFragment.setRefreshing();
                    }
                }
                if (currentFrameIndex != itemIndex) {
                    listBottomButtons[itemIndex].setSelected(false);
                    listBottomButtons[currentFrameIndex].setSelected(true);
                }
                replaceFragment();
                resetBottomButtons();
            }
        }

    }

    private void initLocation() {
        // On success the callback's message is stored as MemberUtil.location, and on failure a
        // fixed text is stored. Either way the home fragment is asked to show it. Any exception
        // from that call is swallowed, so the stored value stays.
        LocationUtil.getGaodeMap(activity, new LocationCallBack() { // 高德地图定位
            @Override
            public void onCallBack(boolean isSuccess, String msg) {
                if (isSuccess) {
                    MemberUtil.location = msg;
                } else {
                    MemberUtil.location = "无权限";
                }
                try {
                    homeFragment.setLocation();
                } catch (Exception e) {
                }
            }

            @Override
            public void onCallBack(boolean isSuccess, Address address) {


            }
        });
    }

    /**
     * 添加Fragment到当前Activity，采用commit方法
     */
    public TFragment addFragment(TFragment fragment) {
        // Wraps the fragment in a one-element list for addFragments. The returned fragment may be
        // one already in its container rather than the argument.
        List<TFragment> fragments = new ArrayList<>(1);
        fragments.add(fragment);
        List<TFragment> result = addFragments(fragments);
        return result.get(0);
    }

    /**
     * 添加多个Fragment到当前Activity，采用commit方法
     */
    public List<TFragment> addFragments(List<TFragment> fragments) {
        // 处理参数
        List<TFragment> resultFragments = new ArrayList<>(fragments.size());
        // Each fragment is matched by its own container id. A fragment already in that container
        // is reused in its place, otherwise the argument is added. The result keeps the input
        // order and size.
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        boolean commit = false;
        for (int i = 0; i < fragments.size(); i++) {
            // 查找已存在的Fragment
            TFragment fragment = fragments.get(i);
            int id = fragment.getContainerId();
            TFragment existFragment = (TFragment) fm.findFragmentById(id);
            if (existFragment != null) {
                // 容器中已有Fragment则直接复用
                fragment = existFragment;
            } else {
                fragment = fragments.get(i);
                transaction.add(id, fragment);
                commit = true; // 有Fragment被add则需要执行commit方法
            }
            resultFragments.add(i, fragment);
        }
        // The transaction is committed only when something was added. An exception from the commit
        // is swallowed, and the returned list still names the fragments whose add was attempted.
        if (commit) {
            try {
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }
        return resultFragments;
    }

    @Override
    public void onBackPressed() {
        //连续点击2次退出
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "再点一次退出", Toast.LENGTH_SHORT).show();
            firstPressedTime = System.currentTimeMillis();
        }
    }


    @OnClick(R.id.ll_scan)
    public void onViewClicked() {
        // Logged-out users go to login with request code 1. Buyers open the scanner, first asking
        // for camera access with MY_PERMISSION_REQUEST_CODE when it is missing. Other member types
        // open GatheringTypeActivity.
        if (MemberUtil.member != null) {
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                //判断用户是否授权相机权限
                if (ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{android.Manifest.permission.CAMERA}, MY_PERMISSION_REQUEST_CODE);
                } else {
                    startActivity(new Intent(MainActivity.this, DecoderActivity.class));
                }

            } else {
                startActivity(new Intent(MainActivity.this, GatheringTypeActivity.class));
            }
        } else {
            Intent intentCar = new Intent(this, LoginActivity.class);
            startActivityForResult(intentCar, 1);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read, because each request asks for one permission. Code 1 is
        // the storage request from onCreate and resumes the version check.
        // MY_PERMISSION_REQUEST_CODE is the camera request and opens the scanner. A denial or an
        // empty result shows the same tip for both.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //这里是获取权限成功的方法
            if (requestCode == 1) {
                loadUpdateVersionData();
            } else if (requestCode == MY_PERMISSION_REQUEST_CODE) {
                startActivity(new Intent(this, DecoderActivity.class));
            }

        } else {
            //这里是获取权限失败的方法
            ToastUtil.showShortTip("权限未开启，暂时无法使用此功能");
        }
    }
}
