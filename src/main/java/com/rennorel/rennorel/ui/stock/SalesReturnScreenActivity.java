/*
 * Lets the user pick a date range, an order number and one of three status options, then returns
 * them to the sales return list in a ScreenBean with result code 2. Dates go into screenBean as
 * soon as the picker reports them, while the order number and status are copied in only when
 * confirm is tapped. isStart records which row opened the shared picker, so its single callback
 * knows which end of the range to fill.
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

public class SalesReturnScreenActivity extends BaseActivity {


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
    @Bind(R.id.screen_tv_all)
    TextView screenTvAll;
    @Bind(R.id.screen_tv_xiaoshou)
    TextView screenTvXiaoshou;
    @Bind(R.id.screen_tv_jinhuotuihuo)
    TextView screenTvJinhuotuihuo;
    @Bind(R.id.screen_tv_queren)
    TextView screenTvQueren;
    /**
     * Sent whole as a serializable extra on confirm; it holds whatever dates were picked during
     * this visit.
     */
    private ScreenBean screenBean = new ScreenBean();
    private LogisticsDayDatePicker dayDatePicker;
    private boolean isStart = false;
    /**
     * null means no status filter; it is the value before any option is tapped and the one the all
     * option sets.
     */
    private String status = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_return_screen);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("销售退货单筛选");

        // The picker's upper limit is today plus 30 days, formatted with this pattern; the lower
        // limit is the fixed string passed below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // Adding to DAY_OF_MONTH carries over into the next month or year instead of overflowing
        // the day field.
        c.add(Calendar.DAY_OF_MONTH, 30);
        dayDatePicker = new LogisticsDayDatePicker(this, new LogisticsDayDatePicker.ResultHandler() {
            @Override
            public void handle(String data) {
                // data is stored exactly as the picker formats it and shown in the text view of
                // the row that was tapped.
                if (isStart) {
                    screenBean.setBeginRecordTime(data);
                    screeningTvStart.setText(data);
                } else {
                    screenBean.setEndRecordTime(data);
                    screeningTvEnd.setText(data);
                }

            }

        }, "2018-01-01 00:00", sdf.format(c.getTime()));
        dayDatePicker.showSpecificTime(false); // 是否显示具体时间

        dayDatePicker.setIsLoop(false); // 不允许循环滚动
    }


    @OnClick({R.id.back, R.id.screening_rl_start, R.id.screening_rl_end, R.id.screen_tv_all, R.id.screen_tv_xiaoshou, R.id.screen_tv_jinhuotuihuo, R.id.screen_tv_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.screening_rl_start:
                isStart = true;
                // Both rows open the picker at the same initial date; only isStart decides where
                // the result goes.
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screening_rl_end:
                isStart = false;
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screen_tv_all:
                set();
                screenTvAll.setTextColor(Color.parseColor("#ffffff"));
                screenTvAll.setBackgroundResource(R.drawable.shape_btn_main);
                status = null;
                break;
            case R.id.screen_tv_xiaoshou:
                set();
                screenTvXiaoshou.setTextColor(Color.parseColor("#ffffff"));
                screenTvXiaoshou.setBackgroundResource(R.drawable.shape_btn_main);
                // The option codes are passed through unchanged as the status filter string of the
                // list request.
                status="3";
                break;
            case R.id.screen_tv_jinhuotuihuo:
                set();
                screenTvJinhuotuihuo.setTextColor(Color.parseColor("#ffffff"));
                screenTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_main);
                status="4";
                break;
            case R.id.screen_tv_queren:
                // Order number and status are copied only here; leaving with back drops them along
                // with any picked dates, since no result is set.
                screenBean.setDocNo(screenEtDingdan.getText().toString());
                screenBean.setStatus(status);
                Intent intent = new Intent(SalesReturnScreenActivity.this, SalesReturnListActivity.class);
                intent.putExtra("screenBean", screenBean);
                // Result code 2 is the value the list's onActivityResult checks; only the intent's
                // extra is used there, not its target class.
                setResult(2, intent);
                finish();
                break;
        }
    }

    /**
     * Restores the grey text and unselected background on all three status options before the
     * caller highlights one.
     */
    private void set() {
        screenTvAll.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvXiaoshou.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvJinhuotuihuo.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvAll.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvXiaoshou.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_screen_un);

    }
}
