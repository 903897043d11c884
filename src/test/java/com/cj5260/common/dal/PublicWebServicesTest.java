/*
 * Tests WSDAL's phone-number and exchange-rate SOAP calls against PublicWebServices, which is
 * started with its canned data on a local port. Before each test, the two static addresses in WS
 * are pointed at that server. The addresses are statics that one test also overwrites, so
 * startServices resets both each time.
 */
package com.cj5260.common.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cj5260.common.model.Result;
import com.cj5260.common.model.WS;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.PublicWebServices;

/** WSDAL's two public web services, with WS's addresses pointed at the stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PublicWebServicesTest {
	private PublicWebServices services;

	@Before
	public void startServices() throws Exception {
		services = new PublicWebServices(Paths.get(PublicWebServices.DATA));
		services.start();
		WS.strPhoneInfoUrl = "http://localhost:" + services.getPort() + "/WebServices/MobileCodeWS.asmx";
		WS.strExchangeRateInfoUrl = "http://localhost:" + services.getPort() + "/CurrencyConvertor.asmx";
	}

	@After
	public void stopServices() {
		services.stop();
	}

	@Test
	public void phoneInfoNamesTheAreaOfTheNumber() {
		Result result = WSDAL.getPhoneInfo("13800138000");
		assertTrue(result.State);
		// The detail joins the number asked for and the area text with a full-width colon.
		assertEquals("13800138000：北京 北京 北京移动全球通卡", result.Detail);
	}

	@Test
	public void exchangeRateConvertsBetweenTheTwoCurrencies() {
		Result result = WSDAL.getExchangeRate("USD", "CNY");
		assertTrue(result.State);
		assertEquals("6.25", result.Detail);
	}

	@Test
	public void aFaultOrAnUnreachableServiceIsADefeat() {
		// An unknown currency code comes back as a failed Result rather than an exception.
		assertFalse(WSDAL.getExchangeRate("USD", "XXX").State);
		// Nothing listens on port 1, so the call cannot connect. The failure is reported with Code
		// 1.
		WS.strPhoneInfoUrl = "http://localhost:1/MobileCodeWS.asmx";
		Result result = WSDAL.getPhoneInfo("13800138000");
		assertFalse(result.State);
		assertEquals(1, result.Code);
	}
}
