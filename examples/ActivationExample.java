/*
 * The library's example: fills the data classes and calls a few QueryManager methods against the
 * activation server that HOST_NAME points at (stubs/ActivationServer.java here), printing each
 * status and parsed answer. After mvn test, from the project's root:
 * java -Dtoolkit300.debug=true -cp target/classes examples/ActivationExample.java
 */
import com.braderen.toolkit300.activation.data.AppRegParam;
import com.braderen.toolkit300.activation.data.Prospect;
import com.braderen.toolkit300.activation.manager.QueryManager;

public class ActivationExample{

	/**
	 * Runs the example.
	 *
	 * @param	theArgs not used
	 */
	public static void main(String[] theArgs){
		QueryManager aManager = new QueryManager();

		int aStatus = aManager.fetchTechnologyList();
		System.out.println("fetchTechnologyList: "+aStatus+" "+aManager.getResponseMap());

		aStatus = aManager.fetchRegisteredUsers("REG-0001");
		System.out.println("fetchRegisteredUsers: "+aStatus+" "+aManager.getCustomerList());

		Prospect aProspect = new Prospect();
		aProspect.setFirstName("Ann");
		aProspect.setLastName("Lee");
		aProspect.setEMailID1("ann.lee@example.org");
		aProspect.setHowHeard("A colleague");
		aStatus = aManager.addProspectForDemo(aProspect);
		System.out.println("addProspectForDemo: "+aStatus+" "+aManager.getResponseMap());

		AppRegParam aParam = new AppRegParam();
		aParam.setPI(true);
		aParam.setRegNum("REG-0001");
		aParam.setPIEMailID("ann.lee@example.org");
		aParam.setEMailID("ann.lee@example.org");
		aStatus = aManager.verifyRegistrationNum(aParam);
		System.out.println("verifyRegistrationNum: "+aStatus+" "+aManager.getResponseMap());
	} // end method main

} // end class ActivationExample
