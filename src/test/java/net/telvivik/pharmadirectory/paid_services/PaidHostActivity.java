package net.telvivik.pharmadirectory.paid_services;

import androidx.appcompat.app.AppCompatActivity;

/** Test host for layouts that declare SetUpdateRolePaidUserByAdminFrag, whose host must take its events. */
public class PaidHostActivity extends AppCompatActivity implements InterPaidServices {
  @Override
  public void onPaidServices(String setSetting, ModelPaid modPaid) {
  }
}
