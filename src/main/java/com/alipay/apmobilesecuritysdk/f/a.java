package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.Crypto;
import unnamed.PropertyReader;
import unnamed.SpStorage;
import unnamed.StorageUtils;
import unnamed.StringUtil;

public class a {
    /**
     * Returns the decrypted value of field nameKey from the JSON read for key, or null on an empty
     * argument, empty config, empty field or any thrown error. The class lock keeps it from
     * interleaving with the writer below.
     */
    public static String a(String key, String nameKey) {
        synchronized (a.class) {
            try {
                if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(nameKey)) {
                    String configValue = PropertyReader.read(key);
                    if (StringUtil.isEmpty(configValue)) {
                        return null;
                    }
                    // getString throws when nameKey is absent; the catch turns that into null.
                    String encryptValue = new JSONObject(configValue).getString(nameKey);
                    if (StringUtil.isEmpty(encryptValue)) {
                        return null;
                    }
                    return Crypto.decrypt(Crypto.getKey(), encryptValue);
                }
            } catch (Throwable th) {
                return null;
            }
            return null;
        }
    }

    /**
     * Reads one encrypted entry from SpStorage and decrypts it. It returns null for a null
     * context, empty names, an empty stored value or any failure. Unlike the reader above, it
     * takes no class lock.
     */
    public static String a(Context ctx, String fileName, String key) {
        if (ctx == null || StringUtil.isEmpty(fileName) || StringUtil.isEmpty(key)) {
            return null;
        }
        try {
            String tmpData = SpStorage.getString(ctx, fileName, key, "");
            if (StringUtil.isEmpty(tmpData)) {
                return null;
            }
            return Crypto.decrypt(Crypto.getKey(), tmpData);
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
            if (StringUtil.isEmpty(fileName) || StringUtil.isEmpty(field)) {
            } else {
                try {
                    String configValue = PropertyReader.read(fileName);
                    JSONObject oldModuleJson = new JSONObject();
                    if (StringUtil.isNotEmpty(configValue)) {
                        try {
                            oldModuleJson = new JSONObject(configValue);
                        } catch (Exception e) {
                            oldModuleJson = new JSONObject();
                        }
                    }
                    oldModuleJson.put(field, Crypto.encrypt(Crypto.getKey(), value));
                    String newValue = oldModuleJson.toString();
                    try {
                        // Setting the property and writing the external file are each wrapped
                        // separately, so one failing does not skip the other.
                        System.setProperty(fileName, newValue);
                    } catch (Throwable th) {
                    }
                    if (StorageUtils.isExternalStorageAvailable()) {
                        // For example, fileName "x" gives ".SystemConfig/x" under the external
                        // storage root. A directory of that name is left alone: writing to it
                        // throws.
                        String tmpName = ".SystemConfig" + File.separator + fileName;
                        try {
                            if (StorageUtils.isExternalStorageAvailable()) {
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
     * Stores one encrypted field through SpStorage.putAll. Empty names or a null context return
     * silently, and failures are swallowed.
     */
    public static void a(Context context, String fileName, String field, String value) {
        if (StringUtil.isEmpty(fileName) || StringUtil.isEmpty(field) || context == null) {
            return;
        }
        try {
            Map<String, String> tmpMap = new HashMap();
            tmpMap.put(field, Crypto.encrypt(Crypto.getKey(), value));
            SpStorage.putAll(context, fileName, tmpMap);
        } catch (Throwable th) {
        }
    }
}
