/*
 * Shows a store's name, shopkeeper phone, address, introduction and classification in five text
 * views inflated from fragment_store. onCreateView inflates the layout and binds the fields,
 * setData copies a StoreDetailBean into them, and onDestroyView unbinds them. The fields are null
 * outside the span between onCreateView and onDestroyView, so setData needs to be called within
 * it.
 */
package com.rennorel.rennorel.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StoreDetailBean;

public class StoreFragment extends Fragment {

    /**
     * These TextView fields are filled by the binder when onCreateView runs and set back to null
     * in onDestroyView.
     */
    @Bind(R.id.store_tv_name)
    TextView storeTvName;
    @Bind(R.id.store_tv_phone)
    TextView storeTvPhone;
    @Bind(R.id.store_tv_address)
    TextView storeTvAddress;
    @Bind(R.id.store_tv_jianjie)
    TextView storeTvJianjie;
    @Bind(R.id.store_tv_zhuyin)
    TextView storeTvZhuyin;

    public StoreFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A null bean is ignored and leaves the current texts as they are; the classify value is
     * written to the storeTvZhuyin view.
     */
    public void setData(StoreDetailBean storeDetailBean) {
        if (storeDetailBean != null) {
            storeTvName.setText(storeDetailBean.getName());
            storeTvPhone.setText(storeDetailBean.getShopkeeperPhone());
            storeTvAddress.setText(storeDetailBean.getAddress());
            storeTvJianjie.setText(storeDetailBean.getIntroduce());
            storeTvZhuyin.setText(storeDetailBean.getClassify());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; from here until the next onCreateView every TextView field is
        // null.
        ButterKnife.unbind(this);
    }

}
