/*
 * Collects filter criteria for a restocking list and hands them back to the calling screen as a
 * result. onCreate binds the views and builds one date picker that the start and end rows share.
 * The isStart flag is set when a row is tapped, and it decides which ScreenBean field and label
 * receive the picked value. Tapping a type chip resets all three chips through set, highlights the
 * chosen one and records a status code. Confirm then copies the typed number and that status into
 * the ScreenBean, returns it with result code 2 and closes the activity.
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

public class RestockingScreenActivity extends BaseActivity {


    /**
     * 订单号
     */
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
     * Accumulates the chosen times, number and status; the same instance is sent back on confirm,
     * so any field that was never chosen keeps its default.
     */
    private ScreenBean screenBean = new ScreenBean();
    private LogisticsDayDatePicker dayDatePicker;
    @Bind(R.id.screening_tv_start)
    TextView screeningTvStart;
    @Bind(R.id.screening_rl_start)
    RelativeLayout screeningRlStart;
    @Bind(R.id.screening_tv_end)
    TextView screeningTvEnd;
    @Bind(R.id.screening_rl_end)
    RelativeLayout screeningRlEnd;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.back)
    ImageView back;
    /**
     * Set just before the picker is shown and read inside its callback, so the row tapped last
     * receives the picked value.
     */
    private boolean isStart = false;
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
    /**
     * Null means no type filter, both by default and after the all chip is tapped.
     */
    private String status = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restocking_screen);
        // Must run right after setContentView; every annotated field stays null until it does.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("进货退货单筛选");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);

        // Pushes the picker's upper bound thirty days past the current moment, and Calendar.add
        // rolls over month and year ends. For example, the 20th of a 30-day month becomes the 20th
        // of the next month.
        c.add(Calendar.DATE, 30);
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
        }, "2018-01-01 00:00", sdf.format(c.getTime()));
        dayDatePicker.showSpecificTime(false); // 不显示时和分
        dayDatePicker.setIsLoop(false); // 不允许循环滚动

    }

    @OnClick({R.id.back, R.id.screening_rl_start, R.id.screening_rl_end, R.id.screen_tv_all, R.id.screen_tv_xiaoshou, R.id.screen_tv_jinhuotuihuo, R.id.screen_tv_queren})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.screening_rl_start:
                isStart = true;
                // Both rows open the picker at the same initial value; isStart has to be assigned
                // first because the callback reads it.
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screening_rl_end:
                isStart = false;
                dayDatePicker.show("2018-01-01");
                break;
            // Each chip case first calls set to clear every chip, then highlights only the tapped
            // one, so exactly one chip looks selected.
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
                status = "3";
                break;
            case R.id.screen_tv_jinhuotuihuo:
                set();
                screenTvJinhuotuihuo.setTextColor(Color.parseColor("#ffffff"));
                screenTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_main);
                status = "4";
                break;
            case R.id.screen_tv_queren:
                // Values are read at confirm time, so an untouched field yields an empty string
                // rather than null.
                screenBean.setDocNo(screenEtDingdan.getText().toString());
                screenBean.setStatus(status);
                Intent intent = new Intent(this, RestockingListActivity.class);
                intent.putExtra("screenBean", screenBean);
                // The caller must check for result code 2 and read the extra under the key
                // screenBean. The intent's target class is not started here; the intent only
                // carries the extras.
                this.setResult(2, intent);//将筛选条件返回到原来的activity中
                finish();
                break;
        }
    }

    /**
     * Returns all three type chips to grey text and the unselected background; the confirm view is
     * not touched.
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
