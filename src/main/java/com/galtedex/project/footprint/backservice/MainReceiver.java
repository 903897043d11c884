/*
 * Broadcast receiver that accepts any intent and does nothing with it or the context.
 */
package com.galtedex.project.footprint.backservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class MainReceiver extends BroadcastReceiver {

	public MainReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
