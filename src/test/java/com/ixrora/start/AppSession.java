/*
 * Runs the app under Robolectric as an interactive session: it launches the app through AppDriver,
 * prints the first activity's class and the command list, then reads standard input line by line.
 * Each command maps to one driver call, and the session prints "ok", the screen text or the help
 * line. A failing command is reported and the loop goes on, and "quit" or end of input ends the
 * session.
 */
package com.ixrora.start;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Not a test (surefire skips it): StartApp runs it in Robolectric, reading typed commands from standard input. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp") // a phone tall enough that every screen's content (the drawer's rows, the lists) is shown
public class AppSession {
    static final String HELP = "commands: screen | tap <id or text> [n] | type <id> [n] <text> | back | wait <ms> | quit";

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        System.out.println("started " + driver.current().getClass().getName() + "; " + HELP);
        System.out.flush();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 3 keeps everything after the second word as one piece, so "type name
            // hello world" gives target "name" and text "hello world".
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "": continue;
                    case "quit": return;
                    case "screen": System.out.print(driver.screen()); break;
                    // The whole trimmed line after "tap" is passed as one argument, so text with
                    // spaces and an optional trailing index reach the driver unsplit.
                    case "tap": driver.tap(line.trim().substring(4).trim()); System.out.println("ok"); break;
                    case "type": {
                        String target = words[1], text = words.length > 2 ? words[2] : "";
                        // "type <id> n <text>": the n-th of several shown fields with that id
                        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(\\d+)\\s+(.*)").matcher(text);
                        // The leading number is taken as an index only when several fields share
                        // the id. With a single match, "type pin 42 x" types the text "42 x" as it
                        // is.
                        if (nth.matches() && driver.findAll(target).size() > 1) {
                            target += " " + nth.group(1);
                            text = nth.group(2);
                        }
                        driver.type(target, text);
                        System.out.println("ok");
                        break;
                    }
                    case "back": driver.back(); System.out.println("ok"); break;
                    case "wait": driver.waitFor(Long.parseLong(words[1])); System.out.println("ok"); break;
                    default: System.out.println(HELP);
                }
            } catch (RuntimeException e) {
                // A missing argument or a non-numeric wait time lands here and the session
                // continues. Checked exceptions from the driver are not caught and end run().
                System.out.println("error: " + e);
            }
            System.out.flush();
        }
    }
}
