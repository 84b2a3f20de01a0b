/*
 * Robolectric tests of AutoCropPreviewActivity, with ShadowMultiCardCrop as a shadow and the
 * nativelib package instrumented. The first test registers a result listener on the activity's
 * static slot and starts the screen with an app key extra. It then polls the main looper until the
 * error callback fires, and checks both the code and that the activity is finishing. The other two
 * tests only drive pause and resume cycles. The listener slot is static and so shared across
 * tests, which is why tearDown empties it after each one.
 */
package preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.pelrofen.libcamera.LegacyCameraView;
import com.pelrofen.libcamera.OnRecogCardResultListener;
import com.pelrofen.view.ShadowMultiCardCrop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMultiCardCrop.class, instrumentedPackages = "com.pelrofen.nativelib")
public class AutoCropPreviewActivityTest {

    @After
    public void tearDown() {
        // The listener is static, so without this reset a later test's activity could report into
        // a list left over from an earlier test.
        AutoCropPreviewActivity.setListener(null);
    }

    @Test
    public void captureScreenClosesWithTheEngineErrorWhenTheKeyIsRefused() throws Exception {
        List<Integer> errors = new ArrayList<>();
        AutoCropPreviewActivity.setListener(new OnRecogCardResultListener() {
            @Override
            public void resultSuccessCallback(byte[] datas) {
            }

            @Override
            public void updateSelfUI(RelativeLayout mWrapper, LegacyCameraView mCameraView, Activity activity) {
            }

            @Override
            public void resultErrorCallBack(int errCode) {
                // Only errors are collected; a success or UI callback leaves the list empty and
                // the loop below runs to its limit.
                errors.add(errCode);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoCropPreviewActivity.class)
                .putExtra(AutoCropPreviewActivity.EXTRA_INIT_APPKEY, "ABCDEFGHIJKLMNOPQRSTF1FFF1-QRS");
        ActivityController<AutoCropPreviewActivity> controller =
                Robolectric.buildActivity(AutoCropPreviewActivity.class, intent).create();
        // Polls at most 100 times at 20 ms, about two seconds in all; each round idles the main
        // looper so callbacks posted to it run, and the loop stops at the first error.
        for (int i = 0; i < 100 && errors.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Comparing the list's text checks that exactly one error arrived and that its code is -1;
        // a second callback would fail this.
        assertEquals("[-1]", errors.toString());
        assertTrue(controller.get().isFinishing());
    }

    // paused and resumed again while the engine is not (yet) started, the screen resumes without failing
    @Test
    public void captureScreenResumesAgainWithoutAStartedEngine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoCropPreviewActivity.class);
        // There is no assertion, so the test passes as long as no exception is thrown across
        // setup, pause and resume.
        Robolectric.buildActivity(AutoCropPreviewActivity.class, intent).setup().pause().resume();
    }

    // each return to the screen keeps the one camera layer it was given on first showing
    @Test
    public void captureScreenAddsItsCameraLayerOnceAcrossResumes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoCropPreviewActivity.class);
        AutoCropPreviewActivity activity = Robolectric.buildActivity(AutoCropPreviewActivity.class, intent)
                .setup().pause().resume().pause().resume().get();
        // The count stays at two after two resume cycles; it would grow if each resume added
        // another camera layer.
        assertEquals(2, activity.rootview.getChildCount());
    }
}
