/*
 * Checks that Robolectric starts the app as RichfaceCompanionApplication, with its imageLoader set
 * during start-up and getAppContext returning that same instance.
 */
package com.ixmelia.richface.ultra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RichfaceCompanionApplicationTest {

    @Test
    public void appStartsWithItsImageLoaderInjected() {
        RichfaceCompanionApplication app = (RichfaceCompanionApplication) RuntimeEnvironment.getApplication();

        assertNotNull(app.imageLoader);
        assertSame(app, RichfaceCompanionApplication.getAppContext());
    }
}
