/*
 * Each test gets a fresh server on the port that HOST_NAME names, plus empty answer and query
 * lists. The test first registers answer bodies by servlet path through answer, then calls one
 * QueryManager method. It then checks the returned status, the exact query text the server
 * recorded, and what the manager parsed into its response map or customer list. A path with no
 * registered body gets a 404 with no body, and the failure test relies on that.
 */
package com.braderen.toolkit300.activation.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.braderen.toolkit300.activation.ActResources;
import com.braderen.toolkit300.activation.Application;
import com.braderen.toolkit300.activation.data.AppRegParam;
import com.braderen.toolkit300.activation.data.Customer;
import com.braderen.toolkit300.activation.data.HostInfo;
import com.braderen.toolkit300.activation.data.Prospect;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs each QueryManager request against a small HTTP server where HOST_NAME points; the server records
 * each query it gets and answers the body the test gives for its servlet path.
 */
public class QueryManagerTest{

	/**
	 * Built from the same product information the manager reads, so expected queries match
	 * whatever BATCH_NO the resources hold.
	 */
	private static final String BATCH = "BatchNo="+Application.PROD_INFO_HASHMAP.get("BatchNo");
	/**
	 * The second customer uses the Deparment tag, which the parser maps to the department field,
	 * so the test also checks that mapping.
	 */
	private static final String XML_TWO = "<?xml version=\"1.0\"?><CustomerList>"+
			"<Customer><ComputerName>pc1</ComputerName><ActivationID>7</ActivationID><FirstName>Ann</FirstName></Customer>"+
			"<Customer><ComputerName>pc2</ComputerName><ActivationID>8</ActivationID><Deparment>Physics</Deparment></Customer>"+
			"</CustomerList>";

	private HttpServer itsServer; // the test's activation server
	/**
	 * Keys are servlet paths without the query part, because the handler looks up
	 * getRequestURI().getPath().
	 */
	private HashMap itsAnswers = new HashMap(); // answer body for each servlet path
	/**
	 * Each entry is the request URI as text, so its query part stays encoded and expected strings
	 * keep %40 and +.
	 */
	private ArrayList itsQueries = new ArrayList(); // queries received, path and raw parameters
	private QueryManager itsManager = new QueryManager();

	/** Starts the test's server where HOST_NAME points. */
	@Before
	public void startServer() throws Exception{
		// Only the port is taken from HOST_NAME; the server always binds to localhost, and a
		// backlog of 0 means the system default.
		itsServer = HttpServer.create(new InetSocketAddress("localhost",URI.create(HostInfo.HOST_NAME).getPort()),0);
		itsServer.createContext("/",theExchange -> {
			itsQueries.add(theExchange.getRequestURI().toString());
			String aBody = (String)itsAnswers.get(theExchange.getRequestURI().getPath());
			byte[] aBytes = aBody==null ? new byte[0] : aBody.getBytes(StandardCharsets.UTF_8);
			// A length of -1 tells the server that no body follows, used both for a 404 and for an
			// empty answer.
			theExchange.sendResponseHeaders(aBody==null ? 404 : 200,aBytes.length==0 ? -1 : aBytes.length);
			theExchange.getResponseBody().write(aBytes);
			theExchange.close();
		});
		itsServer.start();
	}

	/** Stops the test's server. */
	@After
	public void stopServer(){
		// Stopping at once frees the port for the next test's server.
		itsServer.stop(0);
	}

	private static String path(String theKey){
		return ActResources.getValue(theKey);
	}

	/**
	 * The resource value must contain '?', or substring gets -1 and throws; for example "/a/B?x="
	 * registers its body under "/a/B".
	 */
	private void answer(String theKey,String theBody){
		itsAnswers.put(path(theKey).substring(0,path(theKey).indexOf('?')),theBody);
	}

	/**
	 * Throws when no request has arrived yet, so call it only after a query was sent.
	 */
	private String lastQuery(){
		return (String)itsQueries.get(itsQueries.size()-1);
	}

	private static AppRegParam regParam(boolean theIsPI){
		AppRegParam aParam = new AppRegParam();
		aParam.setPI(theIsPI);
		aParam.setRegNum("R1");
		aParam.setPIEMailID("pi@x.org");
		aParam.setEMailID("st@x.org");
		aParam.setRelationWithPI("Student");
		return aParam;
	}

	private static Customer computer(String theName,String theActiveID){
		Customer aCust = new Customer();
		aCust.setComputerName(theName);
		aCust.setActiveID(theActiveID);
		return aCust;
	}

