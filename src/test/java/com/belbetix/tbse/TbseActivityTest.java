/*
 * Checks under Robolectric that the app's launcher intent names TbseActivity, and that the
 * activity, built with that intent, gets through to the resumed state.
 */
package com.belbetix.tbse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TbseActivityTest {
    @Test
    public void launcherIntentStartsTbseActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // This gives null if the merged manifest declares no launcher activity, and the next line
        // then fails with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TbseActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible, so any failure in
        // those callbacks fails the test.
        assertTrue(Robolectric.buildActivity(TbseActivity.class, launch).setup().get().isResumed());
    }
}
