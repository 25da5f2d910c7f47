/*
 * Binds the five TextView fields of a StoreFragment to views found by id in a given root, and sets
 * them back to null on unbind. ButterKnife.bind and ButterKnife.unbind in StoreFragment reach bind
 * and unbind.
 */
package com.rennorel.rennorel.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class StoreFragment$$ViewBinder<T extends StoreFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up with findRequiredView, which throws with the given field description
     * if the id is absent from the root. castView then converts it to the field's TextView type,
     * and the description strings serve only those error messages.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.store_tv_name, "field 'storeTvName'");
        target.storeTvName = finder.castView(view, R.id.store_tv_name, "field 'storeTvName'");
        view = finder.findRequiredView(source, R.id.store_tv_phone, "field 'storeTvPhone'");
        target.storeTvPhone = finder.castView(view, R.id.store_tv_phone, "field 'storeTvPhone'");
        view = finder.findRequiredView(source, R.id.store_tv_address, "field 'storeTvAddress'");
        target.storeTvAddress = finder.castView(view, R.id.store_tv_address, "field 'storeTvAddress'");
        view = finder.findRequiredView(source, R.id.store_tv_jianjie, "field 'storeTvJianjie'");
        target.storeTvJianjie = finder.castView(view, R.id.store_tv_jianjie, "field 'storeTvJianjie'");
        view = finder.findRequiredView(source, R.id.store_tv_zhuyin, "field 'storeTvZhuyin'");
        target.storeTvZhuyin = finder.castView(view, R.id.store_tv_zhuyin, "field 'storeTvZhuyin'");
    }

    /**
     * Nulls every bound field so the fragment keeps no reference to its destroyed views;
     * StoreFragment.onDestroyView reaches this through ButterKnife.unbind.
     */
    @Override public void unbind(T target) {
        target.storeTvName = null;
        target.storeTvPhone = null;
        target.storeTvAddress = null;
        target.storeTvJianjie = null;
        target.storeTvZhuyin = null;
    }
}
