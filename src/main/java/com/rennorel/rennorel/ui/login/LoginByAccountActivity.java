/*
 * Shows the account login layout when created, with no further setup of its own.
 */
package com.rennorel.rennorel.ui.login;

import android.os.Bundle;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

public class LoginByAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_account);
    }
}
