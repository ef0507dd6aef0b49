package com.braderen.toolkit300.activation;

import java.util.HashMap;

/**
 * The product information that every activation query sends.
 */
public class Application{

	/**
	 * Product information; holds the product's batch number under "BatchNo".
	 */
	public static final HashMap PROD_INFO_HASHMAP = new HashMap();

	static{
		PROD_INFO_HASHMAP.put("BatchNo",ActResources.getValue("BATCH_NO"));
	}

} // end class Application
