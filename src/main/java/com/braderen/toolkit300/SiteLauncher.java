package com.braderen.toolkit300;

/**
 * Text helper used when the activation queries are built.
 */
public class SiteLauncher{

	/**
	 * Returns the text with every occurrence of the old string replaced by the new one.
	 *
	 * @param	theText text to change
	 * @param	theOld string to replace
	 * @param	theNew string put in its place
	 * @return	changed text
	 */
	public static String replace(String theText,String theOld,String theNew){
		return theText.replace(theOld,theNew);
	} // end method replace

} // end class SiteLauncher
