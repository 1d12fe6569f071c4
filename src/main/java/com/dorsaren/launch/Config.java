/*
 * Holds the launch settings read through the agent and serializes them into one fastjson string.
 */
package com.dorsaren.launch;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class Config {
	public Boolean UseSDKExitUI;
	public Boolean IsGiftPropup;
	public Boolean IsReceiveBtn;
	public Boolean IsNeedMoreGame;
	public Boolean UseSecondDetermine;
	public Boolean AboutGame;
	public String umengChannel;
	public int paySource;
	public Map<String, Object> priceList;
	
	/**
	 * Each JSON key equals its field name, except that priceList goes under "price" as a nested
	 * object. Any exception is printed and turns the result into null, so callers must handle a
	 * null string.
	 */
	public String ToJsonStr(){		
		JSONObject j;
		String jsonStr;				
		try{
		j = new JSONObject();
		j.put("UseSDKExitUI",UseSDKExitUI);
		j.put("IsGiftPropup",IsGiftPropup);
		j.put("IsReceiveBtn",IsReceiveBtn);
		j.put("IsNeedMoreGame",IsNeedMoreGame);
		j.put("UseSecondDetermine",UseSecondDetermine);
		j.put("umengChannel",umengChannel);
		j.put("paySource",paySource);
		j.put("AboutGame",AboutGame);		
		j.put("price",new JSONObject(priceList));
		jsonStr=j.toJSONString();
		}
		catch(Exception e){
			e.printStackTrace();
			jsonStr=null;
		}
		return jsonStr;
	}
}
