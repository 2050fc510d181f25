/*
 * Holds the game's shared textures, texture regions, sounds and UI skins in static fields, plus
 * the global sound switch. load() must run once before any screen or dialog reads these fields. It
 * creates each texture with linear filtering, cuts a region from the texture's top-left corner,
 * creates the sounds and builds four skins from texture atlases. dispose_loadinicial() frees each
 * texture, sound and skin that load() created, but the fields keep pointing at the freed objects.
 * The fourth mini game's two sounds have their own load and dispose pair, and playSound() is where
 * sonido_activado is checked before anything plays.
 */
package com.garvevo.sirenitasofia;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class Assets {
//	TEXTURES
	public static Texture littleprincess;
	public static TextureRegion texture_littleprincess;
	
	public static Texture pfm;
	public static TextureRegion texture_pfm;
	
	
	public static Texture aviso;
	public static TextureRegion texture_aviso;
	
	public static Texture s_enabled;
	public static TextureRegion s_ena;
	
	public static Texture clock;
	public static TextureRegion t_clock;
	
	public static Texture s_disabled;
	public static TextureRegion s_disa;
	
	public static Texture c_enabled;
	public static TextureRegion c_ena;
	public static Texture c_disabled;
	public static TextureRegion c_disa;
	
	public static TextureRegion texture_tab;
	
	public static Texture s_ayuda;
	public static Texture s_ayuda1;
	public static TextureRegion s_ayu;
	public static TextureRegion s_ayu1;
	public static Texture tap;
	public static Texture close;
	public static TextureRegion close_region;
	public static Texture marco;
	public static TextureRegion marco_region;
	
//	for sound activate
	public static boolean sonido_activado=true;	
	
	// SOUNDS
	public static Sound click;
	
	public static Sound you_get;
	public static Sound start;
	
	
	// skins de los dialogos y paneles
	public static Skin skin_dialo;
	public static Skin skin_dialo_panel_h;
	public static Skin skin_dialo_panel_vi;
	
	public static Skin skin_botones;
	

	/* 	--------- FUNCIONES
	 * LOAD TEXTURE
	 * LOAD TEXTURE ATLAS*/
	public static Texture loadTexture(String file){
		return new Texture(Gdx.files.internal(file));
	}
	public static TextureAtlas loadTextureAtlas(String file){
		return new TextureAtlas(Gdx.files.internal(file));
	}

	
	
	public static void load() {
		//IMAGES
		// TEXTURE PRINCESS
		littleprincess = loadTexture("publi_little_princess.png");
		// Linear filtering smooths the image when it is drawn at a size other than its pixel size.
		// The menu does this when it shows the 200x200 sound icons at 80x80.
		littleprincess.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The region covers the 340x340 pixels that start at the texture's top-left corner (x 0, y
		// 0); any part of a larger image outside that square is left out.
		texture_littleprincess = new TextureRegion(littleprincess,0,0, 340, 340);
		// TEXTURE app PFM
		pfm = loadTexture("publi_phs.png");
		pfm.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texture_pfm = new TextureRegion(pfm,0,0, 340, 340);
		// TEXTURE IMG AVISO
		aviso = loadTexture("score_a.png");
		aviso.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Same scheme with a 400x393 region, so the image must be at least that large for the
		// region to hold real pixels.
		texture_aviso = new TextureRegion(aviso,0,0,400,393);
		
		//  TEXTURE sound enabled
		s_enabled = loadTexture("s_enabled.png");
		s_enabled.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		s_ena = new TextureRegion(s_enabled,0,0, 200, 200);
		
		//clock
		clock = loadTexture("clock.png");
		clock.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		t_clock = new TextureRegion(clock,0,0, 300, 272);
		
		//TEXTURE sound disa
		s_disabled = loadTexture("s_disable.png");
		s_disabled.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		s_disa = new TextureRegion(s_disabled,0,0, 200, 200);

//		 SOUNDS
		click = Gdx.audio.newSound(Gdx.files.internal("click.mp3"));
		you_get = Gdx.audio.newSound(Gdx.files.internal("you_get.mp3"));
		start = Gdx.audio.newSound(Gdx.files.internal("start_ok.mp3"));
		
//		skin dialog
		TextureAtlas atlas1 = new TextureAtlas(Gdx.files.internal("dialog.pack"));
		skin_dialo = new Skin(Gdx.files.internal("dialoguiskin.json"),atlas1);
		
		TextureAtlas atlas_panel_h= new TextureAtlas(Gdx.files.internal("panel_horizontal.pack"));
		skin_dialo_panel_h = new Skin(Gdx.files.internal("paneluiskhorizontal.json"),atlas_panel_h);
		
		TextureAtlas atlas_panel_vi = new TextureAtlas(Gdx.files.internal("panel_vertical_inf.pack"));
		skin_dialo_panel_vi = new Skin(Gdx.files.internal("paneluiskin.json"),atlas_panel_vi);
		
//		botones skin para disposear luego
		TextureAtlas ini_botones_tablero = new TextureAtlas("botones_inicio_tablero.pack");
		skin_botones = new Skin(ini_botones_tablero);
	}
	
	
	/**
	 * Must run after load(): the first field still null throws a NullPointerException. It must
	 * also run at most once per load(), since each object is disposed without a check.
	 */
	public static void dispose_loadinicial(){
//		 textures
		s_enabled.dispose();
		
//		skin_botones
		skin_botones.dispose();
		
		clock.dispose();
		s_disabled.dispose();
		
		// SOUNDS
		click.dispose();
		
		// skins de los dialogos y paneles
		skin_dialo.dispose();
		skin_dialo_panel_h.dispose();
		skin_dialo_panel_vi.dispose();
		
		you_get.dispose();
		start.dispose();
		
		//LOGOS DE LAS MINI APPS
		// TEXTURE PRINCESS
		littleprincess.dispose();
		// TEXTURE app PFM
		pfm.dispose();
		// TEXTURE IMG AVISO
		aviso.dispose();
	}

	//	MINI SOUNDS JUEGO 4:
	public static Sound mg4_hada;
	public static Sound mg4_hada_cae;
	/**
	 * Independent of load(). These two sounds are created here and freed by DISPOSE_minijuego4(),
	 * so every call here needs a matching dispose call.
	 */
	public static void load_minijuego4() {
//		musical de la hada
		mg4_hada  = Gdx.audio.newSound(Gdx.files.internal("burbujas.mp3"));
//		sonido de la caida de la sirena
		mg4_hada_cae  = Gdx.audio.newSound(Gdx.files.internal("caida_sirena.mp3"));
		
	}
	
	public static void DISPOSE_minijuego4() {
//		hada
		mg4_hada.dispose();
		mg4_hada_cae.dispose();
		
	}

	public static Sound saved;

	public static Sound final_puzle;
	public static Sound flush_fichas;
	
	public static Sound foto;
	
	public static Sound ping_final;

	public static Sound en_casilla;
	public static Sound errorcasilla;
	public static Sound touch;
	public static Sound ficha_retorna;
	
	
	/**
	 * Plays s once at full volume (1.0) only while sonido_activado is true. With sound off the
	 * call does nothing at all; with sound on, s must already be loaded or play() throws a
	 * NullPointerException.
	 */
	public static void playSound(Sound s){
		if(sonido_activado){
			s.play(1.0f);
		}	
	}
}
