/*
 * Concrete LoginActivity whose submit and permission-result hooks are empty, so neither action
 * does anything.
 */
package com.cyvinex.mobile.activities;

import com.cyvinex.mobile.mvp.views.FlavouredLoginView;

public class FlavouredLoginActivity extends LoginActivity implements FlavouredLoginView {

  @Override
  void onSubmitFormAction() {
  }

  @Override
  void onRequestPermissionsResult(int requestCode, int[] grantResults) {
  }
}
