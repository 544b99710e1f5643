/*
 * Turns a list of key/value models into a URL query string: an empty list gives an empty string,
 * otherwise "?" plus key=value pairs joined by "&", which setStrListGet then passes through
 * CheckAllApp.checkStrTrim.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;

class SetDataGet {
	
	private static String setDataListGet(List<ModelGet> getList) {
		String result = "";
		StringBuilder sb = new StringBuilder();
		if (getList.size() > 0) {
			sb.append("?");
			if (getList.size() > 1) {
				for (ModelGet objGet : getList) {
					sb.append(objGet.getKey());
					sb.append("=");
					sb.append(objGet.getValue());
					sb.append("&");
				}
				// remove the last &
				result = sb.substring(0, sb.toString().length() - 1);
			} else {
				result = "?" + getList.get(0).getKey() + "=" + getList.get(0).getValue();
			}
		}
		return result;
	}
	
	static String setStrListGet(List<ModelGet> getList) {
		String strGet = setDataListGet(getList);
		strGet = CheckAllApp.checkStrTrim(strGet);
		return strGet;
	}
	
}
