/*
 * Lays out a looping pager's backing list with a wrap-around copy at each end, and maps positions
 * in that padded list back to real items. Lists of fewer than two items pass through without
 * padding.
 */
package com.talrera.view;

import java.util.List;

public final class LoopPagerHelper<T> {

    // Builds the looping list: last item, all items, first item
    public static void fillLoopList(LoopViewPager.LoopAdapter adapter, List list, List items) {
        // Null or empty input returns before clear(), so list keeps its old contents.
        if (items == null || items.isEmpty()) {
            return;
        }
        list.clear();
        if (items.size() < 2) {
            list.addAll(items);
        } else {
            // Items [A,B,C] become [C,A,B,C,A].
            list.add(items.get(items.size() - 1));
            list.addAll(items);
            list.add(items.get(0));
        }
    }

    public static int getRealCount(LoopViewPager.LoopAdapter adapter) {
        if (adapter.getCount() < 2) {
            return adapter.getCount();
        } else {
            return adapter.getCount() - 2;
        }
    }

    public static int getRealPosition(LoopViewPager.LoopAdapter adapter, int position) {
        if (adapter.getCount() < 2) {
            return position;
        }
        if (position == 0) {
            return adapter.getShowingCount() - 1;
        } else {
            // With a showing count of 3, padded position 4 gives (4-1)%3 = 0, and position 0 gives
            // 2.
            return (position - 1) % adapter.getShowingCount();
        }
    }

}
