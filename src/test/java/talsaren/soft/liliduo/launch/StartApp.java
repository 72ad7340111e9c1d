/*
 * Entry point that runs LaunchScreen through JUnit, after setting the system properties it needs.
 * It exits with 0 on success and 1 on failure, printing the failures first.
 */
package talsaren.soft.liliduo.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the program here: the backend stand-in on 127.0.0.1, then the app under Robolectric, its
 * host (see LaunchScreen). Run by the README's start command.
 */
public class StartApp {
    public static void main(String[] args) {
        // Set before JUnit runs, so Robolectric reads it when it builds its environment.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Only fills in the default, so a server given on the command line is kept.
        if (System.getProperty("liliduo.server") == null) {
            System.setProperty("liliduo.server", "http://127.0.0.1:18081");
        }
        Result result = JUnitCore.runClasses(LaunchScreen.class);
        if (!result.wasSuccessful()) {
            System.out.println(result.getFailures());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
