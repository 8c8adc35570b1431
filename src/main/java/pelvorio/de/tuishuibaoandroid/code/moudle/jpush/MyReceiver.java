package pelvorio.de.tuishuibaoandroid.code.moudle.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;

import unnamed.NewMessageEvent;
import unnamed.PreferenceUtils;
import unnamed.RxBus;
import unnamed.StringUtils;

public class MyReceiver extends BroadcastReceiver {
  @Override public void onReceive(Context context, Intent intent) {
    Bundle bundle = intent.getExtras();
    Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(
        bundle));

    if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
      String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
      Log.d("JPush", "[MyReceiver] 接收Registration Id : " + regId);

    } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
      Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
      broadcastMessage(context, bundle);

      // Set the unread flag before posting the event, so subscribers that read the preference when
      // the event arrives already see true.
      PreferenceUtils.putBoolean(context, "myPref", "key_sp_notification", true);
      RxBus.getInstance().post(new NewMessageEvent());
    } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
      Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
      int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
      Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

      PreferenceUtils.putBoolean(context, "myPref", "key_sp_notification", true);
      RxBus.getInstance().post(new NewMessageEvent());
    } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
      Log.d("JPush", "[MyReceiver] 用户点击打开了通知");

      //打开自定义的Activity
      Intent i = new Intent(context, MessageCenterActivity.class);
      // All push extras are forwarded unchanged to MessageCenterActivity.
      i.putExtras(bundle);
      // NEW_TASK is needed because a receiver context is not an Activity. CLEAR_TOP reuses an
      // existing MessageCenterActivity in the task and removes what sits above it.
      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(i);
    } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
      Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
    } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
      boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
      Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
    } else {
      Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
    }
  }

  // 打印所有的 intent extra 数据
  private static String bundleToString(Bundle bundle) {
    StringBuilder sb = new StringBuilder();
    if (bundle != null && bundle.keySet() != null) {
      for (String key : bundle.keySet()) {
        // These keys hold an int and a boolean. They are read with typed getters because getString
        // on a non-String entry returns null.
        if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
          sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
        } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
          sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
        } else if (key.equals("cn.jpush.android.EXTRA")) {
          if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
            Log.i("JPush", "This message has no Extra data");
            continue;
          }

          try {
            JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            Iterator<String> it = json.keys();

            while (it.hasNext()) {
              String myKey = it.next().toString();
              sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
            }
          } catch (JSONException e) {
            Log.e("JPush", "Get message extra JSON error!");
          }
        } else {
          sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
        }
      }
    }
    return sb.toString();
  }

  /**
   * Messages are forwarded only while MessageCenterActivity is in the foreground; otherwise
   * nothing is sent here. "extras" is attached only when it parses as a non-empty JSON object.
   * Invalid JSON is ignored, and the message is still broadcast without it.
   */
  private void broadcastMessage(Context context, Bundle bundle) {
    if (MessageCenterActivity.isInForeground) {
      String message = bundle.getString("cn.jpush.android.MESSAGE");
      String extras = bundle.getString("cn.jpush.android.EXTRA");

      // A receiver must register for this exact action string to get the forwarded message.
      Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
      msgIntent.putExtra("message", message);
      if (!StringUtils.isEmpty(extras)) {
        try {
          JSONObject extraJson = new JSONObject(extras);
          if (null != extraJson && extraJson.length() > 0) {
            msgIntent.putExtra("extras", extras);
          }
        } catch (JSONException e) {

        }
      }
      context.sendBroadcast(msgIntent);
    }
  }
}
