/*
 * Lets the user choose a collection method. onCreate binds the views and sets the header title,
 * and onViewClicked either finishes the screen or opens MyGatheringActivity with an ePay flag that
 * selects the kind of code.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

public class GatheringTypeActivity extends BaseActivity {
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
    @Bind(R.id.e_ll)
    LinearLayout eLl;
    @Bind(R.id.zhangyin_ll)
    LinearLayout zhangyinLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gathering_type);
        ButterKnife.bind(this);
        // This must come after ButterKnife.bind, because tvHeaderTitle is null until bind assigns
        // it.
        tvHeaderTitle.setText("收款方式");
    }

    /**
     * Only these three ids are routed here; the other bound header views have no click handling on
     * this screen.
     */
    @OnClick({R.id.back,  R.id.zhangyin_ll, R.id.e_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // zhangyin_ll sends ePay=false (the 掌银 code) and e_ll sends ePay=true (the e收款 code).
            // The receiving screen sees only the flag, not which row was tapped.
            case R.id.zhangyin_ll:
                Intent intent= new Intent(this, MyGatheringActivity.class);
                intent.putExtra("ePay",false);
                startActivity(intent);
                break;
            case R.id.e_ll:
             // Each tap builds its own Intent, so the extra set here applies only to this launch.
             Intent eIntent= new Intent(this, MyGatheringActivity.class);
                eIntent.putExtra("ePay",true);
                startActivity(eIntent);
                break;
            // Any other view id does nothing.
            default:
                break;
        }
    }
}
