/*
 * Collects filter choices for the outbound order list and returns them to the screen that opened
 * it. The user picks a start and end time in one shared date picker, types an order number into a
 * text field and taps one of three type options. Each selection goes into a single ScreenBean as
 * it is made, with the time rows writing through the picker callback. The confirm click copies in
 * the typed text and the type tag, hands the bean back with result code 2 and finishes.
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

/**
 * 出库单筛选
 */

public class OutScreenActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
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
    @Bind(R.id.screen_et_dingdan)
    EditText screenEtDingdan;
    @Bind(R.id.screen_tv_xiaoshou)
    TextView screenTvXiaoshou;
    @Bind(R.id.screen_tv_jinhuotuihuo)
    TextView screenTvJinhuotuihuo;
    @Bind(R.id.screen_tv_queren)
    TextView screenTvQueren;
    @Bind(R.id.screen_tv_tiaobo)
    TextView screenTvTiaobo;
    private LogisticsDayDatePicker dayDatePicker;
    /**
     * Filled in step by step across clicks and sent back whole on confirm; a time that was never
     * picked keeps whatever value ScreenBean starts with.
     */
    private ScreenBean screenBean = new ScreenBean();
    /**
     * Tells the shared picker callback which row opened it; it must be set before show, since the
     * callback writes to the start fields when true and to the end fields otherwise.
     */
    private boolean isStart = false;
    /**
     * Holds "1", "2" or "3" for the highlighted type option; it stays null if no option was
     * tapped, and that null is what confirm puts into the bean.
     */
    private String tag = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_screen);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("出库单筛选");

        // The picker's second bound string is the current time plus 30 days in the same pattern as
        // the fixed first string, so a current time of 09:30 gives 09:30 thirty days on.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        c.add(Calendar.DATE, 30);

        dayDatePicker = new LogisticsDayDatePicker(this, new LogisticsDayDatePicker.ResultHandler() {
            @Override
            public void handle(String data) {

                // Both the bean and the visible text get the same string, so what the row shows is
                // exactly what confirm sends back.
                if (isStart) {
                    screenBean.setBeginRecordTime(data);
                    screeningTvStart.setText(data);
                } else {
                    screenBean.setEndRecordTime(data);
                    screeningTvEnd.setText(data);
                }

            }
        }, "2018-01-01 00:00", sdf.format(c.getTime()));
        dayDatePicker.showSpecificTime(false);
        dayDatePicker.setIsLoop(false);
    }

    @OnClick({R.id.back, R.id.screening_rl_start, R.id.screening_rl_end, R.id.screen_tv_xiaoshou, R.id.screen_tv_jinhuotuihuo, R.id.screen_tv_queren, R.id.screen_tv_tiaobo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.screening_rl_start:
                isStart = true;
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screening_rl_end:
                isStart = false;
                dayDatePicker.show("2018-01-01");
                break;
            // Each type option first resets all three to grey with the unselected background
            // through set, then highlights itself, so at most one looks selected and tag always
            // matches it.
            case R.id.screen_tv_xiaoshou:
                set();
                screenTvXiaoshou.setTextColor(Color.parseColor("#ffffff"));
                screenTvXiaoshou.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "1";
                break;
            case R.id.screen_tv_jinhuotuihuo:
                set();
                screenTvJinhuotuihuo.setTextColor(Color.parseColor("#ffffff"));
                screenTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "2";
                break;
            case R.id.screen_tv_tiaobo:
                set();
                screenTvTiaobo.setTextColor(Color.parseColor("#ffffff"));
                screenTvTiaobo.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "3";
                break;
            case R.id.screen_tv_queren:
                // The order number is read only at confirm time, so text typed and then cleared
                // before confirming is sent as an empty string.
                screenBean.setDocNo(screenEtDingdan.getText().toString());
                screenBean.setTag(tag);
                Intent intent = new Intent(OutScreenActivity.this, OutboundOrderActivity.class);
                intent.putExtra("screenBean", screenBean);
                // Code 2 is the value OutboundOrderActivity checks for; leaving through back
                // finishes without setting a result, so the caller ignores that exit.
                setResult(2, intent);
                finish();
                break;

        }
    }

    /**
     * Must run before the clicked option is highlighted; calling it afterwards would grey out the
     * new choice as well.
     */
    private void set() {
        screenTvTiaobo.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvXiaoshou.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvJinhuotuihuo.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvTiaobo.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvXiaoshou.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_screen_un);
    }


}
