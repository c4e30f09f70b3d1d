/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications.
 * onMessageReceived reads a numeric "type" and a "data1" object from the payload and optionally
 * fetches an image through downloadImage. It then passes both to showNotification, which posts one
 * notification and points its tap action at an offer screen, the home screen or a filter result,
 * depending on the type. The public imageUrl field is the state these methods share.
 * onMessageReceived sets it, downloadImage uses it as the address, and showNotification reads it
 * to choose between a text layout and a picture layout, so it must be set before either of the
 * other two runs.
 */
package com.valvobex.valvobex.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.FilterResult;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.model.Filter;

import app.util.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebase extends FirebaseMessagingService {
    /**
     * An empty value selects the text layout, and any other value is treated as an image address.
     * It lives on the service instance rather than being passed as an argument, so a call to
     * showNotification sees whatever the last message left here.
     */
    public String imageUrl = "";


    /**
     * Only the data part of a message is handled. A message whose data map is empty is dropped
     * here without building any notification.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getData().size() > 0) {
            Log.e("Firebase", AppUtils.newBuilder("Message data payload: ").append(remoteMessage.getData()).toString());

            try {
                // The data map is parsed through its string form. A payload that does not parse,
                // lacks "type", or whose "data1" is not a JSON object throws JSONException and
                // ends in the handler below, which logs the error and shows nothing.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                Log.e("Json data", json.toString());
                int type = json.getInt("type");
                JSONObject data = json.getJSONObject("data1");

                // Each message decides on its own whether it carries an image
                imageUrl = "";
                if (data.has("image")) {
                    imageUrl = data.getString("image");

                }

                if (imageUrl.equals("")) {
                    // Text path: bitmap is null and imageUrl is empty, and together these select
                    // the BigTextStyle branch of whichever case applies.
                    showNotification(type, data, null);

                } else {
                    // This blocks on the network. FCM calls onMessageReceived on a background
                    // thread, so blocking I/O does not touch the UI thread. An image that cannot
                    // be fetched leaves a text notification.
                    try {
                        downloadImage(type, data);
                    } catch (IOException e) {
                        // Clearing the field makes showNotification pick the text layout, which it
                        // would not do if the address were left in place. A malformed address also
                        // ends up here, because MalformedURLException is a subclass of
                        // IOException.
                        imageUrl = "";
                        showNotification(type, data, null);
                    }


                }


            } catch (JSONException e) {
                // This handler is also reached when showNotification throws, including from inside
                // downloadImage, because a JSONException passes through the IOException handler
                // above.
                Log.e("JSON Except firebase :", "" + e.getMessage());
            }
        }

    }

    /**
     * The new registration token is only written to the log. Nothing in this class stores it or
     * sends it to the server.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onNewToken(String s) {
        Log.e("Firebase onNewToken :", s);

    }

    /**
     * This method must run after imageUrl is set, since it takes the address from the field rather
     * than from a parameter. A failed connection, or an HTTP error status that HttpURLConnection
     * reports by throwing from getInputStream, leaves as an IOException before showNotification is
     * reached, so the caller can fall back. A JSONException from showNotification passes straight
     * through.
     */
    @SuppressLint("LongLogTag")
    public void downloadImage(int type, JSONObject data) throws IOException, JSONException {
        URL url = new URL(imageUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoInput(true);

        Bitmap myBitmap;
        try {
            connection.connect();
            InputStream input = connection.getInputStream();
            myBitmap = BitmapFactory.decodeStream(input);
            input.close();
        } finally {
            // disconnect sits in finally so the connection is released even when connect or the
            // read throws.
            connection.disconnect();
        }
        // This is called only after the connection is closed, so building the notification does
        // not keep the socket open.
        showNotification(type, data, myBitmap);
    }

    /**
     * Dispatches on type 1 to 5. Any other value matches no case and returns without showing
     * anything, discarding a downloaded image. getString, getDouble and getJSONArray throw
     * JSONException for a missing key, while optBoolean, optInt and optString fall back to false,
     * 0 and an empty string. The layout comes from imageUrl, not from bitmap, so callers must keep
     * the two consistent.
     */
    public final void showNotification(int type, JSONObject data, Bitmap bitmap) throws JSONException {
        switch (type) {
            case 1:
                String titre = data.getString("titre");
                String body_notif = data.getString("description");
                // Ids arrive as strings and must hold decimal integers for parseInt. "12" becomes
                // 12, while "12.0" or an empty string throws NumberFormatException.
                int id_offre = Integer.parseInt(data.getString("id_offre"));
                int notification_id = Integer.parseInt(data.getString("notification_id"));

                NotificationManager notificationManager1 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Notification channels exist only from Android 8.0 (API 26), and below that the
                // channel id passed to the builder is ignored. Creating a channel again under an
                // existing id keeps the settings the user has already chosen for it, which is why
                // each case can repeat this block.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    int importance = NotificationManager.IMPORTANCE_DEFAULT;

                    // All five cases use this one channel id, so every notification from this
                    // service shares a single set of user-controlled channel settings.
                    NotificationChannel notificationChannel = new NotificationChannel("ValvoBex.clients15", "Notification15", importance);

                    notificationChannel.setDescription("ValvoBex Channel 15");

                    notificationChannel.enableLights(true);

                    notificationChannel.setLightColor(Color.BLUE);

                    notificationChannel.setVibrationPattern(new long[]{0, 400});


                    notificationManager1.createNotificationChannel(notificationChannel);
                }


                NotificationCompat.Builder builder1 = new NotificationCompat.Builder(MyFirebase.this, "ValvoBex.clients15");

                // Text layout: BigTextStyle shows the full description when the notification is
                // expanded, while setContentText supplies the collapsed single line.
                if (imageUrl.equals("")) {

                    builder1.setWhen(AppUtils.getTimeStamp(builder1, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre)
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentText(body_notif)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body_notif))
                            .setContentInfo("Info");

                } else {
                    // Picture layout: PRIORITY_MAX only takes effect below Android 8.0. From 8.0
                    // on, the channel's IMPORTANCE_DEFAULT decides how the notification is
                    // presented.
                    builder1.setWhen(AppUtils.getTimeStamp(builder1, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre)
                            .setLargeIcon(bitmap)
                            .setContentText(body_notif)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigLargeIcon(bitmap)
                                    .bigPicture(bitmap)
                                    .setBigContentTitle(titre)

                                    .setSummaryText(body_notif))
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentInfo("ValvoBex");
                }


                // A fresh random id for each message keeps every notification as a separate entry
                // instead of replacing one posted earlier under the same id.
                int notifyId = new Random().nextInt();


                Intent notificationIntent = new Intent(MyFirebase.this, OfferDetailsActivity.class);
                notificationIntent.putExtra("id_offre", id_offre);
                notificationIntent.putExtra("id_notif", notification_id);
                notificationIntent.putExtra("action_seen", "seen");
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);



                // The request code is the current time cast to an int, which keeps only the low 32
                // bits, so 2^32 + 5 milliseconds would become 5. A distinct code stops Android
                // from matching this PendingIntent to an earlier one for the same activity. Extras
                // are not part of that match, and with flags 0 the earlier PendingIntent, along
                // with its old extras, would be reused.
                PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebase.this,
                        (int) System.currentTimeMillis(),
                        notificationIntent, 0);

                builder1.setContentIntent(pendingIntent);


                notificationManager1.notify(notifyId, builder1.build());

                break;

            // Type 2 carries no offer id. The tap opens the home screen with only the notification
            // id and the seen marker.
            case 2:
                String titre2 = data.getString("titre");
                String description2 = data.getString("description");
                int notification_id2 = Integer.parseInt(data.getString("notification_id"));

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    int importance = NotificationManager.IMPORTANCE_DEFAULT;

                    NotificationChannel notificationChannel = new NotificationChannel("ValvoBex.clients15", "Notification15", importance);

                    notificationChannel.setDescription("ValvoBex Channel 15");

                    notificationChannel.enableLights(true);

                    notificationChannel.setLightColor(Color.BLUE);

                    notificationChannel.setVibrationPattern(new long[]{0, 400});


                    notificationManager.createNotificationChannel(notificationChannel);
                }


                NotificationCompat.Builder builder = new NotificationCompat.Builder(MyFirebase.this, "ValvoBex.clients15");

                if (imageUrl.equals("")) {

                    builder.setWhen(AppUtils.getTimeStamp(builder, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre2)
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentText(description2)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(description2))
                            .setContentInfo("ValvoBex");

                } else {
                    builder.setWhen(AppUtils.getTimeStamp(builder, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre2)
                            .setLargeIcon(bitmap)
                            .setContentText(description2)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigLargeIcon(bitmap)
                                    .bigPicture(bitmap)
                                    .setBigContentTitle(titre2)

                                    .setSummaryText(description2))
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentInfo("ValvoBex");
                }


                int notifyId2 = new Random().nextInt();


                Intent notificationIntent2 = new Intent(MyFirebase.this, HomeActivity.class);
                notificationIntent2.putExtra("id_notif", notification_id2);
                notificationIntent2.putExtra("action_seen", "seen");


                PendingIntent pendingIntent2 = PendingIntent.getActivity(MyFirebase.this,
                        (int) System.currentTimeMillis(),
                        notificationIntent2, 0);

                builder.setContentIntent(pendingIntent2);


                notificationManager.notify(notifyId2, builder.build());


                break;
            // Type 3 rebuilds a search filter from the payload. lat, long, distance and the
            // category array are required, while gps, gov, ville and search are optional.
            case 3:
                int notification_id3 = Integer.parseInt(data.getString("notification_id"));
                String titre3 = data.getString("titre");
                String description3 = data.getString("description");
                boolean gps = data.optBoolean("gps");
                double lat = data.getDouble("lat");
                double lon = data.getDouble("long");
                double distance = data.getDouble("distance");
                int gov = data.optInt("gov");
                int ville = data.optInt("ville");
                String search = data.optString("search");

                ArrayList<Integer> categoryFilter = new ArrayList<>();
                JSONArray jsonArray = data.getJSONArray("category");


                // optInt(i) turns an entry that is not a number into 0, so a malformed category
                // still adds an element and the list length always equals the array length.
                for (int i = 0; i < jsonArray.length(); i++) {
                    Integer idcat = jsonArray.optInt(i);
                    categoryFilter.add(idcat);
                }

                // notificationManager and builder are the variables declared in case 2. A switch
                // body is one scope, and both are assigned again here before they are used, so
                // nothing from case 2 carries over.
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    int importance = NotificationManager.IMPORTANCE_DEFAULT;

                    NotificationChannel notificationChannel = new NotificationChannel("ValvoBex.clients15", "Notification15", importance);

                    notificationChannel.setDescription("ValvoBex Channel 15");

                    notificationChannel.enableLights(true);

                    notificationChannel.setLightColor(Color.BLUE);

                    notificationChannel.setVibrationPattern(new long[]{0, 400});


                    notificationManager.createNotificationChannel(notificationChannel);
                }


               builder = new NotificationCompat.Builder(MyFirebase.this, "ValvoBex.clients15");

                if (imageUrl.equals("")) {

                    builder.setWhen(AppUtils.getTimeStamp(builder, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre3)
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentText(description3)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(description3))
                            .setContentInfo("ValvoBex");
                } else {
                    builder.setWhen(AppUtils.getTimeStamp(builder, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre3)
                            .setLargeIcon(bitmap)
                            .setContentText(description3)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigLargeIcon(bitmap)
                                    .bigPicture(bitmap)
                                    .setBigContentTitle(titre3)

                                    .setSummaryText(description3))
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentInfo("ValvoBex");

                }

                // Filter is placed in the Intent with putExtra, which compiles only because Filter
                // is Parcelable or Serializable.
                Filter filter = new Filter(ville, distance, gps, categoryFilter, gov, lat, lon, search);



                int notifyId3 = new Random().nextInt();

                Intent notificationIntent3 = new Intent(this, FilterResult.class);
                notificationIntent3.putExtra("final_filter", filter);
                // The same category list is also sent on its own as "selectedCategories", so the
                // target screen receives it both inside the filter and separately.
                notificationIntent3.putIntegerArrayListExtra("selectedCategories", categoryFilter);
                notificationIntent3.putExtra("id_notif", notification_id3);
                notificationIntent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                PendingIntent pendingIntent3 = PendingIntent.getActivity(MyFirebase.this,
                        (int) System.currentTimeMillis(),
                        notificationIntent3, 0);

                builder.setContentIntent(pendingIntent3);


                notificationManager.notify(notifyId3, builder.build());


                break;
            // Type 4 reuses case 1's variables. The value parsed from "point" is sent to the home
            // screen as the "points_fid" extra.
            case 4:

                String titre4 = data.getString("titre");
                String body_notif4 = data.getString("description");
                int notification_id4 = Integer.parseInt(data.getString("notification_id"));
                int point = Integer.parseInt(data.getString("point"));

                notificationManager1 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    int importance = NotificationManager.IMPORTANCE_DEFAULT;

                    NotificationChannel notificationChannel = new NotificationChannel("ValvoBex.clients15", "Notification15", importance);

                    notificationChannel.setDescription("ValvoBex Channel 15");

                    notificationChannel.enableLights(true);

                    notificationChannel.setLightColor(Color.BLUE);

                    notificationChannel.setVibrationPattern(new long[]{0, 400});


                    notificationManager1.createNotificationChannel(notificationChannel);
                }


                builder1 = new NotificationCompat.Builder(MyFirebase.this, "ValvoBex.clients15");

                if (imageUrl.equals("")) {

                    builder1.setWhen(AppUtils.getTimeStamp(builder1, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre4)
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentText(body_notif4)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body_notif4))
                            .setContentInfo("ValvoBex");
                } else {
                    builder1.setWhen(AppUtils.getTimeStamp(builder1, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre4)
                            .setLargeIcon(bitmap)
                            .setContentText(body_notif4)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigLargeIcon(bitmap)
                                    .bigPicture(bitmap)
                                    .setBigContentTitle(titre4)

                                    .setSummaryText(body_notif4))
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentInfo("ValvoBex");
                }


                // notifyId is the case 1 variable reassigned here. Its value from case 1 is
                // never carried over.
                notifyId = new Random().nextInt();


                notificationIntent = new Intent(MyFirebase.this, HomeActivity.class);
                notificationIntent.putExtra("points_fid", point);
                notificationIntent.putExtra("id_notif", notification_id4);


                pendingIntent = PendingIntent.getActivity(MyFirebase.this,
                        (int) System.currentTimeMillis(),
                        notificationIntent, 0);

                builder1.setContentIntent(pendingIntent);


                notificationManager1.notify(notifyId, builder1.build());
                break;
            // Same flow as case 4, except that the home screen receives the parsed "category_id"
            // as the "category" extra instead of a point value.
            case 5:


                String titre5 = data.getString("titre");
                String body_notif5 = data.getString("description");
                int notification_id5 = Integer.parseInt(data.getString("notification_id"));
                int category_id = Integer.parseInt(data.getString("category_id"));

                notificationManager1 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    int importance = NotificationManager.IMPORTANCE_DEFAULT;

                    NotificationChannel notificationChannel = new NotificationChannel("ValvoBex.clients15", "Notification15", importance);

                    notificationChannel.setDescription("ValvoBex Channel 15");

                    notificationChannel.enableLights(true);

                    notificationChannel.setLightColor(Color.BLUE);

                    notificationChannel.setVibrationPattern(new long[]{0, 400});


                    notificationManager1.createNotificationChannel(notificationChannel);
                }


                builder1 = new NotificationCompat.Builder(MyFirebase.this, "ValvoBex.clients15");

                if (imageUrl.equals("")) {

                    builder1.setWhen(AppUtils.getTimeStamp(builder1, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre5)
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentText(body_notif5)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body_notif5))
                            .setContentInfo("ValvoBex");
                } else {
                    builder1.setWhen(AppUtils.getTimeStamp(builder1, true, -1))
                            .setSmallIcon(R.drawable.big_logo)
                            .setContentTitle(titre5)
                            .setLargeIcon(bitmap)
                            .setContentText(body_notif5)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigLargeIcon(bitmap)
                                    .bigPicture(bitmap)
                                    .setBigContentTitle(titre5)

                                    .setSummaryText(body_notif5))
                            .setColor(getResources().getColor(R.color.dark_blue))
                            .setContentInfo("ValvoBex");
                }


                notifyId = new Random().nextInt();


                notificationIntent = new Intent(MyFirebase.this, HomeActivity.class);
                notificationIntent.putExtra("category", category_id);
                notificationIntent.putExtra("id_notif", notification_id5);


                pendingIntent = PendingIntent.getActivity(MyFirebase.this,
                        (int) System.currentTimeMillis(),
                        notificationIntent, 0);

                builder1.setContentIntent(pendingIntent);


                notificationManager1.notify(notifyId, builder1.build());

                break;
        }


    }


}
