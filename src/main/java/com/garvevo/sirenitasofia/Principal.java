/*
 * Application root. It keeps the sharing and platform-service objects it is given, and on create
 * sets up the base game's HUD (480x800) and game (15x25) virtual sizes. It then loads shared
 * assets and opens the menu screen, and rendering is passed to the base class.
 */
package com.garvevo.sirenitasofia;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Principal extends Game {
    public static final int VIRTUAL_WIDTH_GAME = 15;
    public static final int VIRTUAL_HEIGHT_GAME = 25;
    public static final int VIRTUAL_WIDTH_HUD = 480;
    public static final int VIRTUAL_HEIGHT_HUD = 800;
    public sharing_game sh_game_i;
    IGoogleServices platformInterface;
    SpriteBatch batch;
    Screen menuScreen;

    /**
     * A single 480x800 resolution entry, handed to the base game before super.create() runs.
     */
    private ResolutionFileResolver.Resolution[] resolutions = {
            new ResolutionFileResolver.Resolution(VIRTUAL_HEIGHT_HUD, VIRTUAL_WIDTH_HUD, "480x800"),
    };

    public Principal(sharing_game sh_game, IGoogleServices aInterface) {
        sh_game_i = sh_game;

        platformInterface = aInterface;

    }

    @Override
    public void create() {

        // Camera sizes and resolutions are set before super.create(); the menu is built only after
        // Assets.load(), as the last step.
        super.setupHUDcam(Principal.VIRTUAL_WIDTH_HUD, Principal.VIRTUAL_HEIGHT_HUD);
        super.setupGAMEcam(Principal.VIRTUAL_WIDTH_GAME, Principal.VIRTUAL_HEIGHT_GAME);
        super.setResolutions(resolutions);
        super.create();

        super.asigna_share(sh_game_i);
        super.asigna_inter(platformInterface);

        Assets.load();

        batch = new SpriteBatch();
        menuScreen = new MenuScreeN(this);
        setScreen(menuScreen);
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void resize(int width, int height) {


    }

    @Override
    public void pause() {


    }

    @Override
    public void resume() {


    }

    @Override
    public void dispose() {

        // The initially loaded assets, this batch, then the base game's screen and batch.
        Assets.dispose_loadinicial();
        batch.dispose();
        super.dispose();

    }
}
