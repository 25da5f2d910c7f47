/*
 * Shows a filter form for purchase orders and returns the chosen criteria to the caller as a
 * ScreenBean. onCreate binds views and builds a date picker whose callback fills either the start
 * or the end date, depending on the isStart flag set by whichever date row was tapped. The status
 * and type choice groups each act as single-choice buttons: a click first resets its group's look,
 * then highlights the clicked chip and records its code. Pressing confirm copies the typed
 * document number, status and tag into the bean and finishes with result code 2.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ScreenBean;
import com.rennorel.rennorel.weight.LogisticsDayDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PurchaseOrderScreenActivity extends BaseActivity {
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
    @Bind(R.id.screening_tv_start)
    TextView screeningTvStart;
    @Bind(R.id.screening_rl_start)
    RelativeLayout screeningRlStart;
    @Bind(R.id.screening_tv_end)
    TextView screeningTvEnd;
    @Bind(R.id.screening_rl_end)
    RelativeLayout screeningRlEnd;
    @Bind(R.id.screen_et_jinhuo)
    EditText screenEtJinhuo;
    @Bind(R.id.screen_tv_all)
    TextView screenTvAll;
    @Bind(R.id.screen_tv_bufen)
    TextView screenTvBufen;
    @Bind(R.id.screen_tv_quanbuchuku)
    TextView screenTvQuanbuchuku;
    @Bind(R.id.screen_tv_weichuku)
    TextView screenTvWeichuku;
    @Bind(R.id.screen_tv_queren)
    TextView screenTvQueren;
    private LogisticsDayDatePicker dayDatePicker;
    /**
     * Collects filter values across clicks: begin and end times are written by the picker
     * callback, while doc number, status and tag are written only on confirm.
     */
    private ScreenBean screenBean = new ScreenBean();
    /**
     * Chooses which end of the range the next picker result fills; it must be set before show() is
     * called, because the callback reads it when the user picks.
     */
    private boolean isStart = false;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Code of the selected status chip, or null for the "all" chip; stays null if no status chip
     * is ever clicked.
     */
    private String status = null;
    @Bind(R.id.screen_tv_jh)
    TextView screenTvJh;
    @Bind(R.id.screen_tv_xsth)
    TextView screenTvXsth;
    @Bind(R.id.screen_tv_tbrk)
    TextView screenTvTbrk;
    /**
     * Code of the selected type chip; null until one of the three type chips is clicked, and then
     * sent as null on confirm.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_screen);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("进货单筛选");
        // Picker range runs from this fixed start to 30 days after now, e.g. opened on the 10th of
        // a 31-day month the end is the 9th of the next month.
        String startTime = "2018-01-01 00:00";
        // Locale.CHINA keeps the digits and separators fixed no matter what device locale is set;
        // the same pattern applies to both range bounds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        c.add(Calendar.DAY_OF_MONTH, 30);
        // The callback runs after the user picks a date and writes the value to both the bean and
        // the matching label, so what is shown matches what is sent.
        dayDatePicker = new LogisticsDayDatePicker(this, new LogisticsDayDatePicker.ResultHandler() {
            @Override
            public void handle(String data) {
                if (isStart) {
                    screenBean.setBeginRecordTime(data);
                    screeningTvStart.setText(data);
                } else {
                    screenBean.setEndRecordTime(data);
                    screeningTvEnd.setText(data);
                }
            }
        }, startTime, sdf.format(c.getTime()));
        // Hides the time part, so the user picks dates only even though the range strings carry
        // hours and minutes.
        dayDatePicker.showSpecificTime(false);
        dayDatePicker.setIsLoop(false);
    }

    @OnClick({R.id.back, R.id.screening_rl_start, R.id.screening_rl_end, R.id.screen_tv_all,
            R.id.screen_tv_queren, R.id.screen_tv_bufen, R.id.screen_tv_quanbuchuku,
            R.id.screen_tv_weichuku,R.id.screen_tv_jh,R.id.screen_tv_xsth,R.id.screen_tv_tbrk})
    public void onViewClicked(View view) {
        // All bound clickable views share this handler, and each branch is chosen by the view's
        // resource id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.screening_rl_start:
                isStart = true;
                // Both date rows open the same picker with the same argument; only the isStart
                // flag set just before decides which field the callback fills.
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screening_rl_end:
                isStart = false;
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screen_tv_all:
                set();
                screenTvAll.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvAll.setTextColor(Color.parseColor("#ffffff"));
                status = null;
                break;
            case R.id.screen_tv_queren:
                // Reads the input at confirm time, so text typed after a chip click is still
                // included; an untouched field gives an empty string, not null.
                screenBean.setDocNo(screenEtJinhuo.getText().toString());
                screenBean.setStatus(status);
                screenBean.setTag(tag);
                Intent intent = new Intent(this, PurchaseOrderListActivity.class);
                intent.putExtra("screenBean", screenBean);
                // Result code 2 with the bean under the key "screenBean" is what the calling
                // screen has to check for; the Intent's target class only tags the result data.
                setResult(2, intent);
                finish();
                break;

            case R.id.screen_tv_bufen:
                set();
                screenTvBufen.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvBufen.setTextColor(Color.parseColor("#ffffff"));
                status = "1";
                break;
            case R.id.screen_tv_quanbuchuku:
                set();
                screenTvQuanbuchuku.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvQuanbuchuku.setTextColor(Color.parseColor("#ffffff"));
                status = "2";
                break;
            case R.id.screen_tv_weichuku:
                set();
                screenTvWeichuku.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvWeichuku.setTextColor(Color.parseColor("#ffffff"));
                status = "0";
                break;
            case R.id.screen_tv_jh:
                setType();
                screenTvJh.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvJh.setTextColor(Color.parseColor("#ffffff"));
                tag = "1";
                break;
            case R.id.screen_tv_xsth:
                setType();
                screenTvXsth.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvXsth.setTextColor(Color.parseColor("#ffffff"));
                tag = "2";
                break;
            case R.id.screen_tv_tbrk:
                setType();
                screenTvTbrk.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvTbrk.setTextColor(Color.parseColor("#ffffff"));
                tag = "3";
                break;
        }
    }

    /**
     * Resets the four status chips to grey text and the unselected background; it does not touch
     * status, which the calling branch sets afterwards.
     */
    private void set(){
        screenTvAll.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvBufen.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvQuanbuchuku.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvWeichuku.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvAll.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvBufen.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvQuanbuchuku.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvWeichuku.setBackgroundResource(R.drawable.shape_btn_screen_un);
    }
    /**
     * Same reset as set(), but for the three type chips, leaving the status group untouched so the
     * two choices stay independent.
     */
    private void setType(){
        screenTvJh.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvXsth.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvTbrk.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvJh.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvXsth.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvTbrk.setBackgroundResource(R.drawable.shape_btn_screen_un);
    }
}
