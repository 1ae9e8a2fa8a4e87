/*
 * Shows a caller-supplied list of strings and records the one tapped before closing. The caller
 * reads it back through getResult, which stays empty if the popup closes without a tap.
 */
package com.taldenor.xinan.weight.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldenor.xinan.R;
import com.taldenor.xinan.ui.release.adapter.RelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseRelationshipPop extends BasePopupWindow {

    @BindView(R.id.list_relationship)
    RecyclerView relationshipRView;

    private List<String> mList = new ArrayList<>();
    private RelationshipAdapter mAdapter = null;
    private String result = "";

    public ChooseRelationshipPop(Context context, List<String> list) {
        super(context);
        ButterKnife.bind(this, getContentView());
        // The entries are added to this popup's own list, so adding to or removing from the
        // caller's list object later does not reach the adapter.
        mList.addAll(list);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new RelationshipAdapter(R.layout.item_of_relationship, mList);
        relationshipRView.setLayoutManager(new LinearLayoutManager(getContext()));
        relationshipRView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last tap before dismiss is kept; if the popup is reused, it keeps its
                // previous result until another tap.
                result = mList.get(position);
                dismiss();
            }
        });
    }

    public String getResult() {
        return result;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose_relationship);
    }
}
