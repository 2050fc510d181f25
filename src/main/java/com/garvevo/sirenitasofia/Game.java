package com.garvevo.sirenitasofia;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * Root of Principal: the virtual HUD and game sizes, the HUD camera and shared sprite batch that
 * the screens draw with, and the platform objects that they call. The set-ups must run before
 * create(); the platform objects are handed over after it.
 */
public abstract class Game extends com.badlogic.gdx.Game {
	public sharing_game share_game;
	public IGoogleServices google_i;
	private int virtualWidthHUD;
	private int virtualHeightHUD;
	private int virtualWidthGAME;
	private int virtualHeightGAME;
	private ResolutionFileResolver.Resolution[] resolutions;
	private OrthographicCamera HUDCamera;
	private SpriteBatch spritebatch;
	private Rectangle viewportHUD;
	private Rectangle viewportGAME;

	public void setupHUDcam(int width, int height) {
		virtualWidthHUD = width;
		virtualHeightHUD = height;
	}

	public void setupGAMEcam(int width, int height) {
		virtualWidthGAME = width;
		virtualHeightGAME = height;
	}

	public void setResolutions(ResolutionFileResolver.Resolution[] resolutions) {
		this.resolutions = resolutions;
	}

	@Override
	public void create() {
		// The set-up sizes must already be set here. Otherwise they are 0, the camera is 0x0 and
		// both viewports are NaN.
		HUDCamera = new OrthographicCamera();
		HUDCamera.setToOrtho(false, virtualWidthHUD, virtualHeightHUD);
		spritebatch = new SpriteBatch();
		// Both viewports are computed once, from the window size at start.
		viewportHUD = viewport(virtualWidthHUD, virtualHeightHUD);
		viewportGAME = viewport(virtualWidthGAME, virtualHeightGAME);
	}

	/** Hides the current screen and frees the shared sprite batch. */
	@Override
	public void dispose() {
		// Call super first so that the current screen's hide() runs while the shared batch is
		// still alive.
		super.dispose();
		spritebatch.dispose();
	}

	/** The largest rectangle of the virtual size's aspect ratio, centred in the window. */
	private static Rectangle viewport(float width, float height) {
		// Example: a 1000x800 window with the 480x800 virtual size gives scale = min(2.08, 1) = 1
		// and the rectangle (260, 0, 480, 800). With a virtual size of 0, the division gives
		// Infinity and the size becomes 0 * Infinity = NaN.
		float scale = Math.min(Gdx.graphics.getWidth() / width, Gdx.graphics.getHeight() / height);
		return new Rectangle((Gdx.graphics.getWidth() - width * scale) / 2,
				(Gdx.graphics.getHeight() - height * scale) / 2, width * scale, height * scale);
	}

	/** Makes the shared sprite batch draw at HUD coordinates. */
	public void useHUDCam() {
		// combined is only recomputed by update(), so the camera must be updated before its matrix
		// is taken.
		HUDCamera.update();
		spritebatch.setProjectionMatrix(HUDCamera.combined);
	}

	public void asigna_share(sharing_game share) {
		share_game = share;
	}

	public void asigna_inter(IGoogleServices services) {
		google_i = services;
	}

	public SpriteBatch getSpritebatch() {
		return spritebatch;
	}

	public OrthographicCamera getHUDCamera() {
		return HUDCamera;
	}

	public int getVirtualWidthHUD() {
		return virtualWidthHUD;
	}

	public int getVirtualHeightHUD() {
		return virtualHeightHUD;
	}

	public Rectangle getViewportHUD() {
		return viewportHUD;
	}

	public Rectangle getViewportGAME() {
		return viewportGAME;
	}
}
