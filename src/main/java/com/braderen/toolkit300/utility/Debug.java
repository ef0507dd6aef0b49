package com.braderen.toolkit300.utility;

/**
 * Debug output, switched on with the system property toolkit300.debug=true.
 */
public class Debug{

	/**
	 * Prints the line when debugging is switched on, else nothing.
	 *
	 * @param	theLine line to print
	 */
	public static void println(String theLine){
		if(Boolean.getBoolean("toolkit300.debug")){
			System.out.println(theLine);
		}
	} // end method println

} // end class Debug
