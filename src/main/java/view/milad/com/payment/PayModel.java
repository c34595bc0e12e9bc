/*
 * Carries a payment request as JSON: plan ID, pay type and key, plus the device brand and a flag
 * for showing a consume success message. parse reads one with Gson, and toString writes one back
 * out through Jackson and org.json, using the same key names in both directions.
 */
package view.milad.com.payment;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

@Keep
public class PayModel {

    /**
     * Named values for payType; the constructor stores its type argument as given, with no check
     * against these two.
     */
    public final static int PAY_CONSUME_TYPE = 0;
    public final static int PAY_SUBSCRIBE_TYPE = 1;

    @SerializedName("showConsumeSuccess")
    private boolean showConsumeSuccess = true;

    /**
     * Filled from the device's Build.BRAND when the constructor runs, and can be replaced later
     * through setBrand.
     */
    @SerializedName("brand")
    private String brand = Build.BRAND;

    @SerializedName("paySecure")
    private String paySecure;

    @SerializedName("payType")
    private int payType;

    @SerializedName("planID")
    private String planID;

    public PayModel(String planID, int type, String key) {
        this.planID = planID;
        this.payType = type;
        this.paySecure = key;
    }

    public String getBrand() {
        return brand;
    }

    public String getPaySecure() {
        return paySecure;
    }

    public int getPayType() {
        return payType;
    }

    public String getPlanID() {
        return planID;
    }

    public boolean getShowConsumeSuccess() {
        return showConsumeSuccess;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPaySecure(String paySecure) {
        this.paySecure = paySecure;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPlanID(String planID) {
        this.planID = planID;
    }

    public void setShowConsumeSuccess(boolean showConsumeSuccess) {
        this.showConsumeSuccess = showConsumeSuccess;
    }

    /**
     * If Gson cannot read the text, this logs the exception message and returns null instead of
     * throwing, so callers must check for null.
     */
    public static PayModel parse(String data) {
        Gson parser = new Gson();
        PayModel emp_data = null;
        try {
            emp_data = parser.fromJson(data, PayModel.class);
        } catch (Exception exc) {
            Log.e("viewkadeh", exc.getMessage());
        }
        return emp_data;
    }

    @Override
    public String toString() {
        // Converts this object to a HashMap through the JSON mapper and prints that map as JSON.
        Object converted = null;
        ObjectMapper mapper = new ObjectMapper();
        // Jackson finds the properties through the public getters, not the Gson annotations. The
        // map keys come out as brand, paySecure, payType, planID and showConsumeSuccess, which
        // match the serialized names.
        converted = mapper.convertValue(this, HashMap.class);

        HashMap map = (HashMap) converted;
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }
}
