package com.braderen.toolkit300.activation.data;

/**
 * The caller's registration parameters.
 */
public class AppRegParam{

	private boolean itsIsPI; // true for a PI, false for a student
	private String itsRegNum; // registration number
	private String itsPIEMailID; // PI's email ID
	private String itsEMailID; // user's email ID
	private String itsRelationWithPI; // user's relation with the PI
	private String itsComputerName; // computer name

	/** Returns true when the user is the PI. */
	public boolean isPI(){
		return itsIsPI;
	} // end method isPI

	/** Sets whether the user is the PI. */
	public void setPI(boolean theIsPI){
		itsIsPI = theIsPI;
	} // end method setPI

	/** Returns the registration number. */
	public String getRegNum(){
		return itsRegNum;
	} // end method getRegNum

	/** Sets the registration number. */
	public void setRegNum(String theRegNum){
		itsRegNum = theRegNum;
	} // end method setRegNum

	/** Returns the PI's email ID. */
	public String getPIEMailID(){
		return itsPIEMailID;
	} // end method getPIEMailID

	/** Sets the PI's email ID. */
	public void setPIEMailID(String thePIEMailID){
		itsPIEMailID = thePIEMailID;
	} // end method setPIEMailID

	/** Returns the user's email ID. */
	public String getEMailID(){
		return itsEMailID;
	} // end method getEMailID

	/** Sets the user's email ID. */
	public void setEMailID(String theEMailID){
		itsEMailID = theEMailID;
	} // end method setEMailID

	/** Returns the user's relation with the PI. */
	public String getRelationWithPI(){
		return itsRelationWithPI;
	} // end method getRelationWithPI

	/** Sets the user's relation with the PI. */
	public void setRelationWithPI(String theRelationWithPI){
		itsRelationWithPI = theRelationWithPI;
	} // end method setRelationWithPI

	/** Returns the computer name. */
	public String getComputerName(){
		return itsComputerName;
	} // end method getComputerName

	/** Sets the computer name. */
	public void setComputerName(String theComputerName){
		itsComputerName = theComputerName;
	} // end method setComputerName

} // end class AppRegParam
