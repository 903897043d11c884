// Stand-in for the ksoap2 SOAP client library: a SOAP Fault in a reply, thrown by
// HttpTransportSE.call and SoapSerializationEnvelope.getResponse; its message is the faultstring.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
	public final String faultcode;
	public final String faultstring;

	public SoapFault(String faultcode, String faultstring) {
		super(faultstring);
		this.faultcode = faultcode;
		this.faultstring = faultstring;
	}
}
