/*
 * Runs one climbing level in which two heroes joined by a rope are dragged by touch from grab
 * point to grab point up a vertically scrolling layer, collecting stars and avoiding a rock
 * dropped on a timer. The constructor builds the sprites that persist across levels, and
 * resetLevel uses loadLevel to read the level's data, then lays out walls, top and flower and
 * restores heroes, rope and camera. A scheduled update steps heroes, rope, rock, sparkles and the
 * finish animation each frame and decides completion or failure. Touches pass through tapDownAt,
 * tapMoveAt and tapUpAt, which share dragHero, dragOtherHero, dragOffset and lastTouchLocation.
 * Scrolling moves the layer itself, so touch points are turned into level coordinates by
 * subtracting the layer position, and HUD sprites are re-placed against that offset.
 */
package org.raldetix;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.ease.CCEaseInOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
import org.raldetix.Hero.HeroState;

/**
 * Scrolls by moving the whole layer, so every child position is in level coordinates rather than
 * screen coordinates.
 */
public class PlayScene extends CCLayer {
	/**
	 * Highest level number. loadLevel has data for levels 1 to 15, and resetLevel goes to the main
	 * menu once currentLevel passes this value.
	 */
	public static final int kNumLevels = 15;
	
	/**
	 * Looping background music, started in the constructor, also published through Global.playPlay
	 * and released in onExit.
	 */
	MediaPlayer g_bk;
	MediaPlayer g_collectstar;
	MediaPlayer g_droprock;
	
    /**
     * Frame counter for the completion animation. It is cleared in loadLevel and levelCompleted
     * and increases once per update while bFire is set.
     */
    private int nFireTime;
    private boolean bFire;
    /**
     * One sprite per animation frame. update shows exactly one of them per frame while bFire is
     * true.
     */
    ArrayList<CCSprite> fire = new ArrayList<CCSprite>(Global.fireCount);
    
	CCSprite bgSprite;
	
	/**
	 * Replaced by a new sprite on every resetLevel; these first instances are never added to the
	 * layer.
	 */
	CCSprite top = CCSprite.sprite("img/top.png");
	CCSprite flower = CCSprite.sprite("img/flower.png");
	/**
	 * Recomputed every frame by update while play is on and no drag is active. It is true only
	 * when both heroes stand at or above topGroundY, and it blocks the pause button in tapDownAt.
	 */
	boolean bComplete;
	static int kTagLabel = 0;
	static int kTagLabel2 = 1;
	static int kTagLabel3 = 2;
	
	/**
	 * Width and height scale factors, used for HUD offsets given in reference units.
	 */
	float fx, fy;
	float size_width, size_height;
	
    /**
     * Passed to addChild as the z-order, so wall tiles draw below the top sprite, which draws
     * below the flower.
     */
    static int kTagBottom = 3;
    static int kTagTop = 4;
    static int kTagWall = 5;
    static int kTagFlower = 6;
    
    static int kTagFlowerPS = 7;
    
    public AlertDialog alert;
    
    public PlayScene() {
		this.isTouchEnabled_ = true;
		bComplete = false;
		
		// fx and fy are copies of the global scale factors, kept for positioning the HUD.
		fx = Global.scaled_width;
		fy = Global.scaled_height;

		size_width = main.camera_width;
		size_height = main.camera_height;
		
        // No hero is being dragged until tapDownAt picks one.
        dragInProgress = false;
        dragHero = null;
        dragOtherHero = null;

        sw = main.camera_width;
        sh = main.camera_height;

        // Distances are given for a 1024-unit-tall reference screen and scaled to the real height.
        // For sh = 800: ropeLength = 195.3, heroStarDist = 37.5, heroRockDist = 50, snapDist = 50.
        ropeLength = sh * 250.0f / 1024.0f;
        heroStarDist = sh * 48.0f / 1024.0f;
        heroRockDist = sh * 64.0f / 1024.0f;
        snapDist = sh * 64.0f / 1024.0f;
        
        batch1 = new ArrayList<CCSprite>(20);
    	heroes = new ArrayList<Hero>();
    	
        // The heroes start one full rope length apart, centred, at a sixteenth of the height. For
        // sw = 480, sh = 800: x = 142.4 and 337.6, y = 50.
        CGPoint posHero1 = CGPoint.ccp(sw / 2.0f - ropeLength / 2.0f, sh / 16.0f);
        hero1 = new Hero(posHero1);
        heroes.add(0, hero1);
        
        CGPoint posHero2 = CGPoint.ccp(sw / 2.0f + ropeLength / 2.0f, sh / 16.0f);
        hero2 = new Hero(posHero2);
        heroes.add(1, hero2);
        
        // Thirteen rope segment sprites are handed to VRope, which positions them between the two
        // heroes.
        ropeBatch = new ArrayList<CCSprite>(13);
        for (int i = 0; i < 13; i++){
	        ropeBatch.add(i, CCSprite.sprite("img/rope.png"));
	        ropeBatch.get(i).setScaleX(Global.scaled_width);
			ropeBatch.get(i).setScaleY(Global.scaled_height);
	        addChild(ropeBatch.get(i));
        }

        rope = new VRope(hero1.hero.getPosition(), hero2.hero.getPosition(), ropeBatch);
        // Only numPoints - 1 segments are added at z 17, so the heroes added next at z 18 draw
        // over the rope.
        for (int i = 0; i < this.rope.numPoints - 1; i++){
        	addChild(rope.ropeSprites.get(i), 17);
        }

        for (int i = 0; i < 2; i++){
	    	addChild(heroes.get(i).hero, 18);
	    }

        // The snap ring marks the grab the dragged hero would catch. It starts fully transparent,
        // and updateDragHeroPositionWithTouchLocation sets its opacity by distance.
        snapFeedback = CCSprite.sprite("img/circle.png");
        snapFeedback.setScaleX(Global.scaled_width);
        snapFeedback.setScaleY(Global.scaled_height);
        addChild(snapFeedback, 16);
        snapFeedback.setOpacity(0);
        
        // A single rock is reused for every drop and stays invisible until dropRock fades it in.
        this.rock = new Rock(CGPoint.zero());
         
        this.rock.rock.setOpacity(0);
        addChild(this.rock.rock, 16);
        
        // rock alert
		rockAlert = CCSprite.sprite("img/warning.png");
	    rockAlert.setOpacity(0);
		rockAlert.setScaleX(Global.scaled_width);
	    rockAlert.setScaleY(Global.scaled_height);
	    addChild(rockAlert, 17);

        // LhsPart
		starIcon = CCSprite.sprite("img/lab.png");
		CGPoint posStar = CGPoint.ccp(32.0f * fx, sh - 32.0f * fy);
		starIcon.setPosition(posStar.x, posStar.y);
        starIcon.setScaleX(Global.scaled_width);
	 	starIcon.setScaleY(Global.scaled_height);
		addChild(starIcon, 15);
        
		// Menu Button
		menuButton = CCSprite.sprite("img/pause.png");
		CGPoint posMenu = CGPoint.ccp(sw - 32.0f * fx, sh - 32.0f * fy);
        menuButton.setPosition(posMenu.x, posMenu.y);
        menuButton.setScaleX(Global.scaled_width);
	 	menuButton.setScaleY(Global.scaled_height);
		addChild(menuButton, 15);
        
        //  label
	    starsCollectedLabel = CCLabel.makeLabel("0/0", "starCollect", 14);
	    starsCollectedLabel.setOpacity(500);
        starsCollectedLabel.setColor(new ccColor3B(120, 0, 120));
        starsCollectedLabel.setPosition(60.0f, sh - 32.0f);
        starsCollectedLabel.setAnchorPoint(0, 0.5f);
        starsCollectedLabel.setScaleX(Global.scaled_width);
	 	starsCollectedLabel.setScaleY(Global.scaled_height);
        addChild(starsCollectedLabel, 15);
        
        // Pool of nGrabsCount grabs parked off-screen at (-100, -100) scaled. loadLevel later
        // inserts the level's own grabs at the front of this list.
        this.grabs = new ArrayList(nGrabsCount);
        for (int i = 0; i < nGrabsCount; i++) {
            grabs.add(i, new Grab(CGPoint.ccp(-100.0f * Global.scaled_width, -100.0f * Global.scaled_height)));

            addChild(grabs.get(i).grab, 16);
        }
        
        // Pool of nStarCount stars parked off-screen, filled the same way as the grabs.
        this.stars = new ArrayList(nStarCount);

        for (int i = 0; i < nStarCount; i++) {
            stars.add(i, new Star(CGPoint.ccp(-100.0f * Global.scaled_width, -100.0f * Global.scaled_height)));
            
            addChild(stars.get(i).star, 15);
        }
        
        // currentLevel 0 and nextLevel 1 make the first resetLevel see a change and start level 1.
        currentLevel = 0;
        nextLevel = 1;

        // starNum is still 0 here, so the spark arrays are empty. resetLevel calls resetSpark
        // again after loadLevel has set starNum.
        this.resetSpark();
        nFireTime = 0;
        bFire = false;
        
        grabNum = 0;
        starNum = 0;
        
        this.resetLevel();
        // A 1 ms interval makes update run about once per frame.
        schedule("update", 1.0f / 1000.0f);
        
        // Music is created from the director's activity context, so the director must already have
        // an activity when this layer is built.
        g_bk = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.game);
        g_bk.start();
        g_bk.setLooping(true);
        Global.playPlay = g_bk;
        
