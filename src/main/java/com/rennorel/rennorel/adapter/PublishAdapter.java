/*
 * Shows the user's published posts. Each post's type value selects recruitment (1), logistics (2)
 * or job seeking (3), and that choice sets the category text, the detail lines and the icon. A
 * single review status, fixed when the adapter is constructed, is shown on every row. Calling
 * refresh swaps in a new list and redraws the rows, but leaves that status as it was.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PublishBean;

import java.util.List;

public class PublishAdapter extends BaseAdapter {

    private Context context;
    /**
     * Set by the constructor and replaced by refresh. The adapter reads the caller's list
     * directly.
     */
    private List<PublishBean> dataList;
    private LayoutInflater mInflater;

    /**
     * publishStatus applies to all rows and stays fixed for the adapter's lifetime, because
     * refresh does not change it.
     */
    public PublishAdapter(Context _ctx,List<PublishBean> dataList,int publishStatus){
        this.context = _ctx;
        mInflater = LayoutInflater.from(_ctx);
        this.dataList = dataList;
        this.publishStatus = publishStatus;
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getItemId, this returns the actual bean at the position.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_my_publish, null);
            holder.ivPublishLogo = (ImageView) convertView.findViewById(R.id.iv_publish_logo);
            holder.tvPublishType = (TextView) convertView.findViewById(R.id.tv_publish_type);
            holder.tvPublish1 = (TextView) convertView.findViewById(R.id.tv_publish1);
            holder.tvPublish2 = (TextView) convertView.findViewById(R.id.tv_publish2);
            holder.tvPublish3 = (TextView) convertView.findViewById(R.id.tv_publish3);
            holder.tvPublishTime = (TextView) convertView.findViewById(R.id.tv_pubish_create_time);
            holder.tvPublishStatus = (TextView) convertView.findViewById(R.id.tv_pubish_status);
            holder.rlyt = (LinearLayout) convertView.findViewById(R.id.rlyt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PublishBean bean = dataList.get(position);
        int status = bean.type;
        // The detail container is made visible on every bind because a logistics row hides it.
        // Without this reset, a recycled logistics view would keep it hidden when reused for
        // another type.
        holder.rlyt.setVisibility(View.VISIBLE);
        // Any type other than 1, 2 or 3 leaves the category, detail, time and icon views holding
        // whatever the view showed before.
        switch (status) {
            //招聘
            case 1:
                holder.tvPublishType.setText("类别：招聘");
                // Recruitment rows put the job name and benefits on lines two and three and clear
                // line one.
                holder.tvPublish1.setText("");
                holder.tvPublish2.setText("岗位名称：" + bean.job);
                holder.tvPublish3.setText("薪资福利：" + bean.benefits);
                holder.tvPublishTime.setText(bean.createTime);
                holder.ivPublishLogo.setImageResource(R.drawable.ic_my_publish);
                break;
            //物流
            case 2:
                holder.tvPublishType.setText("类别：物流");
                holder.tvPublish1.setVisibility(View.VISIBLE);
                // Logistics rows hide the container and show only the destination on line one.
                holder.rlyt.setVisibility(View.GONE);
                holder.tvPublish1.setText("终点：" + bean.destination);
                holder.tvPublishTime.setText(bean.createTime);
                holder.ivPublishLogo.setImageResource(R.drawable.ic_my_wuliu);
                break;
            //求职
            case 3:
                holder.tvPublishType.setText("类别：求职");
                // Job-seeking rows fill all three lines: working years, name and career objective.
                holder.tvPublish1.setVisibility(View.VISIBLE);
                holder.tvPublish1.setText("工作年限：" + bean.workingLife);
                holder.tvPublish2.setText("姓名：" + bean.name);
                holder.tvPublish3.setText("求职意向：" + bean.careerObjective);
                holder.tvPublishTime.setText(bean.createTime);
                holder.ivPublishLogo.setImageResource(R.drawable.ic_my_qiushi);

                break;
            default:
                break;
        }
        //0 未通过；1 待审核；2 已发布
        switch (publishStatus){
            case 0:
                holder.tvPublishStatus.setText("状态：未通过");
                break;
            case 1:
                holder.tvPublishStatus.setText("状态：待审核");
                break;
            case 2:
                holder.tvPublishStatus.setText("状态：已发布");
                break;
        }

        return convertView;
    }
    static class ViewHolder {
        ImageView ivPublishLogo;
        TextView tvPublish1, tvPublish2, tvPublish3, tvPublishStatus,tvPublishType,tvPublishTime;
        LinearLayout rlyt;
    }


    /**
     * Assigned only in the constructor and read on each bind by the status switch in getView.
     */
    private int publishStatus;

    /**
     * Replaces the list reference and asks the ListView to re-query count and rows. The status
     * label stays whatever the constructor set.
     */
    public void refresh(List<PublishBean> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }
}
