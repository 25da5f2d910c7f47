/*
 * Shows one goods item's details. onCreate reads the item id from the launching intent and calls
 * initData, which requests that item from the server. On a successful reply it loads the logo and
 * sets the name and price. The back button closes the screen.
 */
package com.rennorel.rennorel.ui.goods;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GoodsManageDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;

public class GoodsManageDetailActivity extends BaseActivity {

    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.goods_iv_logo)
    ImageView goodsIvLogo;
    @Bind(R.id.goods_tv_name)
    TextView goodsTvName;
    @Bind(R.id.goods_tv_number)
    TextView goodsTvNumber;
    @Bind(R.id.goods_tv_price)
    TextView goodsTvPrice;
    @Bind(R.id.goods_tv_fenlei)
    TextView goodsTvFenlei;
    @Bind(R.id.goods_tv_fenzu)
    TextView goodsTvFenzu;
    @Bind(R.id.goods_tv_unit)
    TextView goodsTvUnit;
    @Bind(R.id.goods_tv_spec)
    TextView goodsTvSpec;
    @Bind(R.id.goods_tv_sku)
    TextView goodsTvSku;

    /**
     * Goods id from the intent extra "id"; it is 0 when the extra is absent.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage_detail);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("商品信息");
        // Read before initData, because the request uses this value.
        id = getIntent().getLongExtra("id",0);

        initData();
    }

    private void initData() {
        // The id is sent as a decimal string, for example 42 becomes "42".
        RequestData.apiGoods(id + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm","response = " + response);
                // On a failed status the views keep their layout defaults.
                if (status) {
                    GoodsManageDetailBean goodsManageDetailBean = JSON.parseObject(response, GoodsManageDetailBean.class);
                    // Memory and disk caching are both turned off, so the logo is fetched from its
                    // URL each time the screen opens; the goodsone drawable is shown if loading
                    // fails.
                    Glide.with(GoodsManageDetailActivity.this).load(goodsManageDetailBean.getGoods().getLogoUrl())
                            .error(getResources().getDrawable(R.drawable.goodsone))
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(goodsIvLogo);
                    goodsTvName.setText(goodsManageDetailBean.getGoods().getGname());
                    goodsTvPrice.setText(goodsManageDetailBean.getGoods().getPrice());
                }
            }
        });
    }

    /**
     * Bound to the back button only, so it takes no view argument.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
