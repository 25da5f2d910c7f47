package com.rennorel.rennorel.ui.friend;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ContactsBean;
import com.rennorel.rennorel.bean.PhoneContactBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;

import java.util.ArrayList;
import java.util.List;

public class MyMobilePhoneContActactivity extends BaseActivity {

    @Bind(R.id.contact_list_view)
    ListView contactListView;
    @Bind(R.id.img_hit_letter)
    ImageView imgHitLetter;
    @Bind(R.id.tv_hit_letter)
    TextView tvHitLetter;
    @Bind(R.id.liv_index)
    LetterIndexView livIndex;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    private PhoneContactAdapter phoneContactAdapter;
    private Context mContext;
    private List<ContactsBean> list = new ArrayList<>();
    private List<PhoneContactBean> phoneList = new ArrayList<>();
    private String phoneStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mobile_phone_cont_actactivity);
        mContext = this;
        ButterKnife.bind(this);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvHeaderTitle.setText("通讯录好友");
        initView();
        // Request code 3 must match the case in onRequestPermissionsResult. Contacts are read
        // right away only when permission is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            //这里还有一个方法去申请权限，就是ActivityCompat.requestPermissions
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 3);
        } else {
            getPhoneCont();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is checked, since a single
        // permission is requested.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showShortTip("权限未开启，暂时无法使用此功能");
            return;
        }
        switch (requestCode) {
            case 3:
                getPhoneCont();
                break;
            default:
                break;
        }
    }

    private void initView() {
        phoneContactAdapter = new PhoneContactAdapter(mContext, phoneList);
        contactListView.setAdapter(phoneContactAdapter);
        phoneContactAdapter.notifyDataSetInvalidated();
    }

    private void getData(String phone) {
        // The request uses the current member's accid. Each reply replaces phoneList completely.
        RequestData.getPhoneContact(MemberUtil.member.accid, phone, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String data) {
                Log.e("shmshmshm", "response = " + data);
                if (success) {
                    if (data != null && !data.isEmpty()) {
                        phoneList.clear();
                        phoneList.addAll(JSON.parseArray(data, PhoneContactBean.class));
                        for (int i = 0; i < phoneList.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                // Matches the server's mobile against the end of the contact number
                                // with spaces and hyphens removed, as it was sent. When several
                                // contacts share a number, the last one's name wins.
                                if (list.get(j).getNumber().replace(" ", "").replace("-", "").endsWith(phoneList.get(i).getMobile())) {
                                    phoneList.get(i).setName(list.get(j).getName());
                                }
                            }
                        }
                    }
                    // Runs on every successful reply, including an empty one, so the list redraws
                    // even when nothing is added.
                    phoneContactAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //得到手机通讯录联系人信息
    private void getPhoneCont() {
        ContentResolver cr = getContentResolver();
        //查询的字段
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        String sortOrder = ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY;
        //查询
        try {
            Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                    sortOrder);
            // The cursor is closed once the loop ends, also when an exception goes to the catch
            // below.
            try {
            while (cursor.moveToNext()) {
                String strDisplayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String strPhoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                int contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                // Index 1 is SORT_KEY_PRIMARY, following the projection order above.
                String sortKey = getSortkey(cursor.getString(1));
                ContactsBean pinyinInfo = new ContactsBean(strDisplayName, strPhoneNumber, sortKey, contactId);
                // Contacts without a display name are dropped.
                if (strDisplayName != null) {
                    list.add(pinyinInfo);
                }
            }
            } finally {
                cursor.close();
            }
            phoneStr = "";
            for (int i = 0; i < list.size(); i++) {
                // Spaces and hyphens are removed and the last 11 characters are kept, e.g. "+86
                // 138 1234 5678" becomes "13812345678". Shorter numbers are skipped, as is the
                // user's own number.
                String phone = list.get(i).getNumber().replace(" ", "").replace("-", "");
                if (phone.length() >= 11) {
                    phone = phone.substring(phone.length() - 11, phone.length());
                    if (!phone.equals(RequestData.getUserName(getApplicationContext()))) {
                        if (phoneStr.equals("")) {
                            phoneStr += phone;
                        } else {
                            phoneStr += "," + phone;
                        }
                    }
                }
            }
            Log.e("shmshmshm", "phoneStr = " + phoneStr);
            // Numbers are sent as one comma-separated string. It is empty when no contact
            // qualified.
            getData(phoneStr);
        } catch (Exception e) {
            Log.e("shmshmshm", "e = " + e);
            e.printStackTrace();
        }
    }

    /**
     * Gives the upper-cased first letter of the sort key, or "#" when it is not A-Z or the key is
     * empty or null.
     */
    private static String getSortkey(String sortKeyString) {
        if (sortKeyString == null || sortKeyString.isEmpty()) {
            return "#";
        }
        String key = sortKeyString.substring(0, 1).toUpperCase();
        if (key.matches("[A-Z]")) {
            return key;
        }
        return "#";
    }
}
