/*
 * Collects filter criteria for inbound orders and hands them back to the screen that started this
 * one. A date picker created in onCreate fills in the start and end record times, three mutually
 * exclusive buttons choose a tag value, and the order number comes from a text field. All choices
 * build up in one ScreenBean, which the confirm button attaches to the result with code 2 before
 * closing.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class InScreenActivity extends BaseActivity {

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
     * Filled in step by step: the dates as they are picked, and the order number, status and tag
     * only on confirm.
     */
    private ScreenBean screenBean = new ScreenBean();
    /**
     * Tells the shared picker callback which end of the range the next picked date belongs to; a
     * row click sets it just before the picker opens.
     */
    private boolean isStart = false;
    private String status = null;
    /**
     * "1", "2" or "3" for the highlighted type button, or null if none was tapped.
     */
    private String tag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_screen);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("入库单筛选");
        // The picker's bounds are strings in this yyyy-MM-dd HH:mm pattern. The upper bound is
        // computed once here, so a screen opened at 14:05 allows dates up to 14:05 thirty days
        // later for as long as it stays open.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        c.add(Calendar.DATE, 30); // 可选截止日期为30天后
        dayDatePicker = new LogisticsDayDatePicker(this, new LogisticsDayDatePicker.ResultHandler() {
            @Override
            public void handle(String data) {
                // One picker serves both rows, so isStart decides whether the picked string
                // becomes the begin or the end time. The value is stored in screenBean and echoed
                // into the matching text view.
                if (isStart) {
                    screenBean.setBeginRecordTime(data);
                    screeningTvStart.setText(data);
                } else {
                    screenBean.setEndRecordTime(data);
                    screeningTvEnd.setText(data);
                }
            }
        }, "2018-01-01 00:00", sdf.format(c.getTime()));
        dayDatePicker.showSpecificTime(false); //不显示具体时间
        dayDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @OnClick({R.id.back, R.id.screening_rl_start, R.id.screening_rl_end, R.id.screen_tv_all, R.id.screen_tv_xiaoshou, R.id.screen_tv_jinhuotuihuo, R.id.screen_tv_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.screening_rl_start:
                // Set before show so that the callback writes to the start fields; the end row
                // clears it the same way.
                isStart = true;
                // 默认选中日期
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screening_rl_end:
                isStart = false;
                // 默认选中日期
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screen_tv_all:
                set();
                screenTvAll.setTextColor(Color.parseColor("#ffffff"));
                screenTvAll.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "1";
                break;
            case R.id.screen_tv_xiaoshou:
                set();
                screenTvXiaoshou.setTextColor(Color.parseColor("#ffffff"));
                screenTvXiaoshou.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "2";
                break;
            case R.id.screen_tv_jinhuotuihuo:
                set();
                screenTvJinhuotuihuo.setTextColor(Color.parseColor("#ffffff"));
                screenTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "3";
                break;
            case R.id.screen_tv_queren:
                // The dates are already in screenBean from the picker callback, so confirm only
                // adds the order number, status and tag.
                screenBean.setDocNo(screenEtDingdan.getText().toString());
                screenBean.setStatus(status);
                screenBean.setTag(tag);
                Intent intent = new Intent(this, WarehouseInActivity.class);
                intent.putExtra("screenBean", screenBean);

                // The bean travels under the "screenBean" extra with result code 2.
                setResult(2, intent);
                finish();
                break;
        }
    }

    /**
     * Resets all three type buttons to the grey, unselected look; each caller then highlights one
     * of them.
     */
    private void set() {
        //重置按钮初始状态（灰字）
        screenTvAll.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvXiaoshou.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvJinhuotuihuo.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvAll.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvXiaoshou.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_screen_un);
    }

    /**
     * Created in onCreate, so it already exists when any click reaches onViewClicked.
     */
    private LogisticsDayDatePicker dayDatePicker;

}
