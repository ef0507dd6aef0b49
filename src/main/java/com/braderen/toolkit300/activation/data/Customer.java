package com.braderen.toolkit300.activation.data;

/**
 * One registered user. Each field holds empty text until it is set.
 */
public class Customer{

	private String itsSerialNum = ""; // serial number
	private String itsComputerName = ""; // computer name
	private String itsTitle = ""; // title
	private String itsFirstName = ""; // first name
	private String itsLastName = ""; // last name
	private String itsEMailID1 = ""; // first email ID
	private String itsEMailID2 = ""; // second email ID
	private String itsPhone1 = ""; // first phone number
	private String itsPhone2 = ""; // second phone number
	private String itsCity = ""; // city
	private String itsCountry = ""; // country
	private String itsDepartment = ""; // department
	private String itsInstitution = ""; // institution
	private String itsState = ""; // state
	private String itsTechnology = ""; // technology used
	private String itsFax = ""; // fax number
	private String itsZip = ""; // zip code
	private String itsReasonForRepl = ""; // reason for the replacement
	private String itsActiveID = ""; // activation ID

	/** Returns the serial number. */
	public String getSerialNum(){
		return itsSerialNum;
	} // end method getSerialNum

	/** Sets the serial number. */
	public void setSerialNum(String theSerialNum){
		itsSerialNum = theSerialNum;
	} // end method setSerialNum

	/** Returns the computer name. */
	public String getComputerName(){
		return itsComputerName;
	} // end method getComputerName

	/** Sets the computer name. */
	public void setComputerName(String theComputerName){
		itsComputerName = theComputerName;
	} // end method setComputerName

	/** Returns the title. */
	public String getTitle(){
		return itsTitle;
	} // end method getTitle

	/** Sets the title. */
	public void setTitle(String theTitle){
		itsTitle = theTitle;
	} // end method setTitle

	/** Returns the first name. */
	public String getFirstName(){
		return itsFirstName;
	} // end method getFirstName

	/** Sets the first name. */
	public void setFirstName(String theFirstName){
		itsFirstName = theFirstName;
	} // end method setFirstName

	/** Returns the last name. */
	public String getLastName(){
		return itsLastName;
	} // end method getLastName

	/** Sets the last name. */
	public void setLastName(String theLastName){
		itsLastName = theLastName;
	} // end method setLastName

	/** Returns the first email ID. */
	public String getEMailID1(){
		return itsEMailID1;
	} // end method getEMailID1

	/** Sets the first email ID. */
	public void setEMailID1(String theEMailID1){
		itsEMailID1 = theEMailID1;
	} // end method setEMailID1

	/** Returns the second email ID. */
	public String getEMailID2(){
		return itsEMailID2;
	} // end method getEMailID2

	/** Sets the second email ID. */
	public void setEMailID2(String theEMailID2){
		itsEMailID2 = theEMailID2;
	} // end method setEMailID2

	/** Returns the first phone number. */
	public String getPhone1(){
		return itsPhone1;
	} // end method getPhone1

	/** Sets the first phone number. */
	public void setPhone1(String thePhone1){
		itsPhone1 = thePhone1;
	} // end method setPhone1

	/** Returns the second phone number. */
	public String getPhone2(){
		return itsPhone2;
	} // end method getPhone2

	/** Sets the second phone number. */
	public void setPhone2(String thePhone2){
		itsPhone2 = thePhone2;
	} // end method setPhone2

	/** Returns the city. */
	public String getCity(){
		return itsCity;
	} // end method getCity

	/** Sets the city. */
	public void setCity(String theCity){
		itsCity = theCity;
	} // end method setCity

	/** Returns the country. */
	public String getCountry(){
		return itsCountry;
	} // end method getCountry

	/** Sets the country. */
	public void setCountry(String theCountry){
		itsCountry = theCountry;
	} // end method setCountry

	/** Returns the department. */
	public String getDepartment(){
		return itsDepartment;
	} // end method getDepartment

	/** Sets the department. */
	public void setDepartment(String theDepartment){
		itsDepartment = theDepartment;
	} // end method setDepartment

	/** Returns the institution. */
	public String getInstitution(){
		return itsInstitution;
	} // end method getInstitution

	/** Sets the institution. */
	public void setInstitution(String theInstitution){
		itsInstitution = theInstitution;
	} // end method setInstitution

	/** Returns the state. */
	public String getState(){
		return itsState;
	} // end method getState

	/** Sets the state. */
	public void setState(String theState){
		itsState = theState;
	} // end method setState

	/** Returns the technology used. */
	public String getTechnology(){
		return itsTechnology;
	} // end method getTechnology

	/** Sets the technology used. */
	public void setTechnology(String theTechnology){
		itsTechnology = theTechnology;
	} // end method setTechnology

	/** Returns the fax number. */
	public String getFax(){
		return itsFax;
	} // end method getFax

	/** Sets the fax number. */
	public void setFax(String theFax){
		itsFax = theFax;
	} // end method setFax

	/** Returns the zip code. */
	public String getZip(){
		return itsZip;
	} // end method getZip

	/** Sets the zip code. */
	public void setZip(String theZip){
		itsZip = theZip;
	} // end method setZip

	/** Returns the reason for the replacement. */
	public String getReasonForRepl(){
		return itsReasonForRepl;
	} // end method getReasonForRepl

	/** Sets the reason for the replacement. */
	public void setReasonForRepl(String theReasonForRepl){
		itsReasonForRepl = theReasonForRepl;
	} // end method setReasonForRepl

	/** Returns the activation ID. */
	public String getActiveID(){
		return itsActiveID;
	} // end method getActiveID

	/** Sets the activation ID. */
	public void setActiveID(String theActiveID){
		itsActiveID = theActiveID;
	} // end method setActiveID

} // end class Customer
