/*
 * Binds the popup's RecyclerView by id and throws if the layout lacks it; unbind clears that field
 * and throws if called a second time.
 */
package com.taldenor.xinan.weight.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldenor.xinan.R;

public class ChooseRelationshipPop_ViewBinding implements Unbinder {
  private ChooseRelationshipPop target;

  public ChooseRelationshipPop_ViewBinding(ChooseRelationshipPop target, View source) {
    this.target = target;

    target.relationshipRView = Utils.findRequiredViewAsType(source, R.id.list_relationship, "field 'relationshipRView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseRelationshipPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relationshipRView = null;
  }
}
