package com.braderen.toolkit300.activation.manager;

import com.braderen.toolkit300.SiteLauncher;
import com.braderen.toolkit300.activation.ActResources;
import com.braderen.toolkit300.activation.Application;
import com.braderen.toolkit300.activation.data.AppRegParam;
import com.braderen.toolkit300.activation.data.Customer;
import com.braderen.toolkit300.activation.data.HostInfo;
import com.braderen.toolkit300.activation.data.Prospect;
import com.braderen.toolkit300.activation.utility.ActQueryProcessor;
import com.braderen.toolkit300.activation.utility.ActivationInfoParser;
import com.braderen.toolkit300.utility.Debug;
import com.braderen.toolkit300.utility.MessageUtility;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

 public class QueryManager{

	/**
	 * Holds the parsed response of the most recent query; every query method replaces it, so read
	 * it right after the call that filled it. getResponseMap returns this same map, not a copy.
	 */
	private HashMap itsResponseMap; // response hashmap returned from the server	
	/**
	 * Set only by fetchRegisteredUsers and fetchUserInfo; null until one of them has run.
	 */
	private ArrayList itsCustomerList; //cotain the list of registered user for given reg number

    /**
     * Verifies the registration number with the server.
     *
	 * @param	theRegParam registration parameters
     * @return	results code
     */
    public int verifyRegistrationNum(AppRegParam theRegParam){
		String aServerAdd = HostInfo.HOST_NAME + ActResources.getValue("VERIFY_REG_NUM_QUERY");

		// RegReqType is 1 for a PI and 2 otherwise. The trailing "&" is part of the string, so
		// PIEmail follows directly.
		String aReqType = "RegReqType=2&";
		if(theRegParam.isPI()) {
				aReqType = "RegReqType=1&";
		}

		// The resource value must end where the first parameter name can start; nothing is
		// inserted between it and "RegNo".
		String aQuery = aServerAdd +
				"RegNo" + "=" + encodeValue(theRegParam.getRegNum()) + "&" +
				aReqType +
				"PIEmail" + "=" + encodeValue(theRegParam.getPIEMailID()) + "&" +
				"BatchNo" + "=" + Application.PROD_INFO_HASHMAP.get("BatchNo") + "&" +
				"STEmail" + "=" + encodeValue(theRegParam.getEMailID());

		// The system properties go after STEmail, their values URL-encoded like the others.
		aQuery = aQuery + "&" + getProperties();

		//remove space from query with %20
		aQuery = SiteLauncher.replace(aQuery," ","%20");

		ActQueryProcessor aQueryProcessor = new ActQueryProcessor();
		int aStatus= aQueryProcessor.processQuery(aQuery);

		//parsing the response
		ActivationInfoParser aParser = new ActivationInfoParser();
		itsResponseMap= aParser.parse(aQueryProcessor.getResponseStr());
		Debug.println("verifyRegistrationNum aQuery "+aQuery+"\nResponse:\n"+itsResponseMap +"\naStatus = "+aStatus);
		Debug.println("itsResponseMap: "+itsResponseMap);
		// On transport status 100, the server text under "DisplayMsg" is shown before the status
		// is replaced from the response.
		if(aStatus==100){
			MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
		}

		//obtaining the status sent from server
		if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
			aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
		}
		return aStatus;
    }

	/**
	 * Returns the property string.
	 *
	 * @return	property string
	 */
	private String getProperties(){
		// A property that is not set is appended as the text "null".
		String aProperties = "java.version" +"="+encodeValue(System.getProperty("java.version")) +"&"+
                             "java.vm.version" +"="+encodeValue(System.getProperty("java.vm.version")) +"&"+
                             "java.runtime.version" +"="+encodeValue(System.getProperty("java.runtime.version")) +"&"+
                             "java.vendor" +"="+encodeValue(System.getProperty("java.vendor")) +"&"+
                             "java.home" +"="+encodeValue(System.getProperty("java.home")) +"&"+
                             "user.dir" +"="+encodeValue(System.getProperty("user.dir")) +"&"+
                             "os.arch" +"="+encodeValue(System.getProperty("os.arch")) +"&"+
                             "os.name" +"="+encodeValue(System.getProperty("os.name")) +"&"+
                             "os.version" +"="+encodeValue(System.getProperty("os.version")) +"&"+
                             "user.home" +"="+encodeValue(System.getProperty("user.home")) +"&"+
                             "user.name" +"="+encodeValue(System.getProperty("user.name")) +"&"+
                             "user.language" +"="+encodeValue(System.getProperty("user.language")) +"&"+
                             "user.region" +"="+encodeValue(System.getProperty("user.region")) +"&"+
                             "sun.cpu.isalist" +"="+encodeValue(System.getProperty("sun.cpu.isalist")) +"&"+
                             "java.io.tmpdir" +"="+encodeValue(System.getProperty("java.io.tmpdir"));
		//remove space from query with %20
		aProperties = SiteLauncher.replace(aProperties," ","%20");
		Debug.println("Properties:\n"+aProperties);
		return aProperties;
	} // end method getProperties

	/**
	 * Returns the URL-encoded form of the given query parameter value.
	 *
	 * @param	theValue parameter value
	 * @return	encoded value
	 */
	private static String encodeValue(Object theValue){
		// A null value becomes the literal text "null". The one-argument encode uses the platform
		// default charset and turns spaces into "+", so the later space-to-%20 pass only touches
		// unencoded parts of a query.
		return URLEncoder.encode(String.valueOf(theValue));
	}


    /**
     * Updates the customer information with the specified user data.
     *
	 * @param   theParam  AppRegParam aRegParam object
	 * @param   theCurrentUserMap currentUserList
	 * @param   theMachineID   long machine Id
	 * @param   theDeregisterUsrList list of deactivated user
     * @return  results code
     */
	public int updateCustomer(AppRegParam theParam,HashMap theCurrentUserMap,long theMachineID,List theDeregisterUsrList){
		// Any exception, including trim() on a null field of either Customer, makes the method
		// return 101 and sends nothing.
		try { // to catch all exceptions
			//create the query to be sent for updating customer information
			Customer aUser=(Customer)theCurrentUserMap.get(new Integer(2));
			// The map is keyed by category: Integer 2 is the student and Integer 1 is the PI,
			// matching RegReqType.
			Customer aPI=(Customer)theCurrentUserMap.get(new Integer(1));
			// if customer is null
			if(aUser ==null) {
				// An empty Customer stands in so the query still carries every parameter name.
				aUser = new Customer();
			}
			// if customer is null
			if(aPI ==null) {
				aPI = new Customer();
			}

			// SerialNo and ComputerName come from the PI record even when the caller is a student.
			String aSerialNumStr = "SerialNo"+"="+encodeValue(aPI.getSerialNum());
			String aCompStr = "ComputerName"+"="+encodeValue(aPI.getComputerName());
			//set user category, 1 for PI and 2 for Student
			int aUserCategory=2;
			if(theParam.isPI()) {
				aUserCategory=1;
			}

			String aQuery = HostInfo.HOST_NAME + ActResources.getValue("UPDATE_CUST_QUERY");
			//write old computer name for deregister computers
			if(theDeregisterUsrList!=null && theDeregisterUsrList.size()>0){
				// One OldComp pair is sent per deregistered computer, e.g. two entries give
				// "OldComp=a&OldComp=b&". Each pair ends in "&", so RegNo follows directly.
				for(int i=0;i<theDeregisterUsrList.size();i++){
					Customer aCust = (Customer)theDeregisterUsrList.get(i);
					aQuery+="OldComp"+"="+encodeValue(aCust.getComputerName().trim())+"&";
				}
			}else{
				// With no deregistered computers, a single empty OldComp is still sent.
				aQuery+="OldComp"+"="+"&";
			}

			aQuery=   aQuery +
					"RegNo"+"="+encodeValue(theParam.getRegNum().trim())+"&"+
		 			"Relationship"+"="+encodeValue(theParam.getRelationWithPI().trim()) +"&"+
					"RegReqType"+"="+aUserCategory+"&"+

			//PI :service
					"PITitle"+"="+encodeValue(aPI.getTitle().trim()) +"&"+
					"PIFirstName"+"="+encodeValue(aPI.getFirstName().trim()) +"&"+
					"PILastName"+"="+encodeValue(aPI.getLastName().trim()) +"&"+
					"PIEmail"+"="+encodeValue(aPI.getEMailID1().trim()) +"&"+
					"PIEmail2"+"="+encodeValue(aPI.getEMailID2().trim()) +"&"+
					"PIPhone"+"="+encodeValue(aPI.getPhone1().trim())+"&"+
					"PIPhone2"+"="+encodeValue(aPI.getPhone2().trim())+"&"+
					"PICity"+"="+encodeValue(aPI.getCity().trim())+"&"+
					"PICountry"+"="+encodeValue(aPI.getCountry()) +"&"+
					"PIDeparment"+"="+encodeValue(aPI.getDepartment().trim()) +"&"+
					"PIInstitution"+"="+encodeValue(aPI.getInstitution().trim())+"&"+
					"PIState"+"="+encodeValue(aPI.getState().trim())+"&"+
					"PITechUsed"+"="+encodeValue(aPI.getTechnology().trim())+"&"+
					"PIFax"+"="+encodeValue(aPI.getFax().trim()) +"&"+
					"PIZip"+"="+encodeValue(aPI.getZip())+"&"+
					"PIReasonRepl"+"="+encodeValue(aPI.getReasonForRepl())+"&"+
			//ST: client

					"STTitle"+"="+encodeValue(aUser.getTitle().trim()) +"&"+
					"STFirstName"+"="+encodeValue(aUser.getFirstName().trim()) +"&"+
					"STLastName"+"="+encodeValue(aUser.getLastName().trim()) +"&"+
					"STEmail"+"="+encodeValue(aUser.getEMailID1().trim()) +"&"+
					"STEmail2"+"="+encodeValue(aUser.getEMailID2().trim()) +"&"+
					"STPhone"+"="+encodeValue(aUser.getPhone1().trim())+"&"+
					"STPhone2"+"="+encodeValue(aUser.getPhone2().trim())+"&"+
					"STCountry"+"="+encodeValue(aUser.getCountry()) +"&"+
					"STCity"+"="+encodeValue(aUser.getCity().trim())+"&"+
					"STDeparment"+"="+encodeValue(aUser.getDepartment().trim()) +"&"+
					"STFax"+"="+encodeValue(aUser.getFax().trim()) +"&"+
					"STState"+"="+encodeValue(aUser.getState().trim()) +"&"+
					"STTechUsed"+"="+encodeValue(aUser.getTechnology().trim()) +"&"+
					"STInstitution"+"="+encodeValue(aUser.getInstitution().trim())+"&"+
					"STZip"+"="+encodeValue(aUser.getZip())+"&"+

					"BatchNo"+"="+Application.PROD_INFO_HASHMAP.get("BatchNo")+"&"+
					aSerialNumStr+"&"+
					aCompStr +"&"+
					"MachineID"+"="+theMachineID;
			//remove space from query with %20
			aQuery = SiteLauncher.replace(aQuery," ","%20");
			//remove \n character with query beacause it is also considered as space
			aQuery = SiteLauncher.replace(aQuery,"\n","%20");

			ActQueryProcessor aQueryProcessor = new ActQueryProcessor();
			int aStatus= aQueryProcessor.processQuery(aQuery);

			//parsing the response
			ActivationInfoParser aParser = new ActivationInfoParser();
			itsResponseMap= aParser.parse(aQueryProcessor.getResponseStr());
			Debug.println("updateCustomer aQuery: "+aQuery+"\nResponse:\n"+itsResponseMap+"\nStatus ="+aStatus);

			//display the server message if status is 100
			if(aStatus==100){
				MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
			}
			//obtaining the status sent from server
			if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
				aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
			}
			return aStatus;
		}
		catch(Exception theExcep) {
			theExcep.printStackTrace();
			// 101 is the code returned for any exception in this method.
			return 101; // if exception occurs, report failure
		}
	}    // end method updateCustomer

	/**
	 * Returns response map.
	 *
	 * @return  response map
	 */
	public HashMap getResponseMap(){
		return itsResponseMap;
	}

	public ArrayList getCustomerList(){
		return itsCustomerList;
	}

	/**
	 * Fetch the users for given reg number
	 *
	 * @param   theRegNum String registeraton number
	 * @return  results code
	 */
	public int fetchRegisteredUsers(String theRegNum){
		// This starting value is always overwritten by processQuery below.
		int aStatus= 115;

		String aQuery=HostInfo.HOST_NAME+ ActResources.getValue("FETCH_ACTIVE_USERS_QUERY");

		//pass the parameters as keys
		aQuery=aQuery+"RegNo"+"="+encodeValue(theRegNum);

		//remove space from query with %20
		aQuery = SiteLauncher.replace(aQuery," ","%20");

		// This overload keeps the query in the processor and exposes the raw input stream, which
		// parseDOMXML reads as XML instead of a key/value response.
		ActQueryProcessor aQueryProcessor = new ActQueryProcessor(aQuery);
		aStatus = aQueryProcessor.processQuery();		
		ActivationInfoParser aParser = new ActivationInfoParser();
		itsCustomerList=aParser.parseDOMXML(aQueryProcessor.getInputStream());
		Debug.println("fetchRegisteredUsers query: "+aQuery+"\nCustomerList:\n"+itsCustomerList+"\n"+aStatus);
		// Any non-null customer list forces status 100, whatever the transport returned. No
		// DisplayMsg is shown on this path.
		if(itsCustomerList !=null){
			aStatus=100;
		}
		return aStatus;
    } // end method fetchRegisteredUsers

  /**
     * Deregister the specified machines.
     *
	 * @param   theCustomerList  List of customers
	 * @param   theParam  AppRegParam object
	 * @param   theMachineID  machine ID
     * @return  results code
     */
	public int deregister(List theCustomerList,AppRegParam theParam,long theMachineID){
		String aQuery=HostInfo.HOST_NAME + ActResources.getValue("DEREGISTER_QUERY");

		aQuery=aQuery+"RegNo" + "=" + encodeValue(theParam.getRegNum()) + "&";

		Iterator aIt=theCustomerList.iterator();

		//add the parameter of deregistration
		while(aIt.hasNext()) {
			Customer aCust=(Customer)aIt.next();

			// ComputerName and ActivationID are repeated per customer, in list order, so the
			// server can pair them by position.
			aQuery=aQuery+"ComputerName" + "=" + encodeValue(aCust.getComputerName()) + "&"+
			"ActivationID" + "=" + encodeValue(aCust.getActiveID()) + "&";
			// Overwritten on every pass, so theParam ends up holding the last customer's computer
			// name; with an empty list it keeps its previous value.
			theParam.setComputerName(aCust.getComputerName());
		}

		//set the type of user
		int aUserCategory=2;
		if(theParam.isPI()) {
			aUserCategory=1;
		}
		aQuery=aQuery+
				"RegReqType"+"="+aUserCategory+"&"+
				"PIEmail"+"="+encodeValue(theParam.getPIEMailID()) + "&"+
				"STEmail"+"="+encodeValue(theParam.getEMailID()) + "&"+
				"MachineID"+"="+theMachineID;

		//remove space from query with %20
		aQuery = SiteLauncher.replace(aQuery," ","%20");
		ActQueryProcessor aQueryProcessor = new ActQueryProcessor();
		int aStatus = aQueryProcessor.processQuery(aQuery);
		//parse the response to get the status
		ActivationInfoParser aParser = new ActivationInfoParser();
		itsResponseMap=aParser.parse(aQueryProcessor.getResponseStr());
		Debug.println("Query ValidateReplacementActKeyServlet:\n"+aQuery +"\nResponseMap:\n"+itsResponseMap+"\nStatus: "+aStatus);

		//display status message if status is 100
		if(aStatus==100){
			MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
		}
		//fetching the status from the respone map
		if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
			aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
		}
		return aStatus;
	} //end method deregister

	/**
     * Fetches the user information from the server for the specified PI and student.
     *
     * @param   theParam  AppRegParam object
     * @return  results code
     */
    public int fetchUserInfo(AppRegParam theParam){
		String aReqType = "RegReqType=2";
		if(theParam.isPI()) {
		    aReqType = "RegReqType=1";
		}

		String aQuery=HostInfo.HOST_NAME+ActResources.getValue("FETCHUSER_INFO_URL")+
							"RegNo" +"="+encodeValue(theParam.getRegNum())+"&"+
							aReqType +"&"+
							"PIEmail" +"="+encodeValue(theParam.getPIEMailID()) +"&"+
							"STEmail" +"="+encodeValue(theParam.getEMailID());

		//remove space from query with %20
		aQuery = SiteLauncher.replace(aQuery," ","%20");

		ActQueryProcessor aQueryProcessor = new ActQueryProcessor(aQuery);
		int aStatus= aQueryProcessor.processQuery();
		Debug.println("fetchUserInfo aQuery "+aQuery+"\nStatus= "+aStatus);
		ActivationInfoParser aParser = new ActivationInfoParser();
		// The customer list comes from the first request; its status is discarded when the country
		// query runs.
		itsCustomerList=aParser.parseDOMXML(aQueryProcessor.getInputStream());

		// fetch the country list as well
		aQuery=HostInfo.HOST_NAME+ActResources.getValue("COUNTRY_LIST_QUERY");

		// The returned status reflects only the country list request.
		aStatus= aQueryProcessor.processQuery(aQuery);
		itsResponseMap= aParser.parse(aQueryProcessor.getResponseStr());

		if(aStatus==100){
			MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
		}
		if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
			aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
			// TotalCountry and Status are removed so code iterating the map sees only the country
			// entries the server returned.
			itsResponseMap.remove("TotalCountry");
			itsResponseMap.remove("Status");
		}
		return aStatus;
    } // end method fetchUserInfo

	/**
	 * Fetches the technology list.
	 *
	 * @return  results code
	 */
	public int fetchTechnologyList(){
		String aQuery=HostInfo.HOST_NAME+ActResources.getValue("FETCH_TECHNOLOGY");
		ActQueryProcessor aQProcessor= new ActQueryProcessor ();
		int aStatus=aQProcessor.processQuery(aQuery);
		ActivationInfoParser aParser= new ActivationInfoParser();
		itsResponseMap=aParser.parse(aQProcessor.getResponseStr());
		Debug.println("Query FetchTechUsedServlet: "+aQuery+"\nResponseMap:\n"+itsResponseMap+"\nStatus: "+aStatus);
		if(aStatus==100){
			MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
		}
		// Uses containsKey where the other methods test get() for null; a Status key mapped to
		// null would throw here.
		if(itsResponseMap!=null && itsResponseMap.containsKey("Status")){
			aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
			// Status is removed so the map holds just the technology entries.
			itsResponseMap.remove("Status");
		}
		return aStatus;
	 } //end method fetchTechnologyList

	/** verify whether the email is already registered */
	public int verifyEmailID(String theMailID){
			// The email is appended directly after the resource value, so that value must already
			// end with the parameter name and "=".
			String aServerAdd = HostInfo.HOST_NAME+ActResources.getValue("VERIFY_EMAIL_QUERY")+encodeValue(theMailID);
			String aQuery=aServerAdd + "&"+
					"BatchNo" +"="+Application.PROD_INFO_HASHMAP.get("BatchNo");
			// The same system property string as verifyRegistrationNum is sent with this check.
			aQuery=aQuery+ "&" + getProperties();    
		
			//remove space from query with %20
			aQuery= SiteLauncher.replace(aQuery," ","%20");
			ActQueryProcessor aQueryProcessor = new ActQueryProcessor();
			int aStatus= aQueryProcessor.processQuery(aQuery);
			//parsing the response
			ActivationInfoParser aParser = new ActivationInfoParser();
			itsResponseMap= aParser.parse(aQueryProcessor.getResponseStr());
			if(aStatus==100){
				MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
			}

			if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
				aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
			}
			return aStatus;
	}//end method verifyEmailID

	/** this method fetch the country list */
	public int fetchCountryList(){
		String aQuery=HostInfo.HOST_NAME+ActResources.getValue("COUNTRY_LIST_QUERY");
		//remove space from query with %20
		aQuery = SiteLauncher.replace(aQuery," ","%20");
		ActQueryProcessor aQueryProcessor = new ActQueryProcessor();
		int aStatus= aQueryProcessor.processQuery(aQuery);
		//parsing the response
		ActivationInfoParser aParser = new ActivationInfoParser();
		itsResponseMap= aParser.parse(aQueryProcessor.getResponseStr());
		if(aStatus==100){
			MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
		}

		if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
			aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
			// Same key removal as fetchUserInfo, so both leave the map in the same shape.
			itsResponseMap.remove("TotalCountry");
			itsResponseMap.remove("Status");
		}
		return aStatus;
    }//end method fetchCountryList

	/**
     * Adds a prospect for the demo with the specified data.
     *
	 * @param   theInfo  Prospect object
     * @return  results code
     */
	public int addProspectForDemo(Prospect theInfo){
		try { // to catch all exceptions
			String aQuery = HostInfo.HOST_NAME+ ActResources.getValue("ADD_PROSPECT_QUERY_DEMO");
			aQuery = aQuery +
					"Title"+"="+encodeValue(theInfo.getTitle().trim()) +"&"+
					"FirstName"+"="+URLEncoder.encode(theInfo.getFirstName().trim())  +"&"+
					"LastName"+"="+URLEncoder.encode(theInfo.getLastName().trim()) +"&"+
					"Email"+"="+encodeValue(theInfo.getEMailID1().trim()) +"&"+
					"Email2"+"="+encodeValue(theInfo.getEMailID2().trim()) +"&"+
					"Phone1"+"="+encodeValue(theInfo.getPhone1().trim())+"&"+
					"City"+"="+URLEncoder.encode(theInfo.getCity().trim()) +"&"+
					"Country"+"="+encodeValue(theInfo.getCountry()) +"&"+
					"Deparment"+"="+URLEncoder.encode(theInfo.getDepartment().trim()) +"&"+
					"Institute"+"="+URLEncoder.encode(theInfo.getInstitution().trim())+"&"+
					"State"+"="+URLEncoder.encode(theInfo.getState().trim())+"&"+
					"FieldOfResearch"+"="+URLEncoder.encode(theInfo.getTechnology().trim())+"&"+
					"HearAbout"+"="+URLEncoder.encode(theInfo.getHowHeard().trim())+"&"+
					"BatchNo"+"="+Application.PROD_INFO_HASHMAP.get("BatchNo");

			//remove space from query with %20
			aQuery = SiteLauncher.replace(aQuery," ","%20");
			//remove \n character with query beacause it is also considered as space
			aQuery = SiteLauncher.replace(aQuery,"\n","%20");

			ActQueryProcessor aQueryProcessor = new ActQueryProcessor();
			int aStatus= aQueryProcessor.processQuery(aQuery);

			//parsing the response
			ActivationInfoParser aParser = new ActivationInfoParser();
			itsResponseMap= aParser.parse(aQueryProcessor.getResponseStr());
			Debug.println("updateCustomer aQuery: "+aQuery+"\nResponse:\n"+itsResponseMap+"\nStatus ="+aStatus);

			//display the server message if status is 100
			if(aStatus==100){
				MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
			}
			//obtaining the status sent from server
			if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
				aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
			}
			return aStatus;
		}
		catch(Exception theExcep) {
			theExcep.printStackTrace();
			return 101; // if exception occurs, report failure
		}
	} // end method addProspectForDemo


	/**
	 * Same parameters as addProspectForDemo; only the resource key for the server address differs.
	 */
	public int addProspectForEvaluate(Prospect theInfo){
		try { // to catch all exceptions
			String aQuery = HostInfo.HOST_NAME+ ActResources.getValue("ADD_PROSPECT_QUERY_EVALUATE");
			aQuery = aQuery +
					"Title"+"="+encodeValue(theInfo.getTitle().trim()) +"&"+
					"FirstName"+"="+URLEncoder.encode(theInfo.getFirstName().trim())  +"&"+
					"LastName"+"="+URLEncoder.encode(theInfo.getLastName().trim()) +"&"+
					"Email"+"="+encodeValue(theInfo.getEMailID1().trim()) +"&"+
					"Email2"+"="+encodeValue(theInfo.getEMailID2().trim()) +"&"+
					"Phone1"+"="+encodeValue(theInfo.getPhone1().trim())+"&"+
					"City"+"="+URLEncoder.encode(theInfo.getCity().trim()) +"&"+
					"Country"+"="+encodeValue(theInfo.getCountry()) +"&"+
					"Deparment"+"="+URLEncoder.encode(theInfo.getDepartment().trim()) +"&"+
					"Institute"+"="+URLEncoder.encode(theInfo.getInstitution().trim())+"&"+
					"State"+"="+URLEncoder.encode(theInfo.getState().trim())+"&"+
					"FieldOfResearch"+"="+URLEncoder.encode(theInfo.getTechnology().trim())+"&"+
					"HearAbout"+"="+URLEncoder.encode(theInfo.getHowHeard().trim())+"&"+
					"BatchNo"+"="+Application.PROD_INFO_HASHMAP.get("BatchNo");

			//remove space from query with %20
			aQuery = SiteLauncher.replace(aQuery," ","%20");
			//remove \n character with query beacause it is also considered as space
			aQuery = SiteLauncher.replace(aQuery,"\n","%20");

			ActQueryProcessor aQueryProcessor = new ActQueryProcessor();
			int aStatus= aQueryProcessor.processQuery(aQuery);

			//parsing the response
			ActivationInfoParser aParser = new ActivationInfoParser();
			itsResponseMap= aParser.parse(aQueryProcessor.getResponseStr());
			Debug.println("updateCustomer aQuery: "+aQuery+"\nResponse:\n"+itsResponseMap+"\nStatus ="+aStatus);

			//display the server message if status is 100
			if(aStatus==100){
				MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
			}
			//obtaining the status sent from server
			if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
				aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
			}
			return aStatus;
		}
		catch(Exception theExcep) {
			theExcep.printStackTrace();
			return 101; // if exception occurs, report failure
		}
	} // end method addProspectForEvaluate

	/**
	 * The email has no parameter name here; the REQUEST_EVAL_QUERY value must end with it. theDays
	 * is sent unchecked, so zero or negative values reach the server as they are.
	 */
	public int addRequestForTAK(String theEmail, int theDays){
		try{
			String aQuery = HostInfo.HOST_NAME+ ActResources.getValue("REQUEST_EVAL_QUERY");
			aQuery = aQuery + 
					encodeValue(theEmail) +"&"+
					"DAYS="+theDays +"&"+
					"BatchNo"+"="+Application.PROD_INFO_HASHMAP.get("BatchNo");

			//remove space from query with %20
			aQuery = SiteLauncher.replace(aQuery," ","%20");
			ActQueryProcessor aQueryProcessor = new ActQueryProcessor();
			int aStatus= aQueryProcessor.processQuery(aQuery);

			//parsing the response
			ActivationInfoParser aParser = new ActivationInfoParser();
			itsResponseMap= aParser.parse(aQueryProcessor.getResponseStr());
			Debug.println("updateCustomer aQuery: "+aQuery+"\nResponse:\n"+itsResponseMap+"\nStatus ="+aStatus);

			//display the server message if status is 100
			if(aStatus==100) {
				MessageUtility.showMessage(itsResponseMap, "DisplayMsg");
			}
			//obtaining the status sent from server
			if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
				aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
			}
			return aStatus;
		}
		catch(Exception theExcep) {
			theExcep.printStackTrace();
			return 101; //if exception occurs, report failure
		}
	} // end method addRequestForTAK


	/** Returns the CHECK_EMAIL_FOR_SECLIC query URL for the given email ID */
	public String verifyEmailIDForSecLic(String theMailID) {
		return HostInfo.HOST_NAME+ActResources.getValue("CHECK_EMAIL_FOR_SECLIC")+encodeValue(theMailID);
	}//end method verifyEmailIDForSecLic

	/**
     * fetch the tutorial list for particular BatchNo
     *
     * @return  results code
     */
    public int fetchInfoForTutorial(){
		try { // to catch all exceptions
			String aQuery = HostInfo.HOST_NAME+ ActResources.getValue("FETCH_TUTORIAL_QUERY");
			aQuery = aQuery +"BatchNo"+"="+Application.PROD_INFO_HASHMAP.get("BatchNo");
			//remove space from query with %20
			aQuery = SiteLauncher.replace(aQuery," ","%20");
			ActQueryProcessor aQueryProcessor = new ActQueryProcessor();
			int aStatus= aQueryProcessor.processQuery(aQuery);

			//parsing the response
			ActivationInfoParser aParser = new ActivationInfoParser();
			itsResponseMap= aParser.parse(aQueryProcessor.getResponseStr());
			Debug.println("fetchinfo for tutorial Query: "+aQuery+"\nResponse:\n"+itsResponseMap+"\nStatus ="+aStatus);

			//display the server message if status is 100
			if(aStatus==100){
				MessageUtility.showMessage(itsResponseMap,"DisplayMsg");
			}
			//obtaining the status sent from server
			if(itsResponseMap!=null && itsResponseMap.get("Status")!=null){
				aStatus= Integer.parseInt(itsResponseMap.get("Status").toString());
			}
			return aStatus;
		}
		catch(Exception theExcep) {
			theExcep.printStackTrace();
			// 101 is the code returned for any exception in this method.
			return 101; // if exception occurs, report failure
		}
	} // end method fetchInfoForTutorial

 } // end class QueryManager
