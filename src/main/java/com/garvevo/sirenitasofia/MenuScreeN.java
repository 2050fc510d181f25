/*
 * Main menu screen. A scene2d stage on a stretch viewport of the game's virtual HUD size holds the
 * buttons, and render() draws a background and logo with the shared sprite batch before drawing
 * the stage on top. Button images come from Assets.skin_botones and the sound icons from Assets
 * regions, so Assets.load() must have run first. A click plays a sound and then opens a store
 * page, shares the game, switches to MiniGame4, flips Assets.sonido_activado, or goes through
 * game.google_i for sign-in and leaderboards. render() keeps polling the sign-in state until it
 * sees a signed-in player.
 */
package com.garvevo.sirenitasofia;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MenuScreeN implements Screen {

	Image marco;
	public int TOTAL_BASE;
	protected Game game;
	protected SpriteBatch batch;
	protected OrthographicCamera HUDCamera;
	private Stage stage;
	private Rectangle viewportHUD;
	Texture fondo;
	Texture logo;
	Skin skin;

	Button p4x4;
	Button p5x5;
	Button help;
	Button reviews;
	Button moregames;
	private Button start_minigames;

	Image s_ena;
	Image s_disa;



	TextureAtlas ini_botones_tablero;

	Button sign_in;
	Button lead;
	/**
	 * Becomes true in the first frame where render() sees a signed-in player and is never reset
	 * here. After that, render() stops changing the two Google buttons.
	 */
	boolean logineado;

	public MenuScreeN(final Game mainGame) {
		game = mainGame;
		logineado = false;
		batch = game.getSpritebatch();
		HUDCamera = game.getHUDCamera();
		// The anonymous subclass intercepts key presses. Every key, including BACK after its
		// dialog is shown, is still passed on to super.keyDown.
		stage = new Stage(
				new StretchViewport(game.getVirtualWidthHUD(),
						game.getVirtualHeightHUD())) {
			public boolean keyDown(int keycode) {
				if (keycode == Keys.BACK) {
					// BACK opens a modal exit prompt on this stage. Both choices end the app, and
					// one of them first opens the game's store page.
					new CustomDialog("Confirm Exit")
					.text("Would you like to rate this game ?\n\nQuieres valorar el juego ?")
					.button("Yes, rate",new InputListener() {
										@Override
										public boolean touchDown(
												InputEvent event, float x,
												float y, int pointer, int button) {
											Assets.playSound(Assets.click);
											 Gdx.net.openURI("market://details?id=com.garvevo.sirenitasofia.android");
											Gdx.app.exit();
											// The action fires on touch down. Returning false
											// means this listener asks for no further events from
											// that touch.
											return false;
										}
									}).button("No, thanks", new InputListener() {
										@Override
										public boolean touchDown(
												InputEvent event, float x,
												float y, int pointer, int button) {
											Assets.playSound(Assets.click);
											Gdx.app.exit();
											return false;
										}
									}).show(stage);
								}
				return super.keyDown(keycode);
				}
		};
		viewportHUD = game.getViewportHUD();
		Gdx.input.setInputProcessor(stage);
		// Without this, Android handles BACK itself and the stage's keyDown above never receives
		// it.
		Gdx.input.setCatchBackKey(true);

		fondo = new Texture("plantilla_inicial.png");
		fondo.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		logo = new Texture("logo.png");
		logo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
	
//		------------BOTONES
		skin = Assets.skin_botones;
		// Shared y for the top row of three 110x110 buttons. Each x is the button's centre minus
		// half its width, e.g. reviews at 240 - 110/2 = 185 and moregames at 120 - 55 = 65.
		int altura_botones = 580;
//		-------------BOTON REVIEWS
		TextButtonStyle reviewst = new TextButtonStyle();
		reviewst.up = skin.getDrawable("reviews_u");
		reviewst.down = skin.getDrawable("reviews_d");
		reviews = new Button(reviewst);
		reviews.setWidth(110);
		reviews.setHeight(110);
		reviews.setPosition(240 - (reviews.getWidth()/2), altura_botones);
		stage.addActor(reviews);
//		ACCION
		reviews.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				// The click is wrapped in a stage action, so the sound and store page run during
				// the next stage.act() in render() and not inside the input event.
				stage.addAction(sequence(run(new Runnable() {
					public void run() {
						Assets.playSound(Assets.click);
						Gdx.net.openURI("market://details?id=com.garvevo.sirenitasofia.android");
					}
				})));
			}
		});
		
		
//		-------------BOTON MOREGAMES
		TextButtonStyle moreg = new TextButtonStyle();
		moreg.up = skin.getDrawable("more_g_u");
		moreg.down = skin.getDrawable("more_g_d");
		moregames = new Button(moreg);
		moregames.setWidth(110);
		moregames.setHeight(110);
		moregames.setPosition(120 - (moregames.getWidth()/2), altura_botones);
		stage.addActor(moregames);
//		ACCION
		moregames.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				stage.addAction(run(new Runnable() {
					public void run() {
						Assets.playSound(Assets.click);
						Gdx.net.openURI("market://search?q=pub:Sample+Studio");
					}
				}));
			}
		});
		
		
//		-------------BOTON SHARE
		TextButtonStyle bt_share = new TextButtonStyle();
		bt_share.up = skin.getDrawable("share_u");
		bt_share.down = skin.getDrawable("share_d");
		Button b_sh = new Button(bt_share);
		b_sh.setWidth(110);
		b_sh.setHeight(110);
		// Centred at 360 using moregames' width, which is also 110, giving x = 305.
		b_sh.setPosition(360 - (moregames.getWidth()/2), altura_botones);
		b_sh.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				Assets.playSound(Assets.click);
				game.share_game.Share();
			}
		});
		stage.addActor(b_sh);
		
		
		
