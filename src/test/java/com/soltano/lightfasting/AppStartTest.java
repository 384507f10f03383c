package com.soltano.lightfasting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.dao.FastingRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would: the manifest's Application runs attachBaseContext and onCreate.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsWithItsDatabase() {
        LossWeightApplication app = (LossWeightApplication) RuntimeEnvironment.getApplication();
        assertSame(app, LossWeightApplication.getInstance());
        assertNotNull(FastingRepository.getInstance().getLatestWeightRecord());
        System.out.println("Started " + app.getClass().getName() + " (" + app.getPackageName() + "), database "
                + FastingRepository.getInstance().database.getOpenHelper().getDatabaseName()
                + "; the launcher activity is not in the build yet");
    }
}
