package com.garvevo.sirenitasofia.desktop;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.garvevo.sirenitasofia.Principal;
import org.lwjgl.glfw.GLFW;

/**
 * Starts the game in a 480x800 desktop window, with console stand-ins for the phone's platform
 * services. A desktop has no back key, so Escape stands in for it.
 */
public class DesktopLauncher {
	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		// The window matches the HUD's virtual size, so the HUD viewport has scale 1 and no side
		// bars.
		config.setWindowedMode(Principal.VIRTUAL_WIDTH_HUD, Principal.VIRTUAL_HEIGHT_HUD);
		// MiniGame4 adds gravity once a frame, so the frame rate is capped as on the phone.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Principal(new ConsoleSharing(), new ConsoleGoogleServices()), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public int getGdxKeyCode(int lwjglKeyCode) {
						// Only Escape is remapped. Every other key keeps libGDX's own mapping.
						return lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE ? Input.Keys.BACK : super.getGdxKeyCode(lwjglKeyCode);
					}
				};
			}
		};
	}
}