        g_collectstar = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.collectstar);
        g_droprock = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.droprock);
        
        dialog = CCSprite.sprite("img/dialog.png");
	    // This position is temporary; update moves the dialog into the visible area each frame
	    // while bDialog is set.
	    dialog.setPosition(menuButton.getPosition().x / 2, menuButton.getPosition().y / 2);
	 	dialog.setScaleX(Global.scaled_width);
	 	dialog.setScaleY(Global.scaled_height);
	    dialog.setVisible(false);
	    addChild(dialog, 21);
	    
	    bDialog = false;
	}

	/** The layer does not come back once its scene leaves, so its players are released here. */
	@Override
	public void onExit() {
		// The framework's exit runs first, then the three players are released.
		super.onExit();
		g_bk.release();
		g_collectstar.release();
		g_droprock.release();
		// Global.playPlay is cleared only if it still holds this layer's player, so a player set
		// elsewhere is left alone.
		if (Global.playPlay == g_bk) Global.playPlay = null;
	}
    
    /**
     * Starts or restarts currentLevel. It moves to nextLevel when the two differ and leaves for
     * the main menu when the level number runs past kNumLevels.
     */
    public void resetLevel() {
        
        // After a failure nextLevel equals currentLevel, so the same level reloads. After
        // finishing the last level, levelCompleted leaves nextLevel = 16 and currentLevel = 1, so
        // this branch sets 16 and pushes the menu.
        if (nextLevel != currentLevel) {
            currentLevel = nextLevel;

            if (currentLevel > kNumLevels) {
           	
           	 	g_bk.stop();
           	 	CCScene pScene = CCScene.node_2();
		        MainMenuLayer pMainLayer = new MainMenuLayer();
		        pScene.addChild(pMainLayer, 0);
		        CCDirector.sharedDirector().pushScene(pScene);
                
                return;
            }
        }

        // loadLevel must run first: the walls, top, flower and goal line below all depend on the
        // levelHeight it sets.
        this.loadLevel();
        
        // Clears the result labels left by levelFailed or levelCompleted.
        removeChild(label, true);
        removeChild(label_level, true);    
        removeChild(label_great, true);	
        
        removeChildByTag(kTagLabel3, true);
    	
    	removeChildByTag(kTagFlowerPS, true);

        // Counts the wall tiles needed to cover the level. With scale 1 and levelHeight 2000:
        // (2000 + 256) / 256 = 8.8, truncated to 8.
        nB = (int)((levelHeight + 256 * Global.scaled_height) / 256 * Global.scaled_height);
        bottom = new ArrayList(10);

        for (int i = 0; i < nB; i++){
        	bottom.add(i, CCSprite.sprite("img/wall.png"));
        	bottom.get(i).setScaleX(Global.scaled_width);
        	bottom.get(i).setScaleY(Global.scaled_height);
            // Tiles are stacked downward 256 units apart, starting just below levelHeight.
            bottom.get(i).setPosition(sw / 2.0f, levelHeight - 138 * Global.scaled_height - i * 256);
            
            addChild(bottom.get(i), kTagBottom);
        }
        
        top = CCSprite.sprite("img/top.png");
        // The top sprite sits above the goal line and the flower at it.
        top.setPosition(sw / 2.0f, this.levelHeight + 220 * Global.scaled_height);
        top.getAction(kTagTop);
        top.setScaleX(Global.scaled_width);
        top.setScaleY(Global.scaled_height);
        addChild(top, kTagTop);
        
        flower = CCSprite.sprite("img/flower.png");
        flower.setPosition(sw / 2.0f, this.levelHeight + 30 * Global.scaled_height);
        flower.getAction(kTagFlower);
        flower.setScaleX(Global.scaled_width);
        flower.setScaleY(Global.scaled_height);
        addChild(flower, kTagFlower);

        // Both heroes return to idle at their start positions, and the rope is rebuilt from those
        // points so it does not animate across the screen.
        hero1.state = HeroState.kHeroStateIdle;
	    hero2.state = HeroState.kHeroStateIdle;
	    
        hero1.hero.setPosition(startPosition1.x, startPosition1.y);
        hero2.hero.setPosition(startPosition2.x, startPosition2.y);
        
        // topGroundY is the goal line, 36 reference units above levelHeight. update completes the
        // level once both heroes reach it.
        hero1.topGroundY = this.levelHeight + 36 * this.sh / 1024;
        hero2.topGroundY = this.levelHeight + 36 * this.sh / 1024;

        rope.resetWithPoints(hero1.hero.getPosition(), hero2.hero.getPosition());

        // Stars collected in the previous attempt grow back to full size and fade in over half a
        // second.
        for (int i = 0; i < nStarCount; i++) {
            Star s = stars.get(i);
            if (s.collected) {
            	s.collected = false;
            	CCFiniteTimeAction a1 = CCScaleTo.action(0.5f, 1.0f);
            	CCFiniteTimeAction a2 = CCFadeIn.action_3(0.5f);	
            	s.star.runAction(CCSpawn.actions(a1, a2));
            }
        }
        starsCollected = 0;
        this.updateStarsCollectedLabel();

        if (snapFeedback.getOpacity() != 0) {
            snapFeedback.runAction(CCFadeOut.action_3(0.25f));
        }

        // stopAllActions cancels any camera move still running, then the layer is placed back at
        // the origin and the HUD realigned to it.
        cameraOffset = CGPoint.zero();
        this.stopAllActions();

 	    setPosition(0.0f, 0.0f);
        this.updateUIPosition();

        // A rock still in flight is halted and hidden so it cannot hit a hero at the start.
        if (this.rock.falling) {
            this.rock.falling = false;
            this.rock.rock.setOpacity(0);
        }
        
        dragInProgress = false;
        gameInProgress = true;

        // Schedules the warning and rock drop every 10.5 seconds.
        this.schedule("showRockAlert", 10.5f);
        // Called after loadLevel so the spark arrays match this level's starNum.
        this.resetSpark(); 
        
        bFire = false;
        
        // Frame i loads the (i + 1)th explosion image and is hidden right away.
        for (int i = 0; i < Global.fireCount; i++){
        	if (i == 0)
        		fire.add(i, CCSprite.sprite("img/exp1.png"));

        	if (i == 1)
        		fire.add(i, CCSprite.sprite("img/exp2.png"));

        	if (i == 2)
        		fire.add(i, CCSprite.sprite("img/exp3.png"));

        	if (i == 3)
        		fire.add(i, CCSprite.sprite("img/exp4.png"));

        	if (i == 4)
        		fire.add(i, CCSprite.sprite("img/exp5.png"));

        	if (i == 5)
        		fire.add(i, CCSprite.sprite("img/exp6.png"));

        	if (i == 6)
        		fire.add(i, CCSprite.sprite("img/exp7.png"));

        	fire.get(i).setVisible(false);            
        }

        for (int i = 0; i < Global.fireCount; i++){
        	
        	// Every frame sits at the same point just above the goal line, at three times the
        	// normal scale, and stays hidden until the level is completed.
        	fire.get(i).setPosition(sw / 2.0f - 9.0f * sw / 768.0f, levelHeight + (65.0f * sh / 1024.0f + 30) * Global.scaled_height);
        	fire.get(i).setScaleX(3.0f * Global.scaled_width);
        	fire.get(i).setScaleY(3.0f * Global.scaled_height);
        	fire.get(i).setVisible(false);            
            addChild(fire.get(i), 19);
        }
	}
    
    /**
     * Reads the current level's height and its grab and star counts and positions from the
     * matching LevelNInfo class. Coordinates are stored for a 768 x 1024 reference with y measured
     * downward from the top, and are converted to screen units here.
     */
    public void loadLevel() {
    	if (currentLevel == 1) {
	    	levelHeight = Level1Info.rBkHeight;
	    	grabNum = Level1Info.grabNum;
	    	starNum = Level1Info.starNum;
    	}
    	if (currentLevel == 2) {
	    	levelHeight = Level2Info.rBkHeight;	    	
	    	grabNum = Level2Info.grabNum;
	    	starNum = Level2Info.starNum;
    	}
    	if (currentLevel == 3) {
	    	levelHeight = Level3Info.rBkHeight;	    	
	    	grabNum = Level3Info.grabNum;
	    	starNum = Level3Info.starNum;
    	}
    	if (currentLevel == 4) {
	    	levelHeight = Level4Info.rBkHeight;	    	
	    	grabNum = Level4Info.grabNum;
	    	starNum = Level4Info.starNum;
    	}
    	if (currentLevel == 5) {
	    	levelHeight = Level5Info.rBkHeight;	    	
	    	grabNum = Level5Info.grabNum;
	    	starNum = Level5Info.starNum;
    	}
    	if (currentLevel == 6) {
	    	levelHeight = Level6Info.rBkHeight;	    	
	    	grabNum = Level6Info.grabNum;
	    	starNum = Level6Info.starNum;
    	}
    	if (currentLevel == 7) {
	    	levelHeight = Level7Info.rBkHeight;	    	
	    	grabNum = Level7Info.grabNum;
	    	starNum = Level7Info.starNum;
    	}
    	if (currentLevel == 8) {
	    	levelHeight = Level8Info.rBkHeight;	    	
	    	grabNum = Level8Info.grabNum;
	    	starNum = Level8Info.starNum;
    	}
    	if (currentLevel == 9) {
	    	levelHeight = Level9Info.rBkHeight;	    	
	    	grabNum = Level9Info.grabNum;
	    	starNum = Level9Info.starNum;
    	}
    	if (currentLevel == 10) {
	    	levelHeight = Level10Info.rBkHeight;	    	
	    	grabNum = Level10Info.grabNum;
	    	starNum = Level10Info.starNum;
    	}
    	if (currentLevel == 11) {
	    	levelHeight = Level11Info.rBkHeight;	    	
	    	grabNum = Level11Info.grabNum;
	    	starNum = Level11Info.starNum;
    	}
    	if (currentLevel == 12) {
	    	levelHeight = Level12Info.rBkHeight;	    	
	    	grabNum = Level12Info.grabNum;
	    	starNum = Level12Info.starNum;
    	}
    	if (currentLevel == 13) {
	    	levelHeight = Level13Info.rBkHeight;	    	
	    	grabNum = Level13Info.grabNum;
	    	starNum = Level13Info.starNum;
    	}
    	if (currentLevel == 14) {
	    	levelHeight = Level14Info.rBkHeight;	    	
	    	grabNum = Level14Info.grabNum;
	    	starNum = Level14Info.starNum;
    	}
    	if (currentLevel == 15) {
	    	levelHeight = Level15Info.rBkHeight;	    	
	    	grabNum = Level15Info.grabNum;
	    	starNum = Level15Info.starNum;
    	}
        
    	// Converts the height to screen units. For example, a height of 2048 on sh = 800 becomes
    	// 1600.
    	levelHeight = levelHeight * sh / 1024.0f;
        
        nFireTime = 0;
        removeChildByTag(-2, true);

        // The start positions are only 2/3 of a rope length apart, unlike the constructor's full
        // length, so the rope begins slack.
        startPosition1 = CGPoint.ccp(sw / 2.0f - ropeLength / 3.0f, sh / 16.0f);
        startPosition2 = CGPoint.ccp(sw / 2.0f + ropeLength / 3.0f, sh / 16.0f);
        
        starsTotal = 0;
        
        float x=0, y=0;

	    for (int i = 0; i < grabNum; i++) {
	    	if (currentLevel == 1){
		        x = Level1Info.rGrabX[i];
		        y = Level1Info.rGrabY[i];
	    	}
	    	else if (currentLevel == 2){
	    		x = Level2Info.rGrabX[i]; 
	    		y = Level2Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 3){
	    		x = Level3Info.rGrabX[i]; 
	    		y = Level3Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 4){
	    		x = Level4Info.rGrabX[i]; 
	    		y = Level4Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 5){
	    		x = Level5Info.rGrabX[i]; 
	    		y = Level5Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 6){
	    		x = Level6Info.rGrabX[i]; 
	    		y = Level6Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 7){
	    		x = Level7Info.rGrabX[i]; 
	    		y = Level7Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 8){
	    		x = Level8Info.rGrabX[i]; 
	    		y = Level8Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 9){
	    		x = Level9Info.rGrabX[i]; 
	    		y = Level9Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 10){
	    		x = Level10Info.rGrabX[i]; 
	    		y = Level10Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 11){
	    		x = Level11Info.rGrabX[i]; 
	    		y = Level11Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 12){
	    		x = Level12Info.rGrabX[i]; 
	    		y = Level12Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 13){
	    		x = Level13Info.rGrabX[i]; 
	    		y = Level13Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 14){
	    		x = Level14Info.rGrabX[i]; 
	    		y = Level14Info.rGrabY[i]; 
	    	}
	    	else if (currentLevel == 15){
	    		x = Level15Info.rGrabX[i]; 
	    		y = Level15Info.rGrabY[i]; 
	    	}

	        // Converts reference coordinates to screen units and flips y. For x = 384, y = 512 on
	        // a 480 x 800 screen this gives (240, 400); y = 0 maps to the top of the first screen.
	        CGPoint p = CGPoint.ccp(sw * x / 768.0f, sh - sh * y / 1024.0f);
	        // Inserting at index i puts this level's grabs at indices 0 to grabNum - 1, which the
	        // loops over grabNum in the drag and release code rely on.
	        grabs.add(i, new Grab(p));
	        addChild(grabs.get(i).grab, 15);
	    }

	    for (int i = 0; i < starNum; i++) {
	    	if (currentLevel == 1){
		        x = Level1Info.rStarX[i];    
		        y = Level1Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 2){
	    		x = Level2Info.rStarX[i]; 
	    		y = Level2Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 3){
	    		x = Level3Info.rStarX[i]; 
	    		y = Level3Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 4){
	    		x = Level4Info.rStarX[i]; 
	    		y = Level4Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 5){
	    		x = Level5Info.rStarX[i]; 
	    		y = Level5Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 6){
	    		x = Level6Info.rStarX[i]; 
	    		y = Level6Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 7){
	    		x = Level7Info.rStarX[i]; 
	    		y = Level7Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 8){
	    		x = Level8Info.rStarX[i]; 
	    		y = Level8Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 9){
	    		x = Level9Info.rStarX[i]; 
	    		y = Level9Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 10){
	    		x = Level10Info.rStarX[i]; 
	    		y = Level10Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 11){
	    		x = Level11Info.rStarX[i]; 
	    		y = Level11Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 12){
	    		x = Level12Info.rStarX[i]; 
	    		y = Level12Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 13){
	    		x = Level13Info.rStarX[i]; 
	    		y = Level13Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 14){
	    		x = Level14Info.rStarX[i]; 
	    		y = Level14Info.rStarY[i]; 
	    	}
	    	else if (currentLevel == 15){
	    		x = Level15Info.rStarX[i]; 
	    		y = Level15Info.rStarY[i]; 
	    	}

	        CGPoint p = CGPoint.ccp(sw * x / 768.0f, sh - sh * y / 1024.0f);
	        stars.add(i, new Star(p));

	        addChild(stars.get(i).star, 15);
	        
	        // starsTotal becomes the denominator shown in the star label.
	        starsTotal++;
	    }

	    this.addBottom();

    }
    
    /**
     * Adds the ground strip 25 scaled units above the bottom of the level at z 15.
     */
    public void addBottom(){
    	CCSprite bott = CCSprite.sprite("img/bottom.png");
        bott.setPosition(sw / 2.0f, 25 * Global.scaled_height);
        bott.setScaleX(Global.scaled_width);
        bott.setScaleY(Global.scaled_height);
        addChild(bott, 15);
    }
    
    /**
     * Stops play, hides the rock almost at once and shows a red retry message. Setting nextLevel
     * to currentLevel makes the next tap reload the same level.
     */
    public void levelFailed() {	
    	gameInProgress = false;
    	
    	if(this.rock.rock.getOpacity() > 0 )
    	{
    		this.rock.rock.runAction(CCFadeOut.action_3(0.01f));
    	}

        float fontSize = 25.0f;
    	label = CCLabel.makeLabel("I'm sorry! Try Again!", "Arial", fontSize);
	   	label.setColor(new ccColor3B(240, 0, 0));
	   	// Subtracting the layer y places the label at 7/8 of the visible screen, whatever the
	   	// scroll position.
	   	label.setPosition(sw / 2.0f, sh * 7 / 8 - this.getPosition().y);
	   	label.setScaleX(Global.scaled_width);
	   	label.setScaleY(Global.scaled_height);
	   	label.getTag();
	    addChild(label, 12);
    	nextLevel = currentLevel;
    }
    
    /**
     * Stops play, starts the fire animation and shows the finish labels. It also moves
     * currentLevel to the next level, or back to 1 after the last one; resetLevel uses that to go
     * to the menu.
     */
    public void levelCompleted() {
    	
    	gameInProgress = false;
    	
    	bFire = true;
    	nFireTime = 0;
    	
    	float fontSize = 25.0f;
	   	if (currentLevel == kNumLevels){
	    	label_great = CCLabel.makeLabel("Best job ever!", "Arial", fontSize);
		   	label_great.setColor(new ccColor3B(255, 255, 255));
		   	// The labels go above levelHeight, near where the camera move started in update ends.
		   	label_great.setPosition(sw / 2.0f, levelHeight + sh * 3 / 8);
		   	label_great.setScaleX(Global.scaled_width);
		   	label_great.setScaleY(Global.scaled_height);
		   	label_great.getAction(kTagLabel);
		    addChild(label_great, 12);
		    
		    label_level = CCLabel.makeLabel("Finally, great job!", "Arial", fontSize);
		   	label_level.setColor(new ccColor3B(255, 255, 255));
		   	label_level.setPosition(sw / 2.0f, levelHeight + sh * 5 / 16);
		   	label_level.setScaleX(Global.scaled_width);
		   	label_level.setScaleY(Global.scaled_height);
		   	label_level.getAction(kTagLabel2);
		    addChild(label_level, 12);
	   	}
	   	else{
	    	label_great = CCLabel.makeLabel("Great! You did it!", "Arial", fontSize);
		   	label_great.setColor(new ccColor3B(255, 255, 255));
		   	label_great.setPosition(sw / 2.0f, levelHeight + sh * 3 / 8);
		   	label_great.getTag();
	
		   	label_great.setScaleX(Global.scaled_width);
		   	label_great.setScaleY(Global.scaled_height);
		   	label_great.getAction(kTagLabel);
		    addChild(label_great, 12);
		    
		    label_level = CCLabel.makeLabel(String.format("Level %d completed", currentLevel), "Arial", fontSize);
		   	label_level.setColor(new ccColor3B(255, 255, 255));
		   	label_level.setPosition(sw / 2.0f, levelHeight + sh * 5 / 16);
		   	label_level.setScaleX(Global.scaled_width);
		   	label_level.setScaleY(Global.scaled_height);
		   	label_level.getAction(kTagLabel2);
		    addChild(label_level, 12);
	   	}
	   	
    	// currentLevel already becomes the next level here, so the following resetLevel loads it
    	// without taking its change branch.
    	nextLevel = currentLevel + 1;  
    	
        if (nextLevel > kNumLevels)
            currentLevel = 1;
        else
            currentLevel = nextLevel;
    }
    
    public void showPopupMenu() {

    	
    	
     }
    
    /**
     * False while the pause dialog is open and after a finish or failure; it gates dragging, the
     * rock, and the completion and failure checks.
     */
    boolean gameInProgress;
    /**
     * Camera target in level coordinates; updateCamera moves the layer to its negation.
     */
    CGPoint cameraOffset;
    float levelHeight;
    
    /**
     * Hero position minus touch point at tap-down, so the hero keeps its offset from the finger
     * instead of jumping under it.
     */
    CGPoint dragOffset ;
    boolean dragInProgress ;
    
    CGPoint startPosition1 ;
    CGPoint startPosition2 ;
    
    Hero hero1 ;
    Hero hero2 ;

    
    float sw ;
    float sh ;
    int starsCollected ;
    int starsTotal ;
    float ropeLength ;
    float heroStarDist ;
    float heroRockDist ;
    float snapDist ;
    
    public ArrayList<CCSprite> batch1 ;
    public ArrayList<Hero> heroes ;
    
    public ArrayList<CCSprite> ropeBatch ;
    
    VRope rope ;
    CCSprite snapFeedback ;
    
    Rock rock ;
    CCSprite rockAlert ;
    
    CCSprite starIcon ;
    CCSprite menuButton ;
    
    CCLabel starsCollectedLabel;
    CCLabel label;
    CCLabel label_great;
    CCLabel label_level;
    
    int nB;
    private ArrayList<CCSprite> bottom;
    
    /**
     * Last touch point in screen coordinates. update re-applies it while the camera scrolls.
     */
    CGPoint lastTouchLocation ;
       
    /**
     * The hero under the finger and its partner; the partner anchors the rope length limit.
     */
    Hero dragHero ;
    Hero dragOtherHero ;
    
    /**
     * Sizes of the off-screen grab and star pools built in the constructor.
     */
    public static final int nGrabsCount = 50;
    public static final int nStarCount = 30;
    
    public ArrayList<Grab> grabs;
    public ArrayList<Star> stars;
    
    int currentLevel;
    int nextLevel;
    
    private int grabNum;
    private int starNum;
    
    /**
     * Per-star sparkle state: nSparkTime holds a frame counter for each star and spark, bSparklert
     * marks stars still sparkling, and sparkPos holds the point each star was collected at.
     */
    private ArrayList<CCSprite> sparkSprite;
    private int[][] nSparkTime;
    boolean[] bSparklert;
    CGPoint[] sparkPos;
    
    /**
     * True while the pause dialog is shown. It blocks dragging and steers tapDownAt to the dialog
     * buttons.
     */
    boolean bDialog;
    CCSprite dialog;

    /**
     * Tells whether the dragged hero is within snapDist of grab g, the same range that lights the
     * snap ring.
     */
    public boolean dragHeroNearGrab(Grab g) {
        float dist = CGPoint.ccpDistance(dragHero.hero.getPosition(), g.grab.getPosition());
        return dist < snapDist;
    }

    /**
     * Eases the layer to -cameraOffset over two seconds. With cameraOffset y = 600, the layer
     * moves to y = -600 and shows level y 600 to 600 + sh.
     */
    public void updateCamera() {

        CGPoint layerPos = CGPoint.ccpNeg(cameraOffset);
        CCIntervalAction move = CCMoveTo.action( 2.0f, layerPos);
        CCFiniteTimeAction ease = CCEaseInOut.action_3(move, 2.0f);
        runAction(ease);
    }
    
    public void update(float dt) {
        
        if (gameInProgress) {
            // While the camera is moving, the layer shifts under a still finger without any touch
            // event. Re-applying the last touch keeps the dragged hero under it.
            if (numberOfRunningActions() > 0) {
            	if (dragInProgress) {
            		updateDragHeroPositionWithTouchLocation(lastTouchLocation);
            	}
            }
        }

        hero1.update(dt);
        hero2.update(dt);

        if (gameInProgress && !dragInProgress) {

            // Both heroes at or above the goal line complete the level. The camera then centres on
            // levelHeight, and levelCompleted clears gameInProgress so this runs only once.
            if (hero1.hero.getPosition().y >= hero1.topGroundY && hero2.hero.getPosition().y >= hero2.topGroundY)
            {

                cameraOffset = CGPoint.make(0.0f, levelHeight - sh / 2.0f);
                this.updateCamera();
                this.levelCompleted();
                
                bComplete = true;
            }
            else
            {
                bComplete = false;
            }

            // A falling hero drags its partner down only once the rope is taut. Both then fall
            // straight with the lower of the two vertical velocities; with -3 and 0, both get -3,
            // and if the velocities are equal vy stays 0.
            if (hero1.state != hero2.state && (hero1.state == HeroState.kHeroStateFall || hero2.state == HeroState.kHeroStateFall)) {
                float dist = CGPoint.ccpDistance(hero1.hero.getPosition(), hero2.hero.getPosition());
                if (dist > ropeLength) {
                    hero1.state = HeroState.kHeroStateFall;
                    hero2.state = HeroState.kHeroStateFall;

                    float vy = 0.0f;
                    if (hero1.velocity.y > hero2.velocity.y) vy = hero2.velocity.y;
                    if (hero1.velocity.y < hero2.velocity.y) vy = hero1.velocity.y;
                    hero1.velocity = CGPoint.ccp(0.0f,vy);
                    hero2.velocity = CGPoint.ccp(0.0f,vy);

                    // Only a fall that starts above half a screen height in level coordinates
                    // fails the level; a low fall just drops the pair.
                    if (hero1.hero.getPosition().y > sh / 2.0f ||
                        hero2.hero.getPosition().y > sh / 2.0f) {
                        this.levelFailed();
                    }
                }
            }
        }
        
        // The rope follows the heroes every frame, even when play has stopped.
        rope.updateWithPoints(hero1.hero.getPosition(), hero2.hero.getPosition(), dt);
        rope.updateSprites();

        // A running layer action means the camera is moving, so the HUD is realigned. A blinking
        // warning stays pinned near the top of the view unless the camera is already at its
        // highest scroll.
        if (numberOfRunningActions() > 0) {
            this.updateUIPosition();

            if (rockAlert.numberOfRunningActions() > 0) {
                if (-this.getPosition().y <= this.levelHeight - sh) {
                    rockAlert.setPosition(rockAlert.getPosition().x,sh * 31 / 32 - this.getPosition().y);
                }
            }
       }

        if (gameInProgress) {
            if (rock.falling) {
                rock.update(dt);

                // Once the rock stops falling it fades out, so it can no longer hit anyone.
                if (rock.falling == false && rock.rock.getOpacity() > 0) {
                	rock.rock.runAction(CCFadeOut.action_3(0.01f));
                }

                if (gameInProgress && rock.rock.getOpacity() > 0) {
            		
                    // Heroes that are both idle, at the start or at the goal, are not hit.
                    // Otherwise a rock within heroRockDist of either hero knocks both down with
                    // the rock's velocity and fails the level.
                    if (hero1.state != HeroState.kHeroStateIdle || hero2.state != HeroState.kHeroStateIdle) {

                        if (CGPoint.ccpDistance(hero1.hero.getPosition(), rock.rock.getPosition()) < heroRockDist 
                                || CGPoint.ccpDistance(hero2.hero.getPosition(), rock.rock.getPosition()) < heroRockDist) {
                            hero1.state = HeroState.kHeroStateFall;
                            hero1.velocity = rock.velocity;

                            hero2.state = HeroState.kHeroStateFall;
                            hero2.velocity = rock.velocity;
                            this.levelFailed();
                        }
                    }
                }
            }
        }
        
        // Each collected star keeps its sparkle running until sparkleAt clears its flag.
        for (int i = 0; i < starNum; i++){
        	if (bSparklert[i])
        		this.sparkleAt(sparkPos[i]);
        }
        
        // One frame per update. The counter's remainder picks the visible frame and each branch
        // hides all others, so the explosion cycles for as long as bFire stays set.
        if (bFire){
            if (nFireTime % Global.fireCount == 0){
	        	fire.get(0).setVisible(true);
	        	fire.get(1).setVisible(false);
	        	fire.get(2).setVisible(false);
	        	fire.get(3).setVisible(false);
	        	fire.get(4).setVisible(false);
	        	fire.get(5).setVisible(false);
	        	fire.get(6).setVisible(false);
            }
            if (nFireTime % Global.fireCount == 1){
	        	fire.get(0).setVisible(false);
	        	fire.get(1).setVisible(true);
	        	fire.get(2).setVisible(false);
	        	fire.get(3).setVisible(false);
	        	fire.get(4).setVisible(false);
	        	fire.get(5).setVisible(false);
	        	fire.get(6).setVisible(false);
            }
            if (nFireTime % Global.fireCount == 2){
	        	fire.get(0).setVisible(false);
	        	fire.get(1).setVisible(false);
	        	fire.get(2).setVisible(true);
	        	fire.get(3).setVisible(false);
	        	fire.get(4).setVisible(false);
	        	fire.get(5).setVisible(false);
	        	fire.get(6).setVisible(false);
            }
            if (nFireTime % Global.fireCount == 3){
	        	fire.get(0).setVisible(false);
	        	fire.get(1).setVisible(false);
	        	fire.get(2).setVisible(false);
	        	fire.get(3).setVisible(true);
	        	fire.get(4).setVisible(false);
	        	fire.get(5).setVisible(false);
	        	fire.get(6).setVisible(false);
            }
            if (nFireTime % Global.fireCount == 4){
	        	fire.get(0).setVisible(false);
	        	fire.get(1).setVisible(false);
	        	fire.get(2).setVisible(false);
	        	fire.get(3).setVisible(false);
	        	fire.get(4).setVisible(true);
	        	fire.get(5).setVisible(false);
	        	fire.get(6).setVisible(false);
            }
            if (nFireTime % Global.fireCount == 5){
	        	fire.get(0).setVisible(false);
	        	fire.get(1).setVisible(false);
	        	fire.get(2).setVisible(false);
	        	fire.get(3).setVisible(false);
	        	fire.get(4).setVisible(false);
	        	fire.get(5).setVisible(true);
	        	fire.get(6).setVisible(false);
            }
            if (nFireTime % Global.fireCount == 6){
	        	fire.get(0).setVisible(false);
	        	fire.get(1).setVisible(false);
	        	fire.get(2).setVisible(false);
	        	fire.get(3).setVisible(false);
	        	fire.get(4).setVisible(false);
	        	fire.get(5).setVisible(false);
	        	fire.get(6).setVisible(true);
            }
            
            nFireTime++;
        	
        }
        
        // The dialog is placed at mid-height of the visible view, whatever the scroll position.
        if (bDialog){
	   		dialog.setPosition(160 * Global.scaled_width, sh / 2.0f - this.getPosition().y);
	   		dialog.setVisible(true);
        }
        else 
       		dialog.setVisible(false);
        
    }

    /**
     * Writes, for example, "3/5" for three of five stars.
     */
    public void updateStarsCollectedLabel() {
        starsCollectedLabel.setString(String.format("%d/%d", starsCollected, starsTotal));
    }

    /**
     * Keeps the HUD 32 units below the top of the visible screen. With sh = 800 and layer y =
     * -600, ny = 1368 in level coordinates, which is 768 on screen.
     */
    public void updateUIPosition() {

        float ny = sh - 32.0f - this.getPosition().y;
        starIcon.setPosition(starIcon.getPosition().x,ny);
        starsCollectedLabel.setPosition(starsCollectedLabel.getPosition().x,ny);
        menuButton.setPosition(menuButton.getPosition().x,ny);
    }
    
    /**
     * Runs on the 10.5 s schedule. It blinks the warning over a chosen column, then calls dropRock
     * through CCCallFunc. It does nothing while play is stopped or once the view has scrolled to
     * the top of the level.
     */
    public void showRockAlert(float dt) {

        if (!gameInProgress) return;
        if (-this.getPosition().y >= this.levelHeight - sh) return;

        Random ran = new Random();
        // The padding is 128/768 of the width. The x value is then clamped to the middle half of
        // the camera width.
        float padding = sw * 128 / 768;
        float x = ran.nextInt() % (int)(sw - 2.0f * padding) + padding;
        if (x > main.camera_width/4.0f * 3) {
            x = main.camera_width/4.0f * 3;
        }
        else if (x < main.camera_width/4.0f) {
            x = main.camera_width/4.0f;
        }
        rockAlert.setPosition(x, sh * 31.0f / 32.0f - this.getPosition().y);
        
        CCFiniteTimeAction a1 = CCFadeIn.action_3(0.5f);
        CCFiniteTimeAction a2 = CCFadeOut.action_3(0.5f);
        
        CCFiniteTimeAction a3 = CCCallFunc.action(this, "dropRock");
        
        // Three 0.5 s fade-in and fade-out pairs, three seconds in all, then the drop.
        rockAlert.runAction(CCSequence.actions(a1, a2, a1, a2, a1, a2, a3));

    }
    
    /**
     * Starts the rock at levelHeight in the warned column, makes it visible and sets falling so
     * update steps it. It then renews the schedule and plays the drop sound.
     */
    public void dropRock() {

        rock.rock.setPosition(rockAlert.getPosition().x,this.levelHeight);
        rock.falling = true;
    	rock.rock.runAction(CCFadeIn.action_3(0.01f));
    	
        this.schedule("showRockAlert", 10.5f);
        
        g_droprock.start();
    }
    
    /**
     * Moves the dragged hero to the touch point and limits it to the rope length around its
     * partner. It then collects at most one star and updates the snap ring. Called from tapMoveAt
     * and, during camera moves, from update.
     */
    public void updateDragHeroPositionWithTouchLocation(CGPoint touchLocation) {

    	
    	// Subtracting the layer position turns the screen touch into level coordinates.
    	CGPoint levelLocation = CGPoint.ccpSub(touchLocation, this.getPosition());
    	CGPoint dragPos = CGPoint.ccpAdd(levelLocation, dragOffset);
    	dragHero.hero.setPosition(dragPos.x,dragPos.y);

        CGPoint heroDelta = CGPoint.ccpSub(dragHero.hero.getPosition(), dragOtherHero.hero.getPosition());
        float dist = CGPoint.ccpLength(heroDelta);
        // Pulls the hero back onto the circle around the partner. With the partner at (100, 100),
        // a drag to (400, 500) gives a distance of 500; with ropeLength 195 the hero lands at
        // (217, 256).
        if (dist > ropeLength) {
            CGPoint dir = CGPoint.ccpNormalize(heroDelta);
            CGPoint clampedPos = CGPoint.ccpAdd(dragOtherHero.hero.getPosition(), CGPoint.ccpMult(dir, ropeLength));
            dragHero.hero.setPosition(clampedPos.x,clampedPos.y);
        }

        for (int i = 0; i < starNum; i++) {
        	
            Star s = stars.get(i);	
            if (!s.collected) {
                dist = CGPoint.ccpDistance(dragHero.hero.getPosition(), s.star.getPosition());
                // Only the first uncollected star in range is taken per call, because of the break
                // below.
                if (dist < heroStarDist) {
                    s.collected = true;
                    starsCollected++;
                    this.updateStarsCollectedLabel();

                    CCFiniteTimeAction a1 = CCScaleTo.action(0.5f, 3.0f);
                    CCFiniteTimeAction a2 = CCFadeOut.action_3(0.5f);	
                    s.star.runAction(CCSpawn.actions(a1, a2));
                    
                    // Flags this star for sparkling and shows the shared spark sprites. sparkPos
                    // keeps the star's point for the effect.
                    bSparklert[i] = true;
                    for  (int j = 0; j < Global.sparkCount; j++){
               		 	addChild(sparkSprite.get(j), 19);
               		 	sparkSprite.get(j).setVisible(true);
                    }
                    
                    sparkPos[i] = s.star.getPosition();
                    break;
                }
            }
        }

        boolean snapped = false;
        for (int i = 0; i < this.grabNum; i++) {
        	
            Grab g = grabs.get(i);
            float distance = CGPoint.ccpDistance(dragHero.hero.getPosition(), g.grab.getPosition());
            if (distance < snapDist) {
                // t rises from 0 at the edge of snap range to 1 on the grab. With snapDist 50 and
                // distance 20, t = 0.6, giving scale 0.7 and opacity 153.
                float t = (snapDist - distance) / snapDist;
                snapFeedback.setScale((0.25f + 0.75f * t) * Global.scaled_width);
                snapFeedback.setOpacity((int)(255 * t));
                snapFeedback.setPosition(g.grab.getPosition().x, g.grab.getPosition().y);
                snapped = true;
                break;
            }
        }

        // Hides the ring as soon as no grab is in range.
        if (snapped == false) {
            if (snapFeedback.getOpacity() != 0) {
                snapFeedback.setOpacity(0);
            }
        }
    }
    
    /**
     * Builds a new set of spark sprites parked off-screen and resizes the per-star arrays to
     * starNum. It must run after loadLevel has set starNum, or update would index past the arrays.
     */
    public void resetSpark(){
    	sparkSprite = new ArrayList(Global.sparkCount);
    	nSparkTime = new int[starNum][Global.sparkCount];
    	bSparklert = new boolean[starNum];
    	sparkPos = new CGPoint[starNum];
    	
    	for  (int i = 0; i < Global.sparkCount; i++ ){
    		 sparkSprite.add(i, CCSprite.sprite("img/stars.png"));
    		 sparkSprite.get(i).setPosition(Global.scaled_width * -100.0f, Global.scaled_height * -100.0f);
    		 sparkSprite.get(i).setScaleX(Global.scaled_width);
    		 sparkSprite.get(i).setScaleY(Global.scaled_height);
    		 addChild(sparkSprite.get(i), 19);
    	}
		
		for  (int i = 0; i < starNum; i++ ){
			for (int j = 0; j < Global.sparkCount; j++ ){
				nSparkTime[i][j] = 0;
			}
			
			bSparklert[i] = false;
			
			sparkPos[i] = CGPoint.ccp(-1000.0f, -1000.0f);
		}
    }
    
    /**
     * Advances the burst one frame: each spark moves out from p in a random diagonal, with random
     * offset, and grows and turns with its frame counter. Counters that reach 5 are reset, and
     * their sprites are hidden and removed.
     */
    public void sparkleAt(CGPoint p){
    	
    	for (int i = 0; i < starNum; i++){
    		for (int j = 0; j < Global.sparkCount; j++){
    		
   		      Random randomX = new Random();
   		  	  Random randomY = new Random();
   		  	  Random rand = new Random();

   		  	  // An even draw from 0 to 9 gives direction -1 and an odd draw gives +1, and the same
   		  	  // for y.
   		  	  int signX = randomX.nextInt(10);
   		  	  if (signX % 2 == 0){
   		  		  signX = -1 ;
   		  	  }
   		  	  else{
   		  		  signX = 1;
   		  	  }

   		  	  int signY = randomY.nextInt(10);
   		  	  if (signY % 2 == 0){
   		  		  signY = -1;
   		  	  }
   		  	  else{
   		  		  signY = 1;
   		  	  }
   		  	  
 	
   		  	  Random RR = new Random();
   		  	  Random RG = new Random();
   		  	  Random RB = new Random();
   		  	  
   		  	  // Colour channels drawn from 0 to 254 are raised to at least 150 red, 200 green and
   		  	  // 100 blue, which keeps sparks bright.
   		  	  int nRR = RR.nextInt(255);
   		  	  if (nRR < 150)
   		  		  nRR = 150;
   		  	  int nRG = RG.nextInt(255);
   		  	  if (nRG < 200)
   		  		  nRG = 200;
   		  	  int nRB = RB.nextInt(255);
   		  	  if (nRB < 100)
   		  		  nRB = 100;
   		  	  
   		  	  sparkSprite.get(j).setPosition(p.x + nSparkTime[i][j] * signX * rand.nextInt(13) *3 , p.y + nSparkTime[i][j] * signY * rand.nextInt(13) *3);
   		  	  sparkSprite.get(j).setRotation(nSparkTime[i][j] * 5.5f);
   		  	  // Scale grows by 0.3 a frame: 0 on frame 0, 1.2 on frame 4.
   		  	  sparkSprite.get(j).setScaleX(nSparkTime[i][j] * 0.3f * Global.scaled_width);
   		  	  sparkSprite.get(j).setScaleY(nSparkTime[i][j] * 0.3f * Global.scaled_height);
   		  	  sparkSprite.get(j).setColor(new ccColor3B(nRR, nRG, nRB));
   		  	  nSparkTime[i][j] ++;

    		}
    	}
    	
    	for (int i = 0; i < starNum; i++){
    		for (int j = 0; j < Global.sparkCount; j++){
		    	if (nSparkTime[i][j] == 5){
		    		nSparkTime[i][j] = 0;
		    		sparkSprite.get(j).setVisible(false);
		    		sparkSprite.get(j).setPosition(-100.0f, -100.0f); 
		    		
		    		bSparklert[i] = false;
		    		
		            removeChild(sparkSprite.get(j), true);
		    	}
    		}
    	}
    	// The collect sound starts on every sparkle frame.
    	g_collectstar.start();
   }
    
    /**
     * Handles a tap in priority order. While paused it checks the dialog buttons; then the pause
     * button; then, after a finish or failure, it rebuilds the level; otherwise it tries to start
     * a drag.
     */
    public void tapDownAt(CGPoint location) {
        float tapRadius = 64.0f;

        // The pause button sits in level coordinates. Adding the layer y moves the 64 x 64 hit
        // square back to screen space.
        CGRect rect = CGRect.make(menuButton.getPosition().x - 32.0f, menuButton.getPosition().y - 32.0f + this.getPosition().y, 64.0f, 64.0f);
        
        if (!gameInProgress && bDialog){
    	    // The lower-left quarter of the dialog's size, starting at its left edge, opens the
    	    // main menu with a transition and stops the music.
    	    CGRect rectDialogMenu = CGRect.make(dialog.getPosition().x - dialog.getContentSize().width / 2.0f, sh / 2.0f - dialog.getContentSize().height / 2.0f,
    	    										dialog.getContentSize().width / 2.0f, dialog.getContentSize().height / 2.0f);        
    	    if (CGRect.containsPoint(rectDialogMenu, location)){
    	    	
    	    	CCScene pScene = CCScene.node_2();
    	        MainMenuLayer pMainLayer = new MainMenuLayer();
    	        pScene.addChild(pMainLayer, 0);
    	        g_bk.stop();
    	        main.nSceneIdx = 2;
    	        bDialog = false;
    			CCDirector.sharedDirector().replaceScene(main.newScene(GameConfig.TRANSITION_DURATION, pScene));
                return;
    	    }

    	    // The matching quarter to the right of the dialog's centre closes the dialog and
    	    // resumes play.
    	    CGRect rectDialogCon = CGRect.make(dialog.getPosition().x, sh / 2.0f - dialog.getContentSize().height / 2.0f,
														dialog.getContentSize().width / 2.0f, dialog.getContentSize().height / 2.0f);
    	    
    	    if (CGRect.containsPoint(rectDialogCon, location)){
    	    	bDialog = false;
    	    	gameInProgress = true;
    	    	return;
    	    }
        }
        
    	// Pausing is refused once the level is complete.
    	if (CGRect.containsPoint(rect, location) && bDialog == false && !bComplete) {
    		this.showPopupMenu();
        	gameInProgress = false;
        	bDialog = true;
    	}
        else if (!gameInProgress && !bDialog) {
        	
        	if (bFire){
        		for (int i = 0; i < Global.fireCount; i++){
		        	fire.get(i).setVisible(false);
		        	removeChild(fire.get(i), true);
        		}
        	}
        	
        	if (grabs.size() > 0)
            for (int i = 0; i < grabNum; i++) {
                removeChild(grabs.get(i).grab, true);
            }

        	if (stars.size() > 0)
            for (int i = 0; i < starNum; i++) {
                
                stars.remove(stars.get(i).star);
                removeChild(stars.get(i).star, true);
            }

            for (int i = 0; i < this.nB; i++) {
                removeChild(bottom.get(i), true);
            }
            
            removeChild(top, true);
            removeChild(flower, true);
        
            this.resetLevel();
        }
        else if (!bDialog) {
            lastTouchLocation = location;
            CGPoint point = CGPoint.ccpSub(location, this.getPosition());
            // The hit test uses level coordinates and a 64-unit radius; hero1 is checked first. No
            // drag starts while the partner is falling.
            if (CGPoint.ccpDistance(hero1.hero.getPosition(), point) < tapRadius) {
                dragHero = hero1;
                dragOtherHero = hero2;
                if (dragOtherHero.state != HeroState.kHeroStateFall) {
                    dragInProgress = true;
                    dragOffset = CGPoint.ccpSub(dragHero.hero.getPosition(), point);
                    dragHero.state = HeroState.kHeroStateDrag;
                }
            }
            else if (CGPoint.ccpDistance(hero2.hero.getPosition(), point) < tapRadius) {
                dragHero = hero2;
                dragOtherHero = hero1;
                if (dragOtherHero.state != HeroState.kHeroStateFall) {
                    dragInProgress = true;
                    dragOffset = CGPoint.ccpSub(dragHero.hero.getPosition(), point);
                    dragHero.state = HeroState.kHeroStateDrag;
                }
            }
        }
    }

    /**
     * Follows the finger while a drag is active; ignored while paused or after play has stopped.
     */
    public void tapMoveAt(CGPoint location) {
        
        if (gameInProgress && !bDialog) {
            lastTouchLocation = location;
            if (dragInProgress) {
                this.updateDragHeroPositionWithTouchLocation(lastTouchLocation);
            }
        }
    }

    /**
     * Lets go of the hero, which falls unless it is caught. Within snapDist below the goal line it
     * lands on the goal and goes idle. Otherwise a grab in snap range holds it and the camera
     * centres on it.
     */
    public void tapUpAt(CGPoint location) {
        if (gameInProgress && !bDialog) {
            if (dragInProgress) {
                dragInProgress = false;
                dragHero.state = HeroState.kHeroStateFall;
                if (snapFeedback.getOpacity() != 0) {
                    CCFiniteTimeAction fadeOut = CCFadeOut.action_3( 0.25f);
                    snapFeedback.runAction(fadeOut);
                }

                if (dragHero.hero.getPosition().y > dragHero.topGroundY - snapDist && dragHero.hero.getPosition().y <= dragHero.topGroundY) {
                    dragHero.hero.setPosition(dragHero.hero.getPosition().x, dragHero.topGroundY);
                    dragHero.state = HeroState.kHeroStateIdle;
                }
                else {

                    // The loop does not stop at the first match, so if several grabs are in range
                    // the one with the highest index decides.
                    for (int i = 0; i < this.grabNum; i++) {
                        Grab g = this.grabs.get(i);
                        if (this.dragHeroNearGrab(g)) {
                            dragHero.hero.setPosition(g.grab.getPosition().x,g.grab.getPosition().y);
                            dragHero.state = HeroState.kHeroStateGrab;

                            // The camera centres the hero and never scrolls below the level
                            // bottom. A hero at y = 900 with sh = 800 gives offset 500; at y = 300
                            // the offset would be -100 and becomes 0.
                            cameraOffset = CGPoint.make(0.0f, dragHero.hero.getPosition().y - sh / 2.0f);
                            if (cameraOffset.y < 0.0f) cameraOffset = CGPoint.zero();
                            this.updateCamera();
                        }
                    }

                    // A hero released below y = 200 sends the camera back to the bottom.
                    if (dragHero.hero.getPosition().y < 200) {
                        cameraOffset = CGPoint.zero();
                        this.updateCamera();
                    }
                }
            }
        }
    }
    
	@Override
	public void registerWithTouchDispatcher() {
		// Registers the layer for the ccTouches callbacks below at priority 0.
		CCTouchDispatcher.sharedDispatcher().addDelegate(this, 0);
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		// convertToGL flips the view's top-left origin to OpenGL's bottom-left origin before the
		// point reaches tapDownAt.
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

		this.tapDownAt(location);

		// Returning true marks the event as handled.
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		this.tapMoveAt(location);
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		this.tapUpAt(location);
		return true;
	}


}
