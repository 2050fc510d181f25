/*
 * Runs a side-scrolling minigame in which the player character must pass between rocks by tapping
 * to rise against gravity. A Timer task counts seconds in contador, and render uses that count to
 * swap in new scenery and raise the forward speed at set moments. After that, render calls
 * updateWorld for touch input, physics, rock recycling, scoring and collisions, and then drawWorld
 * for the world and the score. Four Rock objects are reused the whole time: each is moved ahead
 * once it falls behind the camera. The first hit on a rock, the ground or the ceiling ends the
 * run, and after one second a YouGet screen is shown with the score.
 */
package com.garvevo.sirenitasofia;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MiniGame4 implements Screen {
    static final int MAX_TIEMPO = 0;
    public Game game;
    /**
     * Seconds since this screen was built. The Timer task in the constructor raises it once a
     * second, and render reads it to choose the scenery stage.
     */
    public int contador;
    boolean disponer_suelo;
    /**
     * One-shot guards for the scenery switch in render. contador keeps the same value for a whole
     * second, which is many frames, so each flag makes its case call Nuevo_Escenario only once.
     */
    boolean entra9;
    boolean entra8;
    boolean entra7;
    boolean entra6;
    boolean entra5;
    boolean entra4;
    boolean entra3;
    boolean entra2;
    boolean entra1;
    /**
     * updateWorld adds this to the y velocity once per frame without scaling by delta time. At 60
     * frames per second it therefore takes away 1200 units per second.
     */
    private static final float GRAVITY = -20F;
    private static final float PLANE_START_X = 50;
    private static final float PLANE_START_Y = 400;
    /**
     * A touch sets the y velocity to this value, replacing any fall speed rather than adding to
     * it.
     */
    private static final float PLANE_JUMP_IMPULSE = 350;
    /**
     * The x velocity a touch sets. render raises it in steps of 5 from 205 to 230 at later stages,
     * and resetWorld sets it back to 200. Because it is static, all MiniGame4 instances share one
     * value.
     */
    private static float PLANE_VELOCITY_X = 200;
    Texture s1;
    Texture s2;
    Texture t1;
    Texture t2;
    Texture t3;
    Texture t4;
    // scenery textures that Nuevo_Escenario replaced; placed rocks may still draw them
    Array<Texture> replaced = new Array<Texture>();
    Texture tap_u;
    Texture background;
    /**
     * World x of the first of the two side-by-side ground and ceiling tiles. It only ever moves
     * forward by whole tile widths.
     */
    float groundOffsetX = 0;
    Texture frame1;
    Texture frame2;
    Texture frame3;
    Texture frame4;
    Texture frame5;
    /**
     * Upright and vertically flipped regions for each of the four rock textures. A rock standing
     * at the bottom uses the upright region, and a rock hanging from the top uses the flipped one.
     */
    TextureRegion rock;
    TextureRegion rockDown;

    TextureRegion rock1;
    TextureRegion rockDown1;
    TextureRegion rock2;
    TextureRegion rockDown2;
    TextureRegion rock3;
    TextureRegion rockDown3;
    TextureRegion ground;
    TextureRegion ceiling;
    Vector2 planePosition = new Vector2();
    Vector2 planeVelocity = new Vector2();
    Texture arbol;
    float planeStateTime = 0;
    float pos1;
    float pos2;
    float pos3;
    float pos4;
    float afondoStateTime = 0;
    Vector2 gravity = new Vector2();
    /**
     * Holds exactly four rocks, Num 1 to 4, created by resetWorld. Rocks are moved forward when
     * they fall behind, never added or removed.
     */
    Array<Rock> rocks = new Array<Rock>();
    GameState gameState = GameState.Start;
    OrthographicCamera camera;
    Texture f1;
    Texture f2;
    Texture f3;

    Texture f4;
    Animation<TextureRegion> afondo;
    Animation<TextureRegion> plane;
    TextureRegion clock;
    Texture reloj;
    private BitmapFont mBitmapFont;
    BitmapFont font;
    int score = 0;
    // collision rectangles
    Rectangle rect1 = new Rectangle();
    Rectangle rect2 = new Rectangle();
    Rectangle rect3 = new Rectangle();
    Rectangle rect4 = new Rectangle();
    Rectangle rect5 = new Rectangle();
    /**
     * Bottom edge of the play area. The background, the ground tiles and the standing rocks are
     * all drawn from this y.
     */
    int limite_banner = 87;
    boolean entra = false;
    public int seg = 0;
    /**
     * Frame counter for the blinking tap hint on the start screen; it wraps to 0 after 300.
     */
    int conta = 0;
    private SpriteBatch batch;
    OrthographicCamera worldCamera;
    ShapeRenderer shapeRenderer;
    OrthographicCamera uiCamera;
    private Stage stage;
    private Rectangle viewportHUD;
    private SpriteBatch batch1;
    public MiniGame4(final Game game) {
        this.game = game;
        contador = 0;
        disponer_suelo = false;
        Assets.load_minijuego4();
        entra9 = false;
        entra8 = false;
        entra7 = false;
        entra6 = false;
        entra5 = false;
        entra4 = false;
        entra3 = false;
        entra2 = false;
        entra1 = false;
        batch = game.getSpritebatch();
        worldCamera = new OrthographicCamera();
        worldCamera.setToOrtho(false, Principal.VIRTUAL_WIDTH_HUD, Principal.VIRTUAL_HEIGHT_HUD);

        shapeRenderer = new ShapeRenderer();

        uiCamera = new OrthographicCamera();
        uiCamera.setToOrtho(false, Principal.VIRTUAL_WIDTH_HUD, Principal.VIRTUAL_HEIGHT_HUD);
        uiCamera.update();
        // The stage only reacts to the back key. Because it takes the input processor, touches are
        // read by polling Gdx.input in updateWorld instead.
        stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), game.getVirtualHeightHUD())) {
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK) {
                    Assets.playSound(Assets.click);

                    // The switch to the menu runs as a stage action, so it happens inside
                    // stage.act in render. Clearing the shared Timer first stops the seconds task
                    // and any pending YouGet switch from firing after the screen is left.
                    stage.addAction(Actions.sequence(Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Timer.instance().clear();
                            game.setScreen(new MenuScreeN(game));
                        }
                    })));
                }
                return super.keyDown(keyCode);


            }
        };
        viewportHUD = game.getViewportGAME();
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);
        f1 = new Texture("mg4_fondo.png");
        f1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        f2 = new Texture("mg4_fondo_1.png");
        f2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        f3 = new Texture("mg4_fondo_2.png");
        f3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        f4 = new Texture("mg4_fondo_3.png");
        f4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Four background frames of 0.4 s each. The play mode becomes ping-pong only when the run
        // starts; before that, drawWorld draws frame 0 only.
        afondo = new Animation<TextureRegion>(0.4F, new TextureRegion(f1), new TextureRegion(f2), new TextureRegion(f3), new TextureRegion(f4));

        tap_u = new Texture("tap_u.png");
        tap_u.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        frame1 = new Texture("mer1_ok.png");
        frame1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        frame2 = new Texture("mer2_ok.png");
        frame2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        frame3 = new Texture("mer3_ok.png");
        frame3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        frame4 = new Texture("mer4_ok.png");
        frame4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        frame5 = new Texture("mer5_ok.png");
        frame5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Five player frames of 0.3 s each. While the game is not running, drawWorld asks for
        // state time 3, so the frame shown depends on the play mode: NORMAL before the first touch
        // and LOOP after it.
        plane = new Animation<TextureRegion>(0.3F, new TextureRegion(frame1), new TextureRegion(frame2), new TextureRegion(frame3), new TextureRegion(frame4), new TextureRegion(frame5));
        // Must run after worldCamera is created, because resetWorld moves the camera.
        resetWorld();
        reloj = new Texture("clock.png");
        reloj.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        clock = new TextureRegion(reloj);
        // Both fonts come from the same generator, so it is disposed only after the second font is
        // generated.
        FreeTypeFontGenerator generator =
                new FreeTypeFontGenerator(Gdx.files.internal("KOMIKAX_.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 38;
        mBitmapFont = generator.generateFont(parameter);
        mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
        mBitmapFont.setColor(1, 0, 0, 1);

        parameter.size = 40;
        font = generator.generateFont(parameter);
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);

        generator.dispose();

        font.setColor(1, 0, 0, 1);


        final float delay = 1f;
        final float seconds = 1f;
        // First tick comes after one second, then one tick every second. The task lives on the
        // shared Timer instance, which the back key and both game-over paths clear.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                contador++;

            }
        }, delay, seconds);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        worldCamera.update();
        stage.act(delta);
        // The back key's action may have left this screen, and hide() has then freed what is drawn.
        if (game.getScreen() != this) return;
        stage.draw();


        // Scenery stages keyed on the whole-second count. For example, at contador 102 the speed
        // becomes 205 and the d5 textures load.
        switch (contador) {


            case 25:
                if (!entra1) {

                    Nuevo_Escenario("d2_1.png", "d2_2.png", "d2_3.png", "d2_4.png", "d2_ts.png", "d2_ts_b.png");
                    entra1 = true;
                }
                break;


            case 52:
                if (!entra2) {

                    Nuevo_Escenario("d4_1.png", "d4_2.png", "d4_3.png", "d4_4.png", "d4_ts.png", "d4_ts_b.png");
                    entra2 = true;
                }
                break;

            case 77:
                if (!entra3) {

                    Nuevo_Escenario("d3_1.png", "d3_2.png", "d3_3.png", "d3_4.png", "d3_ts.png", "d3_ts_b.png");
                    entra3 = true;
                }
                break;


            case 102:
                if (!entra4) {
                    // This only takes effect on the next touch, because updateWorld sets the x
                    // velocity only when the screen is touched.
                    PLANE_VELOCITY_X = 205;

                    Nuevo_Escenario("d5_1.png", "d5_2.png", "d5_3.png", "d5_4.png", "d5_ts.png", "d5_ts_b.png");
                    entra4 = true;
                }
                break;


            case 137:
                if (!entra5) {
                    PLANE_VELOCITY_X = 210;

                    Nuevo_Escenario("d6_1.png", "d6_2.png", "d6_3.png", "d6_4.png", "d1_ts.png", "d1_ts_b.png");
                    entra5 = true;
                }
                break;


            case 162:
                if (!entra6) {
                    PLANE_VELOCITY_X = 215;

                    Nuevo_Escenario("d7_1.png", "d7_2.png", "d7_3.png", "d7_4.png", "d3_ts.png", "d3_ts_b.png");
                    entra6 = true;
                }
                break;


            case 260:
                if (!entra7) {
                    PLANE_VELOCITY_X = 220;

                    Nuevo_Escenario("d5_1.png", "d5_2.png", "d5_3.png", "d5_4.png", "d5_ts.png", "d5_ts_b.png");
                    entra7 = true;
                }
                break;


            case 290:
                if (!entra8) {
                    PLANE_VELOCITY_X = 225;

                    Nuevo_Escenario("d8_1.png", "d8_2.png", "d8_3.png", "d8_4.png", "d3_ts.png", "d3_ts_b.png");
                    entra8 = true;
                }
                break;


            case 340:
                if (!entra9) {
                    PLANE_VELOCITY_X = 230;

                    Nuevo_Escenario("d9_1.png", "d9_2.png", "d9_3.png", "d9_4.png", "d3_ts.png", "d3_ts_b.png");
                    entra9 = true;
                }
                break;


        }


        // Update before draw, so each frame shows the positions just computed.
        updateWorld();
        drawWorld();
    }

    @Override
    public void resize(int width, int height) {

        // The stage viewport is updated with the game's virtual HUD size as its screen size, with
        // the camera centred (the true flag).
        viewportHUD = game.getViewportHUD();
        if (viewportHUD != null) {
            stage.getViewport().update(game.getVirtualWidthHUD(), game.getVirtualHeightHUD(), true);
        }


    }

    @Override
    public void show() {


    }

    @Override
    public void hide() {
        // Frees what this screen created, including every scenery texture kept in replaced. After
        // this the screen must not draw again, which is why render returns once it is no longer
        // the current screen.
        Assets.DISPOSE_minijuego4();

        font.dispose();
        frame1.dispose();
        frame2.dispose();
        frame3.dispose();
        frame4.dispose();
        frame5.dispose();
        mBitmapFont.dispose();
        tap_u.dispose();
        reloj.dispose();
        shapeRenderer.dispose();
        f1.dispose();
        f2.dispose();
        f3.dispose();
        f4.dispose();


        t1.dispose();
        t2.dispose();
        t3.dispose();
        t4.dispose();

        s1.dispose();
        s2.dispose();
        for (Texture t : replaced) t.dispose();
        stage.dispose();

    }

    @Override
    public void pause() {


    }

    @Override
    public void resume() {


    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    /**
     * Puts speed, player, camera and ground offset back to their start values. It then builds the
     * first-stage rock and edge textures and four rocks 100 units apart, the first one 420 right
     * of the player start (x = 470, 570, 670, 770). A coin toss places each rock: either hanging
     * from the top at y = 800 minus its height using the flipped image, or standing at
     * limite_banner using the upright one.
     */
    private void resetWorld() {
        score = 0;
        groundOffsetX = 0;
        PLANE_VELOCITY_X = 200;
        planePosition.set(PLANE_START_X, PLANE_START_Y);
        planeVelocity.set(0, 0);
        gravity.set(0, GRAVITY);
        // Centre 240 makes the view span x 0 to 480 before the first update moves the camera.
        worldCamera.position.x = Principal.VIRTUAL_WIDTH_HUD / 2;
        rocks.clear();


        s1 = new Texture("d1_ts.png");
        s1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        s2 = new Texture("d1_ts_b.png");
        s2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        ground = new TextureRegion(s1);

        ceiling = new TextureRegion(s2);
        ceiling.flip(true, true);
        // each rock hangs from the top or stands on the bottom at random
        boolean isDown = MathUtils.randomBoolean();
        t1 = new Texture("d1_1.png");
        t1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rock = new TextureRegion(t1);
        rockDown = new TextureRegion(t1);
        rockDown.flip(false, true);
        // Example: for an image 200 tall, a hanging rock 1 sits at y = 800 - 200 = 600.
        rocks.add(new Rock(PLANE_START_X + 420, isDown ? Principal.VIRTUAL_HEIGHT_HUD
                - rock.getRegionHeight() : limite_banner, isDown ? rockDown : rock, 1));

        boolean isDown1 = MathUtils.randomBoolean();
        t2 = new Texture("d1_2.png");
        t2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rock1 = new TextureRegion(t2);
        rockDown1 = new TextureRegion(t2);
        rockDown1.flip(false, true);
        rocks.add(new Rock(PLANE_START_X + 520, isDown1 ? Principal.VIRTUAL_HEIGHT_HUD
                - rock1.getRegionHeight() : limite_banner, isDown1 ? rockDown1 : rock1, 2));

        boolean isDown2 = MathUtils.randomBoolean();
        t3 = new Texture("d1_3.png");
        t3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rock2 = new TextureRegion(t3);
        rockDown2 = new TextureRegion(t3);
        rockDown2.flip(false, true);
        rocks.add(new Rock(PLANE_START_X + 620, isDown2 ? Principal.VIRTUAL_HEIGHT_HUD
                - rock2.getRegionHeight() : limite_banner, isDown2 ? rockDown2 : rock2, 3));

        boolean isDown3 = MathUtils.randomBoolean();
        t4 = new Texture("d1_4.png");
        t4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rock3 = new TextureRegion(t4);
        rockDown3 = new TextureRegion(t4);
        rockDown3.flip(false, true);
        rocks.add(new Rock(PLANE_START_X + 720, isDown3 ? Principal.VIRTUAL_HEIGHT_HUD
                - rock3.getRegionHeight() : limite_banner, isDown3 ? rockDown3 : rock3, 4));


    }

    /**
     * The main update method
     **/
    private void updateWorld() {
        // Reads the frame time from Gdx.graphics rather than taking the delta that render
        // received.
        float deltaTime = Gdx.graphics.getDeltaTime();
        planeStateTime += deltaTime;
        afondoStateTime += deltaTime;

        // The ifs are not chained with else. The first touch switches Start to Running, and the
        // next if then applies the jump in the same frame, so one touch both starts the run and
        // lifts the player.
        if (Gdx.input.justTouched()) {

            if (gameState == GameState.Start) {
                gameState = GameState.Running;
                afondo.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
                plane.setPlayMode(Animation.PlayMode.LOOP);
            }
            if (gameState == GameState.Running) {
                planeVelocity.set(PLANE_VELOCITY_X, PLANE_JUMP_IMPULSE);
                Assets.playSound(Assets.mg4_hada);

            }
            if (gameState == GameState.GameOver) {
                System.out.println("NADA...............");
            }

        }

        // Before the first touch both velocity parts are zero and no gravity is added, so the
        // player hovers at the start position. After game over gravity still acts, so the player
        // falls while x stays fixed.
        if (gameState != GameState.Start)
            planeVelocity.add(gravity);
        // Position += velocity * delta. For example, vy 350 over 1/60 s moves the player up about
        // 5.8 units.
        planePosition.mulAdd(planeVelocity, deltaTime);
        // The camera's left edge is at x + 150 - 240 = x - 90, so the player is drawn 90 units
        // from the left of the view.
        worldCamera.position.x = planePosition.x + 150;

        // once the ground has scrolled out of view, move it forward by its own width

        if (worldCamera.position.x - groundOffsetX > ground.getRegionWidth() + 300)
            groundOffsetX += ground.getRegionWidth();

        // update the rectangle position to the player's position

        rect1.set(planePosition.x + 20, planePosition.y, plane.getKeyFrames()[0].getRegionWidth() - 20,
                plane.getKeyFrames()[0].getRegionHeight());

        for (Rock r : rocks) {
            // check whether the rock is left of the camera and recycle it

            if (worldCamera.position.x - r.position.x > r.image.getRegionWidth() + 200) {
                boolean isDown = MathUtils.randomBoolean();
                r.position.x += 500 * 2;
                // Num fixes which texture a rock uses. A recycled rock therefore picks up its own
                // texture from the current scenery and gets a fresh coin toss for top or bottom.
                switch (r.Num) {
                    case 1:
                        r.position.y = isDown ? Principal.VIRTUAL_HEIGHT_HUD - rock.getRegionHeight()
                                : limite_banner;
                        r.image = isDown ? rockDown : rock;
                        break;
                    case 2:
                        r.position.y = isDown ? Principal.VIRTUAL_HEIGHT_HUD - rock1.getRegionHeight()
                                : limite_banner;
                        r.image = isDown ? rockDown1 : rock1;
                        break;
                    case 3:
                        r.position.y = isDown ? Principal.VIRTUAL_HEIGHT_HUD - rock2.getRegionHeight()
                                : limite_banner;
                        r.image = isDown ? rockDown2 : rock2;
                        break;
                    case 4:
                        r.position.y = isDown ? Principal.VIRTUAL_HEIGHT_HUD - rock3.getRegionHeight()
                                : limite_banner;
                        r.image = isDown ? rockDown3 : rock3;
                        break;
                }
                // Cleared so the recycled rock can score again.
                r.counted = false;
            }
            // update the rectangle for the rock
            rect2.set(r.position.x+(r.image.getRegionWidth() - 30)/2+20, r.position.y, 20,
                    r.image.getRegionHeight() - 10);
            // check for collision
            if (rect1.overlaps(rect2)) {
                // the first hit ends the game; the player stops moving forward
                if (gameState != GameState.GameOver) {

                    // Clearing the Timer also stops the seconds count, so no new scenery stage
                    // starts after the hit.
                    Timer.instance().clear();
                    Assets.playSound(Assets.mg4_hada_cae);
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            // score is read when the task runs, one second later. With the x
                            // velocity at 0, no rock is passed in between.
                            game.setScreen(new YouGet(score, game));
                        }
                    }, 1);

                    System.out.println("FINNNNNNNNNNNNNNNNNNNNNNN-ARRIBA");
                }
                // Set on every overlapping frame; the check above keeps the sound and the screen
                // switch to a single time.
                gameState = GameState.GameOver;
                planeVelocity.x = 0;

            }
            // increase score if the player passed the rock
            if (r.position.x < planePosition.x && !r.counted) {
                score++;
                r.counted = true;
            }
        }

        // player has hit the ground or the ceiling
        if (planePosition.y < ground.getRegionHeight() - 20
                || planePosition.y + plane.getKeyFrames()[0].getRegionHeight() > Principal.VIRTUAL_HEIGHT_HUD
                - ground.getRegionHeight() + 20) {
            // Same end sequence as a rock hit, guarded so it runs only once.
            if (gameState != GameState.GameOver) {

                Timer.instance().clear();
                Assets.playSound(Assets.mg4_hada_cae);
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        game.setScreen(new YouGet(score, game));
                    }
                }, 1);
            }
            gameState = GameState.GameOver;
            planeVelocity.x = 0;

        }
    }

    /**
     * Draws in two passes: the scene with the world camera, then the tap hint and score with the
     * fixed UI camera.
     */
    private void drawWorld() {


        worldCamera.update();
        batch.setProjectionMatrix(worldCamera.combined);
        batch.begin();
        if (gameState == GameState.Running) {
            // The background follows the camera, drawn from the view's left edge.
            batch.draw(afondo.getKeyFrame(afondoStateTime), worldCamera.position.x - Principal.VIRTUAL_WIDTH_HUD / 2, limite_banner);
            batch.draw(plane.getKeyFrame(planeStateTime), planePosition.x, planePosition.y);
        } else {
            // Outside Running the background stays on its first frame.
            batch.draw(afondo.getKeyFrame(0), worldCamera.position.x - Principal.VIRTUAL_WIDTH_HUD / 2, limite_banner);
            batch.draw(plane.getKeyFrame(3), planePosition.x, planePosition.y);
        }

        // draw the rocks
        for (Rock rock : rocks) {

            batch.draw(rock.image, rock.position.x, rock.position.y);
        }

        // draw the ground and the ceiling
        batch.draw(ground, groundOffsetX, limite_banner);
        batch.draw(ground, groundOffsetX + ground.getRegionWidth(), limite_banner);
        // The ceiling, flipped on both axes, is placed with its top at the top of the virtual
        // screen.
        batch.draw(ceiling, groundOffsetX, Principal.VIRTUAL_HEIGHT_HUD - ceiling.getRegionHeight());
        batch.draw(ceiling, groundOffsetX + ceiling.getRegionWidth(), Principal.VIRTUAL_HEIGHT_HUD - ceiling.getRegionHeight());

        batch.end();
        batch.setProjectionMatrix(uiCamera.combined);
        batch.begin();


        if (gameState == GameState.Start) {
            conta++;

            // Frames 1 to 49, 101 to 149 and 201 to 249 show the hint, and frames 250 to 300 hide
            // it. This gives three blinks and a pause, about 5 s per cycle at 60 frames per
            // second.
            if ((conta > 0 && conta < 50) || (conta > 100 && conta < 150)
                    || (conta > 200 && conta < 250)
                    ) {
                batch.draw(tap_u, 100, 520, 50, 63);
            }
            if (conta > 300)
                conta = 0;

        }
        if (gameState == GameState.GameOver || gameState == GameState.Running) {
            // Drawn in UI coordinates, so the score stays fixed while the world scrolls.
            font.draw(batch, "" + score, 240, 740);
        }
        batch.end();


    }

    /**
     * Replaces the textures behind the rock, ground and ceiling regions. Ground and ceiling change
     * on the next draw; rocks already placed keep their old image until they are recycled, so the
     * replaced textures are kept until hide() frees them.
     */
    public void Nuevo_Escenario(String s_1, String s_2, String s_3, String s_4, String s_5, String s_6) {

        disponer_suelo = true;
        replaced.addAll(t1, t2, t3, t4, s1, s2);

        MathUtils.randomBoolean();
        t1 = new Texture(s_1);
        t1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rock = new TextureRegion(t1);
        rockDown = new TextureRegion(t1);
        rockDown.flip(false, true);

        MathUtils.randomBoolean();
        t2 = new Texture(s_2);
        t2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rock1 = new TextureRegion(t2);
        rockDown1 = new TextureRegion(t2);
        rockDown1.flip(false, true);

        MathUtils.randomBoolean();
        t3 = new Texture(s_3);
        t3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rock2 = new TextureRegion(t3);
        rockDown2 = new TextureRegion(t3);
        rockDown2.flip(false, true);

        MathUtils.randomBoolean();
        t4 = new Texture(s_4);
        t4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rock3 = new TextureRegion(t4);
        rockDown3 = new TextureRegion(t4);
        rockDown3.flip(false, true);


        s1 = new Texture(s_5);
        s1.setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
        s2 = new Texture(s_6);
        s2.setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
        // updateWorld reads the ground height for its top and bottom limits, so a new edge texture
        // of a different height moves those limits at once.
        ground = new TextureRegion(s1);

        ceiling = new TextureRegion(s2);
        ceiling.flip(true, true);


    }

    /**
     * Start changes to Running on the first touch, and Running changes to GameOver on any hit.
     * Nothing in this class changes the state back.
     */
    enum GameState {
        Start, Running, GameOver
    }

    /**
     * position is the bottom-left corner where image is drawn. Num (1 to 4) picks the texture set
     * used on recycling, and counted marks a rock already scored.
     */
    static class Rock {
        Vector2 position = new Vector2();
        TextureRegion image;
        int Num;
        boolean counted;

        public Rock(float x, float y, TextureRegion image, int num) {
            this.position.x = x;
            this.position.y = y;
            this.image = image;

            this.Num = num;
        }
    }
}
