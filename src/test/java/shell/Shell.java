/*
 * Runs the ShellSession test class through JUnit, prints each failure's stack trace after "error:
 * ", and exits with 0 when all passed, else 1.
 */
package shell;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start: runs the app under Robolectric with the backend stand-in, reading typed commands on
 * stdin (see {@link ShellSession}). Run it with the command in the README.
 */
public final class Shell {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(ShellSession.class);
        result.getFailures().forEach(f -> System.out.println("error: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
