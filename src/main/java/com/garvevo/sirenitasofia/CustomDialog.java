/*
 * Builds modal dialogs that cannot be dragged, styled from Assets.skin_dialo, so Assets.load()
 * must have run before one is created. The constructor pads the dialog and sizes each button in
 * the button table to 120x60. text() and button() return the dialog itself so calls can be chained
 * before show(), as the menu's exit prompt does.
 */
package com.garvevo.sirenitasofia;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class CustomDialog extends Dialog {
	public Skin sc1;
    public CustomDialog(String title) {
        super(title, Assets.skin_dialo);
        initialize();
        
    }
   
    private void initialize() {
        padTop(40);
        padBottom(20);
        getButtonTable().defaults().height(60);
        getButtonTable().defaults().width(120);
 
        setModal(true);
        setMovable(false);
    }
    public CustomDialog text(String text) {
        super.text(new Label(text, Assets.skin_dialo));
        return this;
    }
 
    public CustomDialog button(String text, final InputListener clickListener) {
        TextButton button = new TextButton(text, Assets.skin_dialo);
        button.addListener(clickListener);
        button(button);
        return this;
    }
    /**
     * The preferred size is fixed at 350x240 whatever the title, text or number of buttons.
     */
    @Override
    public float getPrefWidth() {
        return 350;
    }
 
    @Override
    public float getPrefHeight() {
        return 240;
    }
 
}
