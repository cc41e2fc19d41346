package com.talrera.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.valvilix.dajiale.R;
import com.talrera.util.LogUtil;

public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.d("收到通知啦#*&%*#@……&#");
		shownotification(context,intent);
	}

	public void shownotification(Context context, Intent intent){
		
		NotificationManager notificatioManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent i = new Intent(context,NotificationReceiver.class);
		// Tapping the reminder broadcasts to NotificationReceiver. Request code 0 with
		// FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		
		builder.setSmallIcon(R.drawable.mt)
				 .setWhen(System.currentTimeMillis())
				 .setContentTitle("签到提醒")
				 .setTicker("签到提醒")
				 .setContentIntent(pi)
				 .setContentText("你今天的金币还没领哟，快领了来抓娃娃吧！")
				 .setAutoCancel(true);
		
		Notification notification = builder.build();
		// The fixed id 1 makes each new reminder replace the previous one instead of stacking.
		notificatioManager.notify(1,notification);
	}

}
