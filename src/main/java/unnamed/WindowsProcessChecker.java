/*
 * Decides whether to send by checking whether a named process is running on Windows, using
 * tasklist output in CSV form.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

class WindowsProcessChecker extends ChatSender {
    @Override
    boolean shouldSend(String processName) {
        boolean isRunning = false;

        try {
            Process p = Runtime.getRuntime().exec(System.getenv("windir") + "\\system32\\tasklist.exe /FO CSV");
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            // Stops reading at the first matching line.
            while (!isRunning && (line = reader.readLine()) != null) {
                // The first CSV column is the quoted image name; contains matches any substring,
                // so "app" also matches "myapp.exe".
                final String processIdentifier = line.split(",")[0];
                isRunning = processIdentifier.contains(processName);
            }
            reader.close();
        } catch (Exception e) {
            // failures count as not running
        }

        // Returns false when tasklist cannot run or reading its output fails.
        return isRunning;
    }
}