	@Test
	public void verifyRegistrationNumSendsTheQueryAndReturnsTheServerStatus(){
		answer("VERIFY_REG_NUM_QUERY","Status=104\nDisplayMsg=Refused");
		assertEquals(104,itsManager.verifyRegistrationNum(regParam(true)));
		assertEquals("Refused",itsManager.getResponseMap().get("DisplayMsg"));
		assertTrue(lastQuery().startsWith(path("VERIFY_REG_NUM_QUERY")+
				"RegNo=R1&RegReqType=1&PIEmail=pi%40x.org&"+BATCH+"&STEmail=st%40x.org&java.version="));

		// Sets user.name to a value holding a space, '&' and '=' to prove it is URL-encoded; the
		// finally block restores it even when the call throws.
		String aUserName = System.getProperty("user.name");
		System.setProperty("user.name","Ann & Co=1");
		try{
			itsManager.verifyRegistrationNum(regParam(true));
		}finally{
			System.setProperty("user.name",aUserName);
		}
		// The space becomes +, the '&' becomes %26 and the '=' becomes %3D.
		assertTrue(lastQuery().contains("&user.name=Ann+%26+Co%3D1&user.language="));
	}

	@Test
	public void updateCustomerSendsOneOldCompPairPerDeregisteredComputer(){
		answer("UPDATE_CUST_QUERY","Status=100");
		HashMap aUsers = new HashMap();
		Customer aPI = computer("main pc","");
		aPI.setTitle("Dr");
		aUsers.put(Integer.valueOf(1),aPI);
		// Customer key 1 supplies the PI's title and computer name; the deregistered names give
		// one OldComp each, and "old one " arrives trimmed as "old+one".
		assertEquals(100,itsManager.updateCustomer(regParam(false),aUsers,42,Arrays.asList(computer("old one ",""),computer("pc2",""))));
		assertTrue(lastQuery().startsWith(path("UPDATE_CUST_QUERY")+
				"OldComp=old+one&OldComp=pc2&RegNo=R1&Relationship=Student&RegReqType=2&PITitle=Dr&"));
		assertTrue(lastQuery().endsWith("&STZip=&"+BATCH+"&SerialNo=&ComputerName=main+pc&MachineID=42"));

		// With a null list, one empty OldComp is still sent.
		itsManager.updateCustomer(regParam(false),aUsers,42,null);
		assertTrue(lastQuery().startsWith(path("UPDATE_CUST_QUERY")+"OldComp=&RegNo=R1&"));
	}

	@Test
	public void updateCustomerReturns101AndSendsNothingWhenAFieldIsNull(){
		AppRegParam aParam = regParam(true);
		aParam.setRelationWithPI(null);
		// A null relation makes the manager return 101 before any request is sent, which the empty
		// query list confirms.
		assertEquals(101,itsManager.updateCustomer(aParam,new HashMap(),1,null));
		assertTrue(itsQueries.isEmpty());
	}

	@Test
	public void fetchRegisteredUsersReadsTheXmlCustomerList(){
		answer("FETCH_ACTIVE_USERS_QUERY",XML_TWO);
		// The space in "R 1" is sent as +.
		assertEquals(100,itsManager.fetchRegisteredUsers("R 1"));
		assertEquals(path("FETCH_ACTIVE_USERS_QUERY")+"RegNo=R+1",lastQuery());
		ArrayList aList = itsManager.getCustomerList();
		assertEquals(2,aList.size());
		Customer aFirst = (Customer)aList.get(0);
		Customer aSecond = (Customer)aList.get(1);
		assertEquals("pc1 7 Ann",aFirst.getComputerName()+" "+aFirst.getActiveID()+" "+aFirst.getFirstName());
		assertEquals("pc2 8 Physics",aSecond.getComputerName()+" "+aSecond.getActiveID()+" "+aSecond.getDepartment());
	}

	@Test
	public void deregisterSendsEachComputerAndKeepsTheLastName(){
		answer("DEREGISTER_QUERY","Status=100");
		AppRegParam aParam = regParam(true);
		// Deregistering writes each computer's name into the parameters in turn, so the last one,
		// pc2, is left there.
		assertEquals(100,itsManager.deregister(Arrays.asList(computer("pc1","7"),computer("pc2","8")),aParam,42));
		assertEquals(path("DEREGISTER_QUERY")+"RegNo=R1&ComputerName=pc1&ActivationID=7&ComputerName=pc2&ActivationID=8&"+
				"RegReqType=1&PIEmail=pi%40x.org&STEmail=st%40x.org&MachineID=42",lastQuery());
		assertEquals("pc2",aParam.getComputerName());
	}

