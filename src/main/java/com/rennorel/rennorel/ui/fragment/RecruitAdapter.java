/*
 * Turns each RecruitBean.RowsBean in the list it was given into a row view, reusing recycled views
 * through a ViewHolder stored as their tag. getClassic picks the layout: 1 fills the zhaopinRL
 * block and hides qiuzhiRL, 2 does the reverse and also loads the portrait image. The list is held
 * by reference, so the owning fragment changes it and then calls notifyDataSetChanged.
 */
package com.rennorel.rennorel.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.RecruitBean;
import com.rennorel.rennorel.weight.CircleImageView;

import java.util.List;

/**
 * 招聘适配器
 */

class RecruitAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    private List<RecruitBean.RowsBean> rows;


    public RecruitAdapter(Context context, List<RecruitBean.RowsBean> rows) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Kept by reference, not copied: getCount and getView read the caller's current list each
        // time.
        this.rows = rows;
    }


    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int i) {
        return rows.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever rows are cleared or reordered.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a fresh inflate looks up the child views; recycled views take their holder back
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_recruit, null);
            holder.tagTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_tag);
            holder.companyTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_company);
            holder.positionTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_position);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_time);
            holder.moneyTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_wages);
            holder.zhaopinRL = (RelativeLayout) convertView.findViewById(R.id.item_recruit_rl_zhaopin);
            holder.qiuzhiRL = (RelativeLayout) convertView.findViewById(R.id.item_recruit_rl_qiuzhi);

            holder.headerIV = (CircleImageView) convertView.findViewById(R.id.item_job_iv_header);
            holder.yearTV = (TextView) convertView.findViewById(R.id.item_job_tv_year);
            holder.nameTV = (TextView) convertView.findViewById(R.id.item_job_tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        RecruitBean.RowsBean rowsBean = rows.get(position);
        //招聘
        if (rowsBean.getClassic() == 1) {
            holder.positionTV.setText(rowsBean.getPublishContent());
            holder.tagTV.setText("【招聘】");
            // The tag and wage text share one color per type, so both are set again in each
            // branch.
            holder.tagTV.setTextColor(Color.parseColor("#12d9cb"));
            holder.moneyTV.setTextColor(Color.parseColor("#12d9cb"));
            holder.moneyTV.setText(rowsBean.getBenefits());
            holder.zhaopinRL.setVisibility(View.VISIBLE);
            holder.qiuzhiRL.setVisibility(View.GONE);
            holder.companyTV.setText(rowsBean.getPublisher());
            holder.timeTV.setText(rowsBean.getRequireTime());
        } else if (rowsBean.getClassic() == 2) {
            //求职
            holder.positionTV.setText(rowsBean.getPublishContent());
            holder.tagTV.setText("【求职】");
            holder.tagTV.setTextColor(Color.parseColor("#ffa800"));
            holder.moneyTV.setTextColor(Color.parseColor("#ffa800"));
            holder.moneyTV.setText(rowsBean.getBenefits());
            holder.zhaopinRL.setVisibility(View.GONE);
            holder.qiuzhiRL.setVisibility(View.VISIBLE);
            // requireTime fills timeTV for type 1 but is shown with a work-years label in yearTV
            // for type 2.
            holder.yearTV.setText("工作年限:" + rowsBean.getRequireTime());
            holder.nameTV.setText(rowsBean.getPublisher());
            // Skipping both memory and disk cache makes each bind fetch the portrait again.
            RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(mContext)
                    .load(rowsBean.getPortrait())
                    .apply(requestOptions)
                    .into(holder.headerIV);
        }


        return convertView;
    }

    /**
     * Caches the child views of one inflated item_recruit row; fields for both blocks exist
     * because a recycled view may be bound to either type.
     */
    static class ViewHolder {

        TextView tagTV;
        TextView companyTV;
        TextView positionTV;
        TextView timeTV;
        TextView moneyTV;
        RelativeLayout zhaopinRL;
        RelativeLayout qiuzhiRL;

        CircleImageView headerIV;
        TextView yearTV;
        TextView nameTV;

    }
}
