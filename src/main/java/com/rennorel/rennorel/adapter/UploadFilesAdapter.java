/*
 * Backs a grid of image paths or URLs plus one trailing add tile, reusing row views through a
 * tagged holder. The list passed in is kept by reference, so a delete tap also removes the entry
 * from the caller's list. After a delete it refreshes the grid and reports the position and the
 * shortened list through OnAddClickListener.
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

import java.util.List;

public class UploadFilesAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private Context ctx;
    private List<String> dataList;

    public UploadFilesAdapter(Context _ctx,List<String> dataList) {
        ctx = _ctx;
        mInflater = LayoutInflater.from(_ctx);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // One extra slot holds the add tile. Two images give a count of 3, with position 2 as the
        // tile.
        return dataList.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged with its holder only when there is no view to reuse.
        // Otherwise the stored holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_image, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);

            holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_img_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The add tile shows ic_add_img and hides the delete control. Both branches set visibility
        // because rows are reused.
        if (position==dataList.size()){
            Glide.with(ctx)
                    .load(R.drawable.ic_add_img)
                    .into((holder.image));
            holder.tvDelete.setVisibility(View.GONE);
        }else {
            String bean = dataList.get(position);
            Glide.with(ctx)
                    .load(bean)
                    .into(holder.image);
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For [a, b, c] and a delete at 1, the list becomes [a, c], the grid redraws with
                // a count of 3, and the listener receives 1 and [a, c].
                dataList.remove(position);
                refresh(dataList);
                if (onItemAddClick != null) {
                    onItemAddClick.onItemDeleteClick(position,dataList);
                }
            }
        });
        return convertView;
    }

    public void setOnAddClickListener(OnAddClickListener onItemAddClick) {
        this.onItemAddClick = onItemAddClick;
    }

    OnAddClickListener onItemAddClick;

    public interface OnAddClickListener {
        void onItemClick(int position, List<String> dataList);
       void onItemDeleteClick(int position,List<String> dataList);
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void refresh(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        private ImageView image;
        private TextView tvDelete;
    }
}
