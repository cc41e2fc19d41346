/*
 * Handles the reply to a cancel-collection request. It hides the activity's progress and, on
 * success, removes the item from the fragment's adapter and updates tvRight. While the list is
 * computing layout, it hands that work to a RemoveCollectionTask instead.
 */
package com.talrera.module.collection.fragment;

import android.view.View;

import com.talrera.bean.other.CollectionEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.collection.CollectionActivity;

import org.json.JSONObject;

class CancelCollectionCallback extends Tcallback<BaseEntity<JSONObject>> {
  final CollectionFragment fragment;
  final CollectionActivity activity;
  final CollectionEntity.Collection item;
  /**
   * Progress is dismissed on every reply, failed or not, which balances showLoadingProgress in
   * cancelCollection.
   */
  @Override
  public void onCallback(BaseEntity<JSONObject> t, int id) {
    activity.dismissProgress();
    // Only id > 0 counts as success; on any other id the list and tvRight are left unchanged.
    if (id > 0) {
      // Changing the adapter during a layout pass would trip RecyclerView, so the same work is
      // posted to run after the pass.
      if (fragment.rv.isComputingLayout()) {
        fragment.rv.post(new RemoveCollectionTask(this));
      } else {
        fragment.mAdp.removeItem(item);
        fragment.mAdp.notifyDataSetChanged();
        if (activity.tvRight != null) {
          // When the list becomes empty, tvRight is hidden and reset to an inactive 管理, which
          // leaves manage mode.
          if (fragment.mAdp.getData().isEmpty()) {
            activity.tvRight.setVisibility(View.GONE);
            activity.tvRight.setActivated(false);
            activity.tvRight.setText("管理");
          } else {
            activity.tvRight.setVisibility(View.VISIBLE);
          }
        }
      }
    }
  }

  CancelCollectionCallback(final CollectionFragment fragment, final CollectionActivity activity, final CollectionEntity.Collection item) {
    super();
    this.fragment = fragment;
    this.activity = activity;
    this.item = item;
  }
}
