/*
 * Builds a plain list picker from the in-memory IM store: recent contacts come first, then the
 * other users, with each accid shown once and the signed-in account left out; UIKit's picker also
 * offers search and a letter index, which this one lacks.
 */
package com.netease.nim.uikit.contact_selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetEase IM UIKit's ContactSelectActivity (not served by any registry): the
 * contact picker. It lists the recent contacts (latest first) and then the other users of the
 * in-memory IM store, leaving out the signed-in account. With one pick allowed a tap picks; else
 * rows are ticked and "确定" picks them. The picked accids go back as the String ArrayList extra
 * RESULT_DATA with RESULT_OK.
 */
public class ContactSelectActivity extends Activity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType {
        BUDDY
    }

    /** What the picker shows and how many it lets pick. */
    public static class Option implements Serializable {
        public String title;
        public ContactSelectType type;
        public boolean multi;
        /**
         * Option here keeps only these four fields, and its defaults are false and 0 rather than
         * UIKit's multi-pick with a large cap, so a multi picker left with maxSelectNum at 0
         * refuses any pick of one or more.
         */
        public int maxSelectNum;
    }

    private final List<String> accids = new ArrayList<>();
    private ListView listView;
    private Option option;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        List<String> names = new ArrayList<>();
        String self = NimStore.getAccount();
        List<String> ids = NimStore.getRecentContacts();
        for (NimUserInfo user : NimStore.getUsers()) {
            ids.add(user.getAccount());
        }
        for (String id : ids) {
            if (!accids.contains(id) && !id.equals(self)) {
                accids.add(id);
                names.add(NimStore.getUser(id).getName());
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(option.title);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        TextView empty = new TextView(this);
        empty.setText("暂无联系人");
        empty.setPadding(24, 24, 24, 24);
        root.addView(empty);
        listView = new ListView(this);
        listView.setEmptyView(empty);
        listView.setAdapter(new ArrayAdapter<>(this, option.multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, names));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (option.multi) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            Button ok = new Button(this);
            ok.setText("确定");
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> picked = new ArrayList<>();
                    SparseBooleanArray checked = listView.getCheckedItemPositions();
                    for (int i = 0; i < accids.size(); i++) {
                        if (checked.get(i)) {
                            picked.add(accids.get(i));
                        }
                    }
                    if (picked.size() > option.maxSelectNum) {
                        Toast.makeText(ContactSelectActivity.this, "最多选择" + option.maxSelectNum + "人",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        finishWith(picked);
                    }
                }
            });
            root.addView(ok);
        } else {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<String> picked = new ArrayList<>();
                    picked.add(accids.get(position));
                    finishWith(picked);
                }
            });
        }
        setContentView(root);
    }

    private void finishWith(ArrayList<String> picked) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_DATA, picked));
        finish();
    }
}
