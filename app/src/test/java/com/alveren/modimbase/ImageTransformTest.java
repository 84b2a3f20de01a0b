/*
 * Checks the module's Glide bitmap transformations directly, outside any request. It tests the
 * output size, and it tests equals, hashCode and the disk-cache key bytes. Glide relies on all
 * three to tell cached results apart. Each transform is called with a BitmapPoolAdapter, which
 * supplies no reused bitmaps.
 */
package com.alveren.modimbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.Arrays;

/** The avatar transformations give the requested size and distinct cache keys. */
@RunWith(RobolectricTestRunner.class)
public class ImageTransformTest {

    /**
     * Hashes whatever the key writes into updateDiskCacheKey with SHA-256. Two keys that write the
     * same bytes give equal arrays, so comparing the arrays compares the disk-cache identity.
     */
    private static byte[] diskKey(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void transformsGiveTheRequestedSize() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

        // A 200×100 source asked for 50×50 comes out at exactly 50×50, whatever the source's
        // aspect ratio.
        Bitmap round = new GlideRoundTransform(context, 4).transform(new BitmapPoolAdapter(), wide, 50, 50);
        assertEquals(50, round.getWidth());
        assertEquals(50, round.getHeight());

        // The same holds for a non-square request: 80×60.
        Bitmap overridden = new RoundAndOverrideTransform(context, 4).transform(new BitmapPoolAdapter(), wide, 80, 60);
        assertEquals(80, overridden.getWidth());
        assertEquals(60, overridden.getHeight());
    }

    @Test
    public void cornerSetsAndRadiiKeepTheirOwnCacheEntries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CornerTransform all = new CornerTransform(context, 10);
        all.setExceptCorner(false, false, false, false);
        CornerTransform topOnly = new CornerTransform(context, 10);
        topOnly.setExceptCorner(false, false, true, true);
        CornerTransform topOnlyAgain = new CornerTransform(context, 10);
        topOnlyAgain.setExceptCorner(false, false, true, true);

        // Different corner flags must differ both in equals and in the disk key, or one result
        // would be served for the other.
        assertNotEquals(all, topOnly);
        assertFalse(Arrays.equals(diskKey(all), diskKey(topOnly)));
        // Identical settings must agree in equals, hashCode and disk key, so both can share one
        // cache entry.
        assertEquals(topOnly, topOnlyAgain);
        assertEquals(topOnly.hashCode(), topOnlyAgain.hashCode());
        assertTrue(Arrays.equals(diskKey(topOnly), diskKey(topOnlyAgain)));

        // The radius takes part in equality. Two classes with the same radius must still write
        // different disk keys.
        assertNotEquals(new GlideRoundTransform(context, 4), new GlideRoundTransform(context, 6));
        assertFalse(Arrays.equals(diskKey(new GlideRoundTransform(context, 4)), diskKey(new RoundAndOverrideTransform(context, 4))));
    }
}
