/*
 * Simulates the Android system around the app under Robolectric so that a test or the shell can
 * script a user. Each user action (tap, type, slide, back, push and the rest) ends with settle.
 * settle alternates between running the main looper, waiting on OkHttp's running calls, and
 * following any activity the app started or finished. A stack of activity controllers, kept in
 * step with a stack of request codes, mirrors the back stack. Intents for other apps are recorded
 * instead of launched, and a request still pending with another app is answered by allow, choose
 * or back. screen prints the visible views, the dialog, a new toast, the recorded intents and new
 * clipboard text, and it consumes what it reports so each item shows once.
 */
package shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import com.google.android.material.slider.Slider;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.messaging.RemoteMessage;
import com.valvobex.valvobex.fcm.MyFirebase;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import network.ApiClient;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as Android would inside Robolectric: runs the main looper until the app is
 * quiet, launches the activities it starts, keeps the back stack, finds views by id name and
 * prints what is on screen. Used by the shell and by the tests.
 */
public final class AppDriver {
    /**
     * The head of the deque is the activity in front; each entry pairs with the request code at
     * the same depth of requestCodes, so the two are always pushed and popped together.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Every activity launched so far, in order. */
    public final List<Class<?>> launched = new ArrayList<>();
    /** For each activity of the stack, the request code it was started for (-1: no result asked). */
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    /**
     * The toast count already reported by screen, so only a toast shown after that call is
     * printed.
     */
    private int toastsSeen;
    /** Intents for other apps (dial, mail, browser) started since the screen was last printed. */
    private final List<Intent> outside = new ArrayList<>();
    /**
     * The clipboard text already reported by screen; the same text is not printed again until it
     * changes.
     */
    private CharSequence clipSeen;
    /** The request code of another app (e.g. the store) started for a result and still in front (-1: none). */
    private int outsideRequest = -1;
    /** The notification posted by the last push, or null when it posted none. */
    public Notification lastNotification;

