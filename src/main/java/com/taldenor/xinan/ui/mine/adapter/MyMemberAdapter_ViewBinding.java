/*
 * Looks up MyMemberAdapter's six view fields in the row passed to ButterKnife.bind. On unbind it
 * drops the adapter reference and sets all six back to null. It works on whatever view it is
 * handed, so each bind points the adapter at a new row.
 */
package com.taldenor.xinan.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class MyMemberAdapter_ViewBinding implements Unbinder {
  private MyMemberAdapter target;

  @UiThread
  public MyMemberAdapter_ViewBinding(MyMemberAdapter target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, naming the field
    // in the message.
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivAnnualMember = Utils.findRequiredViewAsType(source, R.id.iv_annual_member, "field 'ivAnnualMember'", ImageView.class);
    target.ivMutualMember = Utils.findRequiredViewAsType(source, R.id.iv_mutual_member, "field 'ivMutualMember'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMemberAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw instead of clearing the fields twice.
    this.target = null;

    target.rlMember = null;
    target.ivType = null;
    target.ivCheck = null;
    target.ivAnnualMember = null;
    target.ivMutualMember = null;
    target.tvDate = null;
  }
}
