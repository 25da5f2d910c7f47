/*
 * Binds CivilianListActivity's civilianLv field to the civilian_lv view when ButterKnife.bind
 * runs, and clears the field on unbind.
 */
package com.rennorel.rennorel;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class CivilianListActivity$$ViewBinder<T extends CivilianListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view; when it is absent, binding fails with an error that quotes the field
    // description given here.
    view = finder.findRequiredView(source, R.id.civilian_lv, "field 'civilianLv'");
    target.civilianLv = finder.castView(view, R.id.civilian_lv, "field 'civilianLv'");
  }

  @Override public void unbind(T target) {
    target.civilianLv = null;
  }
}