    /** Starts the activity with extras given as name, value pairs (String, Integer or Boolean values). */
    public static AppDriver start(Class<? extends Activity> launcher, Object... extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), launcher);
        for (int i = 0; i < extras.length; i += 2) {
            String name = (String) extras[i];
            // Extras come in name, value pairs, so an odd count throws
            // ArrayIndexOutOfBoundsException; any value that is neither String nor Boolean is cast
            // to Integer and throws ClassCastException if it is some other type.
            if (extras[i + 1] instanceof String) intent.putExtra(name, (String) extras[i + 1]);
            else if (extras[i + 1] instanceof Boolean) intent.putExtra(name, (Boolean) extras[i + 1]);
            else intent.putExtra(name, (Integer) extras[i + 1]);
        }
        return start(intent);
    }

    public static AppDriver start(Intent intent) {
        // The device's MIME table knows the picture types from the start, as a phone's does.
        String[][] types = {{"png", "image/png"}, {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"gif", "image/gif"}};
        // The mappings go into the process-wide MimeTypeMap singleton, and they are added again at
        // each start.
        for (String[] type : types) shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(type[0], type[1]);
        AppDriver driver = new AppDriver();
        // launch only creates the first activity; settle then runs its queued work and follows
        // whatever it starts, so the driver returned already stands on a quiet screen.
        driver.launch(intent);
        driver.settle();
        return driver;
    }

    private void launch(Intent intent) {
        launch(intent, -1);
    }

    /** Starts an activity on top; a request code of 0 or more hands its result back when it finishes. */
    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            // The class comes from the intent's component, so only explicit intents can be
            // launched here; an intent without a component would throw NullPointerException, and
            // followActivities records such intents in outside instead.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            // The activity below is paused and stopped but not destroyed, as the system does, so a
            // later finish of the new top can restart and resume it.
            stack.peek().pause().stop();
        }
        launched.add(cls);
        // The request code is pushed together with the controller so the two stacks keep the same
        // depth.
        requestCodes.push(requestCode);
        // setup() runs create, start, postCreate, resume and visible, so the new activity is in
        // front before this returns.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * With an empty stack peek returns null and this throws NullPointerException; screen checks
     * for an empty stack before calling it.
     */
    public Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper and waits for the network until nothing is left to do. */
    public void settle() {
        // Gives up after 15 seconds of wall time even if the app never goes quiet, and returns
        // without any error in that case.
        long deadline = System.currentTimeMillis() + 15000;
        // Counts consecutive rounds with nothing to do; three in a row end the loop, so one idle
        // round followed by a late callback does not end it too early.
        int quiet = 0;
        while (System.currentTimeMillis() < deadline && quiet < 3) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            looper.idle();
            // OkHttp calls run on other threads, so the looper can be idle while a response is
            // still on its way; counting them keeps the loop going until their callbacks are
            // posted.
            boolean busy = runningCalls() > 0;
            // A delayed task due within 2 s is reached by moving the looper's clock 100 ms per
            // round; e.g. a task at uptime 5000 ms with the clock at 3500 ms is 1500 ms away, so
            // it runs after about 15 rounds. A task further off is left unrun and does not count
            // as work.
            if (!busy && looper.getNextScheduledTaskTime().toMillis() > 0
                    && looper.getNextScheduledTaskTime().toMillis() - android.os.SystemClock.uptimeMillis() < 2000) {
                looper.idleFor(Duration.ofMillis(100));
                busy = true;
            }
            // The or-assignment makes following a launched or finished activity count as work even
            // when the looper was idle.
            busy |= followActivities();
            if (busy) {
                quiet = 0;
                // A short wall-clock sleep lets the network threads progress between rounds.
                sleep(10);
            } else {
                quiet++;
            }
        }
    }

    private boolean followActivities() {
        if (stack.isEmpty()) {
            return false;
        }
        Activity top = current();
        // Peeks rather than pops the for-result record: it is consumed below only when it matches
        // the started intent taken on the next line.
        ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next == null) {
            // An activity started from the application context is recorded on the application's
            // shadow rather than the top activity's, so both queues are checked.
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // A for-result record counts only when filterEquals matches it with the intent just taken,
        // i.e. the same action, data, type, component and categories, so a stale record never
        // lends its request code to another intent.
        boolean asksResult = next != null && forResult != null && forResult.intent.filterEquals(next);
        if (next != null && next.getComponent() != null) {
            if (asksResult) {
                // The matched for-result record is consumed so that a later start cannot match it
                // again.
                shadowOf(top).getNextStartedActivityForResult();
            }
            // Each round handles at most one started or finished activity; returning true makes
            // settle come back for the next one.
            launch(next, asksResult ? forResult.requestCode : -1);
            return true;
        }
        // An intent with no component is for another app. It is kept for screen to print, and if
        // it asked for a result its request code waits in outsideRequest for choose, allow or
        // back; otherwise any earlier pending request is kept.
        if (next != null) {
            outsideRequest = asksResult ? forResult.requestCode : outsideRequest;
            outside.add(next);
            return true;
        }
        // A finishing top is popped with its request code and destroyed. The activity below is
        // restarted, given the result if it asked for one, and only then resumed, which is the
        // system's order of onActivityResult before onResume.
        if (top.isFinishing()) {
            int requestCode = requestCodes.pop();
            stack.pop().pause().stop().destroy();
            // When the last activity finishes the stack stays empty, and screen then reports the
            // app as closed.
            if (!stack.isEmpty()) {
                stack.peek().restart();
                if (requestCode >= 0) {
                    result(requestCode, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                }
                stack.peek().resume();
            }
            return true;
        }
        return false;
    }

    /** Hands a result to the current activity, as the system does when the activity it started ends. */
    private void result(int requestCode, int resultCode, Intent data) {
        // onActivityResult is protected, so it is called by reflection; the receiver is always the
        // current activity, which is the one that asked.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, current(), "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, resultCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    private static int runningCalls() {
        int count = 0;
        // Sums the running calls of the clients for codes 0 and 1 of ApiClient.getClient; calls on
        // a client with any other code are not waited for.
        for (int code = 0; code < 2; code++) {
            count += ((OkHttpClient) ApiClient.getClient(code).callFactory()).dispatcher().runningCallsCount();
        }
        return count;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller's thread can still see it; only the sleep
            // is cut short.
            Thread.currentThread().interrupt();
        }
    }

    /** The top showing dialog's root, or else the current activity's. */
    private View screenRoot() {
        Dialog dialog = shownDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /** The latest dialog if it is showing and not left behind on an activity under the current one. */
    private Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // A dialog's context may wrap its activity, e.g. in a theme wrapper, so wrappers are
        // unwrapped until an Activity or a context that is no wrapper is reached.
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // A dialog owned by an activity other than the current one counts as hidden; one whose
        // context is no activity at all still counts as shown.
        return owner instanceof Activity && owner != current() ? null : dialog;
    }

    /** The view with this id name; "id#n" is the n-th such view (from 0), e.g. a list row's. */
    public <T extends View> T view(String idName) {
        int nth = 0;
        if (idName.contains("#")) {
            // Everything after the first # is the index, so "row#2" is the third match; anything
            // that is not a number there throws NumberFormatException.
            nth = Integer.parseInt(idName.substring(idName.indexOf('#') + 1));
            idName = idName.substring(0, idName.indexOf('#'));
        }
        Resources res = current().getResources();
        // The app's package is searched first and then the framework's, so ids the framework
        // defines are found too.
        int id = res.getIdentifier(idName, "id", "com.valvobex.valvobex");
        if (id == 0) {
            id = res.getIdentifier(idName, "id", "android");
        }
        List<View> found = new ArrayList<>();
        if (id != 0) {
            // The dialog's tree is searched first, and the activity's window only when the dialog
            // has no match, so a dialog's view wins over an activity view with the same id.
            collect(screenRoot(), id, found);
            if (found.isEmpty()) {
                collect(current().getWindow().getDecorView(), id, found);
            }
        }
        // An unknown id (0) leaves found empty and ends here, with the same error as an index past
        // the last match.
        if (found.size() <= nth) {
            throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getSimpleName());
        }
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller's
        // assignment.
        @SuppressWarnings("unchecked")
        T view = (T) found.get(nth);
        return view;
    }

    private static void collect(View view, int id, List<View> found) {
        // A view that is invisible or gone hides its whole subtree. Matches are collected
        // depth-first in pre-order, which gives the #n index its order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The text shown by the view with this id name. */
    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** Taps the view with this id name or, when no view has it, the visible view that shows exactly this text. */
    public void tap(String idName) {
        View target;
        try {
            target = view(idName);
        } catch (IllegalArgumentException noId) {
            // The text fallback searches only the root that view searched first, and takes the
            // first visible TextView whose whole text equals the argument.
            target = showing(screenRoot(), idName);
            if (target == null) throw noId;
        }
        // As a touch would, a tap on a view that takes no clicks goes to its first clickable parent.
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        settle();
    }

    private static View showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters with the CharSequence, so styled text matches its
        // plain characters; the first match in depth-first order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = showing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Grants the permissions the current activity asked for last and hands it the answer, as the system's dialog does on "allow". */
    public void allow() {
        ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
        if (asked == null) throw new IllegalStateException("no permission asked on " + current().getClass().getSimpleName());
        if (outsideRequest == asked.requestCode) outsideRequest = -1; // the system's dialog closes
        // Permissions are granted at application level before the callback runs, so a permission
        // check made while handling the answer sees them granted.
        shadowOf(current().getApplication()).grantPermissions(asked.requestedPermissions);
        current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]); // all PERMISSION_GRANTED (0)
        settle();
    }

    /** Hands the file to the activity that asked another app (the gallery) for one, as a pick of it there does. */
    public void choose(String path) {
        if (outsideRequest < 0) throw new IllegalStateException("no other app asked for a file on " + current().getClass().getSimpleName());
        // The result goes to the current activity, which is the one that asked, since intents for
        // other apps never push anything on the stack.
        result(outsideRequest, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new java.io.File(path))));
        outsideRequest = -1;
        settle();
    }

    /** Installs the Maps app on the device: it opens geo: VIEW intents. */
    public static void mapsApp() {
        android.content.ComponentName maps = new android.content.ComponentName("com.google.android.apps.maps", "Maps");
        android.content.IntentFilter geo = new android.content.IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        // Registers an activity and a geo: VIEW filter in the package manager, so resolving such
        // an intent finds a match; when started, the intent is still only recorded in outside,
        // because it has no component.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
    }

    /** Sets the device's position on the framework's LocationManager, its GPS on. */
    public static void location(double latitude, double longitude) {
        LocationManager manager = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location and the GPS provider are switched on before the fix is set, so code that checks
        // them before reading a position finds them enabled.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(latitude);
        position.setLongitude(longitude);
        position.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(position);
    }

    /** Connects the device to a Wi-Fi network, or leaves it without any network. */
    public static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Off means no active network at all, so getActiveNetworkInfo returns null rather than a
        // disconnected network.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Drags a slider to the value: touch down, move along it to where it shows the value, let go there. */
    public void slide(String idName, float value) {
        Slider slider = view(idName);
        touch(slider, MotionEvent.ACTION_DOWN, 0);
        float at = 0, miss = Float.MAX_VALUE;
        // The slider's value is read after each one-pixel move and the x with the smallest
        // difference is kept; e.g. on a 0..100 slider 200 px wide, a target of 50 is met near x =
        // 100, and the release happens there. A value between steps ends at the nearest reachable
        // one.
        for (int x = 0; x <= slider.getWidth(); x++) {
            touch(slider, MotionEvent.ACTION_MOVE, x);
            if (Math.abs(slider.getValue() - value) < miss) {
                miss = Math.abs(slider.getValue() - value);
                at = x;
            }
        }
        touch(slider, MotionEvent.ACTION_UP, at);
        settle();
    }

    private static void touch(View view, int action, float x) {
        // Each event is at the view's vertical middle and is recycled right after dispatch, as
        // pooled MotionEvent objects require.
        MotionEvent event = MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Closes the app (every activity) and starts it again from its launcher; what it stored stays. */
    public void restart() {
        // A request pending with another app is dropped, because the activity that asked is
        // destroyed below.
        outsideRequest = -1;
        if (!stack.isEmpty()) stack.peek().pause().stop(); // those under it are stopped already
        while (!stack.isEmpty()) {
            // Controllers are destroyed top first, and requestCodes is popped in step so both
            // stacks end empty.
            requestCodes.pop();
            stack.pop().destroy();
        }
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, as a tap on the app icon gives;
        // launched keeps its earlier entries, so it lists activities across restarts.
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
    }

    public void type(String idName, String text) {
        TextView field = view(idName);
        // Focus is requested before the text is set, so a text watcher runs while the field
        // already has focus.
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** Presses the keyboard's action key (the field's imeOptions action: next, done, ...) in a field. */
    public void enter(String idName) {
        TextView field = view(idName);
        // Only the action bits of imeOptions count and flags are masked off; an unspecified action
        // is sent as DONE.
        int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED
                ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    /** Chooses an item of the popup menu last shown. */
    public void menu(String itemIdName) {
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        int id = current().getResources().getIdentifier(itemIdName, "id", "com.valvobex.valvobex");
        // The popup's item listener is called directly with the item of this id name; an unknown
        // name gives id 0, and findItem then finds no item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        settle();
    }

    /** Scrolls a list to its end, as a user's drag would. */
    public void scroll(String idName) {
        // Scrolling far beyond any content lets the view clamp to its end; settle then runs
        // whatever the scroll triggered.
        view(idName).scrollBy(0, 100000);
        settle();
    }

    /** Pulls a SwipeRefreshLayout to refresh. */
    public void refresh(String idName) {
        ((SwipeRefreshLayout) view(idName)).performRefresh();
        settle();
    }

    /** Delivers a push message's data to the app's messaging service, as the host would. */
    public void push(Map<String, String> data) {
        NotificationManager manager = (NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notifications posted before delivery are kept so that the new one can be told apart
        // afterwards.
        List<Notification> before = shadowOf(manager).getAllNotifications();
        // Two messages never arrive in the same instant: the app's request codes come from the clock.
        sleep(2);
        // A new service instance is set up for each push, and the message is handed straight to
        // onMessageReceived.
        Robolectric.setupService(MyFirebase.class).onMessageReceived(new RemoteMessage(data));
        // If several notifications are new, the last one in the manager's list wins; if none is
        // new, lastNotification stays null and open then throws NullPointerException.
        lastNotification = null;
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            if (!before.contains(posted)) {
                lastNotification = posted;
            }
        }
        settle();
    }

    /** Taps the notification of the last push: starts its content intent. */
    public void open() {
        // Robolectric keeps the intent the PendingIntent was made with; it is pushed over the
        // current activity without a request code.
        launch(shadowOf(lastNotification.contentIntent).getSavedIntent());
        settle();
    }

    /**
     * Chooses item n of a dropdown (an AutoCompleteTextView), as a tap in its list would; without
     * n, returns the items it offers.
     */
    public String pick(String idName, int n) {
        android.widget.AutoCompleteTextView field = view(idName);
        android.widget.ListAdapter items = field.getAdapter();
        // A negative n lists the items as index=item, separated by ", " with none after the last;
        // e.g. items a and b give "0=a, 1=b".
        if (n < 0) {
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < items.getCount(); i++) {
                out.append(i).append('=').append(items.getItem(i)).append(i + 1 < items.getCount() ? ", " : "");
            }
            return out.toString();
        }
        // With filter false the text is set without reopening the suggestions; the click listener
        // then gets a null parent, the field as view, and n as both position and id.
        field.setText(String.valueOf(items.getItem(n)), false);
        field.getOnItemClickListener().onItemClick(null, field, n, n);
        settle();
        return "";
    }

    /**
     * Signs a Google or Facebook account in on the device's sign-in stand-in, as a phone that holds
     * that account would; its account id comes from the email, so it is the same at each sign-in.
     */
    public static void account(String provider, String email, String firstName, String lastName) {
        // The id is the hashCode of the lower-cased email written as unsigned decimal, so the same
        // address in any case gives the same id at every run; e.g. a hash of -1 gives 4294967295.
        String id = Integer.toUnsignedString(email.toLowerCase().hashCode());
        if (provider.equals("google")) {
            GoogleSignIn.setTestAccount(new GoogleSignInAccount(id, email, firstName + " " + lastName, firstName, lastName, null));
        } else if (provider.equals("facebook")) {
            AccessToken.setCurrentAccessToken(new AccessToken("token" + id, "valvobex", id, email, firstName, lastName));
        } else {
            // Provider names must match exactly in lower case; any other name throws.
            throw new IllegalArgumentException("no account provider " + provider + " (google or facebook)");
        }
    }

    /** Presses back; from another app started for a result, the asking activity gets RESULT_CANCELED. */
    public void back() {
        if (outsideRequest >= 0) {
            result(outsideRequest, Activity.RESULT_CANCELED, null);
            outsideRequest = -1;
        } else {
            // Otherwise the activity's own back handling runs; if it finishes, settle pops it and
            // hands any result to the activity below.
            current().onBackPressed();
        }
        settle();
    }

    /** What is on screen: the activity, its visible texts with their id names, dialogs, toasts and a newly copied text. */
    public String screen() {
        if (stack.isEmpty()) return "== (no activity: the app has closed)\n";
        StringBuilder out = new StringBuilder("== ").append(current().getClass().getSimpleName()).append('\n');
        // The activity's whole window is printed even under a dialog, and the dialog's tree
        // follows under its own separator.
        describe(current().getWindow().getDecorView(), "", out);
        Dialog dialog = shownDialog();
        if (dialog != null) {
            out.append("-- dialog\n");
            describe(dialog.getWindow().getDecorView(), "", out);
        }
        int shown = ShadowToast.shownToastCount();
        // Only the latest toast is printed, even if several were shown since the last call.
        if (shown > toastsSeen) {
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        toastsSeen = shown;
        for (Intent intent : outside) {
            out.append("-- intent: ").append(describe(intent)).append('\n');
        }
        // Recorded intents are cleared once printed, so each one appears on only one screen.
        outside.clear();
        android.content.ClipData clip = ((android.content.ClipboardManager) current()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Only the first clip item's text is read. clipSeen is updated even when nothing is
        // printed, so the same text copied twice shows once, and clearing the clipboard resets it.
        CharSequence copied = clip == null ? null : clip.getItemAt(0).getText();
        if (copied != null && !copied.equals(clipSeen)) {
            out.append("-- clipboard: ").append(copied).append('\n');
        }
        clipSeen = copied;
        return out.toString();
    }

    private static String describe(Intent intent) {
        // A chooser wraps its target in EXTRA_INTENT, which is described recursively after " -> ",
        // so the output gives the chooser's action followed by the target's action, data and
        // recipients.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        String[] to = intent.getStringArrayExtra(Intent.EXTRA_EMAIL);
        return intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData())
                + (to == null ? "" : " to " + String.join(",", to)) + (inner == null ? "" : " -> " + describe(inner));
    }

    private void describe(View view, String owner, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without a name of its own is printed under its nearest named ancestor's name, or
        // "-" when no ancestor has one.
        String name = owner;
        // Resource ids carry a nonzero package byte in their top 8 bits, while ids made by
        // View.generateViewId have a top byte of 0, so those skip the lookup.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) { // generated ids have no name
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                // a generated id: keep the owner's name
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint instead, so blank inputs still appear; a checked
            // checkbox or switch is marked [x].
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append("  ").append(name.isEmpty() ? "-" : name).append(": ").append(shown)
                        .append(view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? " [x]" : "").append('\n');
            }
        }
        android.graphics.drawable.Drawable image = view instanceof android.widget.ImageView ? ((android.widget.ImageView) view).getDrawable() : null;
        if (image instanceof android.graphics.drawable.BitmapDrawable // a bitmap the app set, not one of its resources
                && shadowOf(((android.graphics.drawable.BitmapDrawable) image).getBitmap()).getCreatedFromResId() == -1) {
            android.graphics.Bitmap picture = ((android.graphics.drawable.BitmapDrawable) image).getBitmap();
            out.append("  ").append(name).append(": [picture ").append(picture.getWidth()).append('x').append(picture.getHeight()).append("]\n");
        }
        if (view instanceof android.webkit.WebView
                && shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL() != null) {
            String html = shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL().data;
            // Tags become spaces and runs of whitespace collapse, so "<p>Hi</p><b>there</b>"
            // prints as "Hi there".
            out.append("  ").append(name).append(": ").append(html.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim()).append('\n');
        }
        // Children take this view's name as their owner, so an unnamed text is reported under it.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), name, out);
            }
        }
    }
}