//		BOTON INICIAR MINIJUEGOS:
		TextButtonStyle play_st = new TextButtonStyle();
		play_st.up = skin.getDrawable("play_up");
		play_st.down = skin.getDrawable("play_down");
		start_minigames = new Button(play_st);
		start_minigames.setWidth(270);
		start_minigames.setHeight(180);
		start_minigames.setPosition(175, 280);
		stage.addActor(start_minigames);
//		ACCION
		start_minigames.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				// The screen switch runs inside stage.act() of a later render(), which is why
				// render() checks the current screen right after act.
				stage.addAction(sequence(run(new Runnable() {
					public void run() {
						System.out.println("LCICKCKKCKCKCKCccc");
						Assets.playSound(Assets.start);
						game.setScreen(new MiniGame4(game));
					}
				})));
			}
		});
		

		
// 		sonido play, sound OF
		s_ena = new Image(Assets.s_ena);
		s_ena.setSize(80, 80);
		s_ena.setPosition(270, 470);
		s_disa = new Image(Assets.s_disa);
		s_disa.setSize(80, 80);
		s_disa.setPosition(270, 470);

		// The starting icon mirrors the current flag, so returning to the menu shows the sound
		// state the player left it in.
		if (Assets.sonido_activado) {
			s_ena.setVisible(true);
			s_disa.setVisible(false);
		} else {
			s_ena.setVisible(false);
			s_disa.setVisible(true);
		}

		s_ena.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// The flag is cleared before playSound(), so turning sound off plays no click. The
				// handler below sets the flag first, so the click that turns sound on is heard.
				Assets.sonido_activado = false;
				Assets.playSound(Assets.click);
				s_ena.setVisible(false);
				s_disa.setVisible(true);
			}
		});
		s_disa.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				Assets.sonido_activado = true;
				Assets.playSound(Assets.click);
				s_ena.setVisible(true);
				s_disa.setVisible(false);
			}
		});
		stage.addActor(s_ena);
		stage.addActor(s_disa);
		
//		---BOTONES GOOGLE
		// LOGIN
		TextButtonStyle gp_st = new TextButtonStyle();
		gp_st.up = skin.getDrawable("gplus_u");
		gp_st.down = skin.getDrawable("gplus_d");
		gp_st.disabled = skin.getDrawable("gplus_disa");
		sign_in = new Button(gp_st);
		sign_in.setWidth(110);
		sign_in.setHeight(110);
		sign_in.setPosition(130, 145);
		stage.addActor(sign_in);
//		ACCION
		sign_in.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				Assets.playSound(Assets.click);
				game.google_i.signIn();
			}
		});
		
		
		// leaderboars
		TextButtonStyle ld_st = new TextButtonStyle();
		ld_st.up = skin.getDrawable("leaderboards_u");
		ld_st.down = skin.getDrawable("leaderboards_d");
		ld_st.disabled = skin.getDrawable("leaderboards_disa");
		lead = new Button(ld_st);
		lead.setWidth(110);
		lead.setHeight(110);
		lead.setPosition(250, 145);
		stage.addActor(lead);

		lead.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				Assets.playSound(Assets.click);

				// Checked again at click time, so the leaderboard opens only when the service
				// reports a signed-in player.
				if (game.google_i.isSignedIn()) {
					game.google_i.showScores();
				}
			}
		});
		// Initial states: exactly one of the two Google buttons is enabled, depending on whether a
		// player is signed in.
		if (game.google_i.isSignedIn()) {
			sign_in.setDisabled(true);
			lead.setDisabled(false);
		} else {
			sign_in.setDisabled(false);
			lead.setDisabled(true);
		}

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		/* ACTUALIZO */
		stage.act(delta);
		// The play action may have left this screen, and hide() has then freed fondo and logo.
		if (game.getScreen() != this) return;

		game.useHUDCam();

		/* ESCENARIO DE JUEGO */
		batch.begin();
		// The background is drawn at its own pixel size from the origin, and the logo is scaled to
		// 60x60 at (2, 738).
		batch.draw(fondo, 0, 0);

		batch.draw(logo, 2, 738, 60, 60);
		batch.end();

		stage.draw();
		// Sign-in can finish after the screen was built, so the state is re-read every frame until
		// it first reports true. Until then, both buttons are reset on each frame.
		if (!logineado) {
			if (game.google_i.isSignedIn()) {
				logineado = true;
				sign_in.setDisabled(true);
				lead.setDisabled(false);
			} else {
				logineado = false;
				sign_in.setDisabled(false);
				lead.setDisabled(true);
			}
		}
	}

	@Override
	public void resize(int width, int height) {
		// Only when the game reports a HUD viewport is the stage viewport updated with the virtual
		// HUD size and its camera recentred.
		viewportHUD = game.getViewportHUD();
		if (viewportHUD != null) {
			stage.getViewport().update(game.getVirtualWidthHUD(),
					game.getVirtualHeightHUD(), true);
		}
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
		// Frees the two textures this screen created. render() stops before drawing once another
		// screen has replaced this one.
		fondo.dispose();
		logo.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		fondo.dispose();
		skin.dispose();
		logo.dispose();
		stage.dispose();
	}


}
