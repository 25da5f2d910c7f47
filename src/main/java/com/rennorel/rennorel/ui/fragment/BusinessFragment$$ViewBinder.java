/*
 * Connects each view field of BusinessFragment to the view with the same id in the fragment's
 * layout, and sends taps on the clickable ones to the fragment's single onViewClicked handler.
 * bind runs when the fragment calls ButterKnife.bind(this, view) with its freshly inflated root.
 * unbind runs from ButterKnife.unbind in onDestroyView and clears the same fields in the same
 * order. Every lookup is required: if the layout lacks an id or holds a view of the wrong type,
 * bind throws instead of leaving a null field. Once unbind has run, any network callback still
 * writing to these fields finds null, which is why the fragment guards some of its callbacks.
 */
package com.rennorel.rennorel.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The type parameter is bounded by BusinessFragment, so this binder also serves its subclasses. It
 * writes the fragment's package-private fields directly, so it must stay in the fragment's package
 * and the fields must not become private.
 */
public class BusinessFragment$$ViewBinder<T extends BusinessFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, here the root view passed to ButterKnife.bind;
   * finder hides how the search is done. target is final because every click listener below
   * captures it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each click listener receives the clicked view as its
    // own parameter, so reassigning this local after a listener is set does not affect that
    // listener.
    View view;
    // findRequiredView throws when the id is not found under source. The quoted text names the
    // field so the error message points at it.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // castView converts the found view to the declared field type. It fails with the same
    // description if the layout's view is of another type, for example a TextView where an
    // ImageView field is declared.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    // The description names both the field and the handler method, so a missing view reports both
    // uses of the id.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks. This stops a double tap from starting the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // Every clickable view funnels into the one onViewClicked, which dispatches on
        // view.getId(). A new clickable id needs both a block here and a case in that switch, or
        // the tap does nothing.
        target.onViewClicked(view);
      }
    });
    // The header bar container is bound for reference only and gets no listener.
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    // The banner slideshow receives its image list and its size from the fragment's banner
    // callback.
    view = finder.findRequiredView(source, R.id.business_sv_banner, "field 'businessSvBanner'");
    target.businessSvBanner = finder.castView(view, R.id.business_sv_banner, "field 'businessSvBanner'");
    // The quick-action row (scan, collect, submit, logistics) is four clickable containers, each
    // wired to the same handler.
    view = finder.findRequiredView(source, R.id.business_ll_saoyisao, "field 'businessLlSaoyisao' and method 'onViewClicked'");
    target.businessLlSaoyisao = finder.castView(view, R.id.business_ll_saoyisao, "field 'businessLlSaoyisao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_ll_shoukuan, "field 'businessLlShoukuan' and method 'onViewClicked'");
    target.businessLlShoukuan = finder.castView(view, R.id.business_ll_shoukuan, "field 'businessLlShoukuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_ll_jiaodan, "field 'businessLlJiaodan' and method 'onViewClicked'");
    target.businessLlJiaodan = finder.castView(view, R.id.business_ll_jiaodan, "field 'businessLlJiaodan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_ll_wuliu, "field 'businessLlWuliu' and method 'onViewClicked'");
    target.businessLlWuliu = finder.castView(view, R.id.business_ll_wuliu, "field 'businessLlWuliu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The order-status row follows. Each clickable container is bound together with the small
    // badge text view that follows it, where there is one.
    view = finder.findRequiredView(source, R.id.mine_ll_all_order, "field 'mineLlAllOrder' and method 'onViewClicked'");
    target.mineLlAllOrder = finder.castView(view, R.id.mine_ll_all_order, "field 'mineLlAllOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_waiting_sure, "field 'llMyWaitingSure' and method 'onViewClicked'");
    target.llMyWaitingSure = finder.castView(view, R.id.ll_my_waiting_sure, "field 'llMyWaitingSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Badge text views are not clickable. Their text and visibility are set by the fragment's
    // order-count callback.
    view = finder.findRequiredView(source, R.id.tv_my_waiting_sure_point, "field 'tvMyWaitingSurePoint'");
    target.tvMyWaitingSurePoint = finder.castView(view, R.id.tv_my_waiting_sure_point, "field 'tvMyWaitingSurePoint'");
    view = finder.findRequiredView(source, R.id.ll_my_waiting_pay, "field 'llMyWaitingPay' and method 'onViewClicked'");
    target.llMyWaitingPay = finder.castView(view, R.id.ll_my_waiting_pay, "field 'llMyWaitingPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // This badge is updated from the confirm-state count in that callback.
    view = finder.findRequiredView(source, R.id.tv_my_waiting_pay_point, "field 'tvMyWaitingPayPoint'");
    target.tvMyWaitingPayPoint = finder.castView(view, R.id.tv_my_waiting_pay_point, "field 'tvMyWaitingPayPoint'");
    view = finder.findRequiredView(source, R.id.ll_no_finish, "field 'llNoFinish' and method 'onViewClicked'");
    target.llNoFinish = finder.castView(view, R.id.ll_no_finish, "field 'llNoFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // This badge is updated from the gather-sign-state count.
    view = finder.findRequiredView(source, R.id.tv_no_finish_point, "field 'tvNoFinishPoint'");
    target.tvNoFinishPoint = finder.castView(view, R.id.tv_no_finish_point, "field 'tvNoFinishPoint'");
    view = finder.findRequiredView(source, R.id.ll_my_finish, "field 'llMyFinish' and method 'onViewClicked'");
    target.llMyFinish = finder.castView(view, R.id.ll_my_finish, "field 'llMyFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // This badge gets no listener here. It is bound so the fragment can reach it.
    view = finder.findRequiredView(source, R.id.tv_my_finish_point, "field 'tvMyFinishPoint'");
    target.tvMyFinishPoint = finder.castView(view, R.id.tv_my_finish_point, "field 'tvMyFinishPoint'");
    // The cancelled-orders entry has no badge bound next to it.
    view = finder.findRequiredView(source, R.id.ll_my_cancel, "field 'llMyCancel' and method 'onViewClicked'");
    target.llMyCancel = finder.castView(view, R.id.ll_my_cancel, "field 'llMyCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Goods entries follow: add goods and goods management. Both open only when the member has a
    // store.
    view = finder.findRequiredView(source, R.id.business_ll_xinzeng, "field 'businessLlXinzeng' and method 'onViewClicked'");
    target.businessLlXinzeng = finder.castView(view, R.id.business_ll_xinzeng, "field 'businessLlXinzeng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_ll_shangjia, "field 'businessLlShangjia' and method 'onViewClicked'");
    target.businessLlShangjia = finder.castView(view, R.id.business_ll_shangjia, "field 'businessLlShangjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The stock switch is a custom SwitchView. The fragment sets its state and listens for toggles
    // itself, so no click listener is attached here.
    view = finder.findRequiredView(source, R.id.goods_sv_shangjia, "field 'goodsSvShangjia'");
    target.goodsSvShangjia = finder.castView(view, R.id.goods_sv_shangjia, "field 'goodsSvShangjia'");
    // Stock entries come in pairs: an icon view that only gets a field, and a clickable container
    // that gets the listener.
    view = finder.findRequiredView(source, R.id.business_iv_jinhuodan, "field 'businessIvJinhuodan'");
    target.businessIvJinhuodan = finder.castView(view, R.id.business_iv_jinhuodan, "field 'businessIvJinhuodan'");
    view = finder.findRequiredView(source, R.id.business_ll_jinhuodan, "field 'businessLlJinhuodan' and method 'onViewClicked'");
    target.businessLlJinhuodan = finder.castView(view, R.id.business_ll_jinhuodan, "field 'businessLlJinhuodan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_iv_rukudan, "field 'businessIvRukudan'");
    target.businessIvRukudan = finder.castView(view, R.id.business_iv_rukudan, "field 'businessIvRukudan'");
    // This container's id carries a "my" segment that its icon view's id lacks, so the pair is
    // matched by position in this sequence, not by identical names.
    view = finder.findRequiredView(source, R.id.business_ll_my_rukudan, "field 'businessLlMyRukudan' and method 'onViewClicked'");
    target.businessLlMyRukudan = finder.castView(view, R.id.business_ll_my_rukudan, "field 'businessLlMyRukudan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_iv_xiaoshoudan, "field 'businessIvXiaoshoudan'");
    target.businessIvXiaoshoudan = finder.castView(view, R.id.business_iv_xiaoshoudan, "field 'businessIvXiaoshoudan'");
    view = finder.findRequiredView(source, R.id.business_ll_xiaoshoudan, "field 'businessLlXiaoshoudan' and method 'onViewClicked'");
    target.businessLlXiaoshoudan = finder.castView(view, R.id.business_ll_xiaoshoudan, "field 'businessLlXiaoshoudan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_iv_chukudan, "field 'businessIvChukudan'");
    target.businessIvChukudan = finder.castView(view, R.id.business_iv_chukudan, "field 'businessIvChukudan'");
    view = finder.findRequiredView(source, R.id.business_ll_chukudan, "field 'businessLlChukudan' and method 'onViewClicked'");
    target.businessLlChukudan = finder.castView(view, R.id.business_ll_chukudan, "field 'businessLlChukudan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Stock query and stock-count entries open only when the store has stock enabled, which the
    // fragment checks on click.
    view = finder.findRequiredView(source, R.id.business_iv_kucunchaxun, "field 'businessIvKucunchaxun'");
    target.businessIvKucunchaxun = finder.castView(view, R.id.business_iv_kucunchaxun, "field 'businessIvKucunchaxun'");
    view = finder.findRequiredView(source, R.id.business_ll_kucunchaxun, "field 'businessLlKucunchaxun' and method 'onViewClicked'");
    target.businessLlKucunchaxun = finder.castView(view, R.id.business_ll_kucunchaxun, "field 'businessLlKucunchaxun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_iv_pandian, "field 'businessIvPandian'");
    target.businessIvPandian = finder.castView(view, R.id.business_iv_pandian, "field 'businessIvPandian'");
    view = finder.findRequiredView(source, R.id.business_ll_pandian, "field 'businessLlPandian' and method 'onViewClicked'");
    target.businessLlPandian = finder.castView(view, R.id.business_ll_pandian, "field 'businessLlPandian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_iv_supplier, "field 'businessIvSupplier'");
    target.businessIvSupplier = finder.castView(view, R.id.business_iv_supplier, "field 'businessIvSupplier'");
    view = finder.findRequiredView(source, R.id.business_ll_supplier, "field 'businessLlSupplier' and method 'onViewClicked'");
    target.businessLlSupplier = finder.castView(view, R.id.business_ll_supplier, "field 'businessLlSupplier'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The stock section container is not clickable. The fragment shows or hides it to match the
    // store's stock flag.
    view = finder.findRequiredView(source, R.id.business_ll_stock, "field 'businessLlStock'");
    target.businessLlStock = finder.castView(view, R.id.business_ll_stock, "field 'businessLlStock'");
    // The purchase-return entry uses the stock_ prefix instead of business_, but is bound and
    // handled like the other stock entries.
    view = finder.findRequiredView(source, R.id.stock_iv_jinhuo_tuihuo, "field 'stockIvJinhuoTuihuo'");
    target.stockIvJinhuoTuihuo = finder.castView(view, R.id.stock_iv_jinhuo_tuihuo, "field 'stockIvJinhuoTuihuo'");
    view = finder.findRequiredView(source, R.id.stock_ll_jinhuo_tuihuo, "field 'stockLlJinhuoTuihuo' and method 'onViewClicked'");
    target.stockLlJinhuoTuihuo = finder.castView(view, R.id.stock_ll_jinhuo_tuihuo, "field 'stockLlJinhuoTuihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_iv_xiaoshoutuihuo, "field 'businessIvXiaoshoutuihuo'");
    target.businessIvXiaoshoutuihuo = finder.castView(view, R.id.business_iv_xiaoshoutuihuo, "field 'businessIvXiaoshoutuihuo'");
    // This id has no prefix, so the field name matches it exactly. The handler's case for it is
    // keyed on this same id.
    view = finder.findRequiredView(source, R.id.xiaoshoutuihuo, "field 'xiaoshoutuihuo' and method 'onViewClicked'");
    target.xiaoshoutuihuo = finder.castView(view, R.id.xiaoshoutuihuo, "field 'xiaoshoutuihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Store-management entries follow: store, sub-accounts, publishing, bank card, invite, payment
    // and other services.
    view = finder.findRequiredView(source, R.id.business_ll_store, "field 'businessLlStore' and method 'onViewClicked'");
    target.businessLlStore = finder.castView(view, R.id.business_ll_store, "field 'businessLlStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_ll_sub, "field 'businessLlSub' and method 'onViewClicked'");
    target.businessLlSub = finder.castView(view, R.id.business_ll_sub, "field 'businessLlSub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The publish entry opens a web page in the fragment, not a native screen.
    view = finder.findRequiredView(source, R.id.business_ll_release, "field 'businessLlRelease' and method 'onViewClicked'");
    target.businessLlRelease = finder.castView(view, R.id.business_ll_release, "field 'businessLlRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_ll_my_release, "field 'businessLlMyRelease' and method 'onViewClicked'");
    target.businessLlMyRelease = finder.castView(view, R.id.business_ll_my_release, "field 'businessLlMyRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_ll_bankcard, "field 'businessLlBankcard' and method 'onViewClicked'");
    target.businessLlBankcard = finder.castView(view, R.id.business_ll_bankcard, "field 'businessLlBankcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The invite entry asks for storage permission before sharing, so its first tap may only show
    // the permission prompt.
    view = finder.findRequiredView(source, R.id.business_ll_invite, "field 'businessLlInvite' and method 'onViewClicked'");
    target.businessLlInvite = finder.castView(view, R.id.business_ll_invite, "field 'businessLlInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_ll_jiaofei, "field 'businessLlJiaofei' and method 'onViewClicked'");
    target.businessLlJiaofei = finder.castView(view, R.id.business_ll_jiaofei, "field 'businessLlJiaofei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_ll_civilian_service, "field 'businessLlCivilianService' and method 'onViewClicked'");
    target.businessLlCivilianService = finder.castView(view, R.id.business_ll_civilian_service, "field 'businessLlCivilianService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Report text views follow. The monthly-report callback fills them and they take no clicks.
    view = finder.findRequiredView(source, R.id.business_tv_liulan, "field 'businessTvLiulan'");
    target.businessTvLiulan = finder.castView(view, R.id.business_tv_liulan, "field 'businessTvLiulan'");
    view = finder.findRequiredView(source, R.id.business_tv_yingxiao, "field 'businessTvYingxiao'");
    target.businessTvYingxiao = finder.castView(view, R.id.business_tv_yingxiao, "field 'businessTvYingxiao'");
    view = finder.findRequiredView(source, R.id.business_tv_goods_num, "field 'businessTvGoodsNum'");
    target.businessTvGoodsNum = finder.castView(view, R.id.business_tv_goods_num, "field 'businessTvGoodsNum'");
    view = finder.findRequiredView(source, R.id.business_tv_dingdanshu, "field 'businessTvDingdanshu'");
    target.businessTvDingdanshu = finder.castView(view, R.id.business_tv_dingdanshu, "field 'businessTvDingdanshu'");
    view = finder.findRequiredView(source, R.id.business_tv_dingdanjine, "field 'businessTvDingdanjine'");
    target.businessTvDingdanjine = finder.castView(view, R.id.business_tv_dingdanjine, "field 'businessTvDingdanjine'");
    view = finder.findRequiredView(source, R.id.business_tv_yishoujine, "field 'businessTvYishoujine'");
    target.businessTvYishoujine = finder.castView(view, R.id.business_tv_yishoujine, "field 'businessTvYishoujine'");
    view = finder.findRequiredView(source, R.id.business_tv_daishoujine, "field 'businessTvDaishoujine'");
    target.businessTvDaishoujine = finder.castView(view, R.id.business_tv_daishoujine, "field 'businessTvDaishoujine'");
    // The amount view shows the total arrears text, with the currency suffix appended by the
    // fragment.
    view = finder.findRequiredView(source, R.id.business_tv_amount, "field 'businessTvAmount'");
    target.businessTvAmount = finder.castView(view, R.id.business_tv_amount, "field 'businessTvAmount'");
    // This clickable view is a TextView, not a container, yet it is wired the same way.
    view = finder.findRequiredView(source, R.id.business_tv_chakan, "field 'businessTvChakan' and method 'onViewClicked'");
    target.businessTvChakan = finder.castView(view, R.id.business_tv_chakan, "field 'businessTvChakan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Despite the Ll in its name, the field is declared as a TextView. castView therefore needs a
    // TextView at this id in the layout.
    view = finder.findRequiredView(source, R.id.business_ll_all_yuqi, "field 'businessLlAllYuqi' and method 'onViewClicked'");
    target.businessLlAllYuqi = finder.castView(view, R.id.business_ll_all_yuqi, "field 'businessLlAllYuqi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The pull-to-refresh scroll view wraps the whole page. The fragment sets its refresh listener
    // and ends its spinner.
    view = finder.findRequiredView(source, R.id.business_sv, "field 'businessSv'");
    target.businessSv = finder.castView(view, R.id.business_sv, "field 'businessSv'");
    // The notice line is clickable and opens whichever notice is on display at that moment.
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The more-notices view is bound but gets no listener here, so taps on it do nothing through
    // this binder.
    view = finder.findRequiredView(source, R.id.home_tv_gonggao_more, "field 'homeTvGonggaoMore'");
    target.homeTvGonggaoMore = finder.castView(view, R.id.home_tv_gonggao_more, "field 'homeTvGonggaoMore'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    // Header fields are cleared first, mirroring the order they were bound in.
    target.back = null;
    target.tvHeaderTitle = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.mainHeaderBar = null;
    target.businessSvBanner = null;
    // Quick-action containers follow.
    target.businessLlSaoyisao = null;
    target.businessLlShoukuan = null;
    target.businessLlJiaodan = null;
    target.businessLlWuliu = null;
    target.mineLlAllOrder = null;
    target.llMyWaitingSure = null;
    // The badge fields are nulled here. A late order-count response then finds them null.
    target.tvMyWaitingSurePoint = null;
    target.llMyWaitingPay = null;
    target.tvMyWaitingPayPoint = null;
    target.llNoFinish = null;
    target.tvNoFinishPoint = null;
    target.llMyFinish = null;
    target.tvMyFinishPoint = null;
    target.llMyCancel = null;
    target.businessLlXinzeng = null;
    target.businessLlShangjia = null;
    // The stock switch field is nulled, so toggle callbacks that finish after this point find no
    // switch to update.
    target.goodsSvShangjia = null;
    target.businessIvJinhuodan = null;
    target.businessLlJinhuodan = null;
    target.businessIvRukudan = null;
    target.businessLlMyRukudan = null;
    target.businessIvXiaoshoudan = null;
    target.businessLlXiaoshoudan = null;
    target.businessIvChukudan = null;
    target.businessLlChukudan = null;
    target.businessIvKucunchaxun = null;
    target.businessLlKucunchaxun = null;
    target.businessIvPandian = null;
    target.businessLlPandian = null;
    target.businessIvSupplier = null;
    target.businessLlSupplier = null;
    // The stock section container is cleared here. Stock-switch responses that arrive later would
    // read null.
    target.businessLlStock = null;
    target.stockIvJinhuoTuihuo = null;
    target.stockLlJinhuoTuihuo = null;
    target.businessIvXiaoshoutuihuo = null;
    target.xiaoshoutuihuo = null;
    target.businessLlStore = null;
    target.businessLlSub = null;
    target.businessLlRelease = null;
    target.businessLlMyRelease = null;
    target.businessLlBankcard = null;
    target.businessLlInvite = null;
    target.businessLlJiaofei = null;
    target.businessLlCivilianService = null;
    // Report text views are cleared. The monthly-report callback checks one of them for null
    // before writing.
    target.businessTvLiulan = null;
    target.businessTvYingxiao = null;
    target.businessTvGoodsNum = null;
    target.businessTvDingdanshu = null;
    target.businessTvDingdanjine = null;
    target.businessTvYishoujine = null;
    target.businessTvDaishoujine = null;
    // The arrears callback checks this field for null before writing, so it stops quietly after
    // unbind.
    target.businessTvAmount = null;
    target.businessTvChakan = null;
    target.businessLlAllYuqi = null;
    // The scroll view is nulled here. The order-count callback wraps its call on it in a try for
    // that reason.
    target.businessSv = null;
    target.tvNotice = null;
    // This is the last field bound, and the last one cleared.
    target.homeTvGonggaoMore = null;
  }
}
