/*
 * Shows one status-filtered, paged list of orders, with actions on each order. onCreate builds the
 * list adapter and reads the status argument. onViewCreated attaches that adapter to the list
 * view, so onCreate must run first. onRefresh and onLoadMoreRequested both go through request(),
 * which fetches a page and hands it to the adapter. Each row's convert chooses which buttons to
 * show from the order's fields and fills a nested list of the order's dolls. Each button opens a
 * dialog or screen whose server call then refreshes the list, updates or removes one row, or posts
 * an event.
 */
package com.talrera.module.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvilix.dajiale.R;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.OrderListBean;
import com.talrera.bean.other.TryOrderInfo;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.dolls.dollsorder.OrderModifyAddrDialog;
import com.talrera.module.kefu.KefuWeb;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public class OrderChildFragment extends RefreshFragment implements OnLoadMoreListener {

    public static final int ORDERGRAB = 0;
    public static final int ORDEREXCHANGE = 1;
    /**
     * Filled from the "status" argument in onCreate and sent as the status filter on every list
     * request.
     */
    private int status;
    private RecyclerView                          recyclerView;
    private RecyclerAdapter<OrderListBean.Orderlist> orderAdapter;
    /**
     * Sent unchanged as the order-type argument of every list request; nothing here assigns it
     * another value.
     */
    private int                                orderType = -2;


    /**
     * The confirm button runs doConfirmReceive with the order's submit id. The dialog is shown on
     * the child fragment manager, so it belongs to this fragment.
     */
    private void showConfirmReceiptDialog(final String id) {
        MessageDialog.newCleanIns().setTitle("确认收货后，订单交易完成。").setButton("取消", "确认收货")
                .setOnClickListener((view) -> doConfirmReceive(id, view))
                .show(getChildFragmentManager(), null);
    }

    /**
     * Success is tested by code > 0 alone and result is never read. On success the whole list
     * reloads from page one through onRefresh, so every row's buttons are rebuilt from fresh
     * server data.
     */
    private void doConfirmReceive(String id, View v) {
        getApi().confirmOrder(id).enqueue(new Tcallback<BaseEntity<String>>() {
                                              @Override
                                              public void onCallback(BaseEntity<String> result, int code) {
                                                  if (code > 0) {
                                                      ToastUtil.show("确认收货成功");
                                                      onRefresh();
                                                  }
                                              }
                                          }.acceptNullData(true)
        );
    }

    /**
     * The callback is built with acceptNullData(true) and its body reads only code. Instead of
     * reloading, it patches the cached row at pos: modifyAddress becomes 1 and the row is rebound.
     * For example, a row with status 0 and modifyAddress 0 shows the modify-address button; after
     * the patch, convert hides it because it needs modifyAddress == 0.
     */
    private void doConfirmAddress(String id, final int pos, View v) {
        getApi().orderModifyAddr(0, id).enqueue(new Tcallback<BaseEntity<String>>() {
                                                    @Override
                                                    public void onCallback(BaseEntity<String> result, int code) {
                                                        if (code > 0) {
                                                            ToastUtil.show("确认地址成功");
                                                            orderAdapter.getData().get(pos).setModifyAddress(1);
                                                            orderAdapter.notifyItemChanged(pos);
                                                        }
                                                    }
                                                }.acceptNullData(true)
        );
    }

    /**
     * Opens the address-editing dialog for this order id. Its listener reloads the whole list so
     * the row shows the server's new state.
     */
    private void showModifyAddressDialog(String id) {
        OrderModifyAddrDialog.newInstance(id).setOnKownClickListener(new OrderModifyAddrDialog.OnKnowClickListener() {
            @Override
            public void onClick() {
                onRefresh();
            }
        }).show(getChildFragmentManager(), null);
    }


    /**
     * Runs doConfirmAddress with the row position captured when the dialog was built. That
     * position is used as an index into orderAdapter.getData().
     */
    private void showConfirmAddressDialog(final int pos, final String id) {
        MessageDialog.newCleanIns().setTitle("是否确认地址？\n确认收货地址无误，我们会优先安排出库发货哦～")
                .setButton("再确认下", "确定无误")
                .setOnClickListener((view) -> doConfirmAddress(id, pos, view))
                .show(getChildFragmentManager(), null);
    }

    /**
     * Both values are stored in the arguments Bundle so they survive fragment re-creation. Only
     * "status" is read back, in onCreate.
     */
    public static OrderChildFragment newInstance(int status,int type) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("type", type);
        OrderChildFragment fragment = new OrderChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter is created here rather than in onViewCreated, so it exists before any view is
     * attached. setOnLoadMoreListener returns the adapter itself, which is what gets stored in
     * orderAdapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderAdapter = new RecyclerAdapter<OrderListBean.Orderlist>(getContext(), R.layout.kx) {
            @Override
            protected void convertEmpty(BaseViewHolder helper) {
                helper.setVisible(R.id.l7, true);
                helper.setVisible(R.id.l8, true);
                helper.setVisible(R.id.dl, true);

                helper.setImageResource(R.id.l7, R.drawable.qb);
                helper.setText(R.id.l8, "空荡荡的，什么都没");
                helper.setText(R.id.dl, "去抓娃娃");
                helper.setOnClickListener(R.id.dl, this::goHome);
            }

            private void goHome(View v) {
                startActivity(new Intent(mContext, HomeActivity.class).putExtra("pos", 0));
            }

            @Override
            protected void convert(BaseViewHolder holder, OrderListBean.Orderlist order) {

                if (order == null) {
                    return;
                }
                // The tag view is shown only when controlled has text, and styled only in that
                // case.
                holder.setVisible(R.id.aed, !TextUtils.isEmpty(order.controlled));
                ShapeText view = holder.getView(R.id.aed);
                if (!TextUtils.isEmpty(order.controlled)) {
                    int color;
                    int bg_color;
                    // Defaults to drawable q7 with pink text (0xffff4cd9) on a light pink fill
                    // (0xffffe3f9). Only an exact controlledColor of "#777777" switches to gray
                    // text 0xff777777 on 0xfff5f5f5 with drawable q8. Any other string, including
                    // null, keeps pink.
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.q7);
                    if (TextUtils.equals(order.controlledColor, "#777777")) {
                        color = 0xff777777;
                        bg_color = 0xfff5f5f5;
                        drawable = mContext.getResources().getDrawable(R.drawable.q8);
                    } else {
                        color = 0xffff4cd9;
                        bg_color = 0xffffe3f9;
                    }

                    view.setTextColor(color);
                    view.setColor(bg_color);

                    view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.setText(R.id.aed, order.controlled);
                }

                // Status 6 hides all five other action buttons and shows only the delete button.
                // Every other status hides delete and decides each button on its own. For example,
                // status 0 with modifyAddress 0 and showLogistic 0 shows modify-address and
                // cancel, plus customer service if both kefu checks pass. Logistics and
                // confirm-receipt stay hidden.
                if (order.getStatus() == 6) {    //是否显示右侧按钮
                    holder.hideView(R.id.al0, R.id.akp, R.id.afp, R.id.ala, R.id.ago);
                    holder.showView(R.id.ahy);
                } else {
                    holder.setVisible(R.id.ahy, false);
                    holder.setVisible(R.id.akp, App.myAccount.data.hasKefu && APPUtils.supportKefu());
                    holder.setVisible(R.id.ago, order.getStatus() == 1);
                    if (order.getShowLogistic() >= 1) {
                        holder.setVisible(R.id.al0, true);
                    } else {
                        holder.setVisible(R.id.al0, false);
                    }
                    holder.setVisible(R.id.ala, order.getStatus() == 0 && order.getModifyAddress() == 0);
                    holder.setVisible(R.id.afp, order.getStatus() == 0);
                }


                // Any orderType above 0 counts as an exchange. The activated state on atw lets its
                // drawable show a different look for exchange rows.
                boolean isExchange = order.getOrderType() > 0;
                holder.getView(R.id.atw).setActivated(isExchange);

//                重发订单号
                if (!TextUtils.isEmpty(order.getReSubmitid())) {
                    holder.setVisible(R.id.aoj, true);
                    if (order.getStatus() == 4) {
                        holder.setText(R.id.aoj, "重发订单号：" + order.getReSubmitid());
                    } else {
                        holder.setText(R.id.aoj, "重发订单|原订单号：" + order.getReSubmitid());
                    }
                } else {
                    holder.setVisible(R.id.aoj, false);
                }


                holder.setText(R.id.aml, "订单号：" + order.getSubmitId());

                // Exchange rows show the points price and blank the count text. Other rows blank
                // the price and show the count through string resource lg.
                holder.setText(R.id.agw, isExchange ? String.format("消耗积分：%1$s", order.getPrice()) : "");
                holder.setText(R.id.ary, !isExchange ? getString(R.string.lg, String.valueOf(order.getCount())) : "");
                holder.setVisible(R.id.arz, !isExchange);

//                查看物流
                holder.setOnClickListener(R.id.al0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // debounce: disable the button briefly
                        v.setEnabled(false);
                        // The same 1500 ms disable-then-re-enable pattern guards the logistics,
                        // customer-service, modify-address and confirm-receipt buttons. A second
                        // tap inside that window has no effect.
                        v.postDelayed(() -> v.setEnabled(true), 1500L);
                        // The logistics screen receives a Dolls object that carries only the three
                        // shipping fields copied from the order.
                        UserDollsEntity.Dolls dolls = new UserDollsEntity.Dolls();
                        dolls.sendId = order.getSendId();
                        dolls.sendName = order.getSendName();
                        dolls.sendCode = order.getSendCode();
                        Intent intent = new Intent(getContext(), LogisticsActivity.class);
                        intent.putExtra("doll", dolls);
                        startActivity(intent);
                    }
                });

