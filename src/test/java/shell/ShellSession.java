/*
 * Runs the app as one JUnit test under Robolectric, with a Backend rule in place, mapping each
 * stdin line to a call on one AppDriver. AppDriver.mapsApp() runs before AppDriver.start launches
 * FullscreenActivity. Each line is echoed after "> ", dispatched on its first word, and normally
 * followed by app.screen(). A RuntimeException from a command is printed and the loop goes on. The
 * test ends when readLine returns null.
 */
package shell;

import android.app.Notification;
import com.valvobex.valvobex.ui.activities.FullscreenActivity;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shell's session: starts the backend stand-in, points the app at it, starts the launcher
 * activity, then reads one command a line and prints the screen after each:
 * show | tap ID | type ID TEXT | enter ID | menu ITEM | pick ID [N] | scroll ID | refresh ID | back | wait,
 * where ID is a view's id name, "ID#n" its n-th match (e.g. a list row); tap TEXT taps the view showing exactly
 * that text when no view has that id name; allow grants the permissions last asked for; choose PATH picks that file in
 * the other app (the gallery) that the screen asked for one; location LAT LONG sets the
 * device's position; slide ID VALUE drags a slider to that value; restart closes the app and starts it again from
 * its launcher, keeping its preferences; push KEY=VALUE ... delivers a push
 * message with that data (e.g. push type=2 data1={"titre":"Promo","description":"...","notification_id":"7"})
 * and open taps the notification it posted; pick ID lists a dropdown's items, pick ID N chooses one; calls [PATH ...] prints
 * the backend stand-in's calls (those whose path contains a PATH) served since the last calls; account google|facebook
 * EMAIL FIRST LAST signs that account in on the device, as a phone that holds it would. It ends at end of input.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellSession {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void run() throws Exception {
        AppDriver.mapsApp();
        AppDriver app = AppDriver.start(FullscreenActivity.class);
        System.out.print(app.screen());
        // Number of backend calls already listed; only the calls command moves it, to the list
        // size it saw.
        int callsShown = 0;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // Limit 3 keeps everything after the second word together: "type name Ann Lee" gives
            // {type, name, "Ann Lee"}, and a blank line gives {""}, which the settle case handles.
            String[] words = line.trim().split(" ", 3);
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    case "tap":
                        // Taken from the whole line, not words[1], so "tap Sign in" passes "Sign
                        // in" with its space.
                        app.tap(line.trim().substring(3).trim());
                        break;
                    case "choose":
                        // Also cut from the whole line, so a path holding spaces arrives intact.
                        app.choose(line.trim().substring(6).trim());
                        break;
                    case "allow":
                        app.allow();
                        break;
                    case "location":
                        // A missing or non-numeric coordinate throws a RuntimeException, which the
                        // catch below prints.
                        AppDriver.location(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                        app.settle();
                        break;
                    case "slide":
                        app.slide(words[1], Float.parseFloat(words[2]));
                        break;
                    case "restart":
                        app.restart();
                        break;
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "enter":
                        app.enter(words[1]);
                        break;
                    case "menu":
                        app.menu(words[1]);
                        break;
                    case "scroll":
                        app.scroll(words[1]);
                        break;
                    case "refresh":
                        app.refresh(words[1]);
                        break;
                    case "back":
                        app.back();
                        break;
                    case "push": {
                        Map<String, String> data = new LinkedHashMap<>();
                        // Splits only at a space followed by a word and '=', so "type=2
                        // data1={"titre":"a b"}" yields two pairs and spaces inside a value
                        // survive.
                        for (String pair : line.trim().substring(4).trim().split(" (?=\\w+=)")) {
                            // The key is what comes before the first '=' and the value is
                            // everything after it, so a value may hold '='; a repeated key keeps
                            // its last value, and a pair without '=' throws.
                            data.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                        }
                        app.push(data);
                        // Reports only lastNotification's title and text extras, or that there is
                        // none.
                        System.out.println(app.lastNotification == null ? "-- no notification"
                                : "-- notification: " + app.lastNotification.extras.get(Notification.EXTRA_TITLE)
                                + " / " + app.lastNotification.extras.get(Notification.EXTRA_TEXT));
                        break;
                    }
                    case "pick": {
                        String[] args = words.length > 2 ? words[2].split(" ") : new String[0];
                        // The optional number after the id is the index to choose, or -1 when
                        // absent; a non-number throws NumberFormatException, which the catch
                        // prints.
                        String options = app.pick(words[1], args.length > 0 ? Integer.parseInt(args[0]) : -1);
                        if (!options.isEmpty()) {
                            System.out.println(words[1] + ": " + options);
                        }
                        break;
                    }
                    case "calls": {
                        // Taking the size first fixes the listed range, from callsShown up to that
                        // size.
                        int served = backend.server().calls.size();
                        String[] paths = line.trim().substring(5).trim().split(" +");
                        for (String call : backend.server().calls.subList(callsShown, served)) {
                            // With no filter every call is listed, cut to 300 characters plus
                            // "..."; with filters, a call is kept when its second space-separated
                            // word contains any given PATH, and is printed whole.
                            if (words.length < 2 || java.util.Arrays.stream(paths).anyMatch(call.split(" ", 3)[1]::contains)) {
                                System.out.println("-- api: " + (words.length < 2 && call.length() > 300 ? call.substring(0, 300) + "..." : call));
                            }
                        }
                        callsShown = served;
                        // Skips the screen printout, so calls prints only its list.
                        continue;
                    }
                    case "account": {
                        String[] who = words[2].split(" ", 3); // EMAIL FIRST LAST, the last name may hold spaces
                        // For "account google EMAIL Ann Van Dam", who is {EMAIL, Ann, "Van Dam"};
                        // fewer than three words throws.
                        AppDriver.account(words[1], who[0], who[1], who[2]);
                        break;
                    }
                    case "open":
                        app.open();
                        break;
                    case "wait":
                    case "show":
                    case "":
                        app.settle();
                        break;
                    default:
                        System.out.println("commands: show | tap ID|TEXT | type ID TEXT | enter ID | menu ITEM | pick ID [N] | scroll ID | refresh ID | back | wait | push KEY=VALUE ... | open | calls [PATH ...] | allow | choose PATH | location LAT LONG | slide ID VALUE | restart | account google|facebook EMAIL FIRST LAST");
                        // Unknown words print the usage line and skip the screen printout.
                        continue;
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here; the screen is still printed after the
                // error.
                System.out.println("error: " + e);
            }
            System.out.print(app.screen());
        }
    }
}
