/*
 * Wires the activity's layout to its fields and click handler: bind finds each required view by id
 * in the source, casts it to the field's type and stores it on the target, and unbind clears those
 * same fields. The back button and the two rows id_card_rl_card and id_card_rl_face all send
 * clicks to onViewClicked, which tells them apart by view id. bind must run after the layout is
 * set, because every lookup here is required.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CircleImageView;

public class IdCardAttestationActivity$$ViewBinder<T extends IdCardAttestationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field and the method that need this view, so a view missing from
    // the layout is reported with what depends on it; this one view both fills back and gets a
    // listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops repeat clicks that come too quickly, so a double tap cannot
    // start the same next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.idcard_tv_name, "field 'idcardTvName'");
    target.idcardTvName = finder.castView(view, R.id.idcard_tv_name, "field 'idcardTvName'");
    view = finder.findRequiredView(source, R.id.idcard_iv_shiming, "field 'idcardIvShiming'");
    target.idcardIvShiming = finder.castView(view, R.id.idcard_iv_shiming, "field 'idcardIvShiming'");
    view = finder.findRequiredView(source, R.id.idcard_tv_cardnum, "field 'idcardTvCardnum'");
    target.idcardTvCardnum = finder.castView(view, R.id.idcard_tv_cardnum, "field 'idcardTvCardnum'");
    view = finder.findRequiredView(source, R.id.idcard_iv_yishiming, "field 'idcardIvYishiming'");
    target.idcardIvYishiming = finder.castView(view, R.id.idcard_iv_yishiming, "field 'idcardIvYishiming'");
    view = finder.findRequiredView(source, R.id.id_card_tv_card, "field 'idCardTvCard'");
    target.idCardTvCard = finder.castView(view, R.id.id_card_tv_card, "field 'idCardTvCard'");
    view = finder.findRequiredView(source, R.id.id_card_iv_header, "field 'idCardIvHeader'");
    target.idCardIvHeader = finder.castView(view, R.id.id_card_iv_header, "field 'idCardIvHeader'");
    view = finder.findRequiredView(source, R.id.id_card_tv_face, "field 'idCardTvFace'");
    target.idCardTvFace = finder.castView(view, R.id.id_card_tv_face, "field 'idCardTvFace'");
    // The two rows only carry listeners and are never stored, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.id_card_rl_card, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_card_rl_face, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the references are dropped; the listeners set in bind stay on the views.
    target.back = null;
    target.tvHeaderTitle = null;
    target.idcardTvName = null;
    target.idcardIvShiming = null;
    target.idcardTvCardnum = null;
    target.idcardIvYishiming = null;
    target.idCardTvCard = null;
    target.idCardIvHeader = null;
    target.idCardTvFace = null;
  }
}
