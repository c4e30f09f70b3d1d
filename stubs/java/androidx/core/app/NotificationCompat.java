// Stand-in for androidx.core.app.NotificationCompat (Builder and the big text / big picture styles) on android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {

    public static final int PRIORITY_MAX = 2;

    public static class Builder {
        private final Notification.Builder mBuilder;

        public Builder(Context context, String channelId) {
            mBuilder = new Notification.Builder(context, channelId);
        }

        public Builder setWhen(long when) {
            mBuilder.setWhen(when);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mBuilder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setDefaults(int defaults) {
            mBuilder.setDefaults(defaults);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            mBuilder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mBuilder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mBuilder.setContentText(text);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setContentInfo(CharSequence info) {
            mBuilder.setContentInfo(info);
            return this;
        }

        public Builder setColor(int argb) {
            mBuilder.setColor(argb);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mBuilder.setLargeIcon(icon);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int pri) {
            mBuilder.setPriority(pri);
            return this;
        }

        public Builder setStyle(Style style) {
            // A null style is skipped, so an earlier style stays in place; the library's
            // setStyle(null) clears the style.
            if (style != null) {
                mBuilder.setStyle(style.mStyle);
            }
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mBuilder.setContentIntent(intent);
            return this;
        }

        public Notification build() {
            return mBuilder.build();
        }
    }

    public abstract static class Style {
        final Notification.Style mStyle;

        Style(Notification.Style style) {
            mStyle = style;
        }
    }

    public static class BigTextStyle extends Style {

        public BigTextStyle() {
            super(new Notification.BigTextStyle());
        }

        public BigTextStyle bigText(CharSequence cs) {
            ((Notification.BigTextStyle) mStyle).bigText(cs);
            return this;
        }
    }

    public static class BigPictureStyle extends Style {

        public BigPictureStyle() {
            super(new Notification.BigPictureStyle());
        }

        public BigPictureStyle bigPicture(Bitmap b) {
            ((Notification.BigPictureStyle) mStyle).bigPicture(b);
            return this;
        }

        public BigPictureStyle bigLargeIcon(Bitmap b) {
            ((Notification.BigPictureStyle) mStyle).bigLargeIcon(b);
            return this;
        }

        public BigPictureStyle setBigContentTitle(CharSequence title) {
            ((Notification.BigPictureStyle) mStyle).setBigContentTitle(title);
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence cs) {
            ((Notification.BigPictureStyle) mStyle).setSummaryText(cs);
            return this;
        }
    }
}
