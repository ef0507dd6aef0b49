package com.braderen.toolkit300.activation.data;

/**
 * Someone who asks for a demo or an evaluation: a Customer who also tells how they heard of the
 * product.
 */
public class Prospect extends Customer{

	private String itsHowHeard = ""; // how the prospect heard of the product

	/** Returns how the prospect heard of the product. */
	public String getHowHeard(){
		return itsHowHeard;
	} // end method getHowHeard

	/** Sets how the prospect heard of the product. */
	public void setHowHeard(String theHowHeard){
		itsHowHeard = theHowHeard;
	} // end method setHowHeard

} // end class Prospect
