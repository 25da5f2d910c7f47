package com.rennorel.rennorel.ui.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;

public class MyMobilePhoneContActactivity$$ViewBinder<T extends MyMobilePhoneContActactivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the six views is required. A missing id in activity_my_mobile_phone_cont_actactivity
    // makes binding fail in onCreate, before initView uses contactListView.
    view = (View) finder.findRequiredView(source, R.id.contact_list_view, "field 'contactListView'");
    target.contactListView = (ListView) finder.castView(view, R.id.contact_list_view, "field 'contactListView'");
    view = (View) finder.findRequiredView(source, R.id.img_hit_letter, "field 'imgHitLetter'");
    target.imgHitLetter = (ImageView) finder.castView(view, R.id.img_hit_letter, "field 'imgHitLetter'");
    view = (View) finder.findRequiredView(source, R.id.tv_hit_letter, "field 'tvHitLetter'");
    target.tvHitLetter = (TextView) finder.castView(view, R.id.tv_hit_letter, "field 'tvHitLetter'");
    view = (View) finder.findRequiredView(source, R.id.liv_index, "field 'livIndex'");
    target.livIndex = (LetterIndexView) finder.castView(view, R.id.liv_index, "field 'livIndex'");
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, every bound field is null, so code that runs later must not touch these views
    // without a check.
    target.contactListView = null;
    target.imgHitLetter = null;
    target.tvHitLetter = null;
    target.livIndex = null;
    target.back = null;
    target.tvHeaderTitle = null;
  }
}
