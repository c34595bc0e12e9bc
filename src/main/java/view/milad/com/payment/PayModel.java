package view.milad.com.payment;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import h3.p_2;

import java.io.IOException;
import java.util.HashMap;

import k3.l_2;

import l3.y_2;

import o2.h_2;
import o2.k_2;

import org.json.JSONObject;

import u4.b_2;

import v2.g_2;
import v2.i_2;
import v2.j_2;
import v2.s_2;
import v2.x_2;

@Keep
public class PayModel {

    /**
     * Values for payType.
     */
    public final static int PAY_CONSUME_TYPE = 0;
    public final static int PAY_SUBSCRIBE_TYPE = 1;

    @b_2("showConsumeSuccess")
    private boolean showConsumeSuccess = true;

    /**
     * Defaults to the device brand, read when the object is created.
     */
    @b_2("brand")
    private String brand = Build.BRAND;

    @b_2("paySecure")
    private String paySecure;

    @b_2("payType")
    private int payType;

    @b_2("planID")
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
     * Returns null if parsing throws; the exception message is only logged.
     */
    public static PayModel parse(String data) {
        t4.h_2 parser = new t4.h_2();
        PayModel emp_data = null;
        try {
            emp_data = parser.b(data, PayModel.class);
        } catch (Exception exc) {
            Log.e("viewkadeh", exc.getMessage());
        }
        return emp_data;
    }

    @Override
    public String toString() {
        // Converts this object to a HashMap through the JSON mapper and prints that map as JSON.
        Object converted = null;
        s_2 mapper = new s_2(null, null, null);
        // Target type for the conversion: a raw HashMap.
        j_2 mapType = mapper.f.b(null, HashMap.class, l_2.i);
        Class rawClass = mapType.e;
        // This shortcut applies only when this object already is an instance of the target type. A
        // PayModel is not a HashMap, so the buffered round trip below runs.
        if (rawClass != Object.class && !mapType.r() && rawClass.isAssignableFrom(getClass())) {
            converted = this;
        } else {
            // Serializes this object into an in-memory token buffer, then reads the buffer back as
            // the map type, with no JSON text in between.
            y_2 buffer = new y_2(mapper, false);
            i_2 floatFeature = i_2.USE_BIG_DECIMAL_FOR_FLOATS;
            // Carries the mapper's big-decimal float setting over to the buffer.
            if (mapper.k.p(floatFeature)) {
                buffer.k = true;
            }
            try {
                x_2 serializationConfig = mapper.h;
                v2.y_2 wrapRootValue = v2.y_2.WRAP_ROOT_VALUE;
                int features = serializationConfig.r;
                // Clears the root-wrapping bit so the object is written bare. A new config is
                // built only when that bit was set; otherwise the existing one is reused.
                int newFeatures = features & ~wrapRootValue.f;
                x_2 config = newFeatures != features
                        ? new x_2(serializationConfig, serializationConfig.e, newFeatures, serializationConfig.s, serializationConfig.t, serializationConfig.u, serializationConfig.v)
                        : serializationConfig;
                h3.j_2 provider = mapper.i;
                p_2 factory = mapper.j;
                h3.j_2.a_2 providerImpl = (h3.j_2.a_2) provider;
                new h3.j_2.a_2(providerImpl, config, factory).H(buffer, this);
                h_2 bufferParser = buffer.M();
                g_2 deserializationConfig = mapper.k;
                int parserFeatures = deserializationConfig.u;
                if (parserFeatures != 0) {
                    bufferParser.U(deserializationConfig.t, parserFeatures);
                }
                int formatFeatures = deserializationConfig.w;
                if (formatFeatures != 0) {
                    bufferParser.T(deserializationConfig.v, formatFeatures);
                    throw null;
                }
                // Uses the current token or advances to the first one; an empty buffer is an
                // error.
                k_2 token = bufferParser.k();
                if (token == null) {
                    token = bufferParser.R();
                    if (token == null) {
                        throw new v2.l_2(bufferParser, "No content to map due to end-of-input");
                    }
                }
                // A null token maps to the deserializer's null value. End tokens leave converted
                // as null.
                if (token == k_2.VALUE_NULL) {
                    y2.l_2.a_2 contextTemplate = (y2.l_2.a_2) mapper.l;
                    y2.l_2.a_2 context = new y2.l_2.a_2(contextTemplate, deserializationConfig, bufferParser);
                    converted = mapper.a(context, mapType).j(context);
                } else if (token != k_2.END_ARRAY && token != k_2.END_OBJECT) {
                    y2.l_2.a_2 contextTemplate = (y2.l_2.a_2) mapper.l;
                    y2.l_2.a_2 context = new y2.l_2.a_2(contextTemplate, deserializationConfig, bufferParser);
                    converted = mapper.a(context, mapType).c(bufferParser, context);
                }
                bufferParser.close();
            } catch (IOException e) {
                // Rethrown unchecked because toString cannot declare IOException.
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }

        HashMap map = (HashMap) converted;
        // The map's entries become the JSON object's keys, and toString returns the compact form.
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }
}
