/*
 * Wires the logistics home screen's views and click handling into a LogisticsHomeActivity through
 * ButterKnife. bind looks up each view by resource id in the given source, casts it to the type of
 * the matching activity field and stores it. For 15 of the 25 views it also installs a click
 * listener that forwards to target.onViewClicked, which then branches on the view id. unbind
 * clears the same 25 fields so the activity stops holding view references.
 */
package com.rennorel.rennorel.ui.logistics;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CircleImageView;

/**
 * The type parameter lets the same binder fill any subclass of LogisticsHomeActivity, since it
 * only touches fields and the click method declared there.
 */
public class LogisticsHomeActivity$$ViewBinder<T extends LogisticsHomeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each step follows one pattern: findRequiredView fetches the view and fails with the quoted
     * description if the id is absent from the source, then castView checks it against the field's
     * declared type. The description strings only feed those error messages, which is why each
     * names its field and, where relevant, the click method.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.left_drawer, "field 'leftDrawer'");
        target.leftDrawer = finder.castView(view, R.id.left_drawer, "field 'leftDrawer'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        // back is both stored and made clickable, so its lookup description names the field and
        // onViewClicked together, while the cast message that follows names only the field.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances, so a burst of taps, even on different views here, yields a single doClick
        // until the flag is reset on the main thread. p0 is the tapped view, whose id drives the
        // switch in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logistics_home_tv_huozhu, "field 'logisticsHomeTvHuozhu' and method 'onViewClicked'");
        target.logisticsHomeTvHuozhu = finder.castView(view, R.id.logistics_home_tv_huozhu, "field 'logisticsHomeTvHuozhu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No castView here, since logisticsHomeVHuozhu is declared as a plain View and the found
        // view can be stored as is; the same holds for logisticsHomeVCompany below.
        view = finder.findRequiredView(source, R.id.logistics_home_v_huozhu, "field 'logisticsHomeVHuozhu'");
        target.logisticsHomeVHuozhu = view;
        view = finder.findRequiredView(source, R.id.logistics_home_tv_company, "field 'logisticsHomeTvCompany' and method 'onViewClicked'");
        target.logisticsHomeTvCompany = finder.castView(view, R.id.logistics_home_tv_company, "field 'logisticsHomeTvCompany'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logistics_home_v_company, "field 'logisticsHomeVCompany'");
        target.logisticsHomeVCompany = view;
        view = finder.findRequiredView(source, R.id.logistics_et_fahuodian, "field 'logisticsEtFahuodian' and method 'onViewClicked'");
        target.logisticsEtFahuodian = finder.castView(view, R.id.logistics_et_fahuodian, "field 'logisticsEtFahuodian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logistics_et_mudidi, "field 'logisticsEtMudidi' and method 'onViewClicked'");
        target.logisticsEtMudidi = finder.castView(view, R.id.logistics_et_mudidi, "field 'logisticsEtMudidi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // logisticsHomeTvHuowu only shows text; taps are taken by its surrounding layout
        // logisticsHomeLlHuowu, bound next with the listener. The time row below follows the same
        // split between label and clickable row.
        view = finder.findRequiredView(source, R.id.logistics_home_tv_huowu, "field 'logisticsHomeTvHuowu'");
        target.logisticsHomeTvHuowu = finder.castView(view, R.id.logistics_home_tv_huowu, "field 'logisticsHomeTvHuowu'");
        view = finder.findRequiredView(source, R.id.logistics_home_ll_huowu, "field 'logisticsHomeLlHuowu' and method 'onViewClicked'");
        target.logisticsHomeLlHuowu = finder.castView(view, R.id.logistics_home_ll_huowu, "field 'logisticsHomeLlHuowu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logistics_home_tv_time, "field 'logisticsHomeTvTime'");
        target.logisticsHomeTvTime = finder.castView(view, R.id.logistics_home_tv_time, "field 'logisticsHomeTvTime'");
        view = finder.findRequiredView(source, R.id.logistics_home_ll_time, "field 'logisticsHomeLlTime' and method 'onViewClicked'");
        target.logisticsHomeLlTime = finder.castView(view, R.id.logistics_home_ll_time, "field 'logisticsHomeLlTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // logisticsHomeBtnFabu is the Button whose click leads to submission in onViewClicked; its
        // listener goes through the same shared debounce, which keeps a quick double tap from
        // reaching the handler twice.
        view = finder.findRequiredView(source, R.id.logistics_home_btn_fabu, "field 'logisticsHomeBtnFabu' and method 'onViewClicked'");
        target.logisticsHomeBtnFabu = finder.castView(view, R.id.logistics_home_btn_fabu, "field 'logisticsHomeBtnFabu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two RelativeLayouts are only toggled between visible and gone by onViewClicked when
        // the tabs change, so they are bound without listeners.
        view = finder.findRequiredView(source, R.id.logistics_home_rl_fabu, "field 'logisticsHomeRlFabu'");
        target.logisticsHomeRlFabu = finder.castView(view, R.id.logistics_home_rl_fabu, "field 'logisticsHomeRlFabu'");
        view = finder.findRequiredView(source, R.id.logistics_home_rl_renzheng, "field 'logisticsHomeRlRenzheng'");
        target.logisticsHomeRlRenzheng = finder.castView(view, R.id.logistics_home_rl_renzheng, "field 'logisticsHomeRlRenzheng'");
        // The header image is a CircleImageView; castView verifies the found view is one before
        // the field is assigned.
        view = finder.findRequiredView(source, R.id.logistics_home_iv_header, "field 'logisticsHomeIvHeader' and method 'onViewClicked'");
        target.logisticsHomeIvHeader = finder.castView(view, R.id.logistics_home_iv_header, "field 'logisticsHomeIvHeader'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logistics_home_tv_name, "field 'logisticsHomeTvName'");
        target.logisticsHomeTvName = finder.castView(view, R.id.logistics_home_tv_name, "field 'logisticsHomeTvName'");
        view = finder.findRequiredView(source, R.id.logistics_home_ll_mywuliu, "field 'logisticsHomeLlMywuliu' and method 'onViewClicked'");
        target.logisticsHomeLlMywuliu = finder.castView(view, R.id.logistics_home_ll_mywuliu, "field 'logisticsHomeLlMywuliu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logistics_home_ll_myyuangong, "field 'logisticsHomeLlMyyuangong' and method 'onViewClicked'");
        target.logisticsHomeLlMyyuangong = finder.castView(view, R.id.logistics_home_ll_myyuangong, "field 'logisticsHomeLlMyyuangong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logistics_home_ll_set, "field 'logisticsHomeLlSet' and method 'onViewClicked'");
        target.logisticsHomeLlSet = finder.castView(view, R.id.logistics_home_ll_set, "field 'logisticsHomeLlSet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logistics_home_ll_huoyun, "field 'logisticsHomeLlHuoyun' and method 'onViewClicked'");
        target.logisticsHomeLlHuoyun = finder.castView(view, R.id.logistics_home_ll_huoyun, "field 'logisticsHomeLlHuoyun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_right_title and tv_header_title do not use the logistics_home ids, yet they must be
        // present in the same source as the rest or bind fails.
        view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle' and method 'onViewClicked'");
        target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last required lookup; a missing id anywhere above stops bind at that point,
        // leaving the fields before it assigned and the ones after it unset.
        view = finder.findRequiredView(source, R.id.logistics_home_btn_renzheng, "field 'logisticsHomeBtnRenzheng' and method 'onViewClicked'");
        target.logisticsHomeBtnRenzheng = finder.castView(view, R.id.logistics_home_btn_renzheng, "field 'logisticsHomeBtnRenzheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls each of the 25 fields bind assigned, in the same order, so the views can be collected
     * with the layout; the click listeners stay on the views and still hold the target.
     */
    @Override public void unbind(T target) {
        target.tvHeaderTitle = null;
        target.leftDrawer = null;
        target.drawerLayout = null;
        target.back = null;
        target.logisticsHomeTvHuozhu = null;
        target.logisticsHomeVHuozhu = null;
        target.logisticsHomeTvCompany = null;
        target.logisticsHomeVCompany = null;
        target.logisticsEtFahuodian = null;
        target.logisticsEtMudidi = null;
        target.logisticsHomeTvHuowu = null;
        target.logisticsHomeLlHuowu = null;
        target.logisticsHomeTvTime = null;
        target.logisticsHomeLlTime = null;
        target.logisticsHomeBtnFabu = null;
        target.logisticsHomeRlFabu = null;
        target.logisticsHomeRlRenzheng = null;
        target.logisticsHomeIvHeader = null;
        target.logisticsHomeTvName = null;
        target.logisticsHomeLlMywuliu = null;
        target.logisticsHomeLlMyyuangong = null;
        target.logisticsHomeLlSet = null;
        target.logisticsHomeLlHuoyun = null;
        target.ivRightTitle = null;
        target.logisticsHomeBtnRenzheng = null;
    }
}
