/*
 * Wires ReleaseCooperationActivity to its layout. The constructor looks up each input field and
 * the photo grid by id and stores them in the activity's fields. It then attaches click listeners
 * to the four text views, and each listener calls the activity's onClick(View). unbind undoes both
 * steps, clearing the fields and the listeners so the views stop referring to the activity. A
 * required id that is missing from the view tree makes the lookup throw, so binding needs the
 * layout to be in place already.
 */
package com.taldenor.xinan.ui.release.weight;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class ReleaseCooperationActivity_ViewBinding implements Unbinder {
  private ReleaseCooperationActivity target;

  private View viewCommit;

  private View viewMutualReleaseClause;

  private View viewUser;

  private View viewPersonal;

  /**
   * Uses the window's decor view as the root, so the whole content tree is searched.
   */
  @UiThread
  public ReleaseCooperationActivity_ViewBinding(ReleaseCooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseCooperationActivity_ViewBinding(final ReleaseCooperationActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted field name is used only in the error message if the id is missing or the view is
    // not an EditText.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    target.etHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'etHospital'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etDiseaseName = Utils.findRequiredViewAsType(source, R.id.et_disease_name, "field 'etDiseaseName'", EditText.class);
    target.photoRView = Utils.findRequiredViewAsType(source, R.id.list_photo, "field 'photoRView'", RecyclerView.class);
    // Each clickable view is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewCommit = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mutual_release_clause, "method 'onClick'");
    viewMutualReleaseClause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClick'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal, "method 'onClick'");
    viewPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws. After it runs, the views hold
   * no link to the activity, because each listener that captured it has been removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseCooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.etTitle = null;
    target.etExplain = null;
    target.etHospital = null;
    target.etAccount = null;
    target.etDiseaseName = null;
    target.photoRView = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewMutualReleaseClause.setOnClickListener(null);
    viewMutualReleaseClause = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewPersonal.setOnClickListener(null);
    viewPersonal = null;
  }
}
