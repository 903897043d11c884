package com.galtedex.project.footprint;

import com.galtedex.project.footprint.backservice.MainService;

import org.robolectric.RuntimeEnvironment;

import lib.dal.business.client.CBaseDataDAL;
import lib.model.business.Config;
import lib.model.business.Customer;
import lib.model.business.User;
import lib.model.business.WS;
import lib.model.business.client.CBaseData;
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
}
