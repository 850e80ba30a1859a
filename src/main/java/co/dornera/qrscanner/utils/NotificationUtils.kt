/*
 * Posts a high-priority notification built from a Notification model, and tapping it opens the
 * caller's intent. displayNotification is the only entry point. It sets the intent flags, wraps
 * the intent in a PendingIntent and builds the notification on the "qrscanner" channel. On Android
 * O and later it registers that channel, then posts the notification under a random id.
 */
package co.dornera.qrscanner.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import co.dornera.qrscanner.R
import co.dornera.qrscanner.models.Notification
import kotlin.random.Random

class NotificationUtils(private val mContext: Context){

    fun displayNotification(myNotification: Notification, resultIntent: Intent) {

        val message = myNotification.message
        val title = myNotification.title
        val type = myNotification.type

        // Clear-top plus single-top reuses an existing instance of the target activity instead of
        // stacking a new copy, so the intent arrives through onNewIntent.
        resultIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)


        // Request code 0 on every call; intents differing only in extras share one PendingIntent,
        // which takes the latest call's extras.
        val resultPendingIntent = PendingIntent.getActivity(mContext, 0, resultIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // This channel id must match the channel created below, because on O and later a
        // notification on an unregistered channel is not shown.
        val mBuilder = NotificationCompat.Builder(mContext, "qrscanner")

        mBuilder.setColor(ContextCompat.getColor(mContext, R.color.blue))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(title)
                .setWhen(0)
        mBuilder.setContentTitle(title)
                .setGroup("qrscanner")
                .setContentIntent(resultPendingIntent)
        val mStyle = NotificationCompat.BigTextStyle()
        mStyle.bigText(message)
        mBuilder.setStyle(mStyle)
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.resources,
                R.drawable.ic_icon))
        mBuilder.setContentText(message)
                .setAutoCancel(true)
        // Priority and sound take effect only before O; from O the channel's IMPORTANCE_HIGH
        // decides instead.
        mBuilder.priority = NotificationCompat.PRIORITY_HIGH
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        mBuilder.setSound(alarmSound)
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name and description, so
            // repeating this on each call adds no duplicate. The description ends up as the latest
            // title.
            val notificationChannel = NotificationChannel("qrscanner", "qrscanner",
                    NotificationManager.IMPORTANCE_HIGH).apply {
                        description = title
                    }
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(mContext)
        // A fresh id on each call posts a separate notification instead of replacing the previous
        // one.
        val id = Random.nextInt()
        notificationManagerCompat.notify(id, mBuilder.build())
    }
}
