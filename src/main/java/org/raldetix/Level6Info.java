/*
 * Layout data for one level: rBkHeight, pin and star coordinates as index-paired arrays, and their
 * counts.
 */
package org.raldetix;

public class Level6Info {

	public static float rBkHeight = 1663.5f;
    
	//***** rGrab
	
	public static float[] rGrabX = {
		384.5f,
		208.5f,
		544.5f,
		672.5f,
		480.5f,
		96.5f,
		288.5f,
		288.5f,
		94.5f,
		480.5f,
		224.5f,
		676.5f,
		384.5f,
		544.5f,
		224.5f,
		544.5f,
	};

	public static float[] rGrabY = {
	    800.5f,
	    736.5f,
	    736.5f,
	    544.5f,
	    352.5f,
	    544.5f,
	    160.5f,
	    352.5f,
	    -32.0f,
	    160.5f,
	    -223.5f,
	    -32.0f,
	    -351.5f,
	    -223.5f,
	    -479.5f,
	    -479.5f,
	};

	//***** rStar

	public static float[] rStarX = {
		96.5f,
		384.5f,
		672.5f,
		96.5f,
		384.5f,
		672.5f,
		384.5f,
	};

	/**
	 * Paired with rStarX by index; stars 1, 4 and 6 share x 384.5, at y 544.5, -31.5 and -543.5.
	 */
	public static float[] rStarY = {
		288.5f,
		544.5f,
		288.5f,
		-287.5f,
		-31.5f,
		-287.5f,
		-543.5f,
	};

	/**
	 * 16 pins and 7 stars, matching the array lengths.
	 */
	public static int grabNum = 16;
	public static int starNum = 7;
}
