package com.talrera.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talrera.module.main.WelcomeActivity;

import java.util.List;

public class NotificationReceiver extends BroadcastReceiver {
	
	//判断app是否在前台运行
	public  boolean isRunningForeground (Context context) {
	    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
	    for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
	        if(appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
	            if(appProcessInfo.processName.equals(context.getApplicationInfo().processName)){
	                return true;  
	            }
	        }
	    }
	    return false; 
	}

	@Override
	public void onReceive(Context context, Intent intent) {
        boolean isRun = isRunningForeground(context);
        if (isRun) {
        	//前台运行, 将任务移到最前
        	ActivityManager activityManger = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);  
            if (activityManger != null) {
                // Scans up to 100 tasks and brings the first one whose top activity belongs to
                // this package to the front.
                List<ActivityManager.RunningTaskInfo> appTask = activityManger.getRunningTasks(100);
                final String pkgName = context.getPackageName();
                for (ActivityManager.RunningTaskInfo task : appTask) {
                    if (!task.topActivity.getPackageName().equals(pkgName)) continue;
                    activityManger.moveTaskToFront(task.id, 0);
                    return;
                }
                // Runs only when no task of this package was found, so the app is launched afresh.
                // NEW_TASK is required because a receiver context is not an activity.
                Intent intent1 = new Intent(context, WelcomeActivity.class);  
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);  
                context.startActivity(intent1);
            }
        } else {
        	// Not in the foreground: always opens WelcomeActivity in a new task, since this
        	// context cannot start an activity without NEW_TASK.
        	Intent intent1 = new Intent(context, WelcomeActivity.class);
        	intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);  
            context.startActivity(intent1);
        }
	}

}
