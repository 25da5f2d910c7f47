/*
 * Presents a filter screen for a stock check list and returns the chosen criteria to the caller.
 * onCreate binds the views and prepares one shared date picker. Its callback writes the picked
 * time into either the begin slot or the end slot of screenBean, depending on the isStart flag set
 * by the row clicked just before. The three status labels act as a single-choice group: each click
 * resets all three through set(), then highlights one and records its status code. The confirm
 * label copies the typed text and the status into screenBean and hands it back as the result
 * before finishing.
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

public class CheckScreenActivity extends BaseActivity {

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
     * Accumulates the filter. Begin and end times are filled only if the user picks them; the text
     * and status are written at confirm time.
     */
    private ScreenBean screenBean = new ScreenBean();
    private LogisticsDayDatePicker dayDatePicker;
    /**
     * Set by the row click right before the picker opens and read in the picker callback, so the
     * order click-then-pick decides which slot receives the time.
     */
    private boolean isStart = false;
    /**
     * null stands for the all label, "1" and "0" for the other two. It is held here and copied
     * into screenBean only on confirm.
     */
    private String status=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_screen);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("盘点筛选");

        // Both picker bounds use this pattern, so the computed upper bound matches the format of
        // the fixed lower bound.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date curDate = new Date();
        Calendar copyCalendar = Calendar.getInstance();
        copyCalendar.setTime(curDate);
        // The upper bound is thirty days after the current moment, so times somewhat in the future
        // can also be picked.
        copyCalendar.add(Calendar.DATE, 30);
        dayDatePicker = new LogisticsDayDatePicker(CheckScreenActivity.this, new LogisticsDayDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Example: tapping the end row sets isStart to false, so a picked time goes to
                // setEndRecordTime and screeningTvEnd.
                if (isStart) {
                    screenBean.setBeginRecordTime(time);
                    screeningTvStart.setText(time);
                } else {
                    screenBean.setEndRecordTime(time);
                    screeningTvEnd.setText(time);
                }
            }
        }, "2018-01-01 00:00", sdf.format(copyCalendar.getTime()));
        dayDatePicker.showSpecificTime(false);
        dayDatePicker.setIsLoop(false);
    }
    @OnClick({R.id.back, R.id.screening_rl_start, R.id.screening_rl_end, R.id.screen_tv_all, R.id.screen_tv_xiaoshou, R.id.screen_tv_jinhuotuihuo, R.id.screen_tv_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.screening_rl_start:
                isStart = true;
                // Every opening starts from the same fixed day string, not from a previously
                // picked value.
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screening_rl_end:
                isStart = false;
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screen_tv_all:
                set();
                // After set() greys every label, only the tapped one gets white text and the main
                // button background.
                screenTvAll.setTextColor(Color.parseColor("#ffffff"));
                screenTvAll.setBackgroundResource(R.drawable.shape_btn_main);
                status=null;
                break;
            case R.id.screen_tv_xiaoshou:
                set();
                screenTvXiaoshou.setTextColor(Color.parseColor("#ffffff"));
                screenTvXiaoshou.setBackgroundResource(R.drawable.shape_btn_main);
                status="1";
                break;
            case R.id.screen_tv_jinhuotuihuo:
                set();
                screenTvJinhuotuihuo.setTextColor(Color.parseColor("#ffffff"));
                screenTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_main);
                status="0";
                break;
            case R.id.screen_tv_queren:
                // An untouched text field yields an empty string here, not null.
                screenBean.setDocNo(screenEtDingdan.getText().toString());
                screenBean.setStatus(status);
                Intent intent = new Intent(CheckScreenActivity.this, CheckListActivity.class);
                intent.putExtra("screenBean", screenBean);
                // The caller receives result code 2 with the screenBean extra. The Intent's class
                // is only carried in the result; it starts no activity.
                setResult(2, intent);
                finish();
                break;
        }
    }
    /**
     * Resets all three status labels to grey text and the unselected background. Each caller must
     * then highlight its own label, or no label appears selected.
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
