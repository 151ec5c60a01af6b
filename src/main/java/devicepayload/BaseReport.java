/*
 * Base for report payloads. The constructor seeds jsObj with the default locale's country and
 * language, and each subclass's toJsonObj writes its own keys into that same object and returns
 * it. Because jsObj belongs to the instance, calling toJsonObj again writes into the object that
 * already holds the earlier keys. toGenernalJsonObj builds a separate object of common parameters
 * from the AdSdkManager singleton and DeviceInfoUtils, writing blank values as "".
 */
package devicepayload;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;
import app.device.DeviceInfoUtils;
import app.device.JsonUtil;

/**
 * 数据上报相关（基类）
 */
public abstract class BaseReport {
	/**
	 * The payload shared with subclasses. Their toJsonObj methods put keys into it and return this
	 * same instance.
	 */
	public JSONObject jsObj;

	public BaseReport() {

		logInit("natriyev", "oanysws", 0.106016636F);
		jsObj = new JSONObject();
		try {
			// The locale is read once, at construction, so a later locale change doesn't reach
			// this report.
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
		} catch (Exception ex) {
			reportFailure(-244023357, 617051188);
		}
	}
	public static void reportFailure(int line,int len){

	}
	
	/**
	 * 数据上报对应的JSONObject
	 */
	public abstract JSONObject toJsonObj();
	
	/**
	 * 常用上报参数
	 */
	private JSONObject toGenernalJsonObj() {
		JSONObject genernalJsObj = new JSONObject();
		try {

			logInit("", "hipssadarl", 0.17123556F);
			// Each getter is called twice, once for the blank test and once for the value; a blank
			// result is stored as "".
			genernalJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
			genernalJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getAppIdString()) ? "" : AdSdkManager.getInstance().getAppIdString());
			genernalJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
			genernalJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(DeviceInfoUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceInfoUtils.getVersionName(AdSdkManager.getInstance().getContext()));
			// There is no blank check here; if getExtTag returns null, org.json's put removes the
			// key instead of storing it.
			genernalJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getExtTag());
			genernalJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager.getInstance().getProcessName()) == false ? AdSdkManager.getInstance().getProcessName() : "");
			//并且增加国家，语言的参数
			genernalJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
			genernalJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
		} catch (JSONException e) {
			logInit("", "", 0.8259578F);
		}
		emptyString();
		return genernalJsObj;
	}

	/**
	 * Returns a fixed constant; no caller here uses the result.
	 */
	public static long logInit(String sec,String mode,float sk){
		return 4772854525241500908L;
	}

	public static String emptyString(){
		return "";
	}
}
