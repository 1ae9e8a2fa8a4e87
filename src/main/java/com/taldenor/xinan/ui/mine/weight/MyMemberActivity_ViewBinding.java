/*
 * Binds MyMemberActivity's tab layout and view pager into its fields and sets them to null on
 * unbind. A required view that is missing from the layout, or is of another type, makes binding
 * throw.
 */
package com.taldenor.xinan.ui.mine.weight;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.taldenor.xinan.R;

public class MyMemberActivity_ViewBinding implements Unbinder {
  private MyMemberActivity target;

  /**
   * Uses the decor view as the root, so setContentView must already have run.
   */
  public MyMemberActivity_ViewBinding(MyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMemberActivity_ViewBinding(MyMemberActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpMyMember = Utils.findRequiredViewAsType(source, R.id.vp_my_member, "field 'vpMyMember'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyMemberActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpMyMember = null;
  }
}
