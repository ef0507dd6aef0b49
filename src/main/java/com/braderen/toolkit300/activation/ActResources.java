package com.braderen.toolkit300.activation;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The activation resources: the server's address, its servlet paths and the product's batch
 * number, read from ActResources.properties beside this class.
 */
public class ActResources{

	private static Properties itsProperties = new Properties(); // the activation resources

	static{
		try(InputStream aStream = ActResources.class.getResourceAsStream("ActResources.properties")){
			itsProperties.load(aStream);
		}
		catch(IOException theExcep){
			theExcep.printStackTrace();
		}
	}

	/**
	 * Returns the value of the given key in the activation resources.
	 *
	 * @param	theKey resource key
	 * @return	resource value, or null when the key is missing
	 */
	public static String getValue(String theKey){
		return itsProperties.getProperty(theKey);
	} // end method getValue

} // end class ActResources
