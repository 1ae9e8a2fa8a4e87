/*
 * Finds the list and the five text views of a PublicityDetailActivity layout and assigns them to
 * the activity's fields, checking the type of each view. unbind nulls those same six fields so the
 * activity no longer holds its views, and it throws if called a second time. No click listeners
 * are attached, so there is nothing else to release.
 */
package com.taldenor.xinan.ui.publicity.weight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class PublicityDetailActivity_ViewBinding implements Unbinder {
  private PublicityDetailActivity target;

  public PublicityDetailActivity_ViewBinding(PublicityDetailActivity target) {
    // Searching from the decor view covers the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PublicityDetailActivity_ViewBinding(PublicityDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so a mismatched layout fails at bind time rather than on first use.
    target.needHelpMemberRView = Utils.findRequiredViewAsType(source, R.id.list_need_help_member, "field 'needHelpMemberRView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
    target.tvRaiseNum = Utils.findRequiredViewAsType(source, R.id.tv_raise_num, "field 'tvRaiseNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    PublicityDetailActivity target = this.target;
    // A cleared binding has a null target, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.needHelpMemberRView = null;
    target.tvDate = null;
    target.tvMemberNum = null;
    target.tvRaiseNum = null;
    target.tvShareNum = null;
    target.tvRemark = null;
  }
}
