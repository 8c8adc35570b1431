/*
 * Lists messages newest first in a pull-to-refresh list, loading them through an injected
 * presenter that reports back through onMessagesLoaded or onThrowable. initContentView sets up the
 * refresh layout and the adapter, then starts a refresh whose delegate callback asks the presenter
 * for messages; either result ends the refresh indicator. While the screen is resumed, the static
 * isInForeground flag is true and a broadcast receiver shows incoming message broadcasts as
 * toasts. Tapping a receipt-problem message posts a ReceiptProblemEvent and closes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.MessageCenterAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

import unnamed.StringUtils;
import unnamed.MessageCenterComponentImpl;
import unnamed.MessageListPresenter;
import unnamed.MessageListView;
import unnamed.MessageModule;
import unnamed.ReceiptProblemEvent;
import unnamed.RxBus;

public class MessageCenterActivity extends BaseMvpActivity<MessageListPresenter> implements MessageListView,
    BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

  /**
   * Set to true in onResume and to false in onPause, so it is true only between those two calls.
   */
  public static boolean isInForeground = false;

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.refreshLayout)
  BGARefreshLayout mRefreshLayout;

  private MessageCenterAdapter adapter;
  private final MessageReceiver messageReceiver = new MessageReceiver();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_message_center;
  }

  @Override
  protected void initContentView(Bundle savedInstanceState) {
    initRefreshLayout();
    initAdapter();

    // This triggers onBGARefreshLayoutBeginRefreshing, and so requestMessages. The adapter is
    // created first because onMessagesLoaded writes to it.
    mRefreshLayout.beginRefreshing();
  }

  @Override
  protected void injectComponent() {
    MessageCenterComponentImpl.builder()
        .setAppComponent(getApplicationComponent())
        .setMessageModule(new MessageModule())
        .build()
        .inject(this);

    // mPresenter is assigned by inject(this), so setView must come after it.
    mPresenter.setView(this);
  }

  @Override
  public void onMessagesLoaded(List<MessageModel> messages) {
    mRefreshLayout.endRefreshing();

    // A null or empty result keeps the adapter's current data and only shows a toast.
    if (!StringUtils.isListEmpty(messages)) {
      // 排序
      Collections.sort(messages, new TimestampComparator());
      adapter.setData(messages);
      // After the newest-first sort, position 0 is the latest message.
      mRecyclerView.scrollToPosition(0);
    } else {
      showToast(R.string.message_center_null);
    }
  }

  @Override
  public void onThrowable(Throwable th) {
    mRefreshLayout.endRefreshing();
  }

  private void initAdapter() {
    adapter = new MessageCenterAdapter(mRecyclerView);
    adapter.setOnRVItemClickListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(adapter);
  }

  private void initRefreshLayout() {
    mRefreshLayout.setDelegate(this);
    BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
    mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    requestMessages();
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Returning false turns down every load-more request, so the whole list comes from one
    // refresh.
    return false;
  }

  private void requestMessages() {
    mPresenter.loadMessages(this);
  }

  @Override
  public void onRVItemClick(ViewGroup parent, View itemView, int position) {
    String type = ((MessageModel) itemView.getTag()).getType();
    // The condition holds only when the type is receiptHasProblem; every other type, including
    // passportHasProblem, is ignored.
    if (!"passportHasProblem".equals(type) && "receiptHasProblem".equals(type)) {
      // 小票问题跳转到相应页面
      RxBus.getInstance().post(new ReceiptProblemEvent());
      finish();
    }
  }

  /**
   * Sorts in descending order by comparing message2 against message1. For example, timestamps 100
   * and 200 sort as 200, then 100. Every message needs a non-null timestamp.
   */
  public class TimestampComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
      MessageModel message1 = (MessageModel) lhs;
      MessageModel message2 = (MessageModel) rhs;

      return compareTimestamps(message1, message2);
    }

    public int compareTimestamps(MessageModel message1, MessageModel message2) {
      return message2.getTimestamp().compareTo(message1.getTimestamp());
    }
  }

  public class MessageReceiver extends BroadcastReceiver {
    /**
     * Set in onResume just before registration, so onReceive has a non-null activity while the
     * receiver is registered.
     */
    MessageCenterActivity activity;
    @Override
    public void onReceive(Context context, Intent intent) {
      if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
        String messge = intent.getStringExtra("message");
        String extras = intent.getStringExtra("extras");
        StringBuilder showMsg = new StringBuilder();
        showMsg.append("message : " + messge + "\n");
        // The extras line is added only when extras is non-empty.
        if (!StringUtils.isEmpty(extras)) {
          showMsg.append("extras : " + extras + "\n");
        }
        activity.showToast("" + showMsg.toString());
      }
    }

  }


  @Override
  protected void onPause() {
    isInForeground = false;
    // Paired with the registration in onResume; unregistering in onPause keeps each register
    // matched by exactly one unregister.
    unregisterReceiver(messageReceiver);
    super.onPause();
  }

  @Override
  protected void onResume() {
    isInForeground = true;
    // MyReceiver forwards pushed messages to this action only while this screen is in the foreground.
    messageReceiver.activity = this;
    registerReceiver(messageReceiver, new IntentFilter("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION"));
    super.onResume();
  }

  @OnClick({R.id.ivBack})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivBack:
        finish();
        break;
      default:
        break;
    }
  }
}
