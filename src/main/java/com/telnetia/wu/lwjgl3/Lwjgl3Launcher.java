package com.telnetia.wu.lwjgl3;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.SharedLibraryLoader;

import javax.swing.ImageIcon;

import org.lwjgl.system.Configuration;

import unnamed.Dependencies;
import unnamed.MainGame;

/** Launches the desktop application. */
public class Lwjgl3Launcher {
	public static void main (String[] args) {
		// Installs the handler that reports uncaught exceptions, before anything of the start
		CrashReporter.install();
		launchApp();
		setDockIcon();
	}
	
	/** Launches the game. */
	private static void launchApp() {
		Dependencies context = new Dependencies();
		MainGame app = new MainGame(context);
		new Lwjgl3Application(app, createConfiguration());
	}

	/** Creates general configuration. */
	@SuppressWarnings("WeakerAccess")
	private static Lwjgl3ApplicationConfiguration createConfiguration() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("WarUniverse");
		config.setWindowedMode(1280, 720);
		// Sets the smallest window size to 400x200. 9999 serves as the upper bound on both axes.
		config.setWindowSizeLimits(400, 200, 9999, 9999);
		// Windows gets icon.png and every other OS gets icon_big.png.
		if(System.getProperty("os.name").startsWith("Windows"))
			config.setWindowIcon(Files.FileType.Internal, "icon.png");
		else
			config.setWindowIcon(Files.FileType.Internal, "icon_big.png");
		config.useVsync(true);
		config.setIdleFPS(60);
		// Uses 8 bits each for red, green, blue and alpha, a 16-bit depth buffer, no stencil, and
		// 4 multisample samples.
		config.setBackBufferConfig(8, 8, 8, 8, 16, 0, 4);
		// Uses the async GLFW library on macOS when no application is running yet
		if (SharedLibraryLoader.isMac && Gdx.app == null) Configuration.GLFW_LIBRARY_NAME.set("glfw_async");
		return config;
	}
	
	// Replaces java icon on Mac dock for image
	private static void setDockIcon() {
		// Reflection lets this class load on JVMs without com.apple.eawt. There the lookup throws,
		// and the exception is only printed.
		try {
			Class<?> application = Class.forName("com.apple.eawt.Application");
			Object applicationClass = application.getDeclaredConstructor().newInstance();
			Object instance = applicationClass.getClass().getMethod("getApplication").invoke(null);
			FileHandle icon = Gdx.files.local("icon.png");
			instance.getClass().getMethod("setDockIconImage", java.awt.Image.class).invoke(instance, new ImageIcon(icon.file().getAbsolutePath()).getImage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
