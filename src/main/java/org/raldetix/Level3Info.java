/*
 * Layout data for one level: the rBkHeight value, pin and star coordinates as parallel x and y
 * arrays, and their counts.
 */
package org.raldetix;

public class Level3Info {

	
    public static float rBkHeight =1471.997f;
	
	//***** rGrab
	
	public static float[] rGrabX ={
		224.5f,
		160.5f,
		608.5f,
		256.5f,
		384.5f,
		544.5f,
		512.5f,
		384.5f,
		256.5f,
		512.5f,
		608.5f,
		160.5f
	};
	
	public static float[] rGrabY ={
		736.5f,
		480.5f,
		480.5f,
		288.5f,
		544.5f,
		736.5f,
		288.5f,
		96.5f,
		-95.5f,
		-95.5f,
		-287.5f,
		-287.5f
	};
	
	//***** rStar
	
	public static float[] rStarX ={
		673.076f,
		384.5f,
		384.5f,
		96.5f
	};
	
	/**
	 * Paired with rStarX by index; star 0 sits at (673.076, 32.0).
	 */
	public static float[] rStarY ={
		32.0f,
		736.5f,
		-287.5f,
		32.5f
	};
	
	/**
	 * 12 pins and 4 stars, matching the array lengths.
	 */
	public static int grabNum = 12;
    public static int starNum = 4;
}
