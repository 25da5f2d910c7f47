/*
 * Lists account categories followed by one extra add tile, and lets the user select at most one
 * category or create a new one. The selection is stored as the category id in select, toggled by
 * taps and read back through getSelect. Each tap rebinds all rows so the old and new choices
 * restyle together. The add tile opens a dialog; its text and the current type go to
 * RequestData.addAccountCatList, and a successful response is reported through OnItemClickListener
 * with position 0.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AccountCatListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;

import java.util.List;

public class TallyAdapter extends RecyclerView.Adapter<TallyAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener=null;
    /**
     * Holds the selected category's id, not its adapter position. 9999 is the starting value and
     * the value it returns to when the selected category is tapped again.
     */
    private int select = 9999;
    private List<AccountCatListBean> accountCatList;
    /**
     * Sent with each new category name. It stays "1" until setType changes it.
     */
    private String type="1";

    public TallyAdapter(Context context,List<AccountCatListBean> accountCatList){
        this.accountCatList = accountCatList;
        mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tally_catlist, viewGroup, false);
        // 创建一个ViewHolder
        return new ViewHolder(view);
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // getItemCount adds one slot, so the position equal to the list size is the add tile. With
        // 3 categories, positions 0 to 2 are categories and position 3 is the tile.
        if (position!=accountCatList.size()){
            AccountCatListBean accountCatListBean = accountCatList.get(position);
            // The selected category shows in nav_bg with its fileName2 image, and the others show
            // in black with fileName1. Both branches set the color and the image because holders
            // are recycled.
            if (select == accountCatListBean.getId()){
                holder.nameTV.setText(accountCatListBean.getCatName());
                holder.nameTV.setTextColor(mContext.getResources().getColor(R.color.nav_bg));
                Glide.with(mContext)
                        .load(accountCatListBean.getFileName2())
                        .error(mContext.getResources().getDrawable(R.drawable.ic_avator))
                        .into(holder.imgIV);
            }else {
                holder.nameTV.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.nameTV.setText(accountCatListBean.getCatName());
                Glide.with(mContext)
                        .load(accountCatListBean.getFileName1())
                        .error(mContext.getResources().getDrawable(R.drawable.ic_avator))
                        .into(holder.imgIV);
            }

            holder.addTallyLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the selected category clears the selection and tapping any other one
                    // replaces it, so only one id is held at a time.
                    if (select == accountCatListBean.getId()){
                        select = 9999;
                    }else {
                        select = accountCatListBean.getId();
                    }

                    // A full rebind is needed so the previously selected row goes back to black
                    // text and its fileName1 image.
                    notifyDataSetChanged();
                }
            });
        }else {
            holder.nameTV.setText("添加");
            holder.nameTV.setTextColor(mContext.getResources().getColor(R.color.black));
            Glide.with(mContext)
                    .load(R.drawable.add_tally)
                    .into(holder.imgIV);
            // Replaces any toggle listener left on a recycled holder, so this tile opens the
            // dialog.
            holder.addTallyLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return accountCatList.size()+1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgIV;
        private final TextView nameTV;
        private final LinearLayout addTallyLL;


        public ViewHolder(View itemView) {
            super(itemView);
            addTallyLL = (LinearLayout) itemView.findViewById(R.id.item_ll_add_tally);
            imgIV = (ImageView) itemView.findViewById(R.id.item_catlist_iv_img);
            nameTV = (TextView) itemView.findViewById(R.id.item_catlist_tv_img);
        }
    }



    /**
     * Returns the selected category id, or 9999 when none is selected.
     */
    public int getSelect(){
        return select;
    }

    /**
     * Builds and shows a single-line input that LengthFilter limits to 4 characters. Cancel only
     * closes the dialog. Confirm sends the text as typed, with no empty check here.
     */
    public void dialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("请输入类别名称");
        final EditText et = new EditText(mContext);
        et.setHint("最多支持4个字");
        et.setSingleLine(true);
        et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
        builder.setView(et);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //按下确定键后的事件
                RequestData.addAccountCatList(type,et.getText().toString(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        // Only a successful status reports back. On failure nothing is shown or
                        // refreshed here.
                        if (status){
                            // The listener is called without a null check, so
                            // setOnItemClickListener must be called before a category can be
                            // added.
                            mOnItemClickListener.onItemClick(0);
                        }
                    }
                });

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
