package com.ixmenix.hr.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void appResourcesComeFromTheAaptBuild() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("HR", app.getString(R.string.app_name));
        assertEquals(app.getString(R.string.app_name), app.getString(com.ixmenix.baselib.R.string.app_name));
    }
}
