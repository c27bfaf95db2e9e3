/*
 * Drives MQTT keepalive pings from AlarmManager so they can fire while the device sleeps. The
 * client library calls init with its ClientComms, then start, which registers a receiver for a
 * private broadcast action and arms the first alarm from the keepalive interval. Each alarm
 * broadcast reaches AlarmReceiver, which hands over to comms.checkForActivity. Alarms are
 * one-shot, so the next fires only when schedule is called again; stop cancels the alarm and
 * unregisters the receiver.
 */
package com.velmetix.twapp.mqtt;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttPingSender;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

public class MyMqttPingSender implements MqttPingSender {
	static final String			TAG		= "MqttPingSender";

	private ClientComms			comms;
	private MQTT3Service        service;
	private BroadcastReceiver	alarmReceiver;
	private PendingIntent		pendingIntent;
	/**
	 * Lets stop unregister the receiver only after start registered it; volatile keeps the flag
	 * visible across threads.
	 */
	private volatile boolean	hasStarted = false;
	private MqttPingSender      that;

	public MyMqttPingSender(MQTT3Service service) {
		if (service==null) {
			throw new IllegalArgumentException( "Neither service nor client can be null.");
		}
		this.service = service;
		that = this;
	}

	@Override
	public void init(ClientComms comms) {
		// Must run before start, which reads both comms and alarmReceiver.
		this.comms = comms;
		this.alarmReceiver = new AlarmReceiver();
	}

	@Override
	public void start() {
		Log.i("MQTT:","mqtt start");
		String action = "com.velmetix.twapp.mqtt.MyMqttPingSender.PING";
		service.registerReceiver(alarmReceiver, new IntentFilter(action));
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each set in
		// schedule replaces the pending alarm rather than adding another.
		pendingIntent = PendingIntent.getBroadcast(service, 0, new Intent(action), PendingIntent.FLAG_UPDATE_CURRENT);
		schedule(comms.getKeepAlive());
		hasStarted = true;
	}

	@Override
	public void stop() {

		Log.i("MQTT:","mqtt stop");
		if (hasStarted) {
			((AlarmManager) service.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
			service.unregisterReceiver(alarmReceiver);
			hasStarted = false;
		}
	}

	@Override
	public void schedule(long delayInMilliseconds) {
		Log.i("MQTT:","mqtt schedule = "+delayInMilliseconds);
		long nextAlarmInMilliseconds = System.currentTimeMillis() + delayInMilliseconds;
		AlarmManager alarmManager = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);

		// RTC_WAKEUP wakes the device at wall-clock time now plus the delay, e.g. a 20000 ms
		// keepalive set at time T fires at T + 20000.
		alarmManager.set( AlarmManager.RTC_WAKEUP, nextAlarmInMilliseconds, pendingIntent);
		comms.isConnected();
	}

	/*
	 * This class sends PingReq packet to MQTT broker
	 */
	class AlarmReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent)
		{
			intent.getIntExtra(Intent.EXTRA_ALARM_COUNT, -1);

			IMqttToken token = comms.checkForActivity();
			if (token == null) {
				// Assume the system is closed down.
			}
		}
	}
}
