package com.braderen.toolkit300.activation.data;

import com.braderen.toolkit300.activation.ActResources;

/**
 * Where the activation server answers.
 */
public class HostInfo{

	/**
	 * The server's base address (http://host:port); the servlet paths follow it.
	 */
	public static final String HOST_NAME = ActResources.getValue("HOST_NAME");

} // end class HostInfo
