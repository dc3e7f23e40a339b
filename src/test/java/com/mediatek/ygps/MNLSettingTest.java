/*
 * Checks that MNLSetting persists key/value pairs in a fixed file: single saves merge into what is
 * stored, a whole-config save replaces it, and a missing file reads as empty. Each test starts
 * with the file removed, and values are read back through a second instance, so they must come
 * from the file.
 */
package com.mediatek.ygps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Properties;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MNLSettingTest {
    private final File file = new File("/data/data/com.mediatek.ygps/sharefile/mnl.prop");

    @Before
    public void startFromNothing() {
        file.delete();
    }

    @Test
    public void savingOneKeyKeepsTheOthersAndSaveConfigReplacesAll() {
        MNLSetting setting = new MNLSetting();
        setting.saveProperty("a", "1");
        setting.saveProperty("b", "2");
        setting.saveProperty("a", "3");
        MNLSetting again = new MNLSetting();
        assertEquals("3", again.getProperty("a"));
        assertEquals("2", again.getProperty("b"));
        assertNull(again.getProperty("never"));

        Properties only = new Properties();
        only.setProperty("c", "4");
        setting.saveConfig(only);
        assertEquals(only, again.loadConfig());
    }

    @Test
    public void aRemovedFileReadsAsEmpty() {
        MNLSetting setting = new MNLSetting();
        // The delete must succeed, so constructing MNLSetting has to create the file; the reads
        // below then run with no file present.
        assertTrue(file.delete());
        assertNull(setting.getProperty("a"));
        assertTrue(setting.loadConfig().isEmpty());
    }
}
