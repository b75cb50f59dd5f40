/*
 * Layout data for one level: rBkHeight, pin and star positions as index-paired x and y arrays, and
 * their counts; many pins share x 635.05, 123.05 or 379.05, forming vertical columns.
 */
package org.raldetix;

public class Level14Info {

    public static float rBkHeight = 1855.499f;

    
        
        //***** rGrab
        public static float[] rGrabX = {   
      	    608.5f,
      		288.5f,
      		123.05f,
      		480.5f,
      		635.05f,
      		635.05f,
      		635.05f,
      		635.05f,
      		635.05f,
      		635.05f,
      		123.05f,
      		123.05f,
      		123.05f,
      		160.5f,
      		123.05f,
      		123.05f,
      		475.05f,		
      		283.05f,
      		379.05f,
      		379.05f,
      		379.05f,
      		379.05f,
      		};
  
          /**
           * Paired with rGrabX by index; pins 4 to 9 all sit at x 635.05, with y 288.5, 480.5,
           * -287.5, 96.5, -95.5 and -479.5.
           */
          public static float[] rGrabY = {
        	    672.5f,
        	    864.5f,
	    		480.5f,
	    		864.5f,
	    		288.5f,
	    		480.5f,
	    		-287.5f,
	    		96.5f,
	    		-95.5f,
	    		-479.5f,
	    		-95.5f,
	    		-287.5f,
	    		288.5f,
	    		672.5f,
	    		96.5f,
	    		-479.5f,
	    		-671.5f,			
	    		-671.5f,
	    		544.5f,
	    		192.5f,
	    		-159.5f,
	    		-383.5f,
	    		};
  
       //***** rStar  
          public static float[] rStarX = {
    		539.05f,		
    		379.05f,
    		219.05f,
    		571.05f,
    		187.05f,
    		571.05f,
    		187.05f,
    		379.05f,
    		379.05f,
    		379.05f,
    		379.05f,
    		379.05f,
    		379.05f,
    		379.05f,
    		};
    	
          /**
           * Star y values by index with rStarX; stars 1 and 7 to 13 share x 379.05.
           */
          public static float[] rStarY = {
    		672.5f,
    		-95.5f,
    		672.5f,
    		-95.5f,
    		288.5f,
    		288.5f,
    		-95.5f,
    		288.5f,
    		480.5f,
    		96.5f,
    		-735.5f,
    		-479.5f,
    		-671.5f,
    		-287.5f,
    		};
   
              /**
               * 22 pins and 14 stars, matching the array lengths.
               */
              public static int grabNum = 22;
              public static int starNum = 14;
        }
