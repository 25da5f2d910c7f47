/*
 * Lists the goods in a restocking record, each with a picture, its SKU text and an outbound count.
 * Pictures are loaded with Glide from MemberUtil.member.qiniuDomain followed by each goods image
 * path.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.RestockingDetailBean;
import com.rennorel.rennorel.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class RestockGoodsAdapter extends BaseAdapter {
	private List<RestockingDetailBean.StockReturnsGoodBean> dataList = new ArrayList<>();
	private LayoutInflater mInflater;
	private Context mContext;

	public RestockGoodsAdapter(Context context, List<RestockingDetailBean.StockReturnsGoodBean> list){
		this.mContext = context;
		mInflater = LayoutInflater.from(mContext);
		dataList = list;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null){
			holder = new ViewHolder();
			// The inflated view is tagged with its ViewHolder so reused views skip the
			// findViewById lookups.
			view = mInflater.inflate(R.layout.item_restock_goods,null);
			holder.logoIV = (ImageView) view.findViewById(R.id.item_goods_logo);
			holder.nameTV = (TextView) view.findViewById(R.id.item_goods_tv_name);
			holder.numTV = (TextView) view.findViewById(R.id.item_goods_tv_num);
			view.setTag(holder);
		}else {
			holder = (ViewHolder) view.getTag();
		}
		RestockingDetailBean.StockReturnsGoodBean stockReturnsGoodBean = dataList.get(position);
		// The name field shows the SKU text; the count line gets a fixed outbound-quantity prefix.
		holder.nameTV.setText(stockReturnsGoodBean.getSku());
		holder.numTV.setText("出库数量："+stockReturnsGoodBean.getGoodsCount());
		// The image URL is the member's domain string with the relative image path added to its
		// end. The same goods drawable is shown while loading and on failure.
		Glide.with(mContext).load(MemberUtil.member.qiniuDomain+stockReturnsGoodBean.getGoodsImg())
				.error(R.drawable.goodsone).placeholder(R.drawable.goodsone).into(holder.logoIV);
		return view;
	}

	/**
	 * Only logoIV, nameTV and numTV are filled in getView; specTV and priceTV are never assigned.
	 */
	public class ViewHolder {
		ImageView logoIV;
		TextView nameTV;
		TextView specTV;
		TextView priceTV;
		TextView numTV;
	}
}
