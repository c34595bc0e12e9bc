/*
 * Checks ResourceRequestHandler.decode on a 320x54 framework drawable. With a 0x0 target it
 * decodes at full width, and with a 40x6 target it yields a smaller bitmap that is still no
 * smaller than the target.
 */
package image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceRequestHandlerTest {

    @Test
    public void decodeScalesLargeResourceDownForSmallTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResourceRequestHandler handler = new ResourceRequestHandler(app, null, null, null, null, null);
        // bottom_bar is a 320x54 PNG.
        int id = android.R.drawable.bottom_bar;
        Bitmap full = handler.decode(new Request(null, id, null, 0, 0, false, false, 0, 0, 0, false, null, null));
        Bitmap small = handler.decode(new Request(null, id, null, 40, 6, false, false, 0, 0, 0, false, null, null));
        assertEquals(320, full.getWidth());
        // The message shows the actual size. A width under 80 means more than a fourfold reduction
        // from 320, yet neither side may fall below the 40x6 target.
        assertTrue(small.getWidth() + "x" + small.getHeight(), small.getWidth() < 80 && small.getWidth() >= 40 && small.getHeight() >= 6);
    }
}
