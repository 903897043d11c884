/*
 * Home screen widget whose buttons all open FlashActivity. Each update rebuilds one RemoteViews
 * with six click targets, five of which add a command extra naming the kind of period fill-in to
 * run. It then pushes that view to every instance of this provider at once.
 */
package com.galtedex.project.footprint.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.galtedex.project.footprint.FlashActivity;
import com.galtedex.project.footprint.R;

/**
 * 微件提供者 - 首页
 */
public class MainAppWidgetProvider extends AppWidgetProvider {
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		
		ComponentName cnMain = new ComponentName(context, MainAppWidgetProvider.class);
		RemoteViews rvMains = new RemoteViews(context.getPackageName(), R.layout.self_awp_main);
		Intent intent;
		PendingIntent pendingIntent;
		
		//查看任务（各按钮用不同请求码，避免共用同一 PendingIntent 而丢失 command）
		intent = new Intent(context, FlashActivity.class);
		// Request code 0 with no extra opens FlashActivity plainly, and codes 1 to 5 below go one
		// per command; tapping the photo button, for example, sends request code 2 with command
		// spotperoidbyphoto.
		pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		rvMains.setOnClickPendingIntent(R.id.tvTaskForMainAWP, pendingIntent);
		
		//按时段补足动态
		intent = new Intent(context, FlashActivity.class);
		intent.putExtra("command", "spotperoidbytwitter");
		// With flags 0, an existing PendingIntent matching the same request code and intent is
		// returned as it is, so a changed extra for a reused code would not reach it.
		pendingIntent = PendingIntent.getActivity(context, 1, intent, 0);
		rvMains.setOnClickPendingIntent(R.id.tvSpotPeroidByTwitterForMainAWP, pendingIntent);
				
		//按时段补足照片
		intent = new Intent(context, FlashActivity.class);
		intent.putExtra("command", "spotperoidbyphoto");
		pendingIntent = PendingIntent.getActivity(context, 2, intent, 0);
		rvMains.setOnClickPendingIntent(R.id.tvSpotPeroidByPhotoForMainAWP, pendingIntent);
				
		//按时段补足声音
		intent = new Intent(context, FlashActivity.class);
		intent.putExtra("command", "spotperoidbyvoice");
		pendingIntent = PendingIntent.getActivity(context, 3, intent, 0);
		rvMains.setOnClickPendingIntent(R.id.tvSpotPeroidByVoiceForMainAWP, pendingIntent);
				
		//按时段补足视频
		intent = new Intent(context, FlashActivity.class);
		intent.putExtra("command", "spotperoidbyvideo");
		pendingIntent = PendingIntent.getActivity(context, 4, intent, 0);
		rvMains.setOnClickPendingIntent(R.id.tvSpotPeroidByVideoForMainAWP, pendingIntent);
				
		//按时段补足位置
		intent = new Intent(context, FlashActivity.class);
		intent.putExtra("command", "spotperoidbyposition");
		pendingIntent = PendingIntent.getActivity(context, 5, intent, 0);
		rvMains.setOnClickPendingIntent(R.id.tvSpotPeroidByPositionForMainAWP, pendingIntent);
		
		//更新
		appWidgetManager.updateAppWidget(cnMain, rvMains);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}
}
