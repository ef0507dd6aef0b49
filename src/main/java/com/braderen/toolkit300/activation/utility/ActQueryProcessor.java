package com.braderen.toolkit300.activation.utility;

import com.braderen.toolkit300.utility.Debug;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends an activation query (a whole URL) to the server with GET and keeps its answer.
 */
public class ActQueryProcessor{

	private static final int SERVER_ANSWERED = 100; // the server answered
	private static final int SERVER_FAILED = 102; // the server could not be reached or answered with an HTTP error

	private String itsQuery; // query given to the constructor
	private String itsResponseStr; // answer of processQuery(String)
	private InputStream itsInputStream; // answer of processQuery()

	/**
	 * Creates a processor for processQuery(String).
	 */
	public ActQueryProcessor(){
	}

	/**
	 * Creates a processor for processQuery() with the query to send.
	 *
	 * @param	theQuery query URL
	 */
	public ActQueryProcessor(String theQuery){
		itsQuery = theQuery;
	}

	/**
	 * Sends the query and keeps the whole answer as text for getResponseStr.
	 *
	 * @param	theQuery query URL
	 * @return	100 when the server answered, else 102 and the answer is null
	 */
	public int processQuery(String theQuery){
		itsResponseStr = null;
		try(InputStream aStream = new URL(theQuery).openStream()){
			itsResponseStr = new String(aStream.readAllBytes(),StandardCharsets.UTF_8);
			return SERVER_ANSWERED;
		}
		catch(IOException theExcep){
			Debug.println("processQuery failed: "+theExcep);
			return SERVER_FAILED;
		}
	} // end method processQuery

	/**
	 * Sends the query given to the constructor and keeps the answer's stream for getInputStream.
	 *
	 * @return	100 when the server answered, else 102 and the stream is null
	 */
	public int processQuery(){
		itsInputStream = null;
		try{
			itsInputStream = new URL(itsQuery).openStream();
			return SERVER_ANSWERED;
		}
		catch(IOException theExcep){
			Debug.println("processQuery failed: "+theExcep);
			return SERVER_FAILED;
		}
	} // end method processQuery

	/**
	 * Returns the answer of processQuery(String).
	 *
	 * @return	answer text, or null
	 */
	public String getResponseStr(){
		return itsResponseStr;
	} // end method getResponseStr

	/**
	 * Returns the answer's stream of processQuery().
	 *
	 * @return	answer stream, or null
	 */
	public InputStream getInputStream(){
		return itsInputStream;
	} // end method getInputStream

} // end class ActQueryProcessor
