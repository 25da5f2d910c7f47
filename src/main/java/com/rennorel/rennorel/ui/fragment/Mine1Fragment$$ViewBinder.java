/*
 * Connects the inflated layout of Mine1Fragment to the fragment's view fields and its click
 * handler. bind looks up each id in source, casts the view to the field's type and stores it on
 * the target. For clickable ids, bind also attaches a listener that forwards to
 * target.onViewClicked. unbind later clears those fields so the fragment holds no views after its
 * view is gone. The fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so binding and unbinding are paired across each view lifetime.
 */
package com.rennorel.rennorel.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CircleImageView;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Typed on T, so the same binder serves Mine1Fragment or a subclass; it writes the fragment's
 * package-private fields directly, which is why it sits in the same package.
 */
public class Mine1Fragment$$ViewBinder<T extends Mine1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn; it can be reused because every lookup is followed
    // at once by its cast and, where needed, its listener.
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field in the message, so a layout without iv_my_header fails at bind time rather than later
    // through a null field.
    view = finder.findRequiredView(source, R.id.iv_my_header, "field 'ivMyHeader'");
    // castView checks the found view against CircleImageView and reports a wrong widget type with
    // the same field description, instead of a bare ClassCastException.
    target.ivMyHeader = (CircleImageView) finder.castView(view, R.id.iv_my_header, "field 'ivMyHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_my_waiting_sure_point, "field 'tvMyWaitingSurePoint'");
    target.tvMyWaitingSurePoint = (TextView) finder.castView(view, R.id.tv_my_waiting_sure_point, "field 'tvMyWaitingSurePoint'");
    view = finder.findRequiredView(source, R.id.tv_my_waiting_pay_point, "field 'tvMyWaitingPayPoint'");
    target.tvMyWaitingPayPoint = (TextView) finder.castView(view, R.id.tv_my_waiting_pay_point, "field 'tvMyWaitingPayPoint'");
    view = finder.findRequiredView(source, R.id.tv_no_finish_point, "field 'tvNoFinishPoint'");
    target.tvNoFinishPoint = (TextView) finder.castView(view, R.id.tv_no_finish_point, "field 'tvNoFinishPoint'");
    view = finder.findRequiredView(source, R.id.tv_my_finish_point, "field 'tvMyFinishPoint'");
    target.tvMyFinishPoint = (TextView) finder.castView(view, R.id.tv_my_finish_point, "field 'tvMyFinishPoint'");
    // The description mentions both the field and onViewClicked because this id feeds a field and
    // a click handler; the same message covers either use if the view is absent.
    view = finder.findRequiredView(source, R.id.ll_my_cancel, "field 'llMyCancel' and method 'onViewClicked'");
    target.llMyCancel = (LinearLayout) finder.castView(view, R.id.ll_my_cancel, "field 'llMyCancel'");
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in immediate succession
    // before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onViewClicked, and the fragment tells them apart
        // by p0.getId(), so a new clickable id also needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_my_idcard, "field 'ivMyIdcard'");
    target.ivMyIdcard = (ImageView) finder.castView(view, R.id.iv_my_idcard, "field 'ivMyIdcard'");
    view = finder.findRequiredView(source, R.id.tv_my_idcard, "field 'tvMyIdcard'");
    target.tvMyIdcard = (TextView) finder.castView(view, R.id.tv_my_idcard, "field 'tvMyIdcard'");
    // btnSign is both a field and a click source. The fragment toggles its image and enabled
    // state, and a disabled view does not deliver clicks, so this listener stops firing once the
    // member has signed in.
    view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = (ImageView) finder.castView(view, R.id.btn_sign, "field 'btnSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAddFive has no listener; it is only a label that the fragment fades out after a sign-in.
    view = finder.findRequiredView(source, R.id.tv_add_five, "field 'tvAddFive'");
    target.tvAddFive = (TextView) finder.castView(view, R.id.tv_add_five, "field 'tvAddFive'");
    view = finder.findRequiredView(source, R.id.mine_iv_setting, "field 'mineIvSetting' and method 'onViewClicked'");
    target.mineIvSetting = (ImageView) finder.castView(view, R.id.mine_iv_setting, "field 'mineIvSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field and the id keep the spelling nime, and it must match both the layout id and the
    // fragment field.
    view = finder.findRequiredView(source, R.id.nime_iv_qrcode, "field 'nimeIvQrcode' and method 'onViewClicked'");
    target.nimeIvQrcode = (ImageView) finder.castView(view, R.id.nime_iv_qrcode, "field 'nimeIvQrcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llytMy is bound as a RelativeLayout, so the cast fails at bind time if the layout changes
    // that view to another type.
    view = finder.findRequiredView(source, R.id.llyt_my, "field 'llytMy'");
    target.llytMy = (RelativeLayout) finder.castView(view, R.id.llyt_my, "field 'llytMy'");
    view = finder.findRequiredView(source, R.id.btn_my_buyer_address, "field 'btnMyBuyerAddress' and method 'onViewClicked'");
    target.btnMyBuyerAddress = (LinearLayout) finder.castView(view, R.id.btn_my_buyer_address, "field 'btnMyBuyerAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_collection, "field 'btnMyCollection' and method 'onViewClicked'");
    target.btnMyCollection = (LinearLayout) finder.castView(view, R.id.btn_my_collection, "field 'btnMyCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_integration, "field 'btnMyIntegration' and method 'onViewClicked'");
    target.btnMyIntegration = (LinearLayout) finder.castView(view, R.id.btn_my_integration, "field 'btnMyIntegration'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_yingfukuan, "field 'btnMyYingfukuan' and method 'onViewClicked'");
    target.btnMyYingfukuan = (LinearLayout) finder.castView(view, R.id.btn_my_yingfukuan, "field 'btnMyYingfukuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_ll_all_order, "field 'mineLlAllOrder' and method 'onViewClicked'");
    target.mineLlAllOrder = (LinearLayout) finder.castView(view, R.id.mine_ll_all_order, "field 'mineLlAllOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four status rows each get both a field and the shared click listener; their counter
    // TextViews are bound separately, near the top.
    view = finder.findRequiredView(source, R.id.ll_my_waiting_sure, "field 'llMyWaitingSure' and method 'onViewClicked'");
    target.llMyWaitingSure = (LinearLayout) finder.castView(view, R.id.ll_my_waiting_sure, "field 'llMyWaitingSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_waiting_pay, "field 'llMyWaitingPay' and method 'onViewClicked'");
    target.llMyWaitingPay = (LinearLayout) finder.castView(view, R.id.ll_my_waiting_pay, "field 'llMyWaitingPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_no_finish, "field 'llNoFinish' and method 'onViewClicked'");
    target.llNoFinish = (LinearLayout) finder.castView(view, R.id.ll_no_finish, "field 'llNoFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_finish, "field 'llMyFinish' and method 'onViewClicked'");
    target.llMyFinish = (LinearLayout) finder.castView(view, R.id.ll_my_finish, "field 'llMyFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnMyIdcard is the clickable row, while ivMyIdcard and tvMyIdcard above are its display-only
    // icon and text.
    view = finder.findRequiredView(source, R.id.btn_my_idcard, "field 'btnMyIdcard' and method 'onViewClicked'");
    target.btnMyIdcard = (LinearLayout) finder.castView(view, R.id.btn_my_idcard, "field 'btnMyIdcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_account_safe, "field 'btnMyAccountSafe' and method 'onViewClicked'");
    target.btnMyAccountSafe = (LinearLayout) finder.castView(view, R.id.btn_my_account_safe, "field 'btnMyAccountSafe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_buyer_fabu, "field 'btnMyBuyerFabu' and method 'onViewClicked'");
    target.btnMyBuyerFabu = (LinearLayout) finder.castView(view, R.id.btn_my_buyer_fabu, "field 'btnMyBuyerFabu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invitation icon and text are display-only; only the surrounding btnMyInvitation row
    // receives clicks.
    view = finder.findRequiredView(source, R.id.iv_my_invitation, "field 'ivMyInvitation'");
    target.ivMyInvitation = (ImageView) finder.castView(view, R.id.iv_my_invitation, "field 'ivMyInvitation'");
    view = finder.findRequiredView(source, R.id.tv_my_invitation, "field 'tvMyInvitation'");
    target.tvMyInvitation = (TextView) finder.castView(view, R.id.tv_my_invitation, "field 'tvMyInvitation'");
    view = finder.findRequiredView(source, R.id.btn_my_invitation, "field 'btnMyInvitation' and method 'onViewClicked'");
    target.btnMyInvitation = (LinearLayout) finder.castView(view, R.id.btn_my_invitation, "field 'btnMyInvitation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_jizhang, "field 'btnMyJizhang' and method 'onViewClicked'");
    target.btnMyJizhang = (LinearLayout) finder.castView(view, R.id.btn_my_jizhang, "field 'btnMyJizhang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_account, "field 'btnMyAccount' and method 'onViewClicked'");
    target.btnMyAccount = (LinearLayout) finder.castView(view, R.id.btn_my_account, "field 'btnMyAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_fukuanjilu, "field 'btnMyFukuanjilu' and method 'onViewClicked'");
    target.btnMyFukuanjilu = (LinearLayout) finder.castView(view, R.id.btn_my_fukuanjilu, "field 'btnMyFukuanjilu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMenuTitle is bound only as a field, and no listener is set on it.
    view = finder.findRequiredView(source, R.id.tv_menu_title, "field 'tvMenuTitle'");
    target.tvMenuTitle = (TextView) finder.castView(view, R.id.tv_menu_title, "field 'tvMenuTitle'");
    view = finder.findRequiredView(source, R.id.btn_my_shengming, "field 'btnMyShengming' and method 'onViewClicked'");
    target.btnMyShengming = (LinearLayout) finder.castView(view, R.id.btn_my_shengming, "field 'btnMyShengming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_feedback, "field 'btnMyFeedback' and method 'onViewClicked'");
    target.btnMyFeedback = (LinearLayout) finder.castView(view, R.id.btn_my_feedback, "field 'btnMyFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // homeLayout is the pull-to-refresh container that the fragment's initView wires up, so it
    // must be bound before initView runs; onCreateView keeps that order by calling bind first.
    view = finder.findRequiredView(source, R.id.home_layout, "field 'homeLayout'");
    target.homeLayout = (PullToRefreshScrollView) finder.castView(view, R.id.home_layout, "field 'homeLayout'");
    // mineIvKefu is the last field bound; its clicks start the customer-service lookup in the
    // fragment.
    view = finder.findRequiredView(source, R.id.mine_iv_kefu, "field 'mineIvKefu' and method 'onViewClicked'");
    target.mineIvKefu = (ImageView) finder.castView(view, R.id.mine_iv_kefu, "field 'mineIvKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_my_fingerprint has no field, so only its listener is set, and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_my_fingerprint, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only nulls fields; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    // After this, both fragment code and late network callbacks see null fields, which is why some
    // fragment callbacks check btnSign or homeLayout for null.
    target.ivMyHeader = null;
    target.tvUserName = null;
    target.tvMyWaitingSurePoint = null;
    target.tvMyWaitingPayPoint = null;
    target.tvNoFinishPoint = null;
    target.tvMyFinishPoint = null;
    target.llMyCancel = null;
    target.ivMyIdcard = null;
    target.tvMyIdcard = null;
    target.btnSign = null;
    target.tvAddFive = null;
    target.mineIvSetting = null;
    target.nimeIvQrcode = null;
    target.llytMy = null;
    target.btnMyBuyerAddress = null;
    target.btnMyCollection = null;
    target.btnMyIntegration = null;
    target.btnMyYingfukuan = null;
    target.mineLlAllOrder = null;
    target.llMyWaitingSure = null;
    target.llMyWaitingPay = null;
    target.llNoFinish = null;
    target.llMyFinish = null;
    target.btnMyIdcard = null;
    target.btnMyAccountSafe = null;
    target.btnMyBuyerFabu = null;
    target.ivMyInvitation = null;
    target.tvMyInvitation = null;
    target.btnMyInvitation = null;
    target.btnMyJizhang = null;
    target.btnMyAccount = null;
    target.btnMyFukuanjilu = null;
    target.tvMenuTitle = null;
    target.btnMyShengming = null;
    target.btnMyFeedback = null;
    target.homeLayout = null;
    // Fields are cleared in the order they were bound. A newly bound field needs a line here too,
    // or the fragment keeps a reference to a discarded view.
    target.mineIvKefu = null;
  }
}
