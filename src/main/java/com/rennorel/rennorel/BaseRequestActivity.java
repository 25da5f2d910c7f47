/*
 * Base activity that places each subclass's layout inside a shared frame holding two alternative
 * header bars and a loading, empty and error overlay. onCreate installs that frame through the
 * superclass method, and the overridden setContentView then adds the subclass's view into the
 * frame's container, looks up all header and overlay views, and makes both back buttons finish the
 * activity. Subclasses must call super.onCreate before setContentView, and may use the header and
 * loading methods only after setContentView, since the view fields stay null until then. isOne
 * picks which header bar is visible, and the setters fill its title and right-hand slots.
 */
package com.rennorel.rennorel;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennorel.rennorel.weight.LoadingFrame;

public class BaseRequestActivity extends BaseActivity {

    /********************************************* 获取头部 *************************************************/

    RelativeLayout mainHeaderBar;
    private LinearLayout baseLinearlayout;


    /**
     * Views of the first header bar; all of these fields remain null until setContentView has run
     * initView.
     */
    ImageView back;
    TextView tvHeaderTitle;
    Button btnClose;
    LinearLayout headerLlRight;
    TextView tvRightLlTitle;
    ImageView ivRightLlTitle;
    TextView tvRightTitle;
    ImageView ivRightTitle;

    /**
     * Views of the second header bar, the alternative layout that isOne(false) shows.
     */
    RelativeLayout headerTwo;
    ImageView ivBackTwo;
    TextView headerTvTitleTwo;
    LinearLayout headerLlRightOne;
    ImageView headerIvRightOne;
    TextView headerTvRightOne;
    LinearLayout headerLlRightTwo;
    ImageView headerIvRightTwo;
    TextView headerTvRightTwo;
    /**
     * Overlay that covers the content while loading, when there is no data, or after a failure.
     */
    private LoadingFrame loadingframe;

    /********************************************* 获取头部 ************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The superclass method is called explicitly; the overridden version below would look for
        // the container before any layout exists, find null, and silently drop the frame.
        super.setContentView(R.layout.activity_base);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the root layout parameters in the subclass XML are ignored
        // and replaced by MATCH_PARENT when the view is added.
        setContentView(View.inflate(this, layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // The container comes from activity_base; if onCreate has not installed that layout, it is
        // null, the view is never added, and initView does not run.
        baseLinearlayout = (LinearLayout) findViewById(R.id.base_linearlayout);
        if (baseLinearlayout != null) {
            baseLinearlayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Runs on every setContentView call, finding the views again and re-attaching the back
            // listeners.
            initView();
        }
    }

    private void initView() {
        mainHeaderBar = (RelativeLayout) findViewById(R.id.main_header_bar);
        back = (ImageView) findViewById(R.id.back);
        btnClose = (Button) findViewById(R.id.btn_close);
        tvHeaderTitle = (TextView) findViewById(R.id.tv_header_title);
        headerLlRight = (LinearLayout) findViewById(R.id.ll_right);
        tvRightLlTitle = (TextView) findViewById(R.id.tv_right_ll_title);
        ivRightLlTitle = (ImageView) findViewById(R.id.iv_right_ll_title);
        tvRightTitle = (TextView) findViewById(R.id.tv_right_title);
        ivRightTitle = (ImageView) findViewById(R.id.iv_right_title);


        headerTwo = (RelativeLayout) findViewById(R.id.header_two);
        ivBackTwo = (ImageView) findViewById(R.id.iv_back_two);
        headerTvTitleTwo = (TextView) findViewById(R.id.header_tv_title_two);
        headerLlRightOne = (LinearLayout) findViewById(R.id.header_ll_right_one);
        headerIvRightOne = (ImageView) findViewById(R.id.header_iv_right_one);
        headerTvRightOne = (TextView) findViewById(R.id.header_tv_right_one);
        headerLlRightTwo = (LinearLayout) findViewById(R.id.header_ll_right_two);
        headerIvRightTwo = (ImageView) findViewById(R.id.header_iv_right_two);
        headerTvRightTwo = (TextView) findViewById(R.id.header_tv_right_two);

        loadingframe = (LoadingFrame) findViewById(R.id.loadingframe);


        // Both back buttons simply finish the activity; a subclass that needs different behaviour
        // must set its own listener after setContentView.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivBackTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    /**************************************************数据回显状态设置********************************************************/

