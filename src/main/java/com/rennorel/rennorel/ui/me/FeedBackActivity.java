/*
 * Lets the user view and send feedback text. On create it fetches any earlier feedback. If that
 * parses to a non-null bean, its content fills the edit box and isAdd is set, so a later submit
 * updates that entry by its id instead of creating a new one. Submit rejects empty text. Update
 * and create both close the screen on success, and otherwise show the server's message if it is
 * non-empty.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.FeedBackBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;

public class FeedBackActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.edt_feedback)
    EditText edtFeedback;
    /**
     * Set only on a successful load; its id is the key for updateFeedback.
     */
    private FeedBackBean bean;
    /**
     * Picks update over create in submit; if the user submits before the load returns, a new entry
     * is created.
     */
    private boolean isAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("意见反馈");
        // Called after bind, because the response callback writes into edtFeedback.
        loadData();
    }

    private void loadData() {
        RequestData.getFeedBack(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String data) {
                if (success) {
                    bean = JSON.parseObject(data, FeedBackBean.class);
                    // A null parse result leaves isAdd false, so the typed text is later posted as
                    // new feedback.
                    if (bean != null) {
                        isAdd = true;
                        edtFeedback.setText(bean.content);
                    }
                } else {
                    // An empty failure message produces no toast.
                    if (!data.isEmpty()) ToastUtil.showShortTip(data);
                }
            }
        });
    }


    @OnClick({R.id.back, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Back closes the screen and submit sends the text; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String content = edtFeedback.getText().toString();
        // Only a zero-length string is rejected; text of spaces alone counts as content and is
        // sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortTip("请先输入您的意见");
        } else {
            if (isAdd) {
                // isAdd is only true after bean was set non-null, so bean.id is available here.
                RequestData.updateFeedback(content, bean.id, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean success, String data) {
                        if (success) {
                            ToastUtil.showShortTip("修改成功");
                            finish();
                        } else {
                            // On failure the screen stays open with the typed text kept.
                            if (!data.isEmpty()) ToastUtil.showShortTip(data);
                        }
                    }
                });
            } else {
                // The screen closes only on success.
                RequestData.createFeedback(content, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean success, String data) {
                        if (success) {
                            ToastUtil.showShortTip("提交成功");
                            finish();
                        } else {
                            if (!data.isEmpty()) ToastUtil.showShortTip(data);
                        }
                    }
                });
            }
        }
    }
}
