/*
 * Payment screen with two tabs, one for pending orders and one for direct payment, held as
 * fragments in a ViewPager. It reads storeId and storeName from the launching intent into public
 * fields. Each time it comes to the foreground, onResume checks for a result extra: if it is
 * present, it shows a success toast, posts a PAY_SUCCESS event on EventBus and closes. isBack, set
 * once the bank client has been launched, also makes the activity close when it returns. A static
 * helper masks bank card numbers for display.
 */
package com.rennorel.rennorel.ui.me;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TabFragmentAdapter;
import com.rennorel.rennorel.bean.PayForMeBean;
import com.rennorel.rennorel.ui.me.fragment.DirectPaymentFragment;
import com.rennorel.rennorel.ui.me.fragment.PaymentByOrderFragment;
import com.rennorel.rennorel.utils.KeyboardUtils;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.example.caller.BankABCCaller;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayForMeActivity extends BaseActivity {
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * tabIndicators and tabFragments are parallel lists: the title at index i labels the fragment
     * at index i.
     */
    private TabFragmentAdapter adapter;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;

    private DirectPaymentFragment directPaymentFragment = new DirectPaymentFragment();
    private PaymentByOrderFragment paymentByOrderFragment = new PaymentByOrderFragment();
    private String payToken;
    /**
     * Set to true only by gotoPay after the bank client starts, so the next onResume finishes this
     * screen.
     */
    private boolean isBack;
    /**
     * Copied from intent extras in onCreate; each is null if the caller did not supply that extra.
     */
    public String storeId;
    public String storeName;
    private PayForMeBean payForMeBean;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_for_me);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which uses viewPager and tabLayout.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("付款页面");
        initView();


        storeId = getIntent().getStringExtra("storeId");
        storeName = getIntent().getStringExtra("storeName");

        dialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .create();
    }
    private void initView() {
        tabIndicators = new ArrayList<>();

        tabIndicators.add("待付款订单");
        tabIndicators.add("直接付款");

        tabFragments = new ArrayList<>();
        // Page 0 is the pending-order tab and page 1 is direct payment, matching the title order
        // above.
        tabFragments.add(paymentByOrderFragment);
        tabFragments.add(directPaymentFragment);



        adapter = new TabFragmentAdapter(getSupportFragmentManager(), tabFragments, tabIndicators);

        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page and keeps the selected tab and the current page in
        // sync.
        tabLayout.setupWithViewPager(viewPager);
        // 添加页面改变监听器
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // 切换页面时隐藏软键盘
                switch (i) {
                    case 0:
                        KeyboardUtils.hintKeyboard(PayForMeActivity.this);

                        break;
                    case 1:
                        KeyboardUtils.hintKeyboard(PayForMeActivity.this);


                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Any non-null value, even an empty string, counts as a successful payment; listeners
        // receive type PAY_SUCCESS with "0", and then the screen closes.
        String parame = getIntent().getStringExtra("from_bankabc_param");
        if (parame != null) {
            ToastUtil.showShortTip("支付成功");
            EventBus.getDefault().post(new MessageEvent("PAY_SUCCESS", "0"));
            finish();
        }

        // Covers a return from the bank client when no result extra came back.
        if (isBack) {
            finish();
        }
    }
    /**
     * Returns "未绑定" (unbound) for null and keeps only the first and last four digits when there
     * are more than four, e.g. "1234567890123456" becomes "1234 **** **** 3456". Input of four
     * characters or fewer comes back unchanged. Input of 5 to 7 characters overlaps, e.g. "12345"
     * gives "1234 **** **** 2345".
     */
    public static String getHideBankCardNum(String bankCardNum) {
        try {
            if(bankCardNum==null){
                bankCardNum ="未绑定";
            }else {
                int length = bankCardNum.length();
                if (length > 4) {
                    String headNum = bankCardNum.substring(0, 4);
                    String footerNum = bankCardNum.substring(length - 4, length);

                    bankCardNum = headNum + " **** **** " + footerNum;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bankCardNum;
    }

    /**
     * Only the back id is bound here, so the switch has a single case, which closes the screen.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
    /**
     * Passes this package and this activity's class name, so the bank client can return here,
     * along with the action "pay" and payToken. If the client is missing or its version is
     * unsupported, it shows a long toast and leaves isBack false.
     */
    private void gotoPay() {                              //调起农行客户端
        if (BankABCCaller.isBankABCAvaiable(this)) {
            BankABCCaller.startBankABC(this, "com.rennorel.rennorel", "com.rennorel.rennorel.ui.me.PayForMeActivity", "pay", payToken);
            isBack = true;
        } else {
            Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Shows a full-width dialog anchored to the bottom of the screen with a slide animation.
     */
    private void show() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        bottomDialog.setContentView(contentView);
        // Read after setContentView: the view was inflated with a null parent and gets layout
        // params only once the dialog adds it, so reading them earlier would give null.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
