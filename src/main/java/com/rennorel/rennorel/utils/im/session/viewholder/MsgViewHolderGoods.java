/*
 * Renders a new-product chat message from a GoodsAttachment and opens that item's store on tap.
 * When an attachment exists, bindContentView fills the name, price, time and store-name texts,
 * loads the logo through Glide, and saves id and storeId in fields. onItemClick then reads storeId
 * to start StoreDetailActivity, so a click relies on an earlier bind.
 */
package com.rennorel.rennorel.utils.im.session.viewholder;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.im.session.extension.GoodsAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class MsgViewHolderGoods extends MsgViewHolderBase {


    private int storeId;
    private int id;
    private TextView nameTV;
    private TextView priceTV;
    private TextView timeTV;
    private TextView storeNameTV;
    private ImageView headerIV;

    public MsgViewHolderGoods(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_goods;
    }

    @Override
    protected void inflateContentView() {
        nameTV = (TextView) findViewById(R.id.goods_tv_name);
        timeTV = (TextView) findViewById(R.id.goods_tv_time);
        storeNameTV = (TextView) findViewById(R.id.goods_tv_store_name);
        priceTV = (TextView) findViewById(R.id.goods_tv_price);
        headerIV = (ImageView) findViewById(R.id.goods_iv_header);

    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null) {
            layoutByDirection();
            refreshContent();
        }
    }

    private void layoutByDirection() {
        // The cast expects a GoodsAttachment; any other attachment type throws ClassCastException.
        GoodsAttachment attachment = (GoodsAttachment) message.getAttachment();
        Log.e("shmshmshm", "attachment = " + attachment.getLogoUrl());
        // The store name is wrapped in a fixed announcement sentence, and the price gets a fixed
        // label prefix.
        storeNameTV.setText("您关注的" + attachment.getStoreName() + ",有新品上线!");
        timeTV.setText(attachment.getCreateTime());
        nameTV.setText(attachment.getGname());
        priceTV.setText("价格:" + attachment.getPrice());
        id = attachment.getId();
        storeId = attachment.getStoreId();
        // The image URL is qiniuDomain joined directly to the logo path with no separator added;
        // for example, a domain ending in "/" plus "a/b.png" gives the full path.
        Glide.with(context).load(MemberUtil.member.qiniuDomain+attachment.getLogoUrl()).into(headerIV);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    private void refreshContent() {

    }
}
