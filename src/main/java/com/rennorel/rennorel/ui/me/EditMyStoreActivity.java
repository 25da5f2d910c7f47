/*
 * Single-field editor for store details. The intent's title picks which field is edited, its
 * content fills the text box, and its id names the store. Saving copies the text into a StoreBean
 * under the matching property and entityField name, then calls RequestData.updateStore. When a
 * response arrives it posts UPDATE_STORE_INFO on EventBus and finishes.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.bean.StoreBean;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class EditMyStoreActivity extends BaseActivity {
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.back)
    ImageView back;
    /**
     * title selects the edited field in both initView and save. id is sent as storeId.
     */
    private String title,id;
    private String content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_store);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The right-hand title is reused as the save action, and btnClose is hidden.
     */
    private void initView() {
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("保存");
        btnClose.setText("取消");
        btnClose.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        title = getIntent().getStringExtra("title");
        // Only the company-profile title changes the screen, by setting a hint that mentions its
        // 100-character limit. The other branches leave the defaults.
        if(title.equals("商户名称")){
        }
        if(title.equals("位置信息")){

        }
        if(title.equals("联系方式")){

        }
        if(title.equals("公司简介")){
            edtContent.setHint("请输入100字以内公司简介");
        }
        content = getIntent().getStringExtra("content");
        id = getIntent().getStringExtra("id");
        tvHeaderTitle.setText(title);
        edtContent.setText(content);
    }

    @OnClick({R.id.tv_right_title, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:
                save();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Titles are compared one by one. A title that matches none of the four leaves storeBean
     * exactly as it was constructed.
     */
    private void save() {
        try{
            String content = edtContent.getText().toString();
            StoreBean storeBean = new StoreBean();
            if(title.equals("商户名称")){
                storeBean.sname = content;
                storeBean.entityField = "sname";
                storeBean.storeId = id;
            }
            if(title.equals("位置信息")){
                storeBean.address = content;
                storeBean.entityField = "address";
                storeBean.storeId = id;
            }
            if(title.equals("联系方式")){
                storeBean.cellphone = content;
                storeBean.entityField = "cellphone";
                storeBean.storeId = id;
            }
            if(title.equals("公司简介")){
                storeBean.introduce = content;
                storeBean.entityField = "introduce";
                storeBean.storeId = id;
                // The length check runs after the fields are set but before the request. Text of
                // 101 characters therefore shows a tip, returns, and sends nothing.
                if(content.length()>100){
                    ToastUtil.showShortTip("已超过100个字");
                    return;
                }
            }
            // Only the success callback closes the screen. On failure the form stays open.
            RequestData.updateStore(storeBean, new OnFileResponseListener() {
                @Override
                public void onFileResponse(BaseResponse baseResponse) {
                    ToastUtil.showShortTip("已修改");
                    EventBus.getDefault().post(new MessageEvent("UPDATE_STORE_INFO","0"));
                    finish();
                }

                @Override
                public void onFailure(String reason) {

                }
            });
        }catch (Exception e){
            // Any exception raised while building or sending the request is shown to the user as
            // its toString text.
            e.printStackTrace();
            ToastUtil.showShortTip(e.toString());
        }

    }
}
