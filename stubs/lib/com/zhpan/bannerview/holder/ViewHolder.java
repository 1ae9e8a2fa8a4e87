// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): only the members this app calls.
package com.zhpan.bannerview.holder;

import android.view.View;

/** Makes one banner page: the layout to inflate and how to fill it. */
public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
