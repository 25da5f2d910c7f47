/*
 * Binds one arrears group per row into a list item and puts each group's unpaid orders in a nested
 * ListView driven by ReceivableOrderAdapter. Which side of the trade is shown depends on the
 * static MemberUtil.userType. A buyer sees the store's name, phone and logo, and the row button
 * leads to PayForMeActivity. Any other user type sees the member's details, and the button leads
 * to ReceivablesPageActivity. userType is read when the row is bound and again when the button is
 * clicked, so both reads assume it has not changed in between.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ReceiptsListBean;
import com.rennorel.rennorel.ui.home.ReceivablesPageActivity;
import com.rennorel.rennorel.ui.me.PayForMeActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceiptsListAdapter extends BaseAdapter {
	private Context ctx;
	private LayoutInflater mInflater;
	/**
	 * The constructor replaces this empty list with the caller's list reference. Later changes to
	 * that list show up only after notifyDataSetChanged.
	 */
	private List<ReceiptsListBean.OrderArrearsBean.RowsBean> rowsBeanList = new ArrayList<>();

	public ReceiptsListAdapter(Context context, List<ReceiptsListBean.OrderArrearsBean.RowsBean> list){
		this.rowsBeanList = list;
		ctx = context;
		mInflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return rowsBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position rather than the row bean, so callers of getItem get an index
		// and not data.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view already carries its ViewHolder as a tag, so inflation and findViewById
		// run once per inflated view, not once per bind.
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_receipts_list, null);
			holder.logoIV = (ImageView) view.findViewById(R.id.receipts_iv_logo);
			holder.nameTV = (TextView) view.findViewById(R.id.item_tv_name);
			holder.phoneTV = (TextView) view.findViewById(R.id.item_tv_phone);
			holder.fukuanTV = (TextView) view.findViewById(R.id.item_tv_fukuan);
			holder.unPayTV = (TextView) view.findViewById(R.id.item_tv_unpayamount);
			holder.payTV = (TextView) view.findViewById(R.id.item_tv_pay);
			holder.lv = (ListView) view.findViewById(R.id.item_listview);
			view.setTag(holder);
		}else {
			holder = (ViewHolder)view.getTag();
		}
		// A reused view still holds the previous row's values, so each branch below sets the
		// label, name, phone and logo again on every bind.
		final ReceiptsListBean.OrderArrearsBean.RowsBean rowsBean = rowsBeanList.get(position);
		if (MemberUtil.userType == MemberUtil.BUYER_TYPE){
			holder.payTV.setText("去付款");
			holder.nameTV.setText("商家名称：" +rowsBean.getStoreName());
			holder.phoneTV.setText("卖家电话：" + rowsBean.getStorePhone());

			// With no memory cache and no disk cache, Glide loads the logo again on each bind. If
			// loading fails, the default store header drawable is shown.
			Glide.with(ctx).load(rowsBean.getStoreLogo()).error(ctx.getResources().getDrawable(R.drawable.store_default_header))
					.skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(holder.logoIV);
		}else {
			holder.payTV.setText("去收款");
			// A null or empty member name falls back to a fixed placeholder, so the text "null" is
			// never shown.
			if (rowsBean.getMemberName() != null && !rowsBean.getMemberName().isEmpty()) {
				holder.nameTV.setText("买家姓名：" + rowsBean.getMemberName());
			} else {
				holder.nameTV.setText("买家姓名：" + "无");
			}
			holder.phoneTV.setText("买家电话：" + rowsBean.getMemberPhone());

			Glide.with(ctx).load(rowsBean.getMemberLogo()).error(ctx.getResources().getDrawable(R.drawable.store_default_header))
					.skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.into(holder.logoIV);
		}
		holder.unPayTV.setText(MoneyUtil.doubleToString(rowsBean.getArrearsAmount()));
		// A new listener is set on every bind and replaces the one left on a reused view. It
		// captures this row's final bean, so a click acts on the row now displayed.
		holder.payTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(MemberUtil.userType == MemberUtil.BUYER_TYPE){
					Intent intent = new Intent(ctx, PayForMeActivity.class);
					// Concatenating with "" sends storeId as a String. The store id and name are
					// taken from the first order in the group.
					intent.putExtra("storeId",""+rowsBean.getOrderArrearsVoList().get(0).getStoreId());
					intent.putExtra("storeName",rowsBean.getOrderArrearsVoList().get(0).getStoreName());
					ctx.startActivity(intent);
				}else {
					Intent intent = new Intent(ctx, ReceivablesPageActivity.class);
					intent.putExtra("memberId",""+rowsBean.getMemberId());
					ctx.startActivity(intent);
				}
			}
		});

		// Each bind creates a new nested adapter over this group's orders, so the inner ListView
		// never shows orders from a row the view held earlier.
		ReceivableOrderAdapter adapter = new ReceivableOrderAdapter(ctx, rowsBean.getOrderArrearsVoList());
		holder.lv.setAdapter(adapter);
		adapter.notifyDataSetInvalidated();
		return view;
	}
	static class ViewHolder {
		public ImageView logoIV;
		public TextView nameTV;
		public TextView phoneTV;
		public TextView fukuanTV;
		public TextView unPayTV;
		public TextView payTV;
		public ListView lv;
	}
}
