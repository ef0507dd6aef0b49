/*
 * A plain stand-in for the product's activation server, a licence server that can't be had here.
 * It grants no licence request, whatever it is sent: the registration number check, the customer
 * update, the deregistration, the evaluation key request, the email checks and any unknown path are
 * always refused. It answers the lists (from the JDK's locale data and stubs/activation-lists.properties)
 * and accepts prospects, printing each request it gets. Run it from the project's root with
 * java stubs/ActivationServer.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeSet;

public class ActivationServer{

	private static final String REFUSED = "Status=104\nDisplayMsg=Refused: the stand-in activation server grants no licence requests.\n";

	private static Properties itsResources = new Properties(); // the library's activation resources
	private static Properties itsLists = new Properties(); // the technology and tutorial lists

	/**
	 * Starts the server where HOST_NAME in the activation resources points.
	 *
	 * @param	theArgs not used
	 */
	public static void main(String[] theArgs) throws IOException{
		try(InputStream aResources = new FileInputStream("src/main/resources/com/braderen/toolkit300/activation/ActResources.properties");
				InputStream aLists = new FileInputStream("stubs/activation-lists.properties")){
			itsResources.load(aResources);
			itsLists.load(aLists);
		}
		String aHost = itsResources.getProperty("HOST_NAME");
		HttpServer aServer = HttpServer.create(new InetSocketAddress("localhost",URI.create(aHost).getPort()),0);
		aServer.createContext("/",ActivationServer::handle);
		aServer.start();
		System.out.println("Stand-in activation server listening at "+aHost);
	} // end method main

	/**
	 * Prints the request and answers it by the resource key whose servlet path it asks for.
	 *
	 * @param	theExchange the request
	 */
	private static void handle(HttpExchange theExchange) throws IOException{
		String aPath = theExchange.getRequestURI().getPath();
		ArrayList aParams = new ArrayList();
		String aRawQuery = theExchange.getRequestURI().getRawQuery();
		if(aRawQuery!=null){
			String[] aPairs = aRawQuery.split("&");
			for(int i=0;i<aPairs.length;i++){
				aParams.add(URLDecoder.decode(aPairs[i],StandardCharsets.UTF_8));
			}
		}
		System.out.println("Request "+aPath+" "+aParams);

		String aAnswer;
		switch(keyOf(aPath)){
			case "FETCH_ACTIVE_USERS_QUERY":
			case "FETCHUSER_INFO_URL":
				aAnswer = "<?xml version=\"1.0\"?>\n<CustomerList>\n</CustomerList>\n";
				break;
			case "COUNTRY_LIST_QUERY":
				String[] aCountries = Locale.getISOCountries();
				aAnswer = "Status=100\nTotalCountry="+aCountries.length+"\n";
				for(int i=0;i<aCountries.length;i++){
					aAnswer += aCountries[i]+"="+new Locale("",aCountries[i]).getDisplayCountry(Locale.ENGLISH)+"\n";
				}
				break;
			case "FETCH_TECHNOLOGY":
				aAnswer = list("Technology.");
				break;
			case "FETCH_TUTORIAL_QUERY":
				aAnswer = list("Tutorial."+param(aParams,"BatchNo")+".");
				break;
			case "ADD_PROSPECT_QUERY_DEMO":
			case "ADD_PROSPECT_QUERY_EVALUATE":
				System.out.println("Prospect accepted: "+param(aParams,"FirstName")+" "+param(aParams,"LastName")+
						" <"+param(aParams,"Email")+">, heard of the product from: "+param(aParams,"HearAbout"));
				aAnswer = "Status=100\n";
				break;
			default:
				aAnswer = REFUSED;
				break;
		}
		byte[] aBytes = aAnswer.getBytes(StandardCharsets.UTF_8);
		theExchange.sendResponseHeaders(200,aBytes.length);
		theExchange.getResponseBody().write(aBytes);
		theExchange.close();
	} // end method handle

	/**
	 * Returns the resource key whose servlet path is the given path, or empty text for none.
	 */
	private static String keyOf(String thePath){
		Iterator aIt = itsResources.stringPropertyNames().iterator();
		while(aIt.hasNext()){
			String aKey = (String)aIt.next();
			if(itsResources.getProperty(aKey).startsWith(thePath+"?")){
				return aKey;
			}
		}
		return "";
	} // end method keyOf

	/**
	 * Returns the value of the first parameter with the given name, or empty text.
	 */
	private static String param(ArrayList theParams,String theName){
		for(int i=0;i<theParams.size();i++){
			String aPair = (String)theParams.get(i);
			if(aPair.startsWith(theName+"=")){
				return aPair.substring(theName.length()+1);
			}
		}
		return "";
	} // end method param

	/**
	 * Returns Status=100 and the list entries whose keys start with the prefix, the prefix dropped.
	 */
	private static String list(String thePrefix){
		String aAnswer = "Status=100\n";
		Iterator aIt = new TreeSet(itsLists.stringPropertyNames()).iterator();
		while(aIt.hasNext()){
			String aKey = (String)aIt.next();
			if(aKey.startsWith(thePrefix)){
				aAnswer += aKey.substring(thePrefix.length())+"="+itsLists.getProperty(aKey)+"\n";
			}
		}
		return aAnswer;
	} // end method list

} // end class ActivationServer
