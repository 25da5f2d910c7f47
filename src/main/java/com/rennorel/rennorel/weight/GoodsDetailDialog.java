/*
 * Builds a dialog that shows one goods item: its name, price, store name and store logo, a banner
 * slideshow and a vertical list of images. The nested Builder keeps the context and the image
 * lists. Its create method inflates the layout and fills the views from the goods bean. It then
 * puts the view into a GoodsDetailDialog, pins it to the bottom of the screen at full size and
 * returns it. A click listener can also be stored on the Builder through setOnClickListener.
 */
package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.ImageViewAdapter;
import com.rennorel.rennorel.bean.BannerBean;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.library.weight.NoScrollListView;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailDialog extends Dialog {
    private Context context;
    public GoodsDetailDialog(@NonNull Context context) {
        super(context);
    }

    public GoodsDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Keeps the state that create fills in; the goodsDetailDialog field points to the dialog made
     * by the latest create call.
     */
    public static class Builder {
        private Context context;
        private ImageViewAdapter imageViewAdapter;
        private List<NewGoodsBean.ProductBean> dataList = new ArrayList<>();
        private NewGoodsBean.ProductBean productBean;
        private OnClickListener onClickListener;
        private long checkId;
        private ImageView logoIV;
        private GoodsDetailDialog goodsDetailDialog;
        private TextView priceTV, confirmTV;
        private ListView specList;
        private EditText numTV;
        private int num = 1;
        private ImageView jianIV, jiaIV, cancelIV;
        private TextView addShoppingTV, buyLLTV;
        private NewGoodsBean newGoodsBean;
        private List<OrderDetailBean.OrderItemProductDetailsBean> salesList;
        /**
         * Both lists are Builder fields that create never clears, so a second create on the same
         * Builder appends to the entries from the first call.
         */
        private List<BannerBean> bannerList = new ArrayList<>();
        private List<String> imageViewList = new ArrayList<>();
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Reads the goods, store and product list from newGoodsBean without null checks, so the
         * bean must carry all three.
         */
        public GoodsDetailDialog create(NewGoodsBean newGoodsBean, List<OrderDetailBean.OrderItemProductDetailsBean> salesList) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_goods_detail, null);
            TextView xiadanTV = view.findViewById(R.id.store_detail_tv_xiadan);
            TextView salseTV = view.findViewById(R.id.goods_tv_salse);
            RelativeLayout buyLLTV = view.findViewById(R.id.store_detail_rl_dialog);
            TextView sureTV = view.findViewById(R.id.tv_my_waiting_sure_point);
            ImageView zongjiIV = view.findViewById(R.id.goods_iv_zongji);
            BottomSheetLayout bottomSheetLayout = view.findViewById(R.id.bottomsheetlayout);
            NoScrollListView goodslvgoods = view.findViewById(R.id.goods_lv_goods);
            TextView goodstvintostore = view.findViewById(R.id.goods_tv_into_store);
            TextView storeNameTV = view.findViewById(R.id.goods_store_tv_name);
            ImageView goodsstoreivlogo = view.findViewById(R.id.goods_store_iv_logo);
            RelativeLayout parameterRL = view.findViewById(R.id.goods_detail_rl_parameter);
            RelativeLayout specRL = view.findViewById(R.id.goods_detail_rl_spec);
            TextView goodstvname = view.findViewById(R.id.goods_tv_name);
            TextView goodstvprice = view.findViewById(R.id.goods_tv_price);
            SlideShowView slideShowView = view.findViewById(R.id.view_banner);

            // The check is an exact string match, so "0" shows a fixed text instead of an amount,
            // while a price such as "0.00" still goes through MoneyUtil.formatMoney.
            if (newGoodsBean.getGoods().getPrice().equals("0")) {
                goodstvprice.setText("面议");
            } else {
                goodstvprice.setText(MoneyUtil.formatMoney(newGoodsBean.getGoods().getPrice()));
            }
            goodstvname.setText(newGoodsBean.getGoods().getGname());
            goodstvintostore.setText("店铺名：" + newGoodsBean.getStore().getSname());
            // The store_default_header drawable shows while the store logo loads and stays if the
            // load fails.
            Glide.with(context).load(newGoodsBean.getStore().getLogo()).error(R.drawable.store_default_header).
                    placeholder(R.drawable.store_default_header).into(goodsstoreivlogo);
            // The goods logo always comes first in the slideshow, ahead of any product images.
            BannerBean banner = new BannerBean();
            banner.imgUrl = newGoodsBean.getGoods().getLogoUrl();
            bannerList.add(banner);
            // Only products with non-empty spec text add images. For example, 3 products where 2
            // have specs give bannerList 3 entries (the logo plus 2) and imageViewList 2.
            for (int i = 0; i < newGoodsBean.getProduct().size(); i++) {
                if (!newGoodsBean.getProduct().get(i).getSpecs().isEmpty()) {
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.imgUrl = newGoodsBean.getProduct().get(i).getImgUrl();
                    bannerList.add(bannerBean);
                    imageViewList.add(newGoodsBean.getProduct().get(i).getImgUrl());
                }
            }
            // With no product images, the list falls back to the single goods logo, so the image
            // list is never empty.
            if (imageViewList.size() == 0) {
                imageViewList.add(newGoodsBean.getGoods().getLogoUrl());
            }
            imageViewAdapter = new ImageViewAdapter(context, imageViewList);
            goodslvgoods.setAdapter(imageViewAdapter);
            slideShowView.setImageData(bannerList);
            imageViewAdapter.notifyDataSetChanged();
            //设置样式
            goodsDetailDialog = new GoodsDetailDialog(context, R.style.GoodsDetailDialog);
            goodsDetailDialog.setContentView(view);

            // The window is read after setContentView. The bottom gravity and MATCH_PARENT in both
            // directions make the dialog cover the whole screen.
            Window dialogWindow = goodsDetailDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            return goodsDetailDialog;
        }
        public void setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        /**
         * The callback carries the chosen quantity, product id, goods name and price string.
         */
        public interface OnClickListener {
            void onClickListener(int num, long productId, String gname, String price);
        }
    }
}
