/*
 * Attaches AddSupplierActivity's view fields and click handling to a view tree. bind looks up each
 * required view by resource id in source, casts it to the field's type and assigns it to target.
 * The back and add_tv_supplier views have no field and only get debouncing click listeners, both
 * calling target.onViewClicked. unbind clears the eight view references, but the click listeners
 * stay set on their views.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class AddSupplierActivity$$ViewBinder<T extends AddSupplierActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is only used in the error ButterKnife raises when the id is
        // missing from source, so a layout without this view fails at bind time.
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
        target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
        target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
        view = finder.findRequiredView(source, R.id.supplier_et_name, "field 'supplierEtName'");
        target.supplierEtName = finder.castView(view, R.id.supplier_et_name, "field 'supplierEtName'");
        view = finder.findRequiredView(source, R.id.supplier_et_phone, "field 'supplierEtPhone'");
        target.supplierEtPhone = finder.castView(view, R.id.supplier_et_phone, "field 'supplierEtPhone'");
        view = finder.findRequiredView(source, R.id.supplier_et_address, "field 'supplierEtAddress'");
        target.supplierEtAddress = finder.castView(view, R.id.supplier_et_address, "field 'supplierEtAddress'");
        view = finder.findRequiredView(source, R.id.supplier_et_company, "field 'supplierEtCompany'");
        target.supplierEtCompany = finder.castView(view, R.id.supplier_et_company, "field 'supplierEtCompany'");
        view = finder.findRequiredView(source, R.id.supplier_et_company_phone, "field 'supplierEtCompanyPhone'");
        target.supplierEtCompanyPhone = finder.castView(view, R.id.supplier_et_company_phone, "field 'supplierEtCompanyPhone'");
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
        // thread, so a double tap on submit does not fire two create requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_tv_supplier, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only fields are cleared; after this, any click handler touching these fields would see null.
     */
    @Override
    public void unbind(T target) {
        target.tvHeaderTitle = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.supplierEtName = null;
        target.supplierEtPhone = null;
        target.supplierEtAddress = null;
        target.supplierEtCompany = null;
        target.supplierEtCompanyPhone = null;
    }
}
