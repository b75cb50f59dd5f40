/*
 * Layout data for one level: rBkHeight, pin and star positions as parallel x and y arrays, and
 * their counts.
 */
package org.raldetix;

public class Level5Info {
	
	public static float rBkHeight = 1727.5f;
    
	//***** rGrab
	
	public static float[] rGrabX = {
		384.5f,
		208.5f,
		560.5f,
		384.5f,
		576.5f,
		192.5f,
		224.5f,
		544.5f,
		192.5f,
		576.5f,
		384.5f,
		608.5f,
		160.5f,
		384.5f,
	};

	/**
	 * Paired with rGrabX by index; pin 0 sits at (384.5, 736.5) and pin 13, the lowest, at (384.5,
	 * -543.5).
	 */
	public static float[] rGrabY = {
	    736.5f,
	    544.5f,
	    544.5f,
	    352.5f,
	    160.5f,
	    160.5f,
	    -31.5f,
	    -47.5f,
	    -223.5f,
	    -223.5f,
	    -351.5f,
	    -479.5f,
	    -479.5f,
	    -543.5f,
	};

	//***** rStar

	public static float[] rStarX = {
		384.5f,
		384.5f,
		384.5f,
		192.5f,
		576.5f,
	};

	public static float[] rStarY = {
		-63.5f,
		544.5f,
		160.5f,
		-351.5f,
		-351.5f,
	};

	/**
	 * 14 pins and 5 stars, matching the array lengths.
	 */
	public static int grabNum = 14;
	public static int starNum = 5;
}
