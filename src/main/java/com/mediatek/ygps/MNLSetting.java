/*
 * Keeps key-value settings in a properties file under the app's private data directory, creating
 * the directory and an empty file when constructed. Each getProperty and saveProperty call reloads
 * the whole file, and saveProperty then rewrites it entirely, so no values are held between calls.
 */
package com.mediatek.ygps;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class MNLSetting {
    private static final String TAG = "YGPSLog";
    private String mConfigPath = "/data/data/com.mediatek.ygps/sharefile";
    private String mFileName   = "mnl.prop";
    private File   mFile;

    public MNLSetting() {
        File file = new File(mConfigPath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e(TAG, "mkdirs error: " + mConfigPath);
            }
        }
        mFile = new File(mConfigPath, mFileName);
        if (!mFile.exists()) {
            try {
                mFile.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, "MNLSetting Create File Exp. " + e.toString());
            }
        }
    }

    /**
     * Any read failure is only logged, so callers get an empty or partly filled Properties and see
     * missing keys as null.
     */
    public Properties loadConfig() {
        Properties pro=new Properties();
        try (FileInputStream fis=new FileInputStream(mFile)) {
            pro.load(fis);
        } catch(Exception e) {
            Log.e(TAG, "loadConfig " + e.toString());
        }
        return pro;
    }

    public void saveConfig(Properties properties) {
        // Opening with false truncates the file, so any key absent from properties is dropped.
        try (FileOutputStream fos=new FileOutputStream(mFile,false)) {
            properties.store(fos,"");
        } catch(Exception e) {
            Log.e(TAG, "saveConfig " + e.toString());
        }
    }

    public String getProperty(String name) {
        // The cast relies on stored values being Strings, which saveProperty guarantees.
        return (String) loadConfig().get(name);
    }

    public void saveProperty(String name, String value) {
        Properties pro;
        pro = loadConfig();
        pro.put(name, value);
        saveConfig(pro);
    }
}
