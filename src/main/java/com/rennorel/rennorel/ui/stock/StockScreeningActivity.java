/*
 * Lets the user build a sales-list filter and hand it back to the calling screen. onCreate binds
 * the layout and prepares one date picker that both the start row and the end row share.
 * onViewClicked dispatches every click; the isStart flag tells the picker's callback which date to
 * fill. Each of the two chip groups keeps one highlighted chip and records its code in status or
 * tag. On confirm, the typed text, the codes and any picked dates go into screenBean, which is
 * returned with result code 2.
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

public class StockScreeningActivity extends BaseActivity {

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
    @Bind(R.id.screening_tv_end)
    TextView screeningTvEnd;
    @Bind(R.id.screen_et_dingdan)
    EditText screenEtDingdan;
    @Bind(R.id.screen_et_xiaoshou)
    EditText screenEtXiaoshou;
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
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.screening_rl_start)
    RelativeLayout screeningRlStart;
    @Bind(R.id.screening_rl_end)
    RelativeLayout screeningRlEnd;
    private LogisticsDayDatePicker dayDatePicker;
    /**
     * Accumulates the filter across clicks: the picker fills the begin and end times immediately,
     * while the text fields, status and tag are copied in only on confirm.
     */
    private ScreenBean screenBean = new ScreenBean();
    /**
     * Set just before the picker is shown and read in its callback, so it decides whether a picked
     * value becomes the begin or the end time.
     */
    private boolean isStart = false;
    @Bind(R.id.screen_tv_xs)
    TextView screenTvXs;
    @Bind(R.id.screen_tv_jhth)
    TextView screenTvJhth;
    @Bind(R.id.screen_tv_tbck)
    TextView screenTvTbck;
    /**
     * Stays null until a type chip is tapped, then holds "1", "2" or "3"; no click resets it to
     * null.
     */
    private String tag;
    /**
     * Null means no status filter; the All chip resets it to null, and the other status chips set
     * "1", "2" or "0".
     */
    private String status = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_list_screening);
        // Binding must follow setContentView, since every lookup is required and fails on ids
        // missing from the inflated layout.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("销售单筛选");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // The picker's upper bound is today plus thirty days, with Calendar carrying over month
        // and year, e.g. the 15th of a 31-day month becomes the 14th of the next month.
        c.add(Calendar.DATE, 30);
        dayDatePicker = new LogisticsDayDatePicker(this, new LogisticsDayDatePicker.ResultHandler() {
            @Override
            public void handle(String data) {
                // Each result is stored in the bean and shown at once, so confirm never has to
                // read the date text views.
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

    /**
     * This id list must match the listeners the view binder installs; every bound click, back
     * included, lands in this one switch.
     */
    @OnClick({R.id.back, R.id.screen_tv_all, R.id.screen_tv_queren, R.id.screen_tv_bufen, R.id.screen_tv_quanbuchuku, R.id.screen_tv_weichuku, R.id.screening_rl_start, R.id.screening_rl_end, R.id.screen_tv_xs, R.id.screen_tv_jhth, R.id.screen_tv_tbck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The flag is set before showing the picker because the shared callback reads it only
            // when a date is delivered.
            case R.id.screening_rl_start:
                isStart = true;
                dayDatePicker.show("2018-01-01");
                break;
            case R.id.screening_rl_end:
                isStart = false;
                dayDatePicker.show("2018-01-01");
                break;
            // Each status case first resets all four status chips through set and then highlights
            // the tapped one, so exactly one status chip looks selected afterwards.
            case R.id.screen_tv_all:
                set();
                screenTvAll.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvAll.setTextColor(Color.parseColor("#ffffff"));
                status = null;
                break;
            // The two text fields are read only here, so their final contents are captured; the
            // begin and end times keep whatever the picker last delivered, or stay unset by this
            // screen.
            case R.id.screen_tv_queren:
                screenBean.setDocNo(screenEtXiaoshou.getText().toString());
                screenBean.setOrderNo(screenEtDingdan.getText().toString());
                screenBean.setStatus(status);
                screenBean.setTag(tag);
                // The named class only labels the intent, which serves as result data; putExtra
                // with the bean requires ScreenBean to be Serializable or Parcelable.
                Intent intent = new Intent(this, SalesSlipListActivity.class);
                intent.putExtra("screenBean", screenBean);
                // The caller receives code 2 on confirm; leaving through back calls finish without
                // setResult, so the caller then sees the cancelled default and no bean.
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
            // The type group mirrors the status group but resets through setType, so choosing a
            // type leaves the status selection untouched.
            case R.id.screen_tv_xs:
                setType();
                screenTvXs.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvXs.setTextColor(Color.parseColor("#ffffff"));
                tag = "1";
                break;
            case R.id.screen_tv_jhth:
                setType();
                screenTvJhth.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvJhth.setTextColor(Color.parseColor("#ffffff"));
                tag = "2";
                break;
            case R.id.screen_tv_tbck:
                setType();
                screenTvTbck.setBackgroundResource(R.drawable.shape_btn_main);
                screenTvTbck.setTextColor(Color.parseColor("#ffffff"));
                tag = "3";
                break;
        }
    }

    /**
     * Returns the four status chips to grey text and the unselected background; it changes neither
     * the type chips nor the status field.
     */
    private void set() {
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
     * Does the same reset for the three type chips only, leaving tag for the caller to assign.
     */
    private void setType() {
        screenTvXs.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvJhth.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvTbck.setTextColor(Color.parseColor("#8E8E8E"));
        screenTvXs.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvJhth.setBackgroundResource(R.drawable.shape_btn_screen_un);
        screenTvTbck.setBackgroundResource(R.drawable.shape_btn_screen_un);
    }
}
