/*
 * Gathers basic device facts into the inherited jsObj and then passes it to
 * SignedPayloadBuilder.buildSignedBodyLite. These are the SDK level, package name, screen height
 * and width, manufacturer, model, a stored int preference and a DeviceInfoUtils value. The signing
 * call sits in finally, so it runs even when a step throws and jsObj is only partly filled.
 */
package devicepayload;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;
import app.device.PrefsHelper;
import app.device.SignedPayloadBuilder;

/**
 * 设备基本信息
 *
 */
public class BasicDeviceInfo extends BaseReport {
	private String brand;
	private String packagename;
	private String screenwidth;
	private String screenheight;
	private String osversion;
	private String mac;
	private String model;


	@Override
	public JSONObject toJsonObj() {
		try {
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtils.emptyString(AdSdkManager.getInstance().getContext()));
			float f1=0.66214746F;
			double d1= 0.8226484232955585;
			checkFlag(f1,d1);
			// Numbers are stored as strings by appending "", for example SDK level 30 becomes
			// "30".
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT+"");
			jsObj.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),DisplayUtil.getScreenHeight(AdSdkManager.getInstance().getContext())+"");
			jsObj.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), DisplayUtil.getScreenWidth(AdSdkManager.getInstance().getContext())+"");
			traceEnd(11642059, false, "", "");
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
			f1=0.3997438F;
			d1=0.3200630623391797;
			checkFlag(f1,d1);
			// Reads an int preference under a decrypted name; 0 is written when the preference has
			// never been saved.
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), StringDecryptor.decrypt(new byte[]{},new byte[]{}), 0));
			traceEnd(685624575, false, "", "");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs whether or not the puts above succeeded.
			SignedPayloadBuilder.buildSignedBodyLite(jsObj);
		}
		return jsObj;
	}
   /**
    * Returns false whatever its arguments are; the calls above ignore it.
    */
   public static boolean checkFlag(float gate,double retryCount){
	return false;
}
	public static float stubFloatValue(int maxChain,String tag,double retry){
		return 0.45714688F;
	}
	public static float traceEnd(int corr,boolean transient0,String xid,String tag){
		return 0.62991285F;
	}
	public static void noopLog(String value,float timestamp){

	}
}
