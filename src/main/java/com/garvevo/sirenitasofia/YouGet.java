/*
 * Shows an end-of-round score screen for the points passed in. Constructing it plays a sound, asks
 * share_game for an interstitial, submits the score through google_i, and builds a stage with a
 * menu button, two store-link images and a notice image. render clears to light blue, draws the
 * score texture and the point count in red with the shared batch, then draws the stage on top.
 * Both the back key and the menu button stop the you_get sound and replace this screen with a new
 * MenuScreeN.
 */
package com.garvevo.sirenitasofia;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class YouGet implements Screen {

	
	
	public int TOTAL;
	public int TOTAL_BASE;
	private Button play4x4,play5x5;
	protected Game game;
	
	public int puntos;
	
	protected SpriteBatch batch;
	protected OrthographicCamera HUDCamera;
	private Stage stage;
	private Rectangle viewportHUD;
	Texture score;
	private Skin skin_b;
	Image publi1,publi2,aviso;
	private BitmapFont mBitmapFont;
	/**
	 * Needs game already set up, since it takes the batch, camera, viewports and sign-in state
	 * from it and loads a texture and a font.
	 */
	public YouGet(int puntos,Game g)
	{
		
		
		game=g;
		this.puntos=puntos;
		batch = game.getSpritebatch();
		HUDCamera=game.getHUDCamera();
		Assets.playSound(Assets.you_get);
		
		
		stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(),
				game.getVirtualHeightHUD())) {
			
			// The stage gets key events because it becomes the input processor below; BACK stops
			// the you_get sound before swapping screens, and the event still goes on to the
			// stage's default handling.
			public boolean keyDown(int keyCode) {
				if (keyCode == Keys.BACK) {
					Assets.you_get.stop();
					game.setScreen(new MenuScreeN(game));
				}
				return super.keyDown(keyCode);
			}
		};
		
		viewportHUD = game.getViewportGAME();
		game.share_game.Ver_Intersitial();
		
		
        Gdx.input.setInputProcessor(stage);
        // Catching the back key keeps the platform from acting on it itself, so keyDown above can
        // handle it.
        Gdx.input.setCatchBackKey(true);
        
        score=new Texture("score.png");
        score.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		TextButtonStyle bt_return = new TextButtonStyle();

		skin_b = Assets.skin_botones;

		bt_return.up = skin_b.getDrawable("menu_up");
		bt_return.down = skin_b.getDrawable("menu_down");

		Button b_ret = new Button(bt_return);
		b_ret.setWidth(110f);
		b_ret.setHeight(110f);
		// Sizes and positions are in virtual HUD units of the stretch viewport, so they scale with
		// the window.
		b_ret.setPosition(5f, 680f);

		b_ret.addListener(new ClickListener() {

			public void clicked(InputEvent event, float x, float y) {
				Assets.you_get.stop();
				Assets.playSound(Assets.click);
				game.setScreen(new MenuScreeN(game));
			}
		});
		stage.addActor(b_ret);
		

		
		publi1 = new Image(Assets.littleprincess);
		publi1.setWidth(160f);
		publi1.setHeight(160f);
		publi1.setPosition(5f,150f);

		publi1.addListener(new ClickListener() {

			public void clicked(InputEvent event, float x, float y) {
				// The work is queued as a stage action, so the click sound and opening the store
				// URI run on the next stage.act in render, not inside the listener.
				stage.addAction(Actions.sequence(
						Actions.run(new Runnable() {
							public void run() {
								Assets.playSound(Assets.click);
								Gdx.net.openURI("market://details?id=com.example.littleprincess");
							}
						})));
			}
		});
		stage.addActor(publi1);
		
		
		publi2 = new Image(Assets.pfm);
		publi2.setWidth(160f);
		publi2.setHeight(160f);
		publi2.setPosition(310f,150f);

		publi2.addListener(new ClickListener() {

			public void clicked(InputEvent event, float x, float y) {
				stage.addAction(Actions.sequence(
						Actions.run(new Runnable() {
							public void run() {
								Assets.playSound(Assets.click);
								Gdx.net.openURI("market://details?id=com.example.princessfairymermaid.android");
							}
						})));
			}
		});
		stage.addActor(publi2);
		
		aviso = new Image(Assets.aviso);
		aviso.setWidth(220f);
		aviso.setHeight(216f);
		aviso.setPosition(258f,310f);
		stage.addActor(aviso);
		// The notice image shows only when google_i reports no signed-in user.
		if (game.google_i.isSignedIn())
		{
			aviso.setVisible(false);
		}
		else
		{
			aviso.setVisible(true);
		}
		
		
		
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("KOMIKAX_.ttf"));
		 FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
	        parameter.size = 65;
	        mBitmapFont =    generator.generateFont(parameter);
	        mBitmapFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	        // The generator can be freed once the font exists; the font keeps its own texture,
	        // which hide and dispose release.
	        generator.dispose();

	        mBitmapFont.setColor(1, 0, 0, 1);
	        
	        // Runs once per construction of this screen, so each visit submits the score a single
	        // time.
	        game.google_i.submitScore(puntos);
	}
	
	@Override
	public void render(float delta) {
		
		Gdx.gl.glClearColor(0, 0.8f, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		// Called before batch.begin so the HUD camera is in place before anything is drawn.
		game.useHUDCam();
		batch.begin();
		batch.draw(score, 0,0);
		// The count is drawn at (200, 500) in the red set at construction; for puntos 1200 it
		// renders the text "1200".
		mBitmapFont.draw(batch, ""+puntos, 200, 500);
		
		batch.end();
		
		// Drawn after batch.end, so the buttons and images sit above the score background and
		// number.
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {
		viewportHUD = game.getViewportHUD();

		// Updates only when getViewportHUD returns non-null; it passes the virtual HUD size, and
		// true centres the stage camera.
		if (viewportHUD != null)
			stage.getViewport().update(game.getVirtualWidthHUD(),
					game.getVirtualHeightHUD(), true);
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		mBitmapFont.dispose();
		score.dispose();
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		score.dispose();
		mBitmapFont.dispose();
		stage.dispose();
	}
}