//                  联系客服
                holder.setOnClickListener(R.id.akp, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setEnabled(false);
                        v.postDelayed(() -> v.setEnabled(true), 1500L);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("submitId", order.getSubmitId());
                        // The cast assumes the adapter's context is a BaseActivity. The bundle
                        // passes the submit id as a Serializable.
                        KefuWeb.newInstance((BaseActivity) mContext).launchKefu(bundle);
                    }
                });

                //修改收货地址
                holder.setOnClickListener(R.id.ala, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setEnabled(false);
                        v.postDelayed(() -> v.setEnabled(true), 1500L);
                        showModifyAddressDialog(order.getSubmitId());
                    }
                });

                //确认收货
                holder.setOnClickListener(R.id.ago, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setEnabled(false);
                        v.postDelayed(() -> v.setEnabled(true), 1500L);
                        showConfirmReceiptDialog(order.getSubmitId());
                    }
                });

                //取消订单
                holder.setOnClickListener(R.id.afp, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only orderTypeNew 60 takes the local confirm dialog, which warns that
                        // the exchanged dolls come back with their old remaining expiry. Every
                        // other value first asks the server through reqTyrOrderCancel.
                        // CancelOrderDialog then opens with the returned state only when code > 0.
                        if (order.orderTypeNew == 60) {
                            // showAllowingLoss is used for this dialog and for the delete dialog,
                            // while the fragment-level dialogs use show. cancelOrder is attached
                            // through the dialog's cancel listener.
                            MessageDialog.newInstance().setTitle("兑换商品取消订单，将会返回原先兑换的小娃娃，取消订单之后，还原小娃娃原先剩余过期时间，注意小娃娃的过期时间哦").setButton("取消订单", "点错了")
                                    .setOnCancelListener((view) -> cancelOrder(order, view))
                                    .showAllowingLoss(getChildFragmentManager(), null);
                        } else {
                            // 礼品试用订单
                            getApi().reqTyrOrderCancel(order.relatedOrderId, order.getSubmitId()).enqueue(new Tcallback<BaseEntity<TryOrderInfo>>() {
                                @Override
                                public void onCallback(BaseEntity<TryOrderInfo> result, int code) {
                                    if (code > 0)
                                        CancelOrderDialog.newInstance(order.getSubmitId(), result.data.state, order.relatedOrderId).showAllowingLoss(getChildFragmentManager(), null);
                                }
                            });
                        }
                    }

                    // The first argument of orderCancel is null and the reason text is fixed. On
                    // success the list is not changed here; the integer 2036 is posted on the
                    // default EventBus, and any row update depends on whoever subscribes to it.
                    private void cancelOrder(OrderListBean.Orderlist order, View view) {
                        getApi().orderCancel(null, order.getSubmitId(), "用户主动取消").enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                                                                                                   @Override
                                                                                                   public void onCallback(BaseEntity<JSONObject> result, int code) {
                                                                                                       if (code > 0) {
                                                                                                           ToastUtil.show("成功取消订单，兑换前的娃娃已返回到背包");
                                                                                                           EventBus.getDefault().post(2036);
                                                                                                       }
                                                                                                   }
                                                                                               }.acceptNullData(true)
                        );
                    }
                });

                //删除订单
                holder.setOnClickListener(R.id.ahy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageDialog.newInstance().setTitle("是否删除订单？\n删除之后将无法查看该订单").setButton("取消", "确定删除")
                                .setOnClickListener((view) -> deleteOrder(order, holder, view))
                                .showAllowingLoss(getChildFragmentManager(), null);

                    }

                    // Runs only after the user confirms in the dialog. On success exactly one row
                    // is removed, without a full reload.
                    private void deleteOrder(OrderListBean.Orderlist order, BaseViewHolder holder, View view) {
                        getApi().orderDelete(order.getSubmitId()).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                                                                              @Override
                                                                              public void onCallback(BaseEntity<JSONObject> result, int code) {
                                                                                  if (code > 0) {
                                                                                      ToastUtil.show("删除订单成功");
                                                                                      // The position is looked up from the order itself
                                                                                      // when the reply arrives, so a recycled holder does
                                                                                      // not change which row is removed.
                                                                                      int index = orderAdapter.getData().indexOf(order);
                                                                                      // indexOf returns -1 when the order is no longer in
                                                                                      // the data, for example after a refresh replaced the
                                                                                      // list, and the check then skips the removal.
                                                                                      if (index >= 0) {
                                                                                          orderAdapter.remove(index);
                                                                                      }
                                                                                  }
                                                                              }
                                                                          }.acceptNullData(true)
                        );
                    }
                });

