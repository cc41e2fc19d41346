/*
 * A Runnable that CancelCollectionCallback posts when the list is computing layout. It later
 * performs the same removal and tvRight update, using the callback's fragment, activity and item.
 */
package com.talrera.module.collection.fragment;

import android.view.View;

class RemoveCollectionTask implements Runnable {
  final CancelCollectionCallback outer;
  @Override
  public void run() {
    CancelCollectionCallback o = outer;
    o.fragment.mAdp.removeItem(o.item);
    outer.fragment.mAdp.notifyDataSetChanged();

    CancelCollectionCallback o1 = outer;
    // When the list becomes empty, tvRight is hidden and manage mode is dropped; otherwise tvRight
    // is shown.
    if (o1.activity.tvRight != null) {
      if (o1.fragment.mAdp.getData().isEmpty()) {
        outer.activity.tvRight.setVisibility(View.GONE);
        outer.activity.tvRight.setActivated(false);
        outer.activity.tvRight.setText("管理");
      } else {
        outer.activity.tvRight.setVisibility(View.VISIBLE);
      }
    }
  }
  RemoveCollectionTask(final CancelCollectionCallback outer) {
    this.outer = outer;
  }
}
