package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetEase IM UIKit's BaseMultiItemFetchLoadAdapter (not served by any registry):
 * the adapter of a chat's message list. A message whose attachment has a chat card registered with
 * NimUIKit.registerMsgItemViewHolder is shown by that card; any other shows its text.
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<IMMessage> messages;
    private final List<Class<? extends MsgViewHolderBase>> cardTypes = new ArrayList<>();

    public BaseMultiItemFetchLoadAdapter(List<IMMessage> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /** 0 for a plain text row, else 1 + the index of the message's card class. */
    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = NimUIKit.getMsgItemViewHolder(messages.get(position).getAttachment());
        if (type == null) {
            return 0;
        }
        if (!cardTypes.contains(type)) {
            cardTypes.add(type);
        }
        return cardTypes.indexOf(type) + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new Row(new TextView(parent.getContext()), null);
        }
        try {
            MsgViewHolderBase card = cardTypes.get(viewType - 1)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new Row(card.createView(parent), card);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = (Row) holder;
        if (row.card == null) {
            ((TextView) row.itemView).setText(messages.get(position).getContent());
        } else {
            row.card.bind(messages.get(position));
        }
    }

    private static class Row extends RecyclerView.ViewHolder {
        final MsgViewHolderBase card;

        Row(View itemView, MsgViewHolderBase card) {
            super(itemView);
            this.card = card;
        }
    }
}