//                购买的娃娃

                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                // The nested list gets a new layout manager and adapter on every bind, so a
                // recycled row never keeps the previous order's dolls. Nested scrolling is off so
                // the inner list does not take part in the outer list's scrolling.
                RecyclerView recyclerView = holder.getView(R.id.a64);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(manager);

                // Created once per bound order and shared by that order's doll rows; it formats
                // dates only, as year-month-day.
                final java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");

                recyclerView.setAdapter(new RecyclerAdapter<OrderListBean.Orderlist.OrderDolls>(getContext(), R.layout.kz, order.getOrderDolls()) {
                    @Override
                    protected void convert(BaseViewHolder holder, final OrderListBean.Orderlist.OrderDolls orderDolls) {

                        // Tapping any doll builds one entry for every doll in the order, not only
                        // the tapped one. Each entry copies the order's submit id, status and
                        // shipping fields, has finished set to -1, and has groupCountLocal set to
                        // count minus one, so a doll with count 3 gets 2.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserDollsEntity dolls = new UserDollsEntity();
                                ArrayList<UserDollsEntity.Dolls> list = new ArrayList<>();
                                for (int i = 0; i < order.getOrderDolls().size(); i++) {
                                    UserDollsEntity.Dolls doll;
                                    doll = new UserDollsEntity.Dolls();
                                    doll.submitId = order.getSubmitId();
                                    doll.finished = -1;
                                    doll.status = order.getStatus();
                                    doll.sendId = order.getSendId();
                                    doll.sendCode = order.getSendCode();
                                    doll.sendName = order.getSendName();
                                    doll.dollName = order.getOrderDolls().get(i).getName();
                                    doll.dollImage = order.getOrderDolls().get(i).getImage();
                                    doll.groupCountLocal = order.getOrderDolls().get(i).getCount() - 1;
                                    list.add(doll);
                                }
                                dolls.list = list;
                                Intent intent = new Intent(getContext(), CheckDollsActivity.class);
                                intent.putExtra("dolls", dolls);
                                getContext().startActivity(intent);
                            }
                        });


                        // An empty or null image URL loads the bundled drawable mt instead.
                        if (!TextUtils.isEmpty(orderDolls.getImage())) {
                            ImageUtil.loadImg((ImageView) holder.getView(R.id.sc), orderDolls.getImage());
                        } else {
                            ImageUtil.loadImg((ImageView) holder.getView(R.id.sc), R.drawable.mt);
                        }
                        holder.setText(R.id.aif, orderDolls.getName());
                        holder.setText(R.id.agy, "×" + orderDolls.getCount());
                        holder.setVisible(R.id.dh, orderDolls.exchangeButton > 0);
                        int storageStatus = orderDolls.storageStatus;
                        // The storage icon shows for storageStatus 1 or 2: drawable xr for 1 and
                        // xs for 2. Any other value hides it.
                        holder.setVisible(R.id.ss, storageStatus == 2 || storageStatus == 1);
                        holder.setImageResource(R.id.ss, orderDolls.storageStatus == 1 ? R.drawable.xr : R.drawable.xs);

                        // Starts as an empty string, and only the first branch sets text. Storage
                        // status 1 therefore shows an empty hint, and a recycled row never keeps
                        // an old date.
                        String strHints = "";
                        if (storageStatus == 2 && orderDolls.sendTime > 0) {
                            holder.setVisible(R.id.ai0, true);
                            // sendTime is in seconds. Multiplying by the long literal 1000L gives
                            // milliseconds without int overflow, so 1700000000 becomes
                            // 1700000000000.
                            strHints = "预计发货时间：" + format.format(orderDolls.sendTime * 1000L);
                        } else if (storageStatus == 1) {
                            holder.setVisible(R.id.ai0, true);
                        } else {
                            holder.setVisible(R.id.ai0, false);
                        }

                        holder.setText(R.id.ai0, strHints);

                    }
                });


                // The status label text comes from the static OrderDetailsInfo.getStatusString for
                // the numeric status.
                holder.setText(R.id.aq5, OrderDetailsInfo.getStatusString(order.getStatus()));

                // Repeats the visibility rule from above and fills the shipping line for
                // non-exchange orders through string resource lh. payType 2 and 0 show fixed
                // wording. payType 3 and any other value show the order price.
                if (isExchange) {
                    holder.setVisible(R.id.arz, false);
                } else {// 礼品三类显示
                    holder.setVisible(R.id.arz, true);
                    if (order.getPayType() == 3) {
                        holder.setText(R.id.arz, getContext().getResources().getString(R.string.lh, order.getPrice()));
                    } else if (order.getPayType() == 2) {
                        holder.setText(R.id.arz, getContext().getResources().getString(R.string.lh, "包邮券抵扣"));
                    } else if (order.getPayType() == 0) {
                        holder.setText(R.id.arz, getContext().getResources().getString(R.string.lh, "免运费"));
                    } else {
                        holder.setText(R.id.arz, getContext().getResources().getString(R.string.lh, order.getPrice()));
                    }
                }
            }
        }.setOnLoadMoreListener(this);

        // getArguments() is not null-checked, so the fragment must be created through newInstance
        // or otherwise given arguments.
        status = getArguments().getInt("status");
    }

    @Override
    public void onLoadMoreRequested() {
        orderAdapter.setRefresh(false);
        request();
    }

    @Override
    public void onRefresh() {
        if (orderAdapter != null) {
            orderAdapter.setRefresh(true);
            request();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list view comes from the pw layout, which must contain a3j.
        recyclerView = view.findViewById(R.id.a3j);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);


        // The footer, with its note that only the last half year of orders is shown, is set on the
        // adapter before the adapter is attached.
        View foot = getLayoutInflater().inflate(R.layout.qn, recyclerView, false);
        TextView textView = foot.findViewById(R.id.agq);
        textView.setText("仅展示最近半年的订单");
        orderAdapter.setFootView(foot);

        recyclerView.setAdapter(orderAdapter);

        // The pull distance is 160 dp, converted to pixels for this device.
        setTriggerDistance(APPUtils.getDpx(getContext(), 160));
    }

    @Override
    protected void request() {
        // Page number and page size both come from the adapter, so the adapter's paging state
        // decides which page is fetched.
        getApi().requestAllNewOrder(null, status, orderType, orderAdapter.getNextPage(), orderAdapter.getPageSize()).enqueue(new Tcallback<BaseEntity<OrderListBean>>() {
                                                                                                                                 @Override
                                                                                                                                 public void onCallback(BaseEntity<OrderListBean> result, int code) {
                                                                                                                                     // endRefresh runs first, so the refresh indicator
                                                                                                                                     // stops on both success and failure.
                                                                                                                                     endRefresh();
                                                                                                                                     // Any code of 0 or more counts as success here,
                                                                                                                                     // while the action callbacks above require code > 0.
                                                                                                                                     // A negative code calls onLoadError.
                                                                                                                                     if (code > -1) {
                                                                                                                                         orderAdapter.onLoadSuccess(result.data.getOrderlist());
                                                                                                                                         // After the page is handed to the adapter,
                                                                                                                                         // after-sales text is pushed up only when
                                                                                                                                         // getNextPage() returns 1, the fragment has a
                                                                                                                                         // parent, and the text is non-empty. The parent's
                                                                                                                                         // parent must also be an OrderFragment2, or nothing
                                                                                                                                         // is shown.
                                                                                                                                         if (orderAdapter.getNextPage() == 1 && getParentFragment() != null && !TextUtils.isEmpty(result.data.getAfterSales())) {
                                                                                                                                             if (getParentFragment().getParentFragment() instanceof OrderFragment2) {
                                                                                                                                                 ((OrderFragment2) getParentFragment().getParentFragment()).showOrHideafterSale(result.data.getAfterSales());
                                                                                                                                             }
                                                                                                                                         }
                                                                                                                                     } else {
                                                                                                                                         orderAdapter.onLoadError();
                                                                                                                                     }
                                                                                                                                 }
                                                                                                                             }
        );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, so the fragment manager can add the view
        // itself.
        return inflater.inflate(R.layout.pw, container, false);
    }

    /**
     * Reloads the list from the first page through onRefresh, which skips the reload if the
     * adapter has not been built yet.
     */
    public void refreshOnTypeChanged() {
        onRefresh();
    }


}
