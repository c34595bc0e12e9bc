/*
 * Runs ViewHeightListener under Robolectric on an ad view. A numeric "height" entry must show up
 * as 250 in G and leave a layout request pending, while a height that is not a number must be
 * ignored.
 */
package ads.internal.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.gms.internal.ads.p_2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GmsgHandlerTest {

    @Test
    public void heightMessageResizesTheAdView() {
        p_2 view = new p_2(RuntimeEnvironment.getApplication());
        ViewHeightListener handler = new ViewHeightListener(view);
        handler.zza(null, Collections.singletonMap("height", "250"));
        assertEquals(250, view.G);
        assertEquals(true, view.isLayoutRequested());
        // "tall" does not parse as a number, so G must keep the 250 from the first message instead
        // of being reset.
        handler.zza(null, Collections.singletonMap("height", "tall"));
        assertEquals(250, view.G);
    }
}
