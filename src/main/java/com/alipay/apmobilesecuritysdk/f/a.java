package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a {
    /**
     * Returns the decrypted value of field nameKey from the JSON read for key, or null on an empty
     * argument, empty config, empty field or any thrown error. The class lock keeps it from
     * interleaving with the writer below.
     */
    public static String a(String key, String nameKey) {
        synchronized (a.class) {
            try {
                if (!com.alipay.sdk.m.z.a.a(key) && !com.alipay.sdk.m.z.a.a(nameKey)) {
                    String configValue = com.alipay.sdk.m.b0.b.a(key);
                    if (com.alipay.sdk.m.z.a.a(configValue)) {
                        return null;
                    }
                    // getString throws when nameKey is absent; the catch turns that into null.
                    String encryptValue = new JSONObject(configValue).getString(nameKey);
                    if (com.alipay.sdk.m.z.a.a(encryptValue)) {
                        return null;
                    }
                    return com.alipay.sdk.m.y.c.b(com.alipay.sdk.m.y.c.a(), encryptValue);
                }
            } catch (Throwable th) {
                return null;
            }
            return null;
        }
    }

    /**
     * Reads one encrypted entry from the SharedPreferences file fileName and decrypts it. It
     * returns null for a null context, empty names, an empty stored value or any failure. Unlike
     * the reader above, it takes no class lock.
     */
    public static String a(Context ctx, String fileName, String key) {
        if (ctx == null || com.alipay.sdk.m.z.a.a(fileName) || com.alipay.sdk.m.z.a.a(key)) {
            return null;
        }
        try {
            String tmpData = com.alipay.sdk.m.b0.e.a(ctx, fileName, key, "");
            if (com.alipay.sdk.m.z.a.a(tmpData)) {
                return null;
            }
            return com.alipay.sdk.m.y.c.b(com.alipay.sdk.m.y.c.a(), tmpData);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Empty fileName or field makes this a no-op. Stored JSON that fails to parse is replaced by
     * an empty object rather than aborting. The JSON with the new field is stored as the property
     * fileName and in the external file below.
     */
    public static void a(String fileName, String field, String value) {
        synchronized (a.class) {
            if (com.alipay.sdk.m.z.a.a(fileName) || com.alipay.sdk.m.z.a.a(field)) {
            } else {
                try {
                    String configValue = com.alipay.sdk.m.b0.b.a(fileName);
                    JSONObject oldModuleJson = new JSONObject();
                    if (com.alipay.sdk.m.z.a.b(configValue)) {
                        try {
                            oldModuleJson = new JSONObject(configValue);
                        } catch (Exception e) {
                            oldModuleJson = new JSONObject();
                        }
                    }
                    oldModuleJson.put(field, com.alipay.sdk.m.y.c.a(com.alipay.sdk.m.y.c.a(), value));
                    String newValue = oldModuleJson.toString();
                    try {
                        // Setting the property and writing the external file are each wrapped
                        // separately, so one failing does not skip the other.
                        System.setProperty(fileName, newValue);
                    } catch (Throwable th) {
                    }
                    if (com.alipay.sdk.m.b0.c.a()) {
                        // For example, fileName "x" gives ".SystemConfig/x" under the external
                        // storage root. A directory of that name is left alone: writing to it
                        // throws.
                        String tmpName = ".SystemConfig" + File.separator + fileName;
                        try {
                            if (com.alipay.sdk.m.b0.c.a()) {
                                File descFile = new File(Environment.getExternalStorageDirectory(), tmpName);
                                descFile.getParentFile().mkdirs();
                                FileWriter writer = new FileWriter(descFile);
                                try {
                                    writer.write(newValue);
                                } finally {
                                    writer.close();
                                }
                            }
                        } catch (Exception e2) {
                        }
                    }
                } catch (Throwable th2) {
                }
            }
        }
    }

    /**
     * Stores one encrypted field in the SharedPreferences file fileName. Empty names or a null
     * context return silently, and failures are swallowed.
     */
    public static void a(Context context, String fileName, String field, String value) {
        if (com.alipay.sdk.m.z.a.a(fileName) || com.alipay.sdk.m.z.a.a(field) || context == null) {
            return;
        }
        try {
            Map<String, String> tmpMap = new HashMap();
            tmpMap.put(field, com.alipay.sdk.m.y.c.a(com.alipay.sdk.m.y.c.a(), value));
            com.alipay.sdk.m.b0.e.a(context, fileName, tmpMap);
        } catch (Throwable th) {
        }
    }
}