    public void setLoad() {
        // Puts the overlay in its loading state, then makes it visible over the content.
        loadingframe.load();
        loadingframe.setVisibility(View.VISIBLE);
    }

    public void setLoadEmpty(String content) {
        loadingframe.loadEmpty(content);
        loadingframe.setVisibility(View.VISIBLE);
    }

    public void setLoadSuccess() {
        // Only hides the overlay; its last state is kept until another setLoad call changes it.
        loadingframe.setVisibility(View.GONE);
    }


    /**
     * 加载失败或没有网络处理
     */
    public void setLoadError(LoadingFrame.LoadingHandler loadingHandler) {
        // The handler supplies the retry action; CivilianListActivity, for example, passes one
        // that re-runs its request. Each call replaces the previous handler.
        loadingframe.setVisibility(View.VISIBLE);
        loadingframe.loadError();
        loadingframe.setLoadingHandler(loadingHandler);
    }


    /**************************************************标题栏设置********************************************************/

    public void isOne(boolean one) {
        // True shows the first header and hides the second; false does the reverse.
        if (one) {
            mainHeaderBar.setVisibility(View.VISIBLE);
            headerTwo.setVisibility(View.GONE);
        } else {
            mainHeaderBar.setVisibility(View.GONE);
            headerTwo.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleOne(String title) {
        tvHeaderTitle.setText(title);
    }

    /**
     * The int overloads take a string resource id, not a number to display.
     */
    public void setTitleOne(int title) {
        tvHeaderTitle.setText(title);
    }

    public void setHeaderRight(String content, View.OnClickListener onClickListener) {
        // Plain-text right item of the first header; each call replaces its text and its click
        // listener.
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText(content);
        tvRightTitle.setOnClickListener(onClickListener);
    }

    public void setHeaderRight(String content, int img, View.OnClickListener onClickListener) {
        // Text-and-icon right item of the first header, separate from the plain-text one, so both
        // may be visible at once.
        headerLlRight.setVisibility(View.VISIBLE);
        tvRightLlTitle.setText(content);
        ivRightLlTitle.setImageResource(img);
        headerLlRight.setOnClickListener(onClickListener);
    }

    /**
     * 标题栏 第二个布局
     */
    public void setTitleTwo(String title) {
        headerTvTitleTwo.setText(title);
    }

    public void setTitleTwo(int title) {
        headerTvTitleTwo.setText(title);
    }

    /**
     * Right slots one and two belong to the second header; in the int overloads, content is a
     * string resource id and img is a drawable resource id.
     */
    public void setHeaderRightOne(String content, int img, View.OnClickListener onClickListener) {
        headerLlRightOne.setVisibility(View.VISIBLE);
        headerTvRightOne.setText(content);
        headerIvRightOne.setImageResource(img);
        headerLlRightOne.setOnClickListener(onClickListener);
    }

    public void setHeaderRightOne(int content, int img, View.OnClickListener onClickListener) {
        headerLlRightOne.setVisibility(View.VISIBLE);
        headerTvRightOne.setText(content);
        headerIvRightOne.setImageResource(img);
        headerLlRightOne.setOnClickListener(onClickListener);
    }

    public void setHeaderRightTwo(String content, int img, View.OnClickListener onClickListener) {
        headerLlRightTwo.setVisibility(View.VISIBLE);
        headerTvRightTwo.setText(content);
        headerIvRightTwo.setImageResource(img);
        headerLlRightTwo.setOnClickListener(onClickListener);
    }

    public void setHeaderRightTwo(int content, int img, View.OnClickListener onClickListener) {
        headerLlRightTwo.setVisibility(View.VISIBLE);
        headerTvRightTwo.setText(content);
        headerIvRightTwo.setImageResource(img);
        headerLlRightTwo.setOnClickListener(onClickListener);
    }
}
