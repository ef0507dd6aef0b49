package com.braderen.toolkit300.utility;

import java.awt.GraphicsEnvironment;
import java.util.HashMap;

import javax.swing.JOptionPane;

/**
 * Shows the server's messages to the user.
 */
public class MessageUtility{

	/**
	 * Shows the text that the map holds under the key in a message dialog, or prints it when there
	 * is no display; nothing when the map holds no text there.
	 *
	 * @param	theMap parsed server response
	 * @param	theKey key of the message
	 */
	public static void showMessage(HashMap theMap,String theKey){
		if(theMap==null || theMap.get(theKey)==null || theMap.get(theKey).toString().length()==0){
			return;
		}
		String aMessage = theMap.get(theKey).toString();
		if(GraphicsEnvironment.isHeadless()){
			System.out.println(aMessage);
		}else{
			JOptionPane.showMessageDialog(null,aMessage);
		}
	} // end method showMessage

} // end class MessageUtility
