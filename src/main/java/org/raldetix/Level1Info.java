/*
 * Layout data for the first level, given twice: as named CGPoint fields and as parallel x and y
 * arrays, plus rBkHeight and the counts.
 */
package org.raldetix;

import org.cocos2d.types.CGPoint;

public class Level1Info {

	
    public static float rBkHeight = 831.5f;
    
	//***** rGrab

	public static CGPoint rGrab1 = CGPoint.ccp(384.5f, 768.5f);
	public static CGPoint rGrab2 = CGPoint.ccp(384.5f, 320.5f);
	public static CGPoint rGrab3 = CGPoint.ccp(288.5f, 544.5f);
	public static CGPoint rGrab4 = CGPoint.ccp(480.5f, 544.5f);

    /**
     * Same values as rGrab1 to rGrab4 in order, e.g. index 0 matches rGrab1 at (384.5, 768.5);
     * keep both forms equal when editing.
     */
    public static float[] rGrabX = {
		384.5f, 
		384.5f,
		288.5f,
		480.5f,};

	public static float[] rGrabY = {
	    768.5f,
	    320.5f,
	    544.5f,
	    544.5f,};
	
	//***** rStar
	
	public static CGPoint rStar1 = CGPoint.ccp(96.5f, 672.5f);
	public static CGPoint rStar2 = CGPoint.ccp(672.5f, 672.5f);
	public static CGPoint rStar3 = CGPoint.ccp(384.5f, 448.5f);

	public static float[] rStarX =  {
		96.5f,
		672.5f,
		384.5f,};

	public static float[] rStarY =  {
		672.5f,
		672.5f,
		448.5f,};

	/**
	 * 4 pins and 3 stars, the array lengths.
	 */
	public static int grabNum = 4;
	public static int starNum = 3;
}