	@Test
	public void fetchUserInfoReadsTheUsersAndTheCountryList(){
		answer("FETCHUSER_INFO_URL",XML_TWO);
		answer("COUNTRY_LIST_QUERY","Status=103\nTotalCountry=1\nFR=France");
		// Two requests are sent, user info first and then the country list; the status returned is
		// the country list's 103.
		assertEquals(103,itsManager.fetchUserInfo(regParam(false)));
		assertEquals(path("FETCHUSER_INFO_URL")+"RegNo=R1&RegReqType=2&PIEmail=pi%40x.org&STEmail=st%40x.org",itsQueries.get(0));
		assertEquals(2,itsManager.getCustomerList().size());
		// Status and TotalCountry are left out of the map, leaving only the country entry.
		assertEquals("{FR=France}",itsManager.getResponseMap().toString());
	}

	@Test
	public void fetchTechnologyListReturnsTheEntriesWithoutStatus(){
		answer("FETCH_TECHNOLOGY","Status=100\nTech1=Chemistry");
		assertEquals(100,itsManager.fetchTechnologyList());
		assertEquals("{Tech1=Chemistry}",itsManager.getResponseMap().toString());
	}

	@Test
	public void verifyEmailIDSendsTheEmailAndBatch(){
		answer("VERIFY_EMAIL_QUERY","Status=106");
		assertEquals(106,itsManager.verifyEmailID("a@b.org"));
		assertTrue(lastQuery().startsWith(path("VERIFY_EMAIL_QUERY")+"a%40b.org&"+BATCH+"&java.version="));
	}

	@Test
	public void fetchCountryListDropsStatusAndTotalCountry(){
		// CRLF line ends are split too, and only the first '=' separates key from value, so IN
		// keeps "India=Bharat".
		answer("COUNTRY_LIST_QUERY","Status=100\r\nTotalCountry=2\r\nFR=France\r\nIN=India=Bharat");
		assertEquals(100,itsManager.fetchCountryList());
		HashMap aMap = itsManager.getResponseMap();
		assertEquals(2,aMap.size());
		assertEquals("France India=Bharat",aMap.get("FR")+" "+aMap.get("IN"));
	}

	@Test
	public void addProspectSendsTheProspectForDemoAndEvaluation(){
		answer("ADD_PROSPECT_QUERY_DEMO","Status=100");
		answer("ADD_PROSPECT_QUERY_EVALUATE","Status=100");
		Prospect aProspect = new Prospect();
		aProspect.setFirstName("Ann Lee");
		// The trailing newline in HearAbout does not reach the query, as the expected "a+friend"
		// shows.
		aProspect.setHowHeard("a friend\n");
		String aParams = "Title=&FirstName=Ann+Lee&LastName=&Email=&Email2=&Phone1=&City=&Country=&Deparment=&"+
				"Institute=&State=&FieldOfResearch=&HearAbout=a+friend&"+BATCH;
		assertEquals(100,itsManager.addProspectForDemo(aProspect));
		assertEquals(path("ADD_PROSPECT_QUERY_DEMO")+aParams,lastQuery());
		assertEquals(100,itsManager.addProspectForEvaluate(aProspect));
		assertEquals(path("ADD_PROSPECT_QUERY_EVALUATE")+aParams,lastQuery());
	}

	@Test
	public void addRequestForTAKSendsTheEmailAndDays(){
		answer("REQUEST_EVAL_QUERY","Status=107");
		assertEquals(107,itsManager.addRequestForTAK("a@b.org",30));
		assertEquals(path("REQUEST_EVAL_QUERY")+"a%40b.org&DAYS=30&"+BATCH,lastQuery());
	}

	@Test
	public void verifyEmailIDForSecLicBuildsTheAddress(){
		// This call only builds the address and returns it; no answer is registered because no
		// request is made.
		assertEquals(HostInfo.HOST_NAME+path("CHECK_EMAIL_FOR_SECLIC")+"a%40b.org",itsManager.verifyEmailIDForSecLic("a@b.org"));
	}

	@Test
	public void fetchInfoForTutorialSendsTheBatch(){
		answer("FETCH_TUTORIAL_QUERY","Status=100\nTutorial1=Getting started");
		assertEquals(100,itsManager.fetchInfoForTutorial());
		assertEquals(path("FETCH_TUTORIAL_QUERY")+BATCH,lastQuery());
		assertEquals("Getting started",itsManager.getResponseMap().get("Tutorial1"));
	}

	@Test
	public void failureCodeWhenTheServerGivesNoAnswer(){
		// With no body registered the server answers 404, so the manager reports failure and keeps
		// no map.
		assertNotEquals(100,itsManager.fetchCountryList()); // HTTP error: no answer for the path
		assertNull(itsManager.getResponseMap());
		// Once the server is stopped the connection itself fails, and both the map and the
		// customer list come back null.
		itsServer.stop(0);
		assertNotEquals(100,itsManager.fetchTechnologyList());
		assertNull(itsManager.getResponseMap());
		assertNotEquals(100,itsManager.fetchRegisteredUsers("R1"));
		assertNull(itsManager.getCustomerList());
	}

}
