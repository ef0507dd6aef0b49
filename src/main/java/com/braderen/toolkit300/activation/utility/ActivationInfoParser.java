package com.braderen.toolkit300.activation.utility;

import com.braderen.toolkit300.activation.data.Customer;
import com.braderen.toolkit300.utility.Debug;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses the activation server's answers.
 */
public class ActivationInfoParser{

	/**
	 * Turns a key/value answer, one Key=Value pair a line, into a map; a line without "=" is
	 * passed over.
	 *
	 * @param	theResponse answer text
	 * @return	map of keys to values, or null for a null answer
	 */
	public HashMap parse(String theResponse){
		if(theResponse==null){
			return null;
		}
		HashMap aMap = new HashMap();
		String[] aLines = theResponse.split("\r?\n");
		for(int i=0;i<aLines.length;i++){
			int aPos = aLines[i].indexOf('=');
			if(aPos>0){
				aMap.put(aLines[i].substring(0,aPos),aLines[i].substring(aPos+1));
			}
		}
		return aMap;
	} // end method parse

	/**
	 * Reads an XML list of customers: one Customer per Customer element, its child elements named
	 * like the query parameters.
	 *
	 * @param	theStream answer stream
	 * @return	list of customers, or null when the stream is null or holds no XML
	 */
	public ArrayList parseDOMXML(InputStream theStream){
		if(theStream==null){
			return null;
		}
		try{
			NodeList aCustNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(theStream).getElementsByTagName("Customer");
			ArrayList aCustomerList = new ArrayList();
			for(int i=0;i<aCustNodes.getLength();i++){
				Customer aCust = new Customer();
				NodeList aFields = aCustNodes.item(i).getChildNodes();
				for(int j=0;j<aFields.getLength();j++){
					if(aFields.item(j).getNodeType()==Node.ELEMENT_NODE){
						setField(aCust,(Element)aFields.item(j));
					}
				}
				aCustomerList.add(aCust);
			}
			return aCustomerList;
		}
		catch(Exception theExcep){
			Debug.println("parseDOMXML failed: "+theExcep);
			return null;
		}
	} // end method parseDOMXML

	/**
	 * Sets the customer field that the element names to the element's text.
	 *
	 * @param	theCust customer to fill
	 * @param	theField field element
	 */
	private void setField(Customer theCust,Element theField){
		String aValue = theField.getTextContent();
		switch(theField.getTagName()){
			case "SerialNo": theCust.setSerialNum(aValue); break;
			case "ComputerName": theCust.setComputerName(aValue); break;
			case "ActivationID": theCust.setActiveID(aValue); break;
			case "Title": theCust.setTitle(aValue); break;
			case "FirstName": theCust.setFirstName(aValue); break;
			case "LastName": theCust.setLastName(aValue); break;
			case "Email": theCust.setEMailID1(aValue); break;
			case "Email2": theCust.setEMailID2(aValue); break;
			case "Phone": theCust.setPhone1(aValue); break;
			case "Phone2": theCust.setPhone2(aValue); break;
			case "City": theCust.setCity(aValue); break;
			case "Country": theCust.setCountry(aValue); break;
			case "Deparment": theCust.setDepartment(aValue); break;
			case "Institution": theCust.setInstitution(aValue); break;
			case "State": theCust.setState(aValue); break;
			case "TechUsed": theCust.setTechnology(aValue); break;
			case "Fax": theCust.setFax(aValue); break;
			case "Zip": theCust.setZip(aValue); break;
			case "ReasonRepl": theCust.setReasonForRepl(aValue); break;
			default: break;
		}
	} // end method setField

} // end class ActivationInfoParser
