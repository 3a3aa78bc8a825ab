/*
 * Reports uncaught exceptions from the thread that installed the handler. install saves the prior
 * default handler and registers a new instance. For that thread, a report with times, exception,
 * stack, cause and buffered app output is printed and posted by a ReportThread. A dialog with hash
 * and version is then shown, and the exception is passed to the saved handler. Exceptions from
 * other threads go only to the saved handler, or to printStackTrace if there is none.
 */
package com.telnetia.wu.lwjgl3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.JOptionPane;

import unnamed.AppContext;
import unnamed.JarDeviceIdentifier;
import unnamed.MainGame;

// Handler to report occured exceptions
public class CrashReporter implements java.lang.Thread.UncaughtExceptionHandler  {
	/**
	 * Set in the constructor, so install must run on the thread to be watched.
	 */
	Thread creatorThread;
	static java.lang.Thread.UncaughtExceptionHandler defaultHandler;
	
	CrashReporter() {
		creatorThread = Thread.currentThread();
	}
	
	public static void install() {
		defaultHandler = java.lang.Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashReporter());
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		if(t != creatorThread) {
			if(defaultHandler != null) defaultHandler.uncaughtException(t, e);
			else e.printStackTrace();
			return;
		}
		e.printStackTrace();
		String remsg = Arrays.toString(e.getStackTrace());
		// Arrays.toString joins frames with ", ", so this puts each frame on its own line.
		remsg = remsg.replaceAll(", ", ",\n");
		String nms = "";
		nms += "/// Exception thrown\n";
		nms += Calendar.getInstance().getTime()+"\n";
		// The first line uses the zone in effect. After this the JVM default zone is UTC for the
		// rest of the run, so the second line is UTC.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		nms += Calendar.getInstance().getTime()+"\n";
		nms += "/// Exception:\n";
		nms += e+"\n";
		nms += "/// Stack trace:\n";
		nms += remsg+"\n";
		nms += "/// Caused by:\n";
		nms += e.getCause()+"\n";
		// The dialog text carries the hardware hash and app version, the sent report carries the app output
		String dialogMsg = "PLEASE SHOW SCREENSHOT OF THIS TO DEVELOPER\n"+getHardwareHash()+MainGame.screenTransitions.getFullVersion()+"("+MainGame.screenTransitions.buildHash+")\n"+nms;
		nms += "/// App output:\n";
		StringBuilder sb = new StringBuilder();
		for(Object s:AppContext.logBuffer)
			sb.append(s).append("\n");
		nms += sb.toString();
		System.out.println(nms);
		// The upload runs on its own thread, so the modal dialog is not held up by the network.
		new ReportThread(this, nms).start();
		JOptionPane.showMessageDialog(null, dialogMsg, "Error occured", JOptionPane.ERROR_MESSAGE);
		if(defaultHandler != null) defaultHandler.uncaughtException(t, e);
	}
	
	/**
	 * Without a platform it falls back to JarDeviceIdentifier. A null hash or an exception becomes
	 * placeholder text. The newline separates the hash from the version in the dialog.
	 */
	private String getHardwareHash() {
		String hash;
		if (AppContext.platform != null)
			hash = AppContext.platform.getDeviceIdentifier().getHash();
		else
			try {
				hash = new JarDeviceIdentifier().getHash();
				if(hash == null) hash = "null";
			} catch (Exception ex) {
			   	ex.printStackTrace();
			   	hash = "hash exception";
			}

		if(hash == null) hash = "null";
		return hash+"\n";
	}
	
	/**
	 * Writes str as the request body to tgt and returns the response lines. Any failure is printed
	 * and the method returns what was read so far.
	 */
	public static String sendReport(String tgt, String str) {
		PrintWriter out = null;
        BufferedReader in = null;
        String result = "";
        try {
            URL realUrl = new URL(tgt);
            // Открываем соединение
            URLConnection conn = realUrl.openConnection();
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");

            conn.setDoOutput(true);
            conn.setDoInput(true);

            out = new PrintWriter(conn.getOutputStream());
            System.out.println("REPORT SENT");
            out.print(str);
            out.flush();
            // получаем ответ от сервера
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                result += "/n" + line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) out.close();
                if (in != null) in.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return result;
	}

}
