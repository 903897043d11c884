package com.cj5260.common.dal;

/**
 * String helpers that escape and unescape XML entities with plain replace calls. A null input
 * throws NullPointerException.
 */
public class XMLDAL {	
	/**
	 * 将<、>、"等无法在XML中直接书写的字符串进行预先处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String operate(String XML){
		// The & must be replaced first. Otherwise the & of the entities added later would be
		// escaped again, and "<" would become "&amp;lt;" instead of "&lt;".
		String temp = XML;
		temp = operateAMP(temp);
		temp = operateLT(temp);
		temp = operateGT(temp);
		temp = operateQUOT(temp);
		return temp;
	}
	/**
	 * 将&进行预先处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String operateAMP(String XML){
		return XML.replace("&", "&amp;");
	}
	/**
	 * 将<进行预先处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String operateLT(String XML){
		return XML.replace("<", "&lt;");
	}
	/**
	 * 将>进行预先处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String operateGT(String XML){
		return XML.replace(">", "&gt;");
	}
	/**
	 * 将"进行预先处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String operateQUOT(String XML){
		return XML.replace("\"", "&quot;");
	}
	/**
	 * 将空格进行预先处理。警告：此函数可能导致使用tab进行定位的地方产生位置上移（&nbsp;替换了空格）
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String operateNBSP(String XML){
		return XML.replace(" ", "&nbsp;");
	}
	/**
	 * 将©进行预先处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String operateCOPY(String XML){
		return XML.replace("©", "&copy;");
	}
	/**
	 * 将®进行预先处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String operateREG(String XML){
		return XML.replace("®", "&reg;");
	}
	
	/**
	 * 将<、>、"等预先处理的字符串进行后处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String reoperate(String XML){
		// &amp; is undone last, so "&amp;lt;" decodes to "&lt;" and not to "<". This keeps
		// reoperate(operate(s)) equal to s.
		String temp = XML;
		temp = reoperateLT(temp);
		temp = reoperateGT(temp);
		temp = reoperateQUOT(temp);
		temp = reoperateAMP(temp);
		return temp;
	}	
	/**
	 * 将&进行后处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String reoperateAMP(String XML){
		return XML.replace("&amp;", "&");
	}
	/**
	 * 将<进行后处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String reoperateLT(String XML){
		return XML.replace("&lt;", "<");
	}
	/**
	 * 将>进行后处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String reoperateGT(String XML){
		return XML.replace("&gt;", ">");
	}
	/**
	 * 将"进行后处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String reoperateQUOT(String XML){
		return XML.replace("&quot;", "\"");
	}
	/**
	 * 将空格进行后处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String reoperateNBSP(String XML){
		return XML.replace("&nbsp;", " ");
	}
	/**
	 * 将©进行后处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String reoperateCOPY(String XML){
		return XML.replace("&copy;", "©");
	}
	/**
	 * 将®进行后处理
	 * @param XML	需处理的XML
	 * @return	返回String：处理后的XML
	 */
	public static String reoperateREG(String XML){
		return XML.replace("&reg;", "®");
	}
}
