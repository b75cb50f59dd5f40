/*
 * Builds the title screen from layered sprites, a play button and a second button, and starts
 * looping intro music. Play swaps in a scene holding PlayScene, sets main.nSceneIdx, plays a click
 * and stops the music; the second button only plays a click. Layout comes from the Global scale
 * factors and main's camera size.
 */
package org.raldetix;

import android.media.MediaPlayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class MainMenuLayer extends CCLayer{
	
	/**
	 * Copied once at construction, so later changes to the scale factors in Global do not reach
	 * this layer.
	 */
	float fx = Global.scaled_width;
	float fy = Global.scaled_height;
	
	float size_width = main.camera_width;
	float size_height = main.camera_height;
	
	CCSprite m_loadingImage;
	
	CCMenuItem item_play;
	
	MediaPlayer g_menuPlayer;
	MediaPlayer g_Click;
	
	public MainMenuLayer() {
		isTouchEnabled_ = true;
		CCSprite sprite = null;
		CCMenuItem item = null;
		CCMenu menu = null;
				
		sprite = CCSprite.sprite("img/top.png");
		sprite.setScaleX(fx);
		sprite.setScaleY(fy);
		sprite.setPosition(size_width/2, size_height);
		addChild(sprite, 1); 

		// Z order 0 keeps the wall behind the sprites and menus added at 1.
		sprite = CCSprite.sprite("img/wall.png");
		sprite.setScaleX(fx);
		sprite.setScaleY(fy);
		sprite.setPosition(size_width/2, size_height/4);
		addChild(sprite, 0); 

		sprite = CCSprite.sprite("img/title.png");
		sprite.setScaleX((float)(fx*0.8));
		sprite.setScaleY(fy);
		sprite.setPosition(size_width/2, size_height/3*2);
		addChild(sprite, 1); 	
		
		item = CCMenuItemImage.item("img/moregame.png", "img/moregameup.png", this, "more" );
		item.setScaleX(fx);
		item.setScaleY(fx);
		
		menu = CCMenu.menu( item );
        // With the menu at the origin, item positions are in layer coordinates; e.g. a 480-wide
        // camera and a width scale of 0.5 put this item at x = 240 - 40 = 200.
        menu.setPosition( 0, 0 );
        addChild(menu, 1);
        item.setPosition(size_width/2 -80.0f*Global.scaled_width, size_height*0.55f -Global.scaled_height*25.0f);
        
		item_play = CCMenuItemImage.item("img/play.png", "img/palyup.png", this, "play" );
		item_play.setScaleX(fx);
		item_play.setScaleY(fx);
        menu = CCMenu.menu( item_play );
        menu.setPosition( 0, 0 );
        item_play.setPosition(size_width/2, size_height/2 - 25.0f);
		
		addChild(menu, 1);
		
		loadSound();
	}
	
	public void loadSound(){
		
        // MediaPlayer.create returns a prepared player, so start can follow directly; storing it
        // in Global lets other classes reach the same instance.
        g_menuPlayer = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.intro);                
    
        g_menuPlayer.start();
        g_menuPlayer.setLooping(true);
        
        Global.playMenu = g_menuPlayer;
        
        g_Click = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.click);
      
	}
	
 	public void play(Object sender) {
 		CCScene scene = CCScene.node_2();
 		scene.addChild( new PlayScene(), 0);
 		
 		main.nSceneIdx = 2;
 		CCDirector.sharedDirector().replaceScene(main.newScene(GameConfig.TRANSITION_DURATION, scene));
 		
 		g_Click.start();
 		// A stopped MediaPlayer has to be prepared again before it can restart, and this layer
 		// never prepares it again.
 		g_menuPlayer.stop();
	}
 	
	public void more(Object sender) {
		g_Click.start();
	}

	/** The layer does not come back once its scene leaves, so its players are released here. */
	@Override
	public void onExit() {
		super.onExit();
		g_menuPlayer.release();
		g_Click.release();
		if (Global.playMenu == g_menuPlayer) Global.playMenu = null;
	}

}
