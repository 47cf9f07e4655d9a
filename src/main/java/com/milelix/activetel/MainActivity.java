/*
 * Activity with one button; each tap posts a notification through the system NotificationManager
 * obtained in onCreate. Before building the notification, getChannelId makes sure the general
 * channel exists on API 26 and later, creating it with low importance on first use. On older
 * versions it returns the same id without touching channels.
 */
package com.milelix.activetel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String CHANNEL_ID_GENERAL = "com.milelix.activetel.id_general";
    private Button mButton;
    private NotificationManager mNotificationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carrier_app_activity_main);
        mButton = (Button)findViewById(R.id.button);
        mButton.setOnClickListener(this);
        // Kept in a field because both postNotification and getChannelId use it, so onCreate must
        // run before any click.
        mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onClick(View v) {
        postNotification();
    }

    private void postNotification() {
        // The notification id is the constant 1, so each tap replaces the previous notification
        // instead of adding another.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getChannelId())
                .setContentTitle(getString(R.string.carrier_activity_name))
                .setContentText(getString(R.string.notification_text))
                .setSmallIcon(R.drawable.ic_launcher);

        // Issue the notification.
        mNotificationManager.notify(
                1,
                builder.build());
    }


    private String getChannelId() {
        String channelId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            channel = mNotificationManager.getNotificationChannel(CHANNEL_ID_GENERAL);
            // The channel is created only when the system has none with this id, so later taps
            // reuse it; an existing channel's name, description and importance are left unchanged.
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID_GENERAL,
                        getResources().getString(R.string.general_name),
                        NotificationManager.IMPORTANCE_LOW);
                channel.setDescription(getResources().getString(R.string.general_desc));
                mNotificationManager.createNotificationChannel(channel);
            }
            channelId = CHANNEL_ID_GENERAL;
        } else {
            // Below API 26 no channel is created; NotificationCompat still takes the id, but those
            // platform versions have no channels.
            channelId = CHANNEL_ID_GENERAL;
        }
        return channelId;
    }
}
