/*
 * Copies the current logcat buffer into a file on its own thread. Calling start runs the command
 * once, appends each output line and the platform line separator to the given file, and finishes
 * when logcat exits.
 */
package ir.calleza.driver.application;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogcatReader extends Thread {
    private final File logFile;

    public LogcatReader(File logFile) {
        this.logFile = logFile;
    }

    @Override
    public void run() {
        try {
            String command = "logcat";
            // -d dumps the buffer and exits instead of streaming, which lets the read loop end,
            // and -v threadtime adds date, time, process and thread ids to each line.
            String[] args = {command, "-d", "-v", "threadtime"};
            Process process = Runtime.getRuntime().exec(args);

            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // The writer is opened in append mode and closed for each line, so earlier file
                // content is kept and every line is written out as soon as it is read.
                FileWriter writer = new FileWriter(logFile, true);
                writer.write(line);
                writer.write(System.lineSeparator());
                writer.close();
            }

            reader.close();
            // Waits for the process only after its output has been read to the end.
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

}
