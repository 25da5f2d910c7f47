/*
 * Shows the account-terms screen by inflating its layout on top of BaseActivity's setup; no views
 * are bound and no handlers are attached.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

public class AccountTermsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_terms);
    }
}
