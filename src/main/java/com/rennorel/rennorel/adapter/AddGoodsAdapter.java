package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.AddGoodsActivity;

import java.io.File;
import java.util.List;

/**
 * The goods images of AddGoodsActivity (local file paths), in a horizontal row. While editing,
 * a last "add" cell follows the images and asks the activity for a new picture (addPhone).
 * isShowImage(true) shows the images only.
 */
public class AddGoodsAdapter extends android.support.v7.widget.RecyclerView.Adapter<AddGoodsAdapter.ViewHolder> {
    private Context context;
    private AddGoodsActivity activity;
    private List<String> paths;
    private boolean showImage = false;

    public AddGoodsAdapter(Context context, AddGoodsActivity activity, List<String> paths) {
        this.context = context;
        this.activity = activity;
        this.paths = paths;
    }

    /** true: images only (detail mode); false: images plus the add cell. */
    public void isShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_goods_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position < paths.size()) {
            Glide.with(context).load(new File(paths.get(position))).error(R.drawable.goodsone).into(holder.imageIV);
            holder.imageIV.setOnClickListener(null);
        } else {
            Glide.clear(holder.imageIV);
            holder.imageIV.setImageResource(R.drawable.tianjia_tupian);
            holder.imageIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.addPhone();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return showImage ? paths.size() : paths.size() + 1;
    }

    static class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        ImageView imageIV;

        ViewHolder(View view) {
            super(view);
            imageIV = (ImageView) view.findViewById(R.id.image_iv_image);
        }
    }
}
