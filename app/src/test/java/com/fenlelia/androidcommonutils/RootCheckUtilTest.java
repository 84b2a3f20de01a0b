package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** A build whose ro.secure is 0 counts as rooted; a secure build without su does not. */
@RunWith(RobolectricTestRunner.class)
public class RootCheckUtilTest {

    @Test
    public void insecureBuildIsRooted() {
        ShadowSystemProperties.override("ro.secure", "1");
        assertFalse(RootCheckUtil.isRootDevice());
        ShadowSystemProperties.override("ro.secure", "0");
        assertTrue(RootCheckUtil.isRootDevice());
    }
}
