package com.galtedex.project.footprint;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galtedex.project.footprint.backservice.MainService;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import lib.dal.business.client.CBaseDataDAL;
import lib.model.business.Config;
import lib.model.business.Customer;
import lib.model.business.User;
import lib.model.business.WS;
import lib.model.business.client.CBaseData;
import lib.model.table.FPCConfig;
import stubs.server.FootprintServer;

/**
 * What the tests share: a fresh app state (Robolectric keeps statics between tests of one sandbox),
 * a stored customer, and the back-end stand-in on a free port with the app pointed at it.
 */
public final class AppFixture {
	private AppFixture() {}

	/** Opens this test's database (seeded from the assets) and clears the statics a former test set. */
	public static void init() throws Exception {
		Customer.strCustomerID = "";
		MainService.strCustomerID = "";
		MainService.context = null;
		Config.init(RuntimeEnvironment.getApplication());
	}

	/** The config rows a former start stored for a customer. */
	public static void storeCustomer(String strCustomerID, String strCustomerName) {
		setConfig(CBaseData.strCConfigTypeForCustomerID, strCustomerID);
		setConfig(CBaseData.strCConfigTypeForCustomerName, strCustomerName);
	}

	public static void setConfig(String strType, String strValue) {
		CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC, strType, strValue);
	}

	/** The stored value of a config row. */
	public static String config(String strType) {
		return ((FPCConfig) CBaseDataDAL.getCConfig(User.strUserID, User.strIP, User.strMAC, strType).Data)._FP_Value;
	}

	/** Starts the back end on a free port and points the app's SOAP and file addresses at it. */
	public static FootprintServer startServer() throws Exception {
		FootprintServer server = new FootprintServer(0);
		server.start();
		WS.strWebServiceUrl = "http://localhost:" + server.getPort() + "/footprint";
		String strFiles = "http://localhost:" + server.getPort() + "/files/";
		setConfig(CBaseData.strCConfigTypeForFileUploadUrl, strFiles);
		setConfig(CBaseData.strCConfigTypeForFileDownloadUrl, strFiles);
		CBaseData.modelFPCConfigForFileUploadUrl._FP_Value = strFiles;
		CBaseData.modelFPCConfigForFileDownloadUrl._FP_Value = strFiles;
		return server;
	}

	/**
	 * Runs the main looper, its clock keeping pace, until the condition holds (at most 15 s): for the app's
	 * Timers, threads, AsyncTasks and delayed posts.
	 */
	public static void await(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 15000; !condition.call(); Thread.sleep(10)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}
}
